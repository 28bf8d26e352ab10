/*
 * Passes an item tap from a BaseQuickAdapter list to a static DiscoverFragment handler, together
 * with the adapter, view, position and the fragment stored at construction.
 */
package app.cyletec.mainFragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

public class DiscoverFragmentLambda3(@JvmField public val fragment: DiscoverFragment) : OnItemClickListener {
  public override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ) {
    DiscoverFragment.`$r8$lambda$2EYXTS4sfhJEhfkzKxC9KgFUhJ8`(fragment, adapter, view, position)
  }
}
