/*
 * Serializable summary of challenge progress: completed days plus actual and planned learn time.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class ChallengeInfo(
    val completeDays: Int,
    val learnTime: Long,
    val planLearnTime: Long
) : Serializable
