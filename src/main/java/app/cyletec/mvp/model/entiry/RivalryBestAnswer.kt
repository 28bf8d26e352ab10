/*
 * Immutable record of one answer on a topic, with its author, content, create and update times,
 * approval count and vote option.
 */
package app.cyletec.mvp.model.entiry

/**
 * comment, the three target fields and commentCount are typed Any, so any non-null value fits and
 * readers must check its type before use.
 */
data class RivalryBestAnswer(
    val _id: String,
    val comment: Any,
    val content: String,
    val createTime: Long,
    val rivalryApprovalCount: Long,
    val rivalryUserVoteOption: String,
    val selfRivalryApprovalStatus: Boolean,
    val targetComment: Any,
    val targetCommentCount: Any,
    val targetCommentPosition: Any,
    val topicId: String,
    val updateTime: Long,
    val userAvatar: String,
    val userId: String,
    val userName: String,
    val commentCount: Any
)
