/*
 * Binds one book inside a discover collection row. When a regular cover path exists, it is loaded
 * straight into ivBookImg. Otherwise a card is shown instead, the square cover is fetched as a
 * bitmap, and its dominant color tints a background view and the back copy of the title. The title
 * is written into two stacked TextViews, back and front, which share one line limit so both copies
 * wrap identically.
 */
package app.cyletec.mvp.ui.adapter.discover

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.mvp.model.entiry.DataCollectionBookDiscover
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class DiscoverCollectionBookAdapter : BaseQuickAdapter<DataCollectionBookDiscover, BaseViewHolder>(R.layout.discover_collection_book_item) {

    override fun convert(holder: BaseViewHolder, item: DataCollectionBookDiscover) {
        val ivBookImg = holder.getView<RoundedImageView>(R.id.ivBookImg)
        val ivBookImgMinor = holder.getView<RoundedImageView>(R.id.ivBookImgMinor)
        ivBookImgMinor.tag = item

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvAuthor = holder.getView<TextView>(R.id.tvAuthor)
        val viewBg1 = holder.getView<View>(R.id.viewBg1)

        val tvTitleBac = holder.getView<TextView>(R.id.tvTitleBac)
        val tvTitleFront = holder.getView<TextView>(R.id.tvTitleFront)
        val cardBg = holder.getView<BkSingleRadiusCardView>(R.id.cardBg)

        tvTitleBac.text = item.bookTitle
        tvTitleFront.text = item.bookTitle
        // The line limit comes from TextViewUtils, given the title plus 23 and 5 passed through
        // getPx. Both title copies get the same value so they break at the same places.
        val maxLinesT = TextViewUtils.getMaxLines(item.bookTitle, getPx(23), getPx(5f))
        tvTitleBac.maxLines = maxLinesT
        tvTitleFront.maxLines = maxLinesT

        tvTitle.text = item.bookTitle
        tvAuthor.text = item.bookAuthor

        // A path ending in the text "null" is handled like an empty one, so both cases use the
        // card with the square cover.
        if (TextUtils.isEmpty(item.bookCoverPath) || item.bookCoverPath.endsWith("null")) {
            ivBookImg.visibility = View.GONE
            cardBg.visibility = View.VISIBLE
            // Loading as a bitmap into a CustomTarget gives access to the pixels for Palette.
            // Because of this, the target sets the image on ivBookImgMinor by hand rather than
            // Glide binding a view.
            GlideTodev.with(ivBookImg).asBitmap().load(item.bookSquareCoverPath).placeholder(R.drawable.book_cover_default).error(R.drawable.book_cover_default).into(object : CustomTarget<Bitmap>() {
                // When Glide clears the request, the placeholder is put back so the view no longer
                // shows the cleared bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    ivBookImgMinor.setImageDrawable(placeholder)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    ivBookImgMinor.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (ivBookImgMinor.tag !== item) return
                    ivBookImgMinor.setImageDrawable(errorDrawable)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (ivBookImgMinor.tag !== item) return
                    // Tint the background and title with the cover's dominant color
                    Palette.from(resource).generate {
                        if (ivBookImgMinor.tag !== item) return@generate
                        // Palette's generate with a listener works asynchronously, so the bitmap
                        // below is set before this callback runs. When Palette finds no dominant
                        // swatch, nothing is recolored.
                        val mutedColor = it?.dominantSwatch?.let { vibrantSwatch ->
                            vibrantSwatch.rgb
                        }
                        mutedColor?.run {
                            viewBg1.setBackgroundColor(mutedColor)
                            tvTitleBac.setTextColor(mutedColor)
                        }
                    }
                    ivBookImgMinor.setImageBitmap(resource)
                }
            })
        } else {
            ivBookImg.visibility = View.VISIBLE
            cardBg.visibility = View.GONE
            GlideTodev.with(context).load(item.bookCoverPath).placeholder(R.drawable.book_cover_default).error(R.drawable.book_cover_default).into(ivBookImg)
        }
    }
}
