/*
 * A no-argument function object that returns a new DiscoverCategoriesAdapter on every invoke call.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.adapter.discover.DiscoverCategoriesAdapter

internal object DiscoverFragmentDiscoverCategoriesAdapter2 : Function0<DiscoverCategoriesAdapter> {
  public override fun invoke(): DiscoverCategoriesAdapter = DiscoverCategoriesAdapter()
}
