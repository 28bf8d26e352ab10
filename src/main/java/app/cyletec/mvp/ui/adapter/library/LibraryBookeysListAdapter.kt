/*
 * Binds each saved book into a library list cell showing its title, author, reading progress,
 * cover and download-state icon. When coverPath is usable, the cover loads straight into
 * ivBookCover. Otherwise a fallback card shows the square cover, loaded as a bitmap whose dominant
 * colour tints the background view and the back title. The Glide target of that bitmap load is
 * kept in ivBookImg's tag, so a later bind can cancel it and a late palette result can check it is
 * still current. Download state is read from BookDownloadLocal for each item and also left in the
 * public bookDownloadStatus field.
 */
package app.cyletec.mvp.ui.adapter.library

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import app.cyletec.R
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.extensions.px
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.CyletecSaveData
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView

import androidx.palette.graphics.Palette

import cn.fenvorio.arch.http.imageloader.glide.GlideTodev

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class LibraryBookeysListAdapter :
    BaseQuickAdapter<CyletecSaveData, BaseViewHolder>(R.layout.item_library_cyletec_list) {

    /**
     * Overwritten on every bind, so it holds the status of the most recently bound item, not of
     * any particular row.
     */
    var bookDownloadStatus: BookDownloadStatus? = null


    override fun convert(holder: BaseViewHolder, item: CyletecSaveData) {
        val ivBookCover = holder.getView<RoundedImageView>(R.id.iv_book_cover)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvAuthor = holder.getView<TextView>(R.id.tv_author)
        val pbProgress = holder.getView<ProgressBar>(R.id.pb)
        val llFinished = holder.getView<LinearLayout>(R.id.ll_finished)
        val ivDownload = holder.getView<ImageView>(R.id.iv_download)
        val viewBg1 = holder.getView<View>(R.id.view_bg1)
        val tvTitleBac = holder.getView<TextView>(R.id.tv_title_bac)
        val tvTitleFront = holder.getView<TextView>(R.id.tv_title_front)
        val ivBookImg = holder.getView<RoundedImageView>(R.id.iv_book_img)
        val cardNoCover = holder.getView<BkSingleRadiusCardView>(R.id.card_no_cover)

        tvTitleBac.text = item.title
        tvTitleFront.text = item.title
        // Both title views get the same text and the same line limit, computed by
        // TextViewUtils.getMaxLines from the title and the two pixel sizes.
        val maxLines = TextViewUtils.getMaxLines(item.title, 33.px, 6.5f.px)
        tvTitleBac.maxLines = maxLines
        tvTitleFront.maxLines = maxLines

        (ivBookImg.tag as? CustomTarget<*>)?.let { GlideTodev.with(context).clear(it) }
        ivBookImg.tag = null
        // An empty or null path, or one ending in "null" such as ".../null", falls back to the
        // square-cover card.
        if (!TextUtils.isEmpty(item.coverPath) && item.coverPath?.endsWith("null") == false) {
            ivBookCover.visibility = View.VISIBLE
            cardNoCover.visibility = View.GONE
            GlideTodev.with(ivBookCover)
                .load(item.coverPath)
                .placeholder(R.drawable.pic_default_square)
                .error(R.drawable.pic_default_square)
                .into(ivBookCover)
        } else {
            ivBookCover.visibility = View.GONE
            cardNoCover.visibility = View.VISIBLE
            // into() returns the same CustomTarget, so the tag holds the exact object that the
            // identity check below compares against.
            ivBookImg.tag = GlideTodev.with(context)
                .asBitmap()
                .load(item.squareCoverPath)
                .placeholder(R.drawable.pic_default_square)
                .error(R.drawable.pic_default_square)
                .into(object : CustomTarget<Bitmap>() {
                    // When the load is cleared or cancelled, the image view shows the placeholder
                    // instead of a recycled bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivBookImg.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val trDarkMutedPalette = Palette.from(resource)
                        // Palette generation finishes asynchronously, possibly after the holder
                        // has been rebound. The identity check applies colours only if this target
                        // is still the current one. If there is no dominant swatch, the colours
                        // from the previous bind stay.
                        trDarkMutedPalette.generate {
                            val rgb = it?.dominantSwatch?.rgb
                            if (rgb != null && ivBookImg.tag === this) {
                                viewBg1.setBackgroundColor(rgb)
                                tvTitleBac.setTextColor(rgb)
                            }
                        }
                        // The bitmap is shown right away, before the palette callback runs.
                        ivBookImg.setImageBitmap(resource)
                    }
                })
        }

        tvTitle.text = item.title
        tvAuthor.text = item.author

        if (item.finished) {
            pbProgress.visibility = View.GONE
            llFinished.visibility = View.VISIBLE
        } else {
            pbProgress.visibility = View.VISIBLE
            llFinished.visibility = View.GONE
        }
        // Progress is curSectionId parsed as an Int against a max of sectionCount: "7" gives 7,
        // while a null or non-numeric id such as "abc" gives 0.
        pbProgress.max = item.sectionCount
        val curSectionId = item.curSectionId
        var progress = 0
        if (curSectionId != null) {
            curSectionId.toIntOrNull()?.let {
                progress = it
            }
        }
        pbProgress.progress = progress
        bookDownloadStatus = BookDownloadLocal.getStatus(item._id)
        // A null status, meaning nothing is stored for this id, is shown like idle, error or
        // normal. clearAnimation stops a spin a recycled view may still carry from another row.
        when (bookDownloadStatus) {
            null, BookDownloadStatus.IDLE, BookDownloadStatus.ERROR, BookDownloadStatus.NORMAL -> {
                ivDownload.setImageResource(R.drawable.ic_download_pure)
                ivDownload.clearAnimation()
            }

            BookDownloadStatus.PENDING, BookDownloadStatus.RUNNING -> {
                ivDownload.setImageResource(R.drawable.ic_downloading_pure)
                // A fresh infinite rotation is loaded on each bind; the linear interpolator keeps
                // the spin at a constant speed.
                val operatingAnim: Animation =
                    AnimationUtils.loadAnimation(context, R.anim.anim_rotate360_infinite)
                operatingAnim.interpolator = LinearInterpolator()
                ivDownload.startAnimation(operatingAnim)
            }

            BookDownloadStatus.COMPLETED -> {
                ivDownload.setImageResource(R.drawable.ic_download_succ)
                ivDownload.clearAnimation()
            }
        }

    }

}
