/*
 * Pairs actual and planned learning time; completeDays falls back to zero when omitted.
 */
package app.cyletec.mvp.model.entiry

data class LearningProgress(
    val learnTime: Int,
    val planLearnTime: Int,
    val completeDays: Int = 0
)
