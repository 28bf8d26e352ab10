/*
 * A no-argument function object that builds a new DiscoverForUAdapter each time it is invoked.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.adapter.discover.DiscoverForUAdapter

internal object DiscoverFragmentDiscoverForUAdapter2 : Function0<DiscoverForUAdapter> {
  public override fun invoke(): DiscoverForUAdapter = DiscoverForUAdapter()
}
