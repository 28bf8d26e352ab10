/*
 * Catches taps on child views inside a BaseQuickAdapter item, not on the item as a whole, and
 * sends adapter, view and position to a static DiscoverFragment handler along with the captured
 * fragment.
 */
package app.cyletec.mainFragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

public class DiscoverFragmentLambda4(@JvmField public val fragment: DiscoverFragment) :
    OnItemChildClickListener {
  public override fun onItemChildClick(
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int,
  ) {
    DiscoverFragment.`$r8$lambda$uwZKy4ejkgGnNE0_qoL07CKLBNU`(fragment, adapter, view, position)
  }
}
