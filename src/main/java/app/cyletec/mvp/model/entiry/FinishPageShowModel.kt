/*
 * Mutable holder of two Long show-time values, both defaulting to zero.
 */
package app.cyletec.mvp.model.entiry

data class FinishPageShowModel(
  var challengeShowTime: Long = 0,
  var scoreItemChallengeShowTime: Long = 0
)
