/*
 * Binds card groups to a cover image and a label, plus one shared string that every row shows in
 * tvTitleBac.
 */
package app.cyletec.mvp.ui.adapter.discover

import android.widget.TextView
import app.cyletec.R
import app.cyletec.mvp.model.entiry.CardGroupDiscover
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class DiscoverIdeaClipsAdapter : BaseQuickAdapter<CardGroupDiscover, BaseViewHolder>(
    R.layout.item_card
) {
    /**
     * Shared by all rows and exposed as a plain field for Java callers.
     */
    @JvmField
    var titleBac = ""
    override fun convert(holder: BaseViewHolder, item: CardGroupDiscover) {
        // Holders bound here are kept out of recycling, so each row keeps its own views.
        holder.setIsRecyclable(false)
        val ivCover = holder.getView<RoundedImageView>(R.id.iv_cover)
        val tvLabel = holder.getView<TextView>(R.id.tv_label)
        val tvTitleBac = holder.getView<TextView>(R.id.tv_title_bac)
        GlideTodev.with(ivCover)
            .load(item.squareCoverPath)
            .placeholder(R.drawable.book_item_cover_default_image_radius)
            .error(R.drawable.book_item_cover_default_image_radius)
            .into(ivCover)
        tvTitleBac.text = titleBac
        tvLabel.text = item.title
    }

    /**
     * Replaces the shared string and rebinds every row so all of them show it.
     */
    fun setMaxTitle(maxLengthTitle: String) {
        titleBac = maxLengthTitle
        notifyDataSetChanged()
    }
}
