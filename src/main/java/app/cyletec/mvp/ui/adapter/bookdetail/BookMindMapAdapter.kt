/*
 * Renders a mind-map outline with one row per chapter. The left title is a numbered chapter label
 * from a string resource, and the right title is the model's title. Each row holds a nested
 * RecyclerView listing the chapter's entries. Nested adapters are cached per row position and
 * reused on rebind, and the connecting lines are hidden on the last row.
 */
package app.cyletec.mvp.ui.adapter.bookdetail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.mvp.model.entiry.MindMapModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BookMindMapAdapter :
    BaseQuickAdapter<MindMapModel?, BaseViewHolder>(R.layout.adapter_book_detail_mind_map) {

    /**
     * Keyed by layoutPosition. Entries are only ever added, so one sub-adapter per position seen
     * stays for the adapter's lifetime.
     */
    private val subAdapterMap: MutableMap<Int, BookMindMapDescAdapter> = mutableMapOf()

    override fun convert(holder: BaseViewHolder, model: MindMapModel?) {
        val tvLeftTitle = holder.getView<TextView>(R.id.tvLeftTitle)
        val tvRightTitle = holder.getView<TextView>(R.id.tvRightTitle)
        val rvDesc = holder.getView<RecyclerView>(R.id.rvDesc)
        val viewLeftLine = holder.getView<View>(R.id.viewLeftLine)
        val viewRightLine = holder.getView<View>(R.id.viewRightLine)

        tvLeftTitle.text = context.getString(R.string.book_detail_read_chapter, "${holder.layoutPosition + 1}")
        // With a null model or title, toString() yields the text "null".
        tvRightTitle.text = model?.title.toString()

        val key = holder.layoutPosition
        // getOrPut reuses the position's adapter on rebind instead of creating a new one each
        // time.
        val subAdapter = subAdapterMap.getOrPut(key) { BookMindMapDescAdapter() }
        rvDesc.adapter = subAdapter
        subAdapter.setList(model?.dataList)

        if (holder.layoutPosition == data.size - 1) {
            // INVISIBLE keeps the lines' space, so the last row keeps the same layout while
            // showing no connector to a following chapter.
            viewLeftLine.visibility = View.INVISIBLE
            viewRightLine.visibility = View.INVISIBLE
        } else {
            viewLeftLine.visibility = View.VISIBLE
            viewRightLine.visibility = View.VISIBLE
        }
    }
}
