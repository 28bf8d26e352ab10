/*
 * Immutable snapshot of a two-option topic, with its timing, vote counts and percentages held as
 * strings.
 */
package app.cyletec.mvp.model.entiry

/**
 * Three fields are typed Any, so their shape isn't checked here; book defaults to null and may be
 * omitted.
 */
data class TopicBean(
    val _id: String,
    val langCode: String,
    val rivalryAnswerCount: Long,
    val rivalryAwardUsers: Any,
    val rivalryBestAnswer: RivalryBestAnswer?,
    val rivalryBeginTime: Long,
    val rivalryCategory: Any,
    val rivalryEndTime: Long,
    val rivalryNumber: Int,
    val rivalryOptionA: String,
    val rivalryOptionB: String,
    val rivalryPercentageByAgree: String,
    val rivalryPercentageByDisAgree: String,
    val rivalrySelfAnswer: Any,
    val rivalryVoteCount: Long,
    val rivalryVoteOption: String?,
    val title: String,
    val book: TopicBook? = null
)
