/*
 * Holds a redemption reply. Info and status have no defaults, so callers must supply both.
 */
package app.cyletec.mvp.model.entiry

data class CouponRedemptionResult(
    val code: String = "",
    val info: Info?,
    val msg: String = "",
    val status: Boolean
)
