/*
 * Binds a TagBook into an item_book_category row: the author in a bundled serif font, the title in
 * two text views capped to the same line count, and a cover. A usable coverPath shows the rounded
 * square cover. Otherwise a card placeholder is shown, and the squareCoverPath bitmap is loaded
 * through a Glide target whose dominant color tints the bottom bar and the title. That target is
 * kept as a tag on the white background view, so a recycled row can clear it and ignore its late
 * results.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.mvp.model.entiry.TagBook
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class BookCategoryFromChanllengeAdapter : BaseQuickAdapter<TagBook, BaseViewHolder>(R.layout.item_book_category) {
    override fun convert(holder: BaseViewHolder, item: TagBook) {
        val tvAuthor = holder.getView<TextView>(R.id.tvAuthor)
        // The audio container is hidden for every item bound by this adapter.
        holder.setGone(R.id.reAudioContainer, true)
        // The typeface is created from the asset file on every convert call; it is not cached
        // between rows.
        val ctf: Typeface = Typeface.createFromAsset(context.assets, "fonts/crimson_text_regular.ttf")
        tvAuthor.text = item.author
        tvAuthor.typeface = ctf

        val mReBkSquareContainer = holder.getView<RelativeLayout>(R.id.reBkSquareContainer)
        // Any positive status shows the square container; zero or a negative status hides it.
        if (item.status > 0) {
            mReBkSquareContainer.visibility = View.VISIBLE
        } else {
            mReBkSquareContainer.visibility = View.GONE
        }

        val squareCover = holder.getView<RoundedImageView>(R.id.square_cover)
        val mWhiteBg = holder.getView<RoundedImageView>(R.id.ivWhiteBg)
        val cvPlaceHolder = holder.getView<BkSingleRadiusCardView>(R.id.cvPlaceHolder)
        val mReFeatureBottomContainer = holder.getView<View>(R.id.lienarFeatureBottomContainer)
        val tvTitleMeta = holder.getView<TextView>(R.id.tvTitleMeta)
        val tvShadowTitle = holder.getView<TextView>(R.id.tvShadowTitle)

        tvTitleMeta.text = item.title
        tvShadowTitle.text = item.title

        // Both title views get the same line limit so the shadow text stays aligned with the
        // visible title. TextViewUtils.getMaxLines computes it from the title, a width of 76 and a
        // text size of 15, both converted with getPx.
        val textLines = TextViewUtils.getMaxLines(item.title, getPx(76), getPx(15f))
        tvTitleMeta.maxLines = textLines
        tvShadowTitle.maxLines = textLines

        (mWhiteBg.getTag(R.id.ivWhiteBg) as? CustomTarget<*>)?.let { GlideTodev.with(context).clear(it) }
        // Before rebinding, any target left by an earlier item on this recycled view is cleared
        // and the tag is reset. A late palette result from that item then fails the identity check
        // and cannot recolor this row.
        mWhiteBg.setTag(R.id.ivWhiteBg, null)
        // A coverPath that is empty or ends with the text null, such as a base URL followed by
        // null, counts as missing and takes the placeholder branch.
        if (!TextUtils.isEmpty(item.coverPath) && !item.coverPath.endsWith("null")) {
            squareCover.visibility = View.VISIBLE
            cvPlaceHolder.visibility = View.GONE
            DevFastUtils.obtainImageLoaderFromContext(context).loadImage(context, item.coverPath, holder.getView(R.id.square_cover), R.drawable.ic_default_book_square)
        } else {
            squareCover.visibility = View.GONE
            cvPlaceHolder.visibility = View.VISIBLE
            val squareTarget = GlideTodev.with(context).asBitmap().load(item.squareCoverPath)
                    .placeholder(R.drawable.ic_default_book_square)
                    .error(R.drawable.ic_default_book_square)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The target itself is captured so the asynchronous palette callback
                            // can compare it with the current tag and skip if the row has since
                            // been rebound.
                            val self = this
                            // Tint the bottom bar and title with the cover's dominant color
                            Palette.from(resource).generate { palette ->
                                if (mWhiteBg.getTag(R.id.ivWhiteBg) !== self) return@generate
                                val dominantColor = palette?.dominantSwatch
                                // Without a dominant swatch, the bar and title keep whatever
                                // colors they already had.
                                dominantColor?.rgb?.let {
                                    mReFeatureBottomContainer.setBackgroundColor(it)
                                    tvTitleMeta.setTextColor(it)
                                }
                            }
                            // The bitmap is shown at once; the tint follows only when palette
                            // generation finishes.
                            mWhiteBg.setImageBitmap(resource)
                        }

                        // Runs when Glide clears the target, for example on the next bind, so the
                        // white background drops the old bitmap and shows the placeholder.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            mWhiteBg.setImageDrawable(placeholder)
                        }
                    })
            // The target is stored under the view's own id as tag key and read back by the clear
            // step and the palette identity check.
            mWhiteBg.setTag(R.id.ivWhiteBg, squareTarget)
        }

        DevFastUtils.obtainImageLoaderFromContext(context).loadImage(context, item.coverPath, holder.getView(R.id.square_cover), R.drawable.ic_default_book_square)
    }
}
