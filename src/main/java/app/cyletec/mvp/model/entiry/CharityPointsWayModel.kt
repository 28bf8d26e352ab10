/*
 * Holds score values, two flags and a list of score items.
 */
package app.cyletec.mvp.model.entiry

data class CharityPointsWayModel(
    val donationTargetScore: Int,
    val enableScore: Boolean,
    val hasPointRecord: Boolean,
    val score: Int,
    val scoreItems: List<ScoreItem>
)
