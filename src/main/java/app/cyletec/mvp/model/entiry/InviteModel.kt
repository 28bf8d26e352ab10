/*
 * Holds invite totals and premium days; inviteList may be null rather than empty.
 */
package app.cyletec.mvp.model.entiry

data class InviteModel(
    val inviteList: List<Invite>?,
    val invitedNumber: Int,
    val premiumDays: Int
)
