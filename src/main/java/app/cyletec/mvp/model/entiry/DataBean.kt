/*
 * Pairs an optional bound-user email and id with purchase records; only the Google purchase is
 * non-null.
 */
package app.cyletec.mvp.model.entiry

data class DataBean(
    val bindUserEmail: String?,
    val bindUserId: String?,
    val googlePurchase: GooglePurchase,
    val huaweiPurchase: HuaweiPurchase?
)
