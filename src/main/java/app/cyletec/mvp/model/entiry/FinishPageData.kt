/*
 * Serializable bundle for a finish page: badges, score items and recommended books, with optional
 * challenge and daily-goal info.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class FinishPageData(
    val badgeList:List<Badge>,
    val challengeInfo: ChallengeInfo?,
    val finishCount:Int = 0,
    val recommendBookList: List<BookDetail>,
    val scoreItemList: List<FinishPageScoreItem>,
    val dailyGoalsInfo: DailyStatusModel?
) : Serializable
