/*
 * Wraps the text of an answer in one immutable string field.
 */
package app.cyletec.mvp.model.entiry

data class TopicAnswerCommand(
    val answerContent: String,
)
