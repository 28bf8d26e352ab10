/*
 * Holds one challenge record: its books and tags, day counters (completeDays and curDays alone are
 * mutable), string and millisecond timestamps, and learnLogs keyed and valued by Long.
 */
package app.cyletec.mvp.model.entiry

data class BKChallengeMainModel(
    val _id: String,
    val books: List<BookDetail>,
    var completeDays: Int,
    val createdDate: String,
    val createdDate_ms: Long,
    var curDays: Int,
    val givingName: String,
    val maxCompleteDays: Int,
    val planLearnMinTime: Int,
    val isShowAtDiscover: Boolean,
    val status: Int,
    val updateDate: String,
    val updateDate_ms: Long,
    val userId: String,
    val userStartDate: String,
    val userTimeZone: String,
    val learnLogs: HashMap<Long, Long>,
    val bookTags: List<BookTag>,
    val finishCount: Int,
    val existsThinks: Boolean
) {
    /**
     * Replaces the generated toString so only learnLogs is printed, e.g. "(learnLogs={1=2})";
     * every other field is left out.
     */
    override fun toString(): String {
        return "(learnLogs=$learnLogs)"
    }
}
