/*
 * Binds each recommended-book row. The title goes into two text views that share one line limit.
 * The row then shows either the full cover or, when there is no usable cover path, the square
 * cover inside a card. That card's background and backing title are tinted with the cover's
 * dominant colour. The square-cover Glide target is kept in the minor image's view tag, so a later
 * bind of the recycled row can cancel it first, and the palette callback can ignore results meant
 * for an earlier item.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.mvp.model.entiry.BookRecommend
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class RecommendBooksAdapter : BaseQuickAdapter<BookRecommend, BaseViewHolder>(R.layout.item_select_topic_recommend_book) {
    override fun convert(holder: BaseViewHolder, item: BookRecommend) {

        val ivBookImg = holder.getView<RoundedImageView>(R.id.ivBookImg)
        val ivBookImgMinor = holder.getView<RoundedImageView>(R.id.ivBookImgMinor)
        val cardView = holder.getView<BkSingleRadiusCardView>(R.id.card_view)
        val viewBg1 = holder.getView<View>(R.id.view_bg1)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTitleBac = holder.getView<TextView>(R.id.tv_title_bak)
        tvTitle.text = item.title
        tvTitleBac.text = item.title
        // The limit is worked out once from the title and given to both text views, so the front
        // title and the backing title wrap the same way.
        val maxLines = TextViewUtils.getBookViewNormalTitleMaxLines(context, item.title)
        tvTitle.maxLines = maxLines
        tvTitleBac.maxLines = maxLines

        (ivBookImgMinor.getTag(R.id.ivBookImgMinor) as? CustomTarget<*>)?.let {
            // Cancel the square-cover request left from this row's previous item, and drop its tag
            // before any new load, so that its bitmap or tint cannot land on the current book.
            ivBookImgMinor.setTag(R.id.ivBookImgMinor, null)
            GlideTodev.with(context).clear(it)
        }
        // A path that is null, empty or ends in "null" (for example "covers/null") goes to the
        // square-cover branch. The two branches switch between the rounded image and the card, so
        // only one of them is visible.
        if (!item.coverPath.isNullOrEmpty() && !item.coverPath!!.endsWith("null")) {
            ivBookImg.visibility = View.VISIBLE
            cardView.visibility = View.GONE
            GlideTodev.with(context)
                .load(item.coverPath)
                .placeholder(R.drawable.cyletec_logo)
                .error(R.drawable.cyletec_logo)
                .into(ivBookImg)
        } else {
            ivBookImg.visibility = View.GONE
            cardView.visibility = View.VISIBLE
            // The load is requested as a Bitmap into a custom target because Palette needs a
            // Bitmap to sample colours.
            val target = GlideTodev.with(context)
                .asBitmap()
                .load(item.squareCoverPath)
                .placeholder(R.drawable.cyletec_logo)
                .error(R.drawable.cyletec_logo)
                .into(object : CustomTarget<Bitmap>() {
                    // Runs when Glide clears this target, for example through the clear call
                    // above. The view then shows the given placeholder, which may be null, instead
                    // of keeping a bitmap Glide may reuse.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivBookImgMinor.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Tint the background and backing title with the cover's dominant colour
                        Palette.from(resource).generate { palette ->
                            if (ivBookImgMinor.getTag(R.id.ivBookImgMinor) !== this) return@generate
                            // If the palette finds no dominant swatch, the background and
                            // backing-title colours are left as they were.
                            palette?.getDominantSwatch()?.let {
                                val rgb = it.rgb
                                viewBg1.setBackgroundColor(rgb)
                                tvTitleBac.setTextColor(rgb)
                            }
                        }
                        // The bitmap is shown at once. The tint is applied later, when the
                        // asynchronous palette generation completes.
                        ivBookImgMinor.setImageBitmap(resource)
                    }
                })
            // into() returns the same target object, so this tag is the `this` that the palette
            // callback compares against.
            ivBookImgMinor.setTag(R.id.ivBookImgMinor, target)
        }
    }
}
