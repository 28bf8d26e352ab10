/*
 * Immutable data holder for one answer to a topic: author, content, a two-option rivalry vote with
 * its approval count, comment totals and an optional target comment.
 */
package app.cyletec.mvp.model.entiry

/**
 * As a data class, equals, hashCode and copy cover all nineteen properties; only updateTime and
 * targetComment may be null.
 */
data class TopAnswerResponseBean(
    val _id: String,
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val topicId: String,
    val topicTitle: String,
    val content: String,
    val rivalryOptionA: String,
    val rivalryOptionB: String,
    val rivalryUserVoteOption: String,
    val rivalryApprovalCount: Long,
    val selfRivalryApprovalStatus: Boolean,
    val createTime: Long,
    val updateTime: Long?,
    val commentCount: Int,
    val targetComment: TargetCommentBean?,
    val targetCommentCount: Long,
    val targetCommentPosition: Long,
    val topicLangCode: String
)
