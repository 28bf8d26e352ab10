/*
 * Binds one row of the full ranking list, where adapter position 0 is taken by a header and each
 * book row follows it. The rank decides the background tint, its alpha and the number colour, and
 * the number is printed zero-padded. A usable cover path is shown directly; otherwise the square
 * cover is loaded into a custom target, and its dominant colour tints the background and the
 * title. The bound item is stored as a tag on ivBookImg, so image and palette results for an
 * earlier item are dropped after the holder is recycled.
 */
package app.cyletec.mvp.ui.adapter.discover

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.mvp.model.entiry.RankListBookData
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class DiscoverRankListAdapter : BaseQuickAdapter<RankListBookData, BaseViewHolder>(R.layout.item_discover_rank_list) {
    override fun convert(holder: BaseViewHolder, item: RankListBookData) {
        val ivRankBg = holder.getView<RoundedImageView>(R.id.ivRankBg)
        val ivBookCover = holder.getView<RoundedImageView>(R.id.ivBookCover)
        val tvRankNum = holder.getView<TextView>(R.id.tvRankNum)
        val tvBookName = holder.getView<TextView>(R.id.tvBookName)
        val tvBookAuthor = holder.getView<TextView>(R.id.tvBookAuthor)
        val bkSingleRadiusCardView = holder.getView<BkSingleRadiusCardView>(R.id.bkSingleRadiusCardView1)
        val viewBg = holder.getView<View>(R.id.viewBg)
        val tvTitleBac = holder.getView<TextView>(R.id.tvTitleBac)
        val tvTitleMinor = holder.getView<TextView>(R.id.tvTitleMinor)
        val ivBookImg = holder.getView<RoundedImageView>(R.id.ivBookImg)

        // the first adapter position is taken by a header, so the rank index is shifted by one
        when (holder.layoutPosition - 1) {
            // The first three books (positions 1 to 3) get golden, silver and bronze backgrounds
            // at 15% opacity, while the number text uses the full colour.
            0 -> {
                ivRankBg.setImageResource(R.color.golden)
                tvRankNum.setTextColor(ContextCompat.getColor(context, R.color.golden))
                ivRankBg.alpha = 0.15F
            }
            1 -> {
                ivRankBg.setImageResource(R.color.silver)
                tvRankNum.setTextColor(ContextCompat.getColor(context, R.color.silver))
                ivRankBg.alpha = 0.15F
            }
            2 -> {
                ivRankBg.setImageResource(R.color.bronze)
                tvRankNum.setTextColor(ContextCompat.getColor(context, R.color.bronze))
                ivRankBg.alpha = 0.15F
            }
            else -> {
                ivRankBg.setImageResource(R.color.rank_list_def)
                tvRankNum.setTextColor(ContextCompat.getColor(context, R.color.blackD9))
                ivRankBg.alpha = 1F
            }
        }

        // Because the header sits at position 0, layoutPosition already equals the 1-based rank.
        // Values below 10 get a leading zero, e.g. position 3 shows "03" and position 12 shows
        // "12".
        tvRankNum.text = if (holder.layoutPosition < 10) "0" + holder.layoutPosition else holder.layoutPosition.toString()

        // Set on every bind, in both branches, so a square-cover load started for an earlier item
        // fails the identity checks below once this holder shows something else.
        ivBookImg.setTag(R.id.ivBookImg, item)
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

            GlideTodev.with(context)
                .asBitmap()
                .load(item.squareCoverPath)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(object : CustomTarget<Bitmap>() {
                    // The reference check (!==) stops a late bitmap from an earlier bind from
                    // landing in this row.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (ivBookImg.getTag(R.id.ivBookImg) !== item) return
                        Palette.from(resource).generate { palette ->
                            if (ivBookImg.getTag(R.id.ivBookImg) !== item) return@generate
                            val dominantSwatch = palette?.dominantSwatch
                            if (null != dominantSwatch) {
                                val rgb = dominantSwatch!!.rgb//获取主色调
                                viewBg.setBackgroundColor(rgb)
                                tvTitleBac.setTextColor(rgb)
                            }
                        }

                        ivBookImg.setImageBitmap(resource)
                    }

                    // Runs when Glide releases the target and swaps the bitmap for the placeholder
                    // drawable it passes in.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivBookImg.setImageDrawable(placeholder)
                    }
                })
        }

        // Both title copies share one line limit so they wrap the same way.
        val maxLines = TextViewUtils.getMaxLines(item.title, getPx(29), getPx(6f));
        tvTitleBac.maxLines = maxLines
        tvTitleMinor.maxLines = maxLines

        tvBookName.text = item.title
        tvTitleBac.text = item.title
        tvTitleMinor.text = item.title
        tvBookAuthor.text = item.author
    }
}
