/*
 * Relays an item tap from a BaseQuickAdapter list to one of DiscoverFragment's listener-setup
 * handlers, along with the stored fragment, adapter, view and position.
 */
package app.cyletec.mainFragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

public class DiscoverFragmentLambda22(@JvmField public val fragment: DiscoverFragment) : OnItemClickListener {
  public override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ) {
    DiscoverFragment.`initListener$lambda_5`(fragment, adapter, view, position)
  }
}
