/*
 * Binds one book row of a ranking card. It fills in the title, author and 1-based rank number,
 * gives the first three rows a medal colour, and chooses between the plain cover image and a card
 * built from the square cover. When only the square cover is present, the bitmap goes into a
 * custom target, and its dominant colour tints the background and the title. The target is kept in
 * viewBg's tag, so a recycled holder can cancel its earlier load and can tell late colour results
 * apart from the current one.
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
import app.cyletec.mvp.model.entiry.DataRankBookDiscover
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class DiscoverRankBookAdapter : BaseQuickAdapter<DataRankBookDiscover, BaseViewHolder>(R.layout.item_discover_rank_book) {
    override fun convert(holder: BaseViewHolder, item: DataRankBookDiscover) {
        val ivBookCover = holder.getView<RoundedImageView>(R.id.ivBookImg)
        val ivRankIcon = holder.getView<RoundedImageView>(R.id.ivRankIcon)
        val tvBookName = holder.getView<TextView>(R.id.tvBookName)
        val tvBookAuthor = holder.getView<TextView>(R.id.tvBookAuthor)
        val tvRankNum = holder.getView<TextView>(R.id.tvNumber)
        val viewBg = holder.getView<View>(R.id.viewBg)
        val tvTitleBac = holder.getView<TextView>(R.id.tvTitleBac)
        val tvTitleMinor = holder.getView<TextView>(R.id.tvTitleMinor)
        val ivBookImgMinor = holder.getView<RoundedImageView>(R.id.ivBookImgMinor)
        val bkSingleRadiusCardView = holder.getView<BkSingleRadiusCardView>(R.id.bkSingleRadiusCardView)
        (viewBg.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        viewBg.tag = null

        tvTitleBac.text = item.title
        tvTitleMinor.text = item.title
        // Both title copies get the same line limit so they wrap alike.
        val maxLines = TextViewUtils.getMaxLines(item.title, getPx(23), getPx(5f));
        tvTitleBac.maxLines = maxLines
        tvTitleMinor.maxLines = maxLines

        // A path that is empty or ends with "null" counts as missing, and the row falls back to
        // the square-cover card.
        if (!TextUtils.isEmpty(item.coverPath) && !item.coverPath.endsWith("null")) {
            ivBookCover.visibility = View.VISIBLE
            bkSingleRadiusCardView.visibility = View.GONE

            GlideTodev.with(context)
                .load(item.coverPath)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(ivBookCover)
        } else {
            ivBookCover.visibility = View.GONE
            bkSingleRadiusCardView.visibility = View.VISIBLE

            // Stored in the tag so that the next bind of this holder can clear it and the palette
            // callback can compare against it.
            viewBg.tag = GlideTodev.with(context)
                .asBitmap()
                .load(item.squareCoverPath)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val target = this
                        // Palette generation is asynchronous, and the holder may be bound to
                        // another item by the time it returns, so the colour is applied only if
                        // viewBg still holds this exact target.
                        Palette.from(resource).generate { palette ->
                            val dominantSwatch = palette?.dominantSwatch
                            if (null != dominantSwatch && viewBg.tag === target) {
                                val rgb = dominantSwatch!!.rgb//获取主色调
                                viewBg.setBackgroundColor(rgb)
                                tvTitleBac.setTextColor(rgb)
                            }
                        }

                        ivBookImgMinor.setImageBitmap(resource)
                    }

                    // Runs when the load is cleared, e.g. by the clear at the top of a later bind,
                    // so the recycled image view stops showing the old bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivBookImgMinor.setImageDrawable(placeholder)
                    }
                })
        }

        tvBookName.text = item.title
        tvBookAuthor.text = item.author
        // layoutPosition is zero-based, so the first row shows "1".
        tvRankNum.text = (holder.layoutPosition + 1).toString()
        // Rows past the third get no drawable, so a recycled view does not keep an earlier medal
        // colour.
        when (holder.layoutPosition) {
            0 -> ivRankIcon.setImageResource(R.color.golden)
            1 -> ivRankIcon.setImageResource(R.color.silver)
            2 -> ivRankIcon.setImageResource(R.color.bronze)
            else -> ivRankIcon.setImageDrawable(null)
        }
    }
}
