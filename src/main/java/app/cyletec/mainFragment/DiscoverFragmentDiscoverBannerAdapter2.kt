/*
 * A no-argument function object that builds a new DiscoverBannerAdapter each time it is invoked.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.ui.adapter.DiscoverBannerAdapter

internal object DiscoverFragmentDiscoverBannerAdapter2 : Function0<DiscoverBannerAdapter> {
  public override fun invoke(): DiscoverBannerAdapter = DiscoverBannerAdapter()
}
