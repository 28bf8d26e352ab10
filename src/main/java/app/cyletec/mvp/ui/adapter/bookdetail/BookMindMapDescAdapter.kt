package app.cyletec.mvp.ui.adapter.bookdetail

import app.cyletec.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The entries of one mind-map chapter, one line each.
 */
class BookMindMapDescAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_book_detail_mind_map_desc) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvDesc, item)
    }
}
