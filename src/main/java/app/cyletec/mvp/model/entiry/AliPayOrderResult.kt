/*
 * Holds a nullable Alipay app-pay response with its signature and signature type.
 */
package app.cyletec.mvp.model.entiry

data class AliPayOrderResult(
    val alipay_trade_app_pay_response: AlipayTradeAppPayResponse?,
    val sign: String,
    val sign_type: String
)
