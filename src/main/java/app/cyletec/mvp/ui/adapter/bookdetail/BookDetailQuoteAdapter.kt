/*
 * Shows each quote's text inside a card whose width is fixed by device class. The width is 361 on
 * tablets and 331 otherwise, each passed through the px extension.
 */
package app.cyletec.mvp.ui.adapter.bookdetail

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.extensions.px
import app.cyletec.mvp.model.entiry.QuoteData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BookDetailQuoteAdapter :
    BaseQuickAdapter<QuoteData, BaseViewHolder>(R.layout.layout_item_book_detail_quote) {

    override fun convert(holder: BaseViewHolder, item: QuoteData) {
        val tvContent = holder.getView<TextView>(R.id.layout_item_book_detail_quote_tv_content)
        tvContent.text = item.content

        val clRoot = holder.getView<ConstraintLayout>(R.id.layout_item_book_detail_quote_cl)

        // Both branches change only the width on the existing layout params, so height and other
        // params stay as the layout defines them.
        if (CyletecApp.isTablet()) {
            val lp = clRoot.layoutParams
            lp.width = 361.px
            clRoot.layoutParams = lp
        } else {
            val lp = clRoot.layoutParams
            lp.width = 331.px
            clRoot.layoutParams = lp
        }
    }
}
