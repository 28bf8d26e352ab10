/*
 * Binds one theme preview cell. previewImage is loaded through Glide. The selected frame and tick
 * appear when the item's _id matches QuoteManager.currentSelectedSubQuoteTheme, and a lock icon
 * follows the membership flags in UserManager. Everything read here is global, so a cell changes
 * only when the owning adapter rebinds it.
 */
package app.cyletec.mvp.ui.adapter.quote

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.cyletec.R
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.QuoteThemeItem

import cn.fenvorio.arch.http.imageloader.glide.GlideTodev

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QuoteSubThemeAdapter : BaseQuickAdapter<QuoteThemeItem, BaseViewHolder>(R.layout.quote_item_sub_theme) {
    override fun convert(
        holder: BaseViewHolder,
        item: QuoteThemeItem
    ) {
        val clItem = holder.getView<ConstraintLayout>(R.id.clThemeItem)
        val ivPreview = holder.getView<ImageView>(R.id.ivPreview)
        val ivLock = holder.getView<ImageView>(R.id.ivLock)
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)

        val currentSelectedSubQuoteTheme = QuoteManager.currentSelectedSubQuoteTheme
        // Matching is by _id, not by object, so an equal id on another instance still counts as
        // selected.
        if (currentSelectedSubQuoteTheme?._id == item._id) {
            ivSelect.visibility = View.VISIBLE
            // The selected frame and the tick are set together, so the two always agree for a
            // bound cell.
            clItem.background = ContextCompat.getDrawable(context, R.drawable.quote_item_sub_catetory_bg_selected)
        } else {
            ivSelect.visibility = View.GONE
            clItem.background = ContextCompat.getDrawable(context, R.drawable.quote_item_sub_catetory_bg)
        }

        // The lock shows only when none of lifetime membership, isValid or isGoogleValid holds;
        // any one of them hides it.
        if (!UserManager.isLifetimeMember && !UserManager.isValid && !UserManager.isGoogleValid) {
            ivLock.visibility = View.VISIBLE
        } else {
            ivLock.visibility = View.GONE
        }

        GlideTodev.with(context)
            .load(item.previewImage)
            .placeholder(R.drawable.quote_item_default_caegory_icon)
            .error(R.drawable.quote_item_default_caegory_icon)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(ivPreview)
    }
}
