/*
 * Turns an item tap in the idea-clips list into a call to DiscoverFragment's idea-clips handler,
 * passing the stored fragment with the adapter, view and position.
 */
package app.cyletec.mainFragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

public class DiscoverFragmentLambda2(@JvmField public val fragment: DiscoverFragment) : OnItemClickListener {
  public override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ) {
    DiscoverFragment.`initIdeaClips$lambda_23`(fragment, adapter, view, position)
  }
}
