package app.cyletec.mvp.model.entiry

/**
 * Same shape as AlipaySubscription, for WeChat orders.
 */
data class WeiXinPaySubscription(
    val code: Int,
    val message: String,
    val data: AlipayDataBean?
)
