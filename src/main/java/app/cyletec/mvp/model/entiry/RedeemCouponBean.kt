/*
 * Pairs a Boolean result flag with a DiscountBean; both properties are read-only.
 */
package app.cyletec.mvp.model.entiry

data class RedeemCouponBean(
    val discount: DiscountBean,
    val result: Boolean
)
