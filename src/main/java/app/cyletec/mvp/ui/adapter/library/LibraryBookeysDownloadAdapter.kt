/*
 * Binds one BookDetail to a row of the library download list: cover, a two-layer title, author,
 * either a mark badge or a reading progress bar, and a download status icon. A usable coverPath
 * loads into ivCover. Otherwise the square cover is loaded as a Bitmap, and its dominant colour
 * tints the backdrop and the back title. The pending CustomTarget is kept in ivSquareCover.tag, so
 * a recycled row cancels its earlier load before starting a new one. The status icon follows
 * BookDownloadLocal.getStatus for the item's _id, read again on every bind, so rebinding a row
 * shows its current download state.
 */
package app.cyletec.mvp.ui.adapter.library

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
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
import app.cyletec.manager.BookManager
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class LibraryBookeysDownloadAdapter : BaseQuickAdapter<BookDetail,BaseViewHolder>(R.layout.item_library_cyletec_download_list) {
    override fun convert(holder: BaseViewHolder, item: BookDetail) {
        val ivCover = holder.getView<RoundedImageView>(R.id.iv_cover)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvAuthor = holder.getView<TextView>(R.id.tv_author)
        val pbProgress = holder.getView<ProgressBar>(R.id.pb_progress)
        val layoutMark = holder.getView<LinearLayout>(R.id.layout_mark)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        val ivMark = holder.getView<ImageView>(R.id.iv_mark)

        ivMark.setImageResource(
            R.drawable.icon_library_mark_18x18
        )


        val viewBg1 = holder.getView<View>(R.id.view_bg_1)
        val tvTitleBac = holder.getView<TextView>(R.id.tv_title_1)
        val tvTitleFront = holder.getView<TextView>(R.id.tv_title_2)

        val ivSquareCover = holder.getView<RoundedImageView>(R.id.iv_square_cover)
        val cardSquareCover = holder.getView<BkSingleRadiusCardView>(R.id.card_square_cover)

        tvTitleBac.text = item.title
        tvTitleFront.text = item.title
        // The line limit comes from TextViewUtils.getMaxLines with 33.getPx() and 6.5F.getPx().
        // Both title layers share it so they wrap the same way.
        val maxLines = TextViewUtils.getMaxLines(item.title,33.getPx(),6.5F.getPx())
        tvTitleBac.maxLines = maxLines
        tvTitleFront.maxLines = maxLines

        (ivSquareCover.tag as? CustomTarget<*>)?.let { GlideTodev.with(context).clear(it) }
        ivSquareCover.tag = null
        // TextUtils.isEmpty is true for null, so the !! is only reached when coverPath is
        // non-null. A path ending in the text "null" is also treated as missing.
        if (TextUtils.isEmpty(item.coverPath) || item.coverPath!!.endsWith("null")) {
            ivCover.visibility = View.GONE
            cardSquareCover.visibility = View.VISIBLE
            // into returns the CustomTarget, and the tag keeps it as the marker of the load that
            // currently owns this row.
            ivSquareCover.tag = GlideTodev.with(context).asBitmap().load(item.squareCoverPath).placeholder(R.drawable.bg_bookdetails_coverimg_126x188)
                .error(R.drawable.bg_bookdetails_coverimg_126x188)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val palette = Palette.from(resource)
                        // The palette arrives later. If the tag no longer points at this target,
                        // the row was rebound and the colour is discarded.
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

                    // Glide calls this when the request is cleared, for example by the clear at
                    // the top of convert, and the view drops the released bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivSquareCover.setImageDrawable(placeholder)
                    }
                })
        } else {

            ivCover.visibility = View.VISIBLE
            cardSquareCover.visibility = View.GONE

            GlideTodev.with(ivCover).load(item.coverPath)
                .placeholder(R.drawable.bg_bookdetails_coverimg_126x188)
                .error(R.drawable.bg_bookdetails_coverimg_126x188).into(ivCover)



        }

        val downloadIcon: Int? = R.drawable.icon_book_downloadfinish_18x18
        // This icon never stays: the when block below sets an image for every status, including
        // the else branch.
        ivStatus.setImageResource(downloadIcon!!)

        tvTitle.text = item.title
        tvAuthor.text = item.author


        // Each branch sets both views, so a recycled row never shows the mark badge and the
        // progress bar together.
        if (item.mark) {
            pbProgress.visibility = View.GONE
            layoutMark.visibility = View.VISIBLE
        } else {
            pbProgress.visibility = View.VISIBLE
            layoutMark.visibility = View.GONE

        }
        // The bar shows sectionId out of the number of dataList entries. For example, 10 entries
        // and sectionId "4" give 4 of 10. A null list gives a max of 0, and a null or non-numeric
        // sectionId gives 0. ProgressBar clamps progress to its max, so a sectionId beyond the
        // count shows a full bar.
        pbProgress.max = item.dataList?.size ?: 0

        BookManager.getBookReadProgress(item._id)

        pbProgress.progress = item.sectionId?.toIntOrNull() ?: 0

        // 设置下载状态
        when(BookDownloadLocal.getStatus(item._id)) {
            BookDownloadStatus.IDLE -> {
                // 显示下载按钮
                ivStatus.setImageResource(R.drawable.icon_book_download_18x18)
                ivStatus.clearAnimation()
            }
            BookDownloadStatus.PENDING -> {
                // 显示下载中图标 + 加载动画
                ivStatus.setImageResource(R.drawable.icon_book_downloading_18x18)
                ivStatus.startAnimation(AnimationUtils.loadAnimation(context, R.anim.download_rotate).apply {
                    interpolator = LinearInterpolator() // 添加线性插值器保证匀速
                })
            }
            BookDownloadStatus.RUNNING -> {
                // 显示下载中图标 + 加载动画
                ivStatus.setImageResource(R.drawable.icon_book_downloading_18x18)
                ivStatus.startAnimation(AnimationUtils.loadAnimation(context, R.anim.download_rotate).apply {
                    interpolator = LinearInterpolator() // 添加线性插值器保证匀速
                })
            }
            BookDownloadStatus.COMPLETED -> {
                // 显示完成状态
                ivStatus.setImageResource(R.drawable.icon_book_downloadfinish_18x18)
                ivStatus.clearAnimation()
            }
            BookDownloadStatus.ERROR -> {
                // 显示下载按钮
                ivStatus.setImageResource(R.drawable.icon_book_download_18x18)
                ivStatus.clearAnimation()
            }
            else -> {
                ivStatus.setImageResource(R.drawable.icon_book_download_18x18)
                ivStatus.clearAnimation()
            }
        }
    }
}
