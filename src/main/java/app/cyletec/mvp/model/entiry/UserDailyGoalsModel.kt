package app.cyletec.mvp.model.entiry

/**
 * weeklyGoalsLogs holds one entry per day of the current week.
 */
data class UserDailyGoalsModel(
    val curStreakDayCount: Int,
    val bestStreakDayCount: Int,
    val weeklyGoalsLogs: List<WeeklyGoalsLogs>
)
