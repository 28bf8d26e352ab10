/*
 * Same fields as TopicCommentReportCommand, declared on one line; equality compares both strings.
 */
package app.cyletec.mvp.model.entiry

data class TopicReportCommand(val reportContent: String, val reportType: String)
