/*
 * Binds one CyletecFinishedData entry to a row of the finished-books list: cover, a two-layer
 * title, author, finish date, a quiz badge and a download status icon. A usable coverPath loads
 * into ivCover. Otherwise the square cover is loaded as a Bitmap, and its dominant colour tints
 * the backdrop and the back title. That load's CustomTarget is kept in ivSquareCover.tag so the
 * next bind of the row can cancel it. The download status is read from BookDownloadLocal for the
 * item's _id on every bind and copied into the adapter-wide bookDownloadStatus field before the
 * icon is chosen.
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.extensions.getPx
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.CyletecFinishedData
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class LibraryBookeysFinishedListAdapter :BaseQuickAdapter<CyletecFinishedData,BaseViewHolder>(R.layout.item_library_cyletec_finished) {
    /**
     * Shared by all rows: each convert overwrites it, so it holds only the status of the item
     * bound most recently, not of any particular row.
     */
    var bookDownloadStatus:BookDownloadStatus?=null
    override fun convert(holder: BaseViewHolder, item: CyletecFinishedData) {
        val ivCover = holder.getView<RoundedImageView>(R.id.iv_cover)
        val tvFinishedTime = holder.getView<TextView>(R.id.tv_finished_time)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvAuthor = holder.getView<TextView>(R.id.tv_author)
        val layoutMark = holder.getView<LinearLayout>(R.id.layout_quiz_status)
        val ivCompleted = holder.getView<ImageView>(R.id.iv_completed)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        val tvQuizStatus = holder.getView<TextView>(R.id.tv_quiz_status)


        val viewBg1 = holder.getView<View>(R.id.view_bg_1)
        val tvTitleBac = holder.getView<TextView>(R.id.tv_title_1)
        val tvTitleFront = holder.getView<TextView>(R.id.tv_title_2)

        val ivSquareCover = holder.getView<RoundedImageView>(R.id.iv_square_cover)
        val cardSquareCover = holder.getView<BkSingleRadiusCardView>(R.id.card_square_cover)

        tvTitleBac.text = item.title
        tvTitleFront.text = item.title
        // The line limit comes from TextViewUtils.getMaxLines with 41.getPx() and 8.0F.getPx().
        // Both title layers share it so the overlaid copies wrap alike.
        val maxLines = TextViewUtils.getMaxLines(item.title,41.getPx(),8.0F.getPx())
        tvTitleBac.maxLines = maxLines
        tvTitleFront.maxLines = maxLines

        (ivSquareCover.tag as? CustomTarget<*>)?.let { GlideTodev.with(context).clear(it) }
        ivSquareCover.tag = null
        // The null check inside TextUtils.isEmpty runs first, so the !! only meets a non-null
        // coverPath. A path ending in the text "null" is treated as no cover.
        if (TextUtils.isEmpty(item.coverPath) || item.coverPath!!.endsWith("null")) {
            ivCover.visibility = View.GONE
            cardSquareCover.visibility = View.VISIBLE
            // The CustomTarget returned by into becomes the row's owner marker, which the palette
            // callback checks.
            ivSquareCover.tag = GlideTodev.with(context).asBitmap().load(item.squareCoverPath).placeholder(R.drawable.bg_bookdetails_coverimg_126x188)
                .error(R.drawable.bg_bookdetails_coverimg_126x188)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val palette = Palette.from(resource)
                        // If the row was rebound before the palette finished, the tag holds a
                        // different target and the colour is ignored. With no dominant swatch, the
                        // colours are left unchanged.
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

                    // Glide calls this when the load is cleared, including by the next bind of
                    // this row, so the released bitmap is no longer shown.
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


        tvTitle.text = item.title
        tvAuthor.text = item.author
        // finishedTime is shown through BKTimeUtils.formatRedeemAwardTimeYmd.
        tvFinishedTime.text = BKTimeUtils.formatRedeemAwardTimeYmd(item.finishedTime)


        // Each branch sets the check icon, horizontal padding, background and text colour, so a
        // recycled row never keeps part of the other quiz state. A completed quiz uses 12.getPx()
        // padding, and an unfinished one uses 20.getPx().
        if (item.completedQuiz) {
            ivCompleted.visibility = View.VISIBLE
            layoutMark.setPadding(12.getPx(),0,12.getPx(),0)
            layoutMark.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.layout_completed)
            tvQuizStatus.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.ffffffff))
        } else {
            ivCompleted.visibility = View.GONE
            layoutMark.setPadding(20.getPx(),0,20.getPx(),0)
            tvQuizStatus.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.de000000))
            layoutMark.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.layout_not_completed)

        }

        // 设置下载状态
        bookDownloadStatus = BookDownloadLocal.getStatus(item._id)
        // PENDING and RUNNING show the downloading icon with a steady spin. COMPLETED shows the
        // finished icon. IDLE, ERROR and any other status show the download icon. Each still state
        // calls clearAnimation to stop a rotation left on this recycled view.
        when(bookDownloadStatus) {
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
