/*
 * A no-argument function object that returns a new DiscoverCollectionsAdapter on every invoke
 * call.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.adapter.discover.DiscoverCollectionsAdapter

internal object DiscoverFragmentDiscoverCollectionsAdapter2 : Function0<DiscoverCollectionsAdapter> {
  public override fun invoke(): DiscoverCollectionsAdapter = DiscoverCollectionsAdapter()
}
