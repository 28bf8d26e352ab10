/*
 * Holds streak day counts plus learned time in seconds and planned time in minutes, all defaulting
 * to zero.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class DailyStatusModel(
    val bestStreakDayCount: Int = 0,
    val curStreakDayCount: Int = 0,
    val learnTimeInSeconds: Int = 0,
    val planTimeInMinutes: Int = 0,
) : Serializable
