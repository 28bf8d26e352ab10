/*
 * Binds each quote sub-category to a row that shows its icon and name. The row is marked selected
 * when its id matches the sub-category that QuoteManager reports as currently selected. The
 * selection is read again on every bind, so a row changes state only when the list is rebound.
 */
package app.cyletec.mvp.ui.adapter.quote

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.cyletec.R
import app.cyletec.manager.QuoteManager
import app.cyletec.mvp.model.entiry.SubQuoteCategories

import cn.fenvorio.arch.http.imageloader.glide.GlideTodev

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubQuoteCategoryAdapter : BaseQuickAdapter<SubQuoteCategories,BaseViewHolder>(R.layout.home_quote_sub_category_item) {
    override fun convert(holder: BaseViewHolder, item: SubQuoteCategories) {
        // 设置选中
        val layout = holder.getView<ConstraintLayout>(R.id.cl)
        val icon = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)

        val currentSelectedSubQuoteCategories = QuoteManager.currentSelectedSubQuoteCategories
        // With no current selection, the ?. call yields null. Only an item whose own _id is null
        // would then compare equal and be marked.
        layout.isSelected = currentSelectedSubQuoteCategories?._id == item._id

        GlideTodev.with(icon).load(item.iconPath)
            .placeholder(R.drawable.icon_trending_fallback)
            .error(R.drawable.icon_trending_fallback)
            .into(icon)
        title.text = item.name.toString()
    }
}
