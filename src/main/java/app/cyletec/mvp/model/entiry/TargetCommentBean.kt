/*
 * Carries one comment with its reply target, topic, vote and author fields; since every parameter
 * has a default, Kotlin also generates a no-argument constructor for the class.
 */
package app.cyletec.mvp.model.entiry

import com.google.gson.annotations.SerializedName

data class TargetCommentBean(
    @SerializedName("_id")
    val _id: String = "",
    val content: String = "",
    val createTime: Long = 0,
    val likeCount: Long = 0,
    val replyCommentId: String = "",
    val replyUserId: String = "",
    val replyUserName: String = "",
    val rivalryUserVoteOption: String = "",
    val selfRivalryLikeStatus: Boolean = false,
    val topicAnswerId: String = "",
    val topicId: String = "",
    val userAvatar: String = "",
    val userId: String = "",
    val userName: String = ""
)
