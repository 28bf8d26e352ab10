/*
 * Turns an item tap in the learning-path list into a call to DiscoverFragment's learning-path
 * handler, passing the stored fragment with the adapter, view and position.
 */
package app.cyletec.mainFragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

public class DiscoverFragmentLambda11(@JvmField public val fragment: DiscoverFragment) : OnItemClickListener {
  public override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ) {
    DiscoverFragment.`initLearningPath$lambda_32`(fragment, adapter, view, position)
  }
}
