/*
 * Relays a list item click to BookDetailActivity.handleItemClick22 with the held activity, passing
 * the adapter, clicked view and position through unchanged.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class BookDetailActivityItemClickListener22(
    private val activity: BookDetailActivity,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
            = BookDetailActivity.handleItemClick22(activity, adapter, view, position)
}
