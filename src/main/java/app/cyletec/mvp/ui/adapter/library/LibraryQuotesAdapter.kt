/*
 * Binds each QuoteData row to the item_library_quotes layout, showing the quote content and its
 * source.
 */
package app.cyletec.mvp.ui.adapter.library

import app.cyletec.R
import app.cyletec.mvp.model.entiry.QuoteData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LibraryQuotesAdapter : BaseQuickAdapter<QuoteData, BaseViewHolder>(R.layout.item_library_quotes) {

    override fun convert(holder: BaseViewHolder, item: QuoteData) {
        // The source text is shown after a horizontal bar and a space.
        holder.setText(R.id.tv_source_desc, "― ${item.sourceDesc}")
        holder.setText(R.id.tv_content, item.content)
    }
}
