/*
 * Plan is in minutes and learning is in seconds, so convert before comparing.
 */
package app.cyletec.mvp.model.entiry

data class WeeklyGoalsLogs(val planTimeInMinutes: Int, val learnTimeInSeconds: Int)
