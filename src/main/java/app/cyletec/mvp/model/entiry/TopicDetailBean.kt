/*
 * Holds one topic's details as plain values; nullable fields may be missing, and book is null when
 * the caller leaves it out.
 */
package app.cyletec.mvp.model.entiry

data class TopicDetailBean(
    val _id: String,
    val langCode: String,
    val rivalryAnswerCount: Long,
    val rivalryBestAnswer: RivalryBestAnswer?,
    val rivalryBeginTime: Long,
    val rivalryCategory: List<RivalryCategory>,
    val rivalryEndTime: Long,
    val rivalryNumber: Int,
    val rivalryOptionA: String?,
    val rivalryOptionB: String?,
    val rivalryPercentageByAgree: String,
    val rivalryPercentageByDisAgree: String,
    val rivalrySelfAnswer: RivalrySelfAnswerBean?,
    val rivalryVoteCount: Long,
    val rivalryVoteOption: String?,
    val title: String,
    val rivalryAwardList: List<RivalryAward>?,
    val book: TopicBook? = null,
)
