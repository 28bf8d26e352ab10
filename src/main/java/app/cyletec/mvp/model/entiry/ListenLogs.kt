/*
 * Records one listening session for a book; every field is var, so instances can be updated in
 * place.
 */
package app.cyletec.mvp.model.entiry

data class ListenLogs(
    var bookId: String,
    var duration_ms: Long, //听的ms数
    var endDate_ms: Long,  //结束时间
    var startDate_ms: Long //开始时间
)
