/*
 * Serializable progress record tying a user to a badge; FinishPageBadge reads its level and
 * receiveLevel.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class FinishPageBadgeLog(
    val _id: String,
    val badgeId: String,
    val badgeType: Int,
    val finish: Int,
    val level: Int,
    val progress: Int,
    val receiveLevel: Int,
    val updateTimeMillis: Long,
    val userId: String
): Serializable
