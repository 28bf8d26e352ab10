/*
 * Wraps an Int code and message around an optional Alipay data payload.
 */
package app.cyletec.mvp.model.entiry

data class AlipaySubscription(
    val code: Int,
    val message: String,
    val data: AlipayDataBean?
)
