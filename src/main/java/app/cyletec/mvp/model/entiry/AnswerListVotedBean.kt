/*
 * Holds one voted answer with its comments and counts; several fields are var, so instances can
 * change in place.
 */
package app.cyletec.mvp.model.entiry

data class AnswerListVotedBean(
    val _id: String,
    val comment: List<CommentBean>,
    val commentCount: Long,
    var content: String,
    var createTime: Long,
    var rivalryApprovalCount: Long,
    val rivalryUserVoteOption: String,
    var selfRivalryApprovalStatus: Boolean,
    val topicId: String,
    val updateTime: Long,
    val userAvatar: String,
    val userId: String,
    val userName: String? = null,
    val contentUpdateTime: Long?,
    var isExpand: Boolean = false
)
