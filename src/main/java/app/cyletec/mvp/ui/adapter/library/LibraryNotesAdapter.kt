/*
 * Binds BKHighlightBookModel rows of the library notes list and picks one of two cover styles.
 * With a usable coverPath, Glide loads it straight into the rounded cover view and hides the card.
 * Otherwise the square cover is loaded as a Bitmap into the card, and Palette takes a dominant
 * colour from it for the title background and the back title layer. The title is written into two
 * stacked text layers that share a computed line limit, and a count label picks singular or plural
 * wording.
 */
package app.cyletec.mvp.ui.adapter.library

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.mvp.model.entiry.BKHighlightBookModel
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class LibraryNotesAdapter : BaseQuickAdapter<BKHighlightBookModel, BaseViewHolder>(R.layout.item_library_notes) {

    override fun convert(holder: BaseViewHolder, item: BKHighlightBookModel) {
        val ivBookImg = holder.getView<RoundedImageView>(R.id.iv_book_img)
        val ivCover = holder.getView<RoundedImageView>(R.id.iv_cover)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvHighlightCount = holder.getView<TextView>(R.id.tv_highlight_count)

        val viewBg = holder.getView<View>(R.id.view_title_bg)
        val tvTitleBac = holder.getView<TextView>(R.id.tv_title_bac)
        val tvTitleFront = holder.getView<TextView>(R.id.tv_title_front)

        val cardView = holder.getView<BkSingleRadiusCardView>(R.id.card_view)

        tvTitleBac.text = item.title
        tvTitleFront.text = item.title

        // Both title layers share the same line limit
        val width = getPx(23)
        // TextViewUtils.getMaxLines works out the line limit from the title, a getPx(23) width and
        // a getPx(5f) text size, so long titles are capped to fit the card.
        val textSizeWidth = getPx(5f)
        val maxLines = TextViewUtils.getMaxLines(item.title, width, textSizeWidth)
        tvTitleBac.maxLines = maxLines
        tvTitleFront.maxLines = maxLines

        // Marks which book this row currently shows, so late results for an earlier book are ignored
        ivBookImg.setTag(R.id.iv_book_img, item)

        // A path that is empty, null or ends with the text "null" counts as missing and falls
        // through to the square-cover card.
        if (!TextUtils.isEmpty(item.coverPath) && !item.coverPath!!.endsWith("null")) {
            ivCover.visibility = View.VISIBLE
            cardView.visibility = View.GONE

            GlideTodev.with(context)
                .load(item.coverPath)
                .placeholder(R.drawable.cyletec_placeholder_l)
                .error(R.drawable.cyletec_placeholder_l)
                .into(ivCover)
        } else {
            ivCover.visibility = View.GONE
            cardView.visibility = View.VISIBLE

            val imageUrl = item.squareCoverPath
            GlideTodev.with(context).asBitmap()
                .load(imageUrl)
                .placeholder(R.drawable.cyletec_placeholder_l)
                .error(R.drawable.cyletec_placeholder_l)
                .into(object : CustomTarget<Bitmap>() {
                    // When Glide clears the target while the row still shows this book, the book
                    // image is reset to the placeholder that Glide passes in.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (ivBookImg.getTag(R.id.iv_book_img) === item) {
                            ivBookImg.setImageDrawable(placeholder)
                        }
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (ivBookImg.getTag(R.id.iv_book_img) !== item) return
                        // Palette runs asynchronously, so the colours are applied after the bitmap
                        // is already shown. If there is no dominant swatch, the background and
                        // back title colour are left unchanged.
                        Palette.from(resource).generate { palette: Palette? ->
                            val color = palette?.dominantSwatch?.rgb
                            if (color != null && ivBookImg.getTag(R.id.iv_book_img) === item) {
                                viewBg.setBackgroundColor(color)
                                tvTitleBac.setTextColor(color)
                            }
                        }
                        ivBookImg.setImageBitmap(resource)
                    }
                })
        }

        tvTitle.text = item.title
        // Counts of 0 or 1 use the singular string and larger counts use the plural. For example,
        // 3 becomes "3", then a tab, then the text_note2s string.
        val appendStr: String = if (item.highlightCount <= 1) {
            context.getString(R.string.text_note2)
        } else {
            context.getString(R.string.text_note2s)
        }
        tvHighlightCount.text = item.highlightCount.toString() + "\t" + appendStr
    }
}
