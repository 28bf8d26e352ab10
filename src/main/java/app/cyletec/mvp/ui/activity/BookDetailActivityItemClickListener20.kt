/*
 * Passes each list item click to BookDetailActivity.handleItemClick20 with the held activity, and
 * the adapter, clicked view and position exactly as received.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

internal class BookDetailActivityItemClickListener20(
    private val activity: BookDetailActivity,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
            = BookDetailActivity.handleItemClick20(activity, adapter, view, position)
}
