/*
 * Holds one book's reading session as millisecond start, end and duration values; every field is a
 * mutable var.
 */
package app.cyletec.mvp.model.entiry

data class ReadLog(
    var bookId: String,
    var duration_ms: Long,
    var endDate_ms: Long,
    var startDate_ms: Long
)
