/*
 * Binds related-book cards, each showing a title, an author and a cover. If an item has no usable
 * portrait cover, the portrait image is hidden and a square-cover card is shown in its place. The
 * square cover is loaded as a bitmap so Palette can tint a background view and the square title
 * with the cover's dominant colour. Otherwise the portrait cover is loaded by Glide straight into
 * its image view.
 */
package app.cyletec.mvp.ui.adapter.bookdetail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.palette.graphics.Palette

import app.cyletec.R
import app.cyletec.mvp.model.entiry.BookList
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView

import cn.fenvorio.arch.http.imageloader.glide.GlideTodev

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class BookDetailRelativeCyletecAdapter :
    BaseQuickAdapter<BookList, BaseViewHolder>(R.layout.layout_item_book_detail_relative_cyletec) {

    override fun convert(holder: BaseViewHolder, item: BookList) {

        val imageView = holder.getView<RoundedImageView>(R.id.ivCover)
        val tvAuthor = holder.getView<TextView>(R.id.tvAuthor)
        val rivSquareCover = holder.getView<BkSingleRadiusCardView>(R.id.riv_square_cover)
        val view = holder.getView<View>(R.id.view)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvSquareTitle = holder.getView<TextView>(R.id.tvSquareTitle)
        val ivSquareCover = holder.getView<ImageView>(R.id.ivSquareCover)

        tvTitle.text = item.title
        tvSquareTitle.text = item.title
        
        // Adjust maxLines based on the title
        val maxLines = TextViewUtils.getBookViewNormalTitleMaxLines(context, tvTitle.text.toString())
        tvTitle.maxLines = maxLines
        tvSquareTitle.maxLines = maxLines

        // Cancel any square-cover request still pending from the item this holder showed before.
        (ivSquareCover.tag as? CustomTarget<*>)?.let { GlideTodev.with(this.context).clear(it) }
        ivSquareCover.tag = null
        
        // An empty or null path counts as no portrait cover, and so does a path ending in the
        // literal text "null". Any of these takes the square-cover branch.
        if (TextUtils.isEmpty(item.coverPath) || item.coverPath?.endsWith("null") == true) {
            imageView.visibility = View.GONE
            rivSquareCover.visibility= View.VISIBLE

            ivSquareCover.tag = GlideTodev.with(this.context).asBitmap().load(item.squareCoverPath)
                .placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder)
                .into(object : CustomTarget<Bitmap>() {
                    // Glide calls this when the request is cleared, for example when the holder is
                    // reused. Showing the placeholder stops the released bitmap from staying on
                    // screen.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivSquareCover.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        // Palette generates the colours asynchronously, so the tint arrives after
                        // the bitmap is shown. If there is no dominant swatch, the background and
                        // title colour are left unchanged.
                        Palette.from(resource).generate { palette ->
                            if (ivSquareCover.tag !== this) return@generate
                            palette?.dominantSwatch?.rgb?.let {
                                view.setBackgroundColor(it)
                                tvSquareTitle.setTextColor(it)
                            }
                        }
                        // The bitmap is set right away and does not wait for Palette.
                        ivSquareCover.setImageBitmap(resource)
                    }
                })
        } else {
            imageView.visibility = View.VISIBLE
            rivSquareCover.visibility= View.GONE


            GlideTodev.with(this.context).load(item.coverPath).placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder).into(imageView)
        }

        tvAuthor.text = (item.author).toString()
    }
}
