/*
 * Pairs the report text with a free-form type string; the class checks neither.
 */
package app.cyletec.mvp.model.entiry

data class TopicCommentReportCommand(
   val reportContent: String,
   val reportType: String
)
