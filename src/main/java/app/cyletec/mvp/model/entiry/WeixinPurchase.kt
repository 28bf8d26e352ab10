/*
 * Immutable purchase record holding an amount, app and merchant ids, order numbers and trade
 * state.
 */
package app.cyletec.mvp.model.entiry

data class WeixinPurchase(
    val amount: Amount,
    val appid: String,
    val attach: Any,
    val bankType: Any,
    val mchid: String,
    val outTradeNo: String,
    val payer: Any,
    val promotionDetail: List<Any>,
    val successTime: Any,
    val tradeState: String,
    val tradeStateDesc: String,
    val tradeType: Any,
    val transactionId: Any
)
