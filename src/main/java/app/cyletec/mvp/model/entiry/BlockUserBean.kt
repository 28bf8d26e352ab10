/*
 * Pairs a userId with a targetUserId, with the target's name and avatar and Long create and update
 * times.
 */
package app.cyletec.mvp.model.entiry

data class BlockUserBean(
    val _id: String,
    val createTime: Long,
    val targetUserAvatar: String,
    val targetUserId: String,
    val targetUserName: String,
    val updateTime: Long,
    val userId: String
)
