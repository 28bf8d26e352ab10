/*
 * Same shape as TopicCommentCommand: one commentContent string, compared by value.
 */
package app.cyletec.mvp.model.entiry

data class TopicCommentReplyCommand(
    val commentContent: String,
    )
