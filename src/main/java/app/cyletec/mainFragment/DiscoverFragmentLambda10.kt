/*
 * Receives taps on child views inside a BaseQuickAdapter item, rather than on the whole item, and
 * forwards adapter, view and position to a static DiscoverFragment handler with the captured
 * fragment.
 */
package app.cyletec.mainFragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

public class DiscoverFragmentLambda10(@JvmField public val fragment: DiscoverFragment) :
    OnItemChildClickListener {
  public override fun onItemChildClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ) {
    DiscoverFragment.`$r8$lambda$FmoGRJsxJbCnXeqKC2P_wEZxsds`(fragment, adapter, view, position)
  }
}
