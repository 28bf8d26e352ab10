/*
 * Routes child-view clicks from a BaseQuickAdapter list to ReadActivity.onItemChildClicked,
 * passing the adapter, the clicked view and the item position along with the activity.
 */
package app.cyletec.mvp.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class ItemChildClickListener(
  private val activity: ReadActivity
) : OnItemChildClickListener {
  override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    ReadActivity.onItemChildClicked(activity, adapter, view, position)
  }
}
