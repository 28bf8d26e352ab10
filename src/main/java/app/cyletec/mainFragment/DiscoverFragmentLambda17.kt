/*
 * Turns an item tap in the categories list into a call to DiscoverFragment's categories handler,
 * passing the stored fragment with the adapter, view and position.
 */
package app.cyletec.mainFragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

public class DiscoverFragmentLambda17(@JvmField public val fragment: DiscoverFragment) : OnItemClickListener {
  public override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ) {
    DiscoverFragment.`initCategories$lambda_24`(fragment, adapter, view, position)
  }
}
