package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * Badge log
 *
 * @property _id String
 * @property badgeId String
 * @property badgeType Int
 * @property finish Int
 * @property level Int
 * @property progress Int
 * @property receiveLevel Int
 * @property receiveLog List<ReceiveLog>?
 * @property updateTimeMillis Long
 * @property userId String
 */
data class BadgeLog(
    val _id: String,
    val badgeId: String,
    val badgeType: Int,
    val finish: Int,
    val level: Int,
    val progress: Int,
    val receiveLevel: Int,
    val receiveLog: List<ReceiveLog>?,
    val updateTimeMillis: Long,
    val userId: String
) : Serializable
