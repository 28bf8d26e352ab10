/*
 * A no-argument function object that returns a new DiscoverFreePicksAdapter on every invoke call.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.adapter.discover.DiscoverFreePicksAdapter

internal object DiscoverFragmentDiscoverFreePickAdapter2 : Function0<DiscoverFreePicksAdapter> {
  public override fun invoke(): DiscoverFreePicksAdapter = DiscoverFreePicksAdapter()
}
