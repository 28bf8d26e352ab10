/*
 * Holds one purchase record as immutable values; as a data class it gets value-based equality,
 * hashing and copy over all thirteen constructor fields.
 */
package app.cyletec.mvp.model.entiry

data class GooglePurchase(
    val acknowledgementState: Int,
    val autoRenewing: Boolean,
    val countryCode: String,
    val developerPayload: String,
    val expiryTimeMillis: Long,
    val kind: String,
    val orderId: String,
    val paymentState: Int,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val purchaseType: Int,
    val startTimeMillis: Long,
    val purchaseState: Int
)
