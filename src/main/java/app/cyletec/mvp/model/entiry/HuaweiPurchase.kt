/*
 * Immutable purchase result holding a data string, numeric response code and message.
 */
package app.cyletec.mvp.model.entiry

data class HuaweiPurchase(
    val inappPurchaseData: String,
    val responseCode: Int,
    val responseMessage: String
)
