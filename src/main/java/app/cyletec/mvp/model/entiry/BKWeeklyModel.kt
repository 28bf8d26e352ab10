/*
 * Weekly report for one user and date range, with daily use times, top category, section and mark
 * counts, badges, savings and rank, all read-only.
 */
package app.cyletec.mvp.model.entiry

data class BKWeeklyModel(
    val type: String,
    val userId: String,
    val startDate: String,
    val endDate: String,
    val dailyUseTimeAtLastTwoWeek: List<DailyUseTimeAtLastTwoWeek>,
    val learnMostCategoryAtLastWeek: LearnMostCategoryAtLastWeek,
    val learnSectionCountAtLastWeek: Int,
    val markCountAtLastWeek: Int,
    val receiveBadgesAtLastWeek: List<ReceiveBadgesAtLastWeek>,
    val savedMoneyAtLastWeek: Int,
    val savedTimeAtLastWeek: Int,
    val useTimeRankAtLastWeek: Int
)
