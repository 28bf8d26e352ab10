/*
 * Fills a finish-page book card. If the book has a usable coverPath, that cover is shown in
 * bookImage. Otherwise the square cover is shown inside the rounded container, and the colour
 * layer and square title are tinted with the image's dominant Palette colour. The Glide target for
 * the square cover is kept in squareBookImage's tag, so a reused row can cancel the old load and
 * ignore late palette results. Both titles get a line limit computed from the title text, and the
 * author line uses a font loaded from assets.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.palette.graphics.Palette

import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class FinishPageBookAdapter :
    BaseQuickAdapter<BookDetail, BaseViewHolder>(R.layout.item_finish_page_book) {

    override fun convert(holder: BaseViewHolder, item: BookDetail) {
        val bookImage = holder.getView<RoundedImageView>(R.id.bookImage)
        val squareBookImage = holder.getView<RoundedImageView>(R.id.squareBookImage)
        val bkSingleRadiusCardView = holder.getView<BkSingleRadiusCardView>(R.id.bkImageContainer)
        val colorLayer = holder.getView<View>(R.id.colorLayer)
        val squareTitle = holder.getView<TextView>(R.id.squareTitle)
        val vertialTitle = holder.getView<TextView>(R.id.vertialTitle)

        //根据标题文字自动控制文本占行数
        squareTitle.text = item.title
        vertialTitle.text = item.title
        // 275 / 4 is integer division, so the width passed to getPx is 68, not 68.75; the result
        // sets the line limit for both title views alike.
        val maxLines = TextViewUtils.getMaxLines(item.title, getPx(275 / 4), getPx(14.5f))
        squareTitle.maxLines = maxLines
        vertialTitle.maxLines = maxLines
        val coverPath = item.coverPath
        (squareBookImage.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        // Clearing the tag means an outdated target fails the identity check below, even when this
        // item takes the plain-cover branch.
        squareBookImage.tag = null
        // isEmpty already covers null, but the explicit null check lets Kotlin smart-cast
        // coverPath for endsWith; a path ending in "null" also counts as missing.
        if (TextUtils.isEmpty(coverPath) || coverPath == null || coverPath.endsWith("null")) {
            bookImage.visibility = View.GONE
            bkSingleRadiusCardView.visibility = View.VISIBLE
            // into returns the target it was given, so the tag holds exactly the object later
            // compared with this.
            squareBookImage.tag = Glide.with(context).asBitmap()
                .load(item.squareCoverPath).placeholder(R.drawable.image_places)
                .error(R.drawable.image_places)
                .into(object : CustomTarget<Bitmap>() {
                    // Runs when the request is cleared, for example by the clear call above, and
                    // shows the placeholder, which may be null, instead of the old bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        squareBookImage.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Palette generation is asynchronous, so the view may already be bound to
                        // another item when the callback runs.
                        Palette.from(resource).generate { palette ->
                            val dominantColor = palette?.dominantSwatch?.rgb
                            // Only the target still stored in the tag may apply its colour; if no
                            // dominant swatch is found, the layer and title colours are left
                            // untouched.
                            if (dominantColor != null && squareBookImage.tag === this) {
                                colorLayer.setBackgroundColor(dominantColor)
                                squareTitle.setTextColor(dominantColor)
                            }
                        }
                        // The bitmap is shown at once and does not wait for the palette result.
                        squareBookImage.setImageBitmap(resource)
                    }
                })
        } else {
            bookImage.visibility = View.VISIBLE
            bkSingleRadiusCardView.visibility = View.GONE
            // Loading into bookImage replaces that view's previous Glide request.
            Glide.with(context).load(item.coverPath).placeholder(R.drawable.image_places)
                .error(R.drawable.image_places)
                .into(bookImage)
        }

        val txtAuthor = holder.getView<TextView>(R.id.txtAuthor)
        val font = Typeface.createFromAsset(context.assets, "fonts/crimson_text_regular.ttf")
        txtAuthor.text = item.author
        txtAuthor.typeface = font
    }
}
