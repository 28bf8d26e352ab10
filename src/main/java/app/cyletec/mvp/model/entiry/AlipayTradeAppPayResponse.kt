/*
 * Holds the fields of an app-pay trade response, every value kept as a plain string.
 */
package app.cyletec.mvp.model.entiry

data class AlipayTradeAppPayResponse(
    val app_id: String,
    val auth_app_id: String,
    val charset: String,
    val code: String,
    val msg: String,
    val out_trade_no: String,
    val seller_id: String,
    val timestamp: String,
    val total_amount: String,
    val trade_no: String
)
