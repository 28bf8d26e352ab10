/*
 * Binds each DataRankBookDiscover ranking entry into an item_search_ranking row: a
 * position-coloured rank number, the title and author, and either the full cover or a fallback
 * card. The fallback card loads the square cover as a bitmap and tints its background and title
 * with the bitmap's dominant colour. The pending Glide target is kept in a keyed view tag, so a
 * recycled row can cancel it before it loads again.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.mvp.model.entiry.DataRankBookDiscover
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class BKSearchTrendingAdapter : BaseQuickAdapter<DataRankBookDiscover, BaseViewHolder>(R.layout.item_search_ranking) {

    override fun convert(holder: BaseViewHolder, item: DataRankBookDiscover) {
        val ivBookImg = holder.getView<RoundedImageView>(R.id.riv_book_img)
        val tvRank = holder.getView<TextView>(R.id.tv_rank)
        val tvBookTitle = holder.getView<TextView>(R.id.tv_book_title)
        val tvAuthor = holder.getView<TextView>(R.id.tv_author)

        val cardBg = holder.getView<BkSingleRadiusCardView>(R.id.card_bg)
        val viewBg = holder.getView<View>(R.id.view_bg_1)
        val tvTitleBac = holder.getView<TextView>(R.id.tv_title_bac)
        val tvTitleMinor = holder.getView<TextView>(R.id.tv_title_minor)
        val ivBookImgMinor = holder.getView<RoundedImageView>(R.id.iv_book_img_minor)

        // Subtracting one means layoutPosition 1 gets the orange colour, 2 the grey and 3 the
        // brown. Position 0 gives -1 and falls to black, as does every position from 4 on.
        when (holder.layoutPosition - 1) {
            0 -> tvRank.setTextColor(ContextCompat.getColor(context, R.color.color_FF8500))
            1 -> tvRank.setTextColor(ContextCompat.getColor(context, R.color.color_A6A6A6))
            2 -> tvRank.setTextColor(ContextCompat.getColor(context, R.color.color_B59D87))
            else -> tvRank.setTextColor(ContextCompat.getColor(context, R.color.color_000000))
        }

        // Single-digit positions get a leading zero, so position 3 shows "03" and position 12
        // shows "12"; position 0 would show "00".
        tvRank.text = if (holder.layoutPosition < 10) "0" + holder.layoutPosition.toString() else holder.layoutPosition.toString()
        // A recycled holder may still have a bitmap load in flight for its previous item. Clearing
        // it stops that load from later writing another book's cover or colour into this row.
        val previousTarget = ivBookImgMinor.getTag(R.id.iv_book_img_minor) as? CustomTarget<*>
        if (previousTarget != null) {
            GlideTodev.with(context).clear(previousTarget)
            ivBookImgMinor.setTag(R.id.iv_book_img_minor, null)
        }
        // A path that is empty or ends with the text "null" counts as missing, so the square-cover
        // fallback card is shown instead.
        if (!TextUtils.isEmpty(item.coverPath) && !item.coverPath.endsWith("null")) {
            ivBookImg.visibility = View.VISIBLE
            cardBg.visibility = View.GONE

            // Full covers load straight into the visible image, and no target is kept because no
            // palette colour is needed.
            GlideTodev.with(context)
                .load(item.coverPath)
                .placeholder(R.mipmap.ic_list_default_bg)
                .error(R.mipmap.ic_list_default_bg)
                .into(ivBookImg)
        } else {
            ivBookImg.visibility = View.GONE
            cardBg.visibility = View.VISIBLE

            // The target returned by into() is stored under the view's own id as the tag key,
            // which is what the clearing step above reads back to cancel it.
            ivBookImgMinor.setTag(R.id.iv_book_img_minor, GlideTodev.with(context)
                .asBitmap()
                .load(item.squareCoverPath)
                .placeholder(R.mipmap.ic_list_default_bg)
                .error(R.mipmap.ic_list_default_bg)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        val target = this
                        val mPalette = Palette.from(resource)
                        mPalette.generate {
                            val swatch = it?.dominantSwatch
                            // Palette generation finishes asynchronously, so the identity check
                            // against the tag drops the colour if the row has since been rebound
                            // and its target replaced or cleared.
                            if (swatch != null && ivBookImgMinor.getTag(R.id.iv_book_img_minor) === target) {
                                val color = swatch.rgb
                                viewBg.setBackgroundColor(color)
                                tvTitleBac.setTextColor(color)
                            }
                        }
                        // The bitmap is shown at once, without waiting for the palette colour.
                        ivBookImgMinor.setImageBitmap(resource)
                    }

                    // Called when Glide clears this target, for example from the clear call above;
                    // showing the placeholder stops the view from holding the released bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivBookImgMinor.setImageDrawable(placeholder)
                    }
                }))
        }

        // One limit from TextViewUtils.getMaxLines, fed the title with pixel values for 29 and 6,
        // is applied to both overlay titles so they wrap alike.
        val maxLines = TextViewUtils.getMaxLines(item.title, getPx(29), getPx(6f))
        tvTitleBac.setMaxLines(maxLines)
        tvTitleMinor.setMaxLines(maxLines)

        tvBookTitle.text = item.title
        tvTitleBac.text = item.title
        tvTitleMinor.text = item.title
        tvAuthor.text = item.author
    }
}
