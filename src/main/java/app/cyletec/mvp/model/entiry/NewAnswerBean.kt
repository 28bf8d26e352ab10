package app.cyletec.mvp.model.entiry

/**
 * 回复消息
 */
data class NewAnswerBean(
    val _id: String,
    val comment: List<CommentBean>,
    val commentCount: Long,
    val content: String,
    val createTime: Long,
    val rivalryApprovalCount: Long,
    val rivalryUserVoteOption: String,
    val selfRivalryApprovalStatus: Boolean,
    val targetComment: List<CommentBean>,
    val targetCommentCount: Long,
    val targetCommentPosition: Int,
    val topicId: String,
    val updateTime: Long,
    val userAvatar: String,
    val userId: String,
    val userName: String,
    val contentUpdateTime : Long
)
