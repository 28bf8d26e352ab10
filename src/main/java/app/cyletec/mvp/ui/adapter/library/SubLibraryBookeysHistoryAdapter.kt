/*
 * Binds one reading-history record per list row, showing the title, a cover, a download-state
 * icon, a finished or unfinished marker, the author and section progress. Each call to convert
 * rewrites every view it touches in both branches, because the adapter reuses rows and a value
 * left untouched would stay from the record shown there before. The cover follows one of two
 * paths. Records with a usable cover path load it straight into the main image. Otherwise a square
 * cover goes into a card whose background and title colour are tinted from the bitmap once it
 * loads.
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
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.extensions.getPx
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.BookRecordsBean
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class SubLibraryBookeysHistoryAdapter : BaseQuickAdapter<BookRecordsBean, BaseViewHolder>(R.layout.item_sub_library_bookeys_history) {
    override fun convert(holder: BaseViewHolder, item: BookRecordsBean) {
        val rivBookimg = holder.getView<RoundedImageView>(R.id.riv_bookimg)
        val appTvAuthor = holder.getView<TextView>(R.id.app_tv_author)
        val appPbReadingProgress = holder.getView<ProgressBar>(R.id.app_pb_reading_progress)
        val llReadingFinish = holder.getView<LinearLayout>(R.id.ll_reading_finish)
        val llReadingNofinish = holder.getView<LinearLayout>(R.id.ll_reading_nofinish)
        val appIvDownload = holder.getView<ImageView>(R.id.app_iv_download)
        val viewBg1 = holder.getView<View>(R.id.view_bg1)
        val tvTitleBac = holder.getView<TextView>(R.id.tv_title_bac)
        val appTvBooktitle = holder.getView<TextView>(R.id.app_tv_booktitle)
        val ivBookImgMinor = holder.getView<RoundedImageView>(R.id.iv_bookimg_minor)
        val cardCover = holder.getView<BkSingleRadiusCardView>(R.id.card_cover)

        tvTitleBac.text = item.title
        appTvBooktitle.text = item.title
        // One line limit is applied to both title views so they wrap the same way; the count comes
        // from the title text measured against getPx(79) and getPx(16f).
        val row = TextViewUtils.getMaxLines(item.title, getPx(79), getPx(16f))
        tvTitleBac.maxLines = row
        appTvBooktitle.maxLines = row
        val previousTarget = ivBookImgMinor.getTag(R.id.iv_bookimg_minor) as? CustomTarget<*>
        if (previousTarget != null) {
            GlideTodev.with(rivBookimg).clear(previousTarget)
            ivBookImgMinor.setTag(R.id.iv_bookimg_minor, null)
        }
        // A cover path that is empty, or whose text ends in "null", counts as missing and sends
        // the row to the square-cover card.
        if (TextUtils.isEmpty(item.coverPath) || item.coverPath.endsWith("null")) {
            rivBookimg.visibility = View.GONE
            cardCover.visibility = View.VISIBLE
            // The request is tied to rivBookimg, but its bitmap is delivered to ivBookImgMinor
            // through the custom target below.
            val coverTarget = GlideTodev.with(rivBookimg).asBitmap().load(item.squareCoverPath)
                .placeholder(R.mipmap.default_book_cover_img).error(R.mipmap.default_book_cover_img)
                .into(object : CustomTarget<Bitmap>() {
                    // When Glide clears the request, the placeholder replaces the old bitmap so
                    // the row does not keep a cover it no longer owns.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivBookImgMinor.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val builder: Palette.Builder = Palette.from(resource)
                        // Palette runs asynchronously, so the tint arrives after the bitmap is
                        // shown. If no dominant swatch is found, the background and title keep
                        // whatever colour they had before.
                        builder.generate { p ->
                            if (ivBookImgMinor.getTag(R.id.iv_bookimg_minor) !== this) return@generate
                            val swatch = p?.dominantSwatch
                            swatch?.let {
                                viewBg1.setBackgroundColor(it.rgb)
                                tvTitleBac.setTextColor(it.rgb)
                            }
                        }
                        ivBookImgMinor.setImageBitmap(resource)
                    }
                })
            ivBookImgMinor.setTag(R.id.iv_bookimg_minor, coverTarget)
        } else {
            rivBookimg.visibility = View.VISIBLE
            cardCover.visibility = View.GONE
            GlideTodev.with(context).load(item.coverPath).placeholder(R.mipmap.default_book_cover_img)
                .error(R.mipmap.default_book_cover_img).into(rivBookimg)
        }

        // The status is looked up by the record's _id. Every branch sets both the icon and the
        // animation state, so a spin started for a downloading book is stopped when the row is
        // reused.
        when (BookDownloadLocal.getStatus(item._id)) {
            BookDownloadStatus.IDLE, BookDownloadStatus.ERROR -> {
                appIvDownload.setImageResource(R.mipmap.ic_download_audio)
                appIvDownload.clearAnimation()
            }
            BookDownloadStatus.PENDING, BookDownloadStatus.RUNNING -> {

                appIvDownload.setImageResource(R.mipmap.ic_download_loading)
                // A fresh copy of cycle_anim is loaded on each bind. The linear interpolator keeps
                // the spin at a steady speed.
                val animation: Animation =
                    AnimationUtils.loadAnimation(context, R.anim.cycle_anim)
                animation.interpolator = LinearInterpolator()
                appIvDownload.startAnimation(animation)
            }
            BookDownloadStatus.COMPLETED -> {
                appIvDownload.setImageResource(R.mipmap.ic_download_done)
                appIvDownload.clearAnimation()
            }
            else -> {
                //IDLE
                appIvDownload.setImageResource(R.mipmap.ic_download_audio)
                appIvDownload.clearAnimation()
            }
        }

        // INVISIBLE rather than GONE keeps the space of the hidden marker, so the row layout does
        // not shift between finished and unfinished books.
        if (item.finished) {
            llReadingFinish.visibility = View.VISIBLE
            llReadingNofinish.visibility = View.INVISIBLE
        } else {
            llReadingFinish.visibility = View.INVISIBLE
            llReadingNofinish.visibility = View.VISIBLE
        }
        appTvAuthor.text = "${item.author}"
        // The progress is sectionCount-based. curSectionId "3" with sectionCount 10 fills 3 of 10,
        // and a null or non-numeric id shows 0.
        appPbReadingProgress.max = item.sectionCount
        appPbReadingProgress.progress = item.curSectionId?.toIntOrNull() ?: 0
    }
}
