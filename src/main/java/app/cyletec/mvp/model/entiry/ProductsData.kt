/*
 * Describes a purchasable product with trial days, billing cycle, platform and price.
 */
package app.cyletec.mvp.model.entiry

data class ProductsData(
    val trialDay: Int,
    val productId: String,
    val cycle: Int,
    val platform: Int,
    val productName: String,
    var price: Double,
    val highPrice: Boolean,
)
