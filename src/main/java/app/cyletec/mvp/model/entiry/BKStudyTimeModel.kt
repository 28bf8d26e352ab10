/*
 * Holds one date's learn, listen and read totals, each beside an optional, nullable list of logs.
 */
package app.cyletec.mvp.model.entiry

data class BKStudyTimeModel(
    var learnDate: String = "",
    var learnLogs: List<LearnLog>? = null,
    var learnTime: Long = 0L,
    var listenLogs: List<ListenLogs>? = null,
    var listenTime: Long = 0L,
    var readLogs: MutableList<ReadLog>? = null,
    var readTime: Long = 0L
)
