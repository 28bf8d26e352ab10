/*
 * Pairs an Alipay purchase with optional bound-user fields and a nullable expiry.
 */
package app.cyletec.mvp.model.entiry

data class AlipayDataBean(
    val bindUserEmail: String?,
    val bindUserId: String?,
    val alipayPurchase: AlipayPurchase,
    val expiryTimeMillis: Long? = 0
)
