/*
 * Turns an item tap in the for-you list into a call to DiscoverFragment's for-you handler, passing
 * the stored fragment with the adapter, view and position.
 */
package app.cyletec.mainFragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

public class DiscoverFragmentLambda8(@JvmField public val fragment: DiscoverFragment) : OnItemClickListener {
  public override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ) {
    DiscoverFragment.`initForYou$lambda_21`(fragment, adapter, view, position)
  }
}
