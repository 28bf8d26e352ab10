/*
 * Builds a new DiscoverRankingsAdapter on every call, typed as a function value.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.adapter.discover.DiscoverRankingsAdapter

internal object RankingsAdapterFactory : () -> DiscoverRankingsAdapter {
    override fun invoke(): DiscoverRankingsAdapter = DiscoverRankingsAdapter()
}
