/*
 * Binds one WeeklyNewDiscover entry to a recycled row, filling the author and a title shown in two
 * stacked TextViews. A usable coverPath goes straight into ivCover. Otherwise the square cover is
 * loaded as a Bitmap, and its dominant colour tints the backdrop view and the back title. The
 * CustomTarget for that load is kept in ivSquareCover.tag, so each bind can cancel the request
 * left by the row's previous item, and a late palette result can check whether it still owns the
 * view.
 */
package app.cyletec.mvp.ui.adapter.discover

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.mvp.model.entiry.WeeklyNewDiscover
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.makeramen.roundedimageview.RoundedImageView

class DiscoverWeeklyNewAdapter :
    BaseQuickAdapter<WeeklyNewDiscover,BaseViewHolder>(R.layout.item_discover_weekly_new_content) {
    override fun convert(holder: BaseViewHolder, item: WeeklyNewDiscover) {

        val viewBg1 = holder.getView<View>(R.id.view_bg_1)
        val tvTitleBac = holder.getView<TextView>(R.id.tv_title_1)
        val tvTitleFront = holder.getView<TextView>(R.id.tv_title_2)

        val ivCover = holder.getView<RoundedImageView>(R.id.iv_cover)
        val ivSquareCover = holder.getView<RoundedImageView>(R.id.iv_square_cover)
        val cardSquareCover = holder.getView<BkSingleRadiusCardView>(R.id.card_square_cover)
        holder.getView<TextView>(R.id.tv_author).text = item.author
        tvTitleBac.text = item.title
        tvTitleFront.text = item.title
        // Both title layers get the same limit so the back and front copies wrap identically and
        // stay aligned.
        val maxLines = TextViewUtils.getBookViewNormalTitleMaxLines(context,item.title)
        tvTitleBac.maxLines = maxLines
        tvTitleFront.maxLines = maxLines

        (ivSquareCover.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        ivSquareCover.tag = null
        // An empty or null coverPath, or one ending in the text "null", counts as having no
        // regular cover.
        if (TextUtils.isEmpty(item.coverPath) || item.coverPath.endsWith("null")) {
            ivCover.visibility = View.GONE
            cardSquareCover.visibility = View.VISIBLE
            // into returns the CustomTarget itself, and the tag keeps it as the owner of this
            // row's pending load.
            ivSquareCover.tag = GlideTodev.with(context).asBitmap().load(item.squareCoverPath).placeholder(R.drawable.bg_bookdetails_coverimg_126x188)
                .error(R.drawable.bg_bookdetails_coverimg_126x188)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val palette = Palette.from(resource)
                        // Palette generation finishes later. If the row was rebound in the
                        // meantime, the tag holds another target and the colour is dropped. A
                        // palette without a dominant swatch leaves the current colours as they
                        // are.
                        palette.generate { p ->
                            if (ivSquareCover.tag !== this) return@generate
                            // 取封面主色作为背景和标题颜色
                            p?.dominantSwatch?.rgb?.let { color ->
                                viewBg1.setBackgroundColor(color)
                                tvTitleBac.setTextColor(color)
                            }
                        }
                        ivSquareCover.setImageBitmap(resource)
                    }

                    // Runs when Glide clears this request, including the clear at the top of
                    // convert, so the view lets go of the released bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivSquareCover.setImageDrawable(placeholder)
                    }
                })
        } else {
            ivCover.visibility = View.VISIBLE
            cardSquareCover.visibility = View.GONE
            GlideTodev.with(context).load(item.coverPath)
                .placeholder(R.drawable.bg_bookdetails_coverimg_126x188)
                .error(R.drawable.bg_bookdetails_coverimg_126x188).into(ivCover)

        }
    }
}
