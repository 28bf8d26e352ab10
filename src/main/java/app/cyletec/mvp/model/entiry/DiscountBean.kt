/*
 * Holds the same three store product IDs as Discount, but never equals one.
 */
package app.cyletec.mvp.model.entiry

data class DiscountBean(
    val appleProductId: String,
    val googleProductId: String,
    val huaweiProductId: String,
)
