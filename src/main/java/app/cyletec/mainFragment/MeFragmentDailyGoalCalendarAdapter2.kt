/*
 * Singleton factory whose invoke builds a new DailyGoalCalendarAdapter each time it is called.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.adapter.DailyGoalCalendarAdapter

import kotlin.jvm.internal.Lambda

internal object MeFragmentDailyGoalCalendarAdapter2 : Lambda<DailyGoalCalendarAdapter>(0), Function0<DailyGoalCalendarAdapter> {
    override fun invoke(): DailyGoalCalendarAdapter = DailyGoalCalendarAdapter()
}
