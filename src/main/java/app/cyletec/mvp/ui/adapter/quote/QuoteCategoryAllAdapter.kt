/*
 * Binds each subcategory in a flat list as a cell with a Glide-loaded icon and its name. The cell
 * is highlighted when it equals the choice held in QuoteManager.
 */
package app.cyletec.mvp.ui.adapter.quote

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.cyletec.R
import app.cyletec.manager.QuoteManager
import app.cyletec.mvp.model.entiry.SubQuoteCategories

import cn.fenvorio.arch.http.imageloader.glide.GlideTodev

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QuoteCategoryAllAdapter : BaseQuickAdapter<SubQuoteCategories, BaseViewHolder>(
    R.layout.quote_item_sub_categories_all
) {
    override fun convert(
        holder: BaseViewHolder,
        item: SubQuoteCategories
    ) {
        val clItem = holder.getView<ConstraintLayout>(R.id.clItem)
        val ivCategory = holder.getView<ImageView>(R.id.ivCategory)
        val tvCategoryTitle = holder.getView<TextView>(R.id.tvCategoryTitle)

        // The cell is compared with == (equals) against the shared QuoteManager value. The
        // highlight therefore changes only when the cell is rebound after that value changes.
        clItem.isSelected = QuoteManager.currentSelectedSubQuoteCategories == item

        GlideTodev.with(context)
            .load(item.iconPath)
            .placeholder(R.drawable.module_drawable_avatar_default)
            .error(R.drawable.module_drawable_avatar_default)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(ivCategory)
        tvCategoryTitle.text = item.name.toString()
    }

}
