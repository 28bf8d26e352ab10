/*
 * A singleton function object that returns a new DiscoverWeeklyNewAdapter on each call, never a
 * shared one.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.adapter.discover.DiscoverWeeklyNewAdapter

internal object WeeklyNewAdapterFactory : () -> DiscoverWeeklyNewAdapter {
    override fun invoke(): DiscoverWeeklyNewAdapter = DiscoverWeeklyNewAdapter()
}
