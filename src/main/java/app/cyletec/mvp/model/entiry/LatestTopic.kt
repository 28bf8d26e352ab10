/*
 * Holds one topic with a two-option rivalry: options, counts, begin and end times, status,
 * percentages stored as text, and an optional book.
 */
package app.cyletec.mvp.model.entiry

/**
 * Every property has a default, so the class can be built without arguments.
 */
data class LatestTopic(
    val _id: String = "",
    val langCode: String = "",
    val rivalryAnswerCount: Int = 0,
    val rivalryBeginTime: Long = 0L,
    val rivalryEndTime: Long = 0L,
    val rivalryNeedShowResultsDialog: Boolean = false,
    val rivalryNumber: Int = 0,
    val rivalryOptionA: String = "",
    val rivalryOptionB: String = "",
    val rivalryOptionUseIcon: Boolean = false,
    val rivalryPercentageByAgree: String = "",
    val rivalryPercentageByDisAgree: String = "",
    val rivalryStatus: String = "",
    val rivalryVoteCount: Long = 0L,
    val rivalryVoteOption: String = "",
    val title: String = "",
    val book: TopicBook? = null
) {
}
