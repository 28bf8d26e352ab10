/*
 * Binds a "for you" book card. When the book has a regular cover, it goes straight into ivCover.
 * Otherwise the card view is shown and the square cover is fetched as a bitmap and shown in
 * ivBookImg. Palette's dominant color then paints the background view and the back copy of the
 * title. The author and both title copies are set first, and the two copies share one line limit
 * so they wrap the same way.
 */
package app.cyletec.mvp.ui.adapter.discover

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.mvp.model.entiry.ForYouDiscover
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class DiscoverForUAdapter : BaseQuickAdapter<ForYouDiscover, BaseViewHolder>(R.layout.discover_for_you_item) {
    override fun convert(holder: BaseViewHolder, item: ForYouDiscover) {
        val viewBg1 = holder.getView<View>(R.id.viewBg1)
        val tvTitleBac = holder.getView<TextView>(R.id.tvTitleBac)
        val tvTitleFront = holder.getView<TextView>(R.id.tvTitleFront)
        val ivCover = holder.getView<RoundedImageView>(R.id.ivCover)
        val ivBookImg = holder.getView<RoundedImageView>(R.id.ivBookImg)

        val cardBg = holder.getView<BkSingleRadiusCardView>(R.id.cardBg)
        holder.getView<TextView>(R.id.tvAuthor).text = item.author
        tvTitleBac.text = item.title
        tvTitleFront.text = item.title
        // The line limit is computed once from the title text and applied to both copies, so the
        // colored back title lines up with the front one.
        val maxLines = TextViewUtils.getBookViewNormalTitleMaxLines(context, tvTitleBac.text.toString())
        tvTitleBac.setMaxLines(maxLines)
        tvTitleFront.setMaxLines(maxLines)

        // coverPath is nullable. For a null path the safe call yields null, and null != false is
        // true. So null, empty and "null"-ending paths all take the card branch.
        (ivBookImg.tag as? CustomTarget<*>)?.let { GlideTodev.with(context).clear(it) }
        ivBookImg.tag = null
        if (TextUtils.isEmpty(item.coverPath) || item.coverPath?.endsWith("null") != false) {
            ivCover.visibility = View.GONE
            cardBg.visibility = View.VISIBLE
            ivBookImg.tag = GlideTodev.with(context).asBitmap().load(item.squareCoverPath).placeholder(R.drawable.book_cover_default)
                .error(R.drawable.book_cover_default).into(object : CustomTarget<Bitmap>() {
                    // Clearing the request puts the placeholder back in ivBookImg, so a recycled
                    // card stops showing the old bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivBookImg.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Tint the background and title with the cover's dominant color
                        Palette.from(resource).generate {
                            // generate runs asynchronously, so the bitmap is already shown by the
                            // time this runs. Without a dominant swatch, nothing is recolored.
                            val mutedColor = it?.dominantSwatch?.let { vibrantSwatch ->
                                vibrantSwatch.rgb
                            }
                            if (ivBookImg.tag === this) mutedColor?.run {
                                viewBg1.setBackgroundColor(mutedColor)
                                tvTitleBac.setTextColor(mutedColor)
                            }
                        }

                        ivBookImg.setImageBitmap(resource)
                    }
                })
        } else {
            // With a regular cover, ivCover is shown and the card hidden, so the palette-tinted
            // views are not visible for this item.
            ivCover.visibility = View.VISIBLE
            cardBg.visibility = View.GONE
            GlideTodev.with(context).load(item.coverPath).placeholder(R.drawable.book_cover_default).error(R.drawable.book_cover_default).into(ivCover)
        }
    }
}
