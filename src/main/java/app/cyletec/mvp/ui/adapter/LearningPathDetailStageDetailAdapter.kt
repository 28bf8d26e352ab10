/*
 * Binds each book row of a learning-path stage, picking one of three looks from the item:
 * finished, currently being read, or not yet being read. convert first looks up every child view
 * once, then sets visibility, progress bars and constraints by state, and then loads two cover
 * sets and the book number. Both cover sets are filled on every bind, whichever container is
 * visible. When there is no usable rectangular cover, the square cover's dominant color tints a
 * background and a title text.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.mvp.model.entiry.LearningPathBook
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class LearningPathDetailStageDetailAdapter:
    BaseQuickAdapter<LearningPathBook, BaseViewHolder>(R.layout.item_lp_detail_book) {
    override fun convert(holder: BaseViewHolder, item: LearningPathBook) {
        val clOngoingBookContainer = holder.getView<ConstraintLayout>(R.id.cl_ongoing_book_container)
        val clInterestBookContainer = holder.getView<ConstraintLayout>(R.id.cl_interest_book_container)
        val rlBookFinished = holder.getView<RelativeLayout>(R.id.rl_book_finished)
        val ivImgPath = holder.getView<ImageView>(R.id.iv_rel_path)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvSubtitle = holder.getView<TextView>(R.id.tv_subtitle)
        val ivSquareBookCover = holder.getView<BkSingleRadiusCardView>(R.id.iv_square_book_cover)
        val ivSquareBgColor = holder.getView<View>(R.id.iv_square_bg_color)
        val tvTitleBac1 = holder.getView<TextView>(R.id.tv_title_bac_1)
        val ivSquareBookImgMinor = holder.getView<RoundedImageView>(R.id.iv_square_book_img_minor)
        val tvSubtitleMinor1 = holder.getView<TextView>(R.id.tv_subtitle_minor_1)
        val ivRectangleBookCover = holder.getView<RoundedImageView>(R.id.iv_rectangle_book_cover)
        val tvMinorProgress = holder.getView<ProgressBar>(R.id.tv_minor_progress)
        val rlReadNow = holder.getView<RelativeLayout>(R.id.rl_read_now)
        val rlNotStart = holder.getView<RelativeLayout>(R.id.rl_not_start)

        val tvBookNum = holder.getView<TextView>(R.id.tv_book_num)
        val ivSquareBookCover1 = holder.getView<BkSingleRadiusCardView>(R.id.iv_square_book_cover_1)
        val ivSquareBgColor1 = holder.getView<View>(R.id.iv_square_bg_color_1)
        val tvTitleBac2 = holder.getView<TextView>(R.id.tv_title_bac_2)
        val ivSquareBookImgMinor1 = holder.getView<RoundedImageView>(R.id.iv_square_book_img_minor_1)
        val tvSubtitleMinor2 = holder.getView<TextView>(R.id.tv_subtitle_minor_2)
        val ivRectangleBookCover1 = holder.getView<RoundedImageView>(R.id.iv_rectangle_book_cover_1)
        val llReadProgress = holder.getView<LinearLayout>(R.id.ll_read_progress)
        val tvFinishedPercent = holder.getView<ProgressBar>(R.id.tv_finished_percent)

        holder.run {
            // The connector image is hidden only on the last row, so the path line stops at the
            // final book.
            if (layoutPosition==data.size-1){
                ivImgPath.visibility=View.GONE
            }else{
                ivImgPath.visibility=View.VISIBLE
            }

            // A non-numeric or empty curSectionId becomes 0, which counts as "not started" in the
            // progress checks below.
            val sectionIndex = item.curSectionId.toIntOrNull() ?: 0
            val sectionCount = item.sectionCount
            // Finished rows use the interest container with the finished badge and no progress
            // bar, and allow up to 4 title lines instead of 2.
            if (item.finished){
                clOngoingBookContainer.visibility = View.GONE
                clInterestBookContainer.visibility = View.VISIBLE
                rlBookFinished.visibility = View.VISIBLE
                tvFinishedPercent.visibility = View.GONE
                //修改书名显示的行数
                tvTitle.maxLines = 4
                val constraintSet = ConstraintSet()
                // The progress row is tied to both the top and bottom of the square cover
                // container, so it is vertically centered against the cover.
                constraintSet.apply {
                    clear(R.id.ll_read_progress, ConstraintSet.TOP)
                    clear(R.id.ll_read_progress, ConstraintSet.BOTTOM)
                    clone(clInterestBookContainer)
                    connect(R.id.ll_read_progress, ConstraintSet.TOP, R.id.cl_square_cover_container, ConstraintSet.TOP)
                    connect(R.id.ll_read_progress, ConstraintSet.BOTTOM, R.id.cl_square_cover_container, ConstraintSet.BOTTOM)
                    applyTo(clInterestBookContainer)
                }
            }else{
                //表示未读完
                rlBookFinished.visibility = View.GONE
                // Only the ongoing state shows the ongoing container; all other unfinished books
                // fall through to the interest container.
                if (item.isOnGoing){
                    // 当前正在读的
                    clOngoingBookContainer.visibility = View.VISIBLE
                    clInterestBookContainer.visibility = View.GONE
                    // The minor progress bar appears only after at least one section is reached,
                    // for example curSectionId "3" shows it and "0" or "abc" hides it.
                    if ((item.curSectionId.toIntOrNull() ?: 0)>0)
                        tvMinorProgress.visibility = View.VISIBLE
                    else tvMinorProgress.visibility = View.GONE
                    // The sectionCount > 0 guard keeps max from being set to zero or a negative
                    // value; with 10 sections and curSectionId "3" the bar reads 3 of 10.
                    if (sectionCount > 0) {
                        tvMinorProgress.max = sectionCount
                        tvMinorProgress.progress = sectionIndex
                    }
                }else{
                    clOngoingBookContainer.visibility = View.GONE
                    clInterestBookContainer.visibility = View.VISIBLE
                    if (sectionCount > 0) {
                        tvFinishedPercent.max = sectionCount
                        tvFinishedPercent.progress = sectionIndex
                    }
                    // A started book gets its percent bar, and the progress row is pinned only to
                    // the cover's top with an 8 dp offset, making room below for the bar.
                    if (sectionIndex>0){
                        tvFinishedPercent.visibility = View.VISIBLE
                        val constraintSet = ConstraintSet()
                        constraintSet.apply {
                            clone(clInterestBookContainer)
                            clear(R.id.ll_read_progress, ConstraintSet.TOP)
                            clear(R.id.ll_read_progress, ConstraintSet.BOTTOM)
                            connect(R.id.ll_read_progress, ConstraintSet.TOP, R.id.cl_square_cover_container, ConstraintSet.TOP, 8.getPx())
                            applyTo(clInterestBookContainer)
                        }
                    }else{
                        tvFinishedPercent.visibility = View.GONE
                        val constraintSet = ConstraintSet()
                        constraintSet.apply {
                            clear(R.id.ll_read_progress, ConstraintSet.TOP)
                            clear(R.id.ll_read_progress, ConstraintSet.BOTTOM)
                            clone(clInterestBookContainer)
                            connect(R.id.ll_read_progress, ConstraintSet.TOP, R.id.cl_square_cover_container, ConstraintSet.TOP)
                            connect(R.id.ll_read_progress, ConstraintSet.BOTTOM, R.id.cl_square_cover_container, ConstraintSet.BOTTOM)
                            applyTo(clInterestBookContainer)
                        }
                    }
                    //修改书名显示的行数
                    tvTitle.maxLines = 2
                }
            }
            tvTitle.text = item.title
            tvSubtitle.text = item.author
            // An empty coverPath, or one ending in the text "null", counts as missing, and the
            // square cover is loaded as a bitmap instead of the rectangular one.
            if (TextUtils.isEmpty(item.coverPath) || item.coverPath.endsWith("null")) {
                ivRectangleBookCover.visibility = View.GONE
                ivSquareBookCover.visibility = View.VISIBLE
                GlideTodev.with(context).asBitmap().load(item.squareCoverPath)
                    .placeholder(2131231898).error(2131231898)
                    .into(object : CustomViewTarget<RoundedImageView, Bitmap>(ivSquareBookImgMinor) {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }

                        // When Glide clears the load, the placeholder replaces the bitmap so a
                        // recycled row does not keep the old cover.
                        override fun onResourceCleared(placeholder: Drawable?) {
                            ivSquareBookImgMinor.setImageDrawable(placeholder)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            Transition: Transition<in Bitmap>?
                        ) {
                            // Palette works asynchronously, so the tint may arrive after the
                            // bitmap is shown; with no dominant swatch the background and text
                            // color stay unchanged.
                            val current = request
                            Palette.from(resource).generate { palette ->
                                if (request !== current) return@generate
                                palette?.dominantSwatch?.rgb
                                    ?.let {
                                        ivSquareBgColor.setBackgroundColor(it)
                                        tvTitleBac1.setTextColor(it)
                                    }
                            }
                            ivSquareBookImgMinor.setImageBitmap(resource)
                        }
                    })
            } else {
                ivSquareBookCover.visibility = View.GONE
                ivRectangleBookCover.visibility = View.VISIBLE
                GlideTodev.with(context).load(item.coverPath)
                    .placeholder(2131231898).error(2131231898)
                    .into(ivRectangleBookCover)
            }
            // TextViewUtils.getMaxLines is given the title with 80 and 6 converted by getPx, and
            // one result caps both the overlay title and the minor subtitle so they fit the same
            // cover area.
            val lineLimit = TextViewUtils.getMaxLines(item.title, 80.getPx(), 6f.getPx())
            tvTitleBac1.maxLines = lineLimit
            tvSubtitleMinor1.maxLines = lineLimit

            // Same missing-cover test and loading as above, applied to the second set of cover
            // views.
            if (TextUtils.isEmpty(item.coverPath) || item.coverPath.endsWith("null")){
                ivRectangleBookCover1.visibility = View.GONE
                ivSquareBookCover1.visibility = View.VISIBLE
                GlideTodev.with(context).asBitmap().load(item.squareCoverPath)
                    .placeholder(2131231898).error(2131231898)
                    .into(object : CustomViewTarget<RoundedImageView, Bitmap>(ivSquareBookImgMinor1) {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                            ivSquareBookImgMinor1.setImageDrawable(placeholder)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            Transition: Transition<in Bitmap>?
                        ) {
                            val current = request
                            Palette.from(resource).generate { palette ->
                                if (request !== current) return@generate
                                palette?.dominantSwatch?.rgb
                                    ?.let {
                                        ivSquareBgColor1.setBackgroundColor(it)
                                        tvTitleBac2.setTextColor(it)
                                    }
                            }
                            ivSquareBookImgMinor1.setImageBitmap(resource)
                        }
                    })
            }else{
                ivSquareBookCover1.visibility = View.GONE
                ivRectangleBookCover1.visibility = View.VISIBLE
                GlideTodev.with(context).load(item.coverPath)
                    .placeholder(2131231898).error(2131231898)
                    .into(ivRectangleBookCover1)
            }
            // Recomputed with the same arguments as lineLimit, so both cover sets get the same
            // cap.
            val lineLimit2 = TextViewUtils.getMaxLines(item.title, 80.getPx(), 6f.getPx())
            tvTitleBac2.maxLines = lineLimit2
            tvSubtitleMinor2.maxLines = lineLimit2

            val localNum = item.num
            // Numbers 0 to 9 are zero-padded to two digits, for example 3 becomes "03"; 12 stays
            // "12" and negative numbers are shown unpadded.
            tvBookNum.text = if (localNum in 0..9){
                "0${item.num}"
            }else item.num.toString()
        }
    }
}
