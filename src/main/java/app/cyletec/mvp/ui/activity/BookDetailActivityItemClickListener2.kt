/*
 * Relays a list item click to BookDetailActivity.handleItemClick2 with the held activity, passing
 * the adapter, clicked view and position through unchanged.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class BookDetailActivityItemClickListener2(
    private val activity: BookDetailActivity,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
            = BookDetailActivity.handleItemClick2(activity, adapter, view, position)
}
