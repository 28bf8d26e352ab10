/*
 * Holds one comment with its reply target, topic and author. Every field has a default, and
 * likeCount, replyUserName, selfRivalryLikeStatus and isExpand can be changed after creation.
 */
package app.cyletec.mvp.model.entiry

data class CommentBean(
    val _id: String = "",
    val content: String = "",
    val createTime: Long = 0,
    var likeCount: Long = 0,
    val replyCommentId: String = "",
    val replyUserId: String = "",
    var replyUserName: String = "",
    val rivalryUserVoteOption: String = "",
    val topicAnswerId: String = "",
    val topicId: String = "",
    val userAvatar: String = "",
    val userId: String = "",
    val userName: String? = null,
    var selfRivalryLikeStatus: Boolean = false,
    var isExpand: Boolean = false,
)
