/*
 * Immutable value that carries only a comment's text, compared by value.
 */
package app.cyletec.mvp.model.entiry

data class TopicCommentCommand(
    val commentContent: String,
    )
