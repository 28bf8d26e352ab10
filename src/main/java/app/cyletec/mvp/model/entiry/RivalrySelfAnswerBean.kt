/*
 * Immutable value holder for one answer record: author identity, topic, text, chosen vote option,
 * approval count and own approval flag, plus creation and update times.
 */
package app.cyletec.mvp.model.entiry

/**
 * Comment fields typed Any accept values of any shape; only comment and commentCount may be null.
 */
data class RivalrySelfAnswerBean(
    val _id: String,
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val topicId: String,
    val content: String,
    val comment: Any?,
    val commentCount: Any?,
    val rivalryUserVoteOption: String,
    val rivalryApprovalCount: Long,
    val selfRivalryApprovalStatus: Boolean,
    val targetComment: Any,
    val targetCommentPosition: Any,
    val targetCommentCount: Any,
    val createTime: Long,
    val updateTime: Long
)
