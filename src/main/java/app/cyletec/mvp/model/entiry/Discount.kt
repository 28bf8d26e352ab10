/*
 * Immutable value holding one product ID per store: Apple, Google and Huawei.
 */
package app.cyletec.mvp.model.entiry

data class Discount(
    val appleProductId: String,
    val googleProductId: String,
    val huaweiProductId: String
)
