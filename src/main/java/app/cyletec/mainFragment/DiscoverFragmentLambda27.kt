/*
 * Relays a tapped item's adapter, view and position from a BaseQuickAdapter list to a static
 * DiscoverFragment handler, along with the fragment captured at construction.
 */
package app.cyletec.mainFragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

public class DiscoverFragmentLambda27(@JvmField public val fragment: DiscoverFragment) : OnItemClickListener {
  public override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ) {
    DiscoverFragment.`$r8$lambda$Fjyq13XZuh37S7_VFvgyW_wLafo`(fragment, adapter, view, position)
  }
}
