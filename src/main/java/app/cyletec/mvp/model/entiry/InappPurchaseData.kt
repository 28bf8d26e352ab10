/*
 * Holds one purchase record as an immutable value; its states and types stay raw Int codes, with
 * no meaning mapped to them here.
 */
package app.cyletec.mvp.model.entiry

data class InappPurchaseData(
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
