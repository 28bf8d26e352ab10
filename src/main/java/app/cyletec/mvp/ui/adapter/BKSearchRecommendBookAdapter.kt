/*
 * Binds each recommended book into a list row and picks one of two cover layouts. If the item has
 * a usable coverPath, Glide loads it straight into the main image and hides the card. Otherwise
 * the square cover is loaded as a bitmap into the smaller image inside the card, and the bitmap's
 * dominant Palette colour tints a background view and the backing title text. The title goes into
 * three text views, and two of them share a line limit taken from TextViewUtils.getMaxLines.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.mvp.model.entiry.RecommendBookModel
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class BKSearchRecommendBookAdapter : BaseQuickAdapter<RecommendBookModel, BaseViewHolder>(R.layout.bk_item_recommend_book) {
    override fun convert(holder: BaseViewHolder, item: RecommendBookModel) {
        val ivBookImg = holder.getView<RoundedImageView>(R.id.ivBookImg)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvAuthor = holder.getView<TextView>(R.id.tvAuthor)
        val cardView = holder.getView<BkSingleRadiusCardView>(R.id.BkSingleRadiusCardView)
        val viewBg = holder.getView<View>(R.id.viewBg1)
        val tvTitleBac = holder.getView<TextView>(R.id.tvTitleBac)
        val tvTitleSecond = holder.getView<TextView>(R.id.tvTitleSecond)
        val ivBookImgMinor = holder.getView<RoundedImageView>(R.id.ivBookImgMinor)
        (ivBookImgMinor.tag as? CustomTarget<*>)?.let { GlideTodev.with(context).clear(it) }
        ivBookImgMinor.tag = null
        // A cover path is usable only if it is non-empty and does not end with the text "null", so
        // a path such as ".../null" falls through to the square-cover branch.
        if (!TextUtils.isEmpty(item.coverPath) && item.coverPath?.endsWith("null") != true) {
            ivBookImg.visibility = View.VISIBLE
            cardView.visibility = View.GONE
            GlideTodev.with(context)
                .load(item.coverPath)
                .placeholder(R.drawable.ic_default_book)
                .error(R.drawable.ic_default_book)
                .into(ivBookImg)
        } else {
            ivBookImg.visibility = View.GONE
            cardView.visibility = View.VISIBLE
            // The bitmap is loaded with asBitmap into a CustomTarget because the image itself must
            // be handed to Palette, not only drawn.
            ivBookImgMinor.tag = GlideTodev.with(context)
                .asBitmap()
                .load(item.squareCoverPath)
                .placeholder(R.drawable.ic_default_book)
                .error(R.drawable.ic_default_book)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        val paletteBuilder = Palette.from(bitmap)
                        // Palette generation runs asynchronously and calls back later; if no
                        // dominant swatch is found, the background view and the backing title keep
                        // the colours they already have.
                        paletteBuilder.generate { palette ->
                            if (ivBookImgMinor.tag !== this) return@generate
                            val swatch = palette?.getDominantSwatch()
                            swatch?.run {
                                viewBg.setBackgroundColor(rgb)
                                tvTitleBac.setTextColor(rgb)
                            }

                        }
                        ivBookImgMinor.setImageBitmap(bitmap)
                    }

                    // When Glide clears the request, the minor image is switched to the
                    // placeholder so it stops pointing at the bitmap Glide is releasing.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivBookImgMinor.setImageDrawable(placeholder)
                    }
                })
        }

        // 重新计算标题行数
        val titleLineNum = TextViewUtils.getMaxLines(item.title, getPx(29), getPx(6f))
        // The backing and second title views get the same limit, worked out from the title and the
        // pixel values of getPx(29) and getPx(6f), so both wrap to the same number of lines.
        tvTitleBac.maxLines = titleLineNum
        tvTitleSecond.maxLines = titleLineNum

        tvTitle.text = item.title
        tvTitleBac.text = item.title
        tvTitleSecond.text = item.title
        tvAuthor.text = item.author
    }
}
