/*
 * Records one timed learning session for a book, in milliseconds.
 */
package app.cyletec.mvp.model.entiry

data class LearnLog(
    var bookId: String,
    var duration_ms: Long,
    var endDate_ms: Long,
    var startDate_ms: Long
) {
}
