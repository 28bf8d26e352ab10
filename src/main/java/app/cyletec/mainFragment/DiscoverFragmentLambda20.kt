/*
 * Links the SmartRefreshLayout pull-to-refresh callback to a DiscoverFragment handler, passing the
 * fragment and the RefreshLayout that fired it.
 */
package app.cyletec.mainFragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

public class DiscoverFragmentLambda20(@JvmField public val fragment: DiscoverFragment) :
    OnRefreshListener {
  public override fun onRefresh(refreshLayout: RefreshLayout) {
    DiscoverFragment.`initListener$lambda_3`(fragment, refreshLayout)
  }
}
