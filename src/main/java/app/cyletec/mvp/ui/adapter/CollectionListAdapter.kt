/*
 * Binds each book collection entry: title, author, description and a cover loaded as a bitmap. The
 * title is placed in two overlaid text views that share a computed line limit. When the bitmap
 * arrives it goes straight into two image views. Palette then extracts colours asynchronously to
 * tint a translucent background, an accent view and the shadow title. Only the last row shows the
 * v_line divider.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.manager.SPManager
import app.cyletec.mvp.model.entiry.BookCollectionDetail
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class CollectionListAdapter :
    BaseQuickAdapter<BookCollectionDetail, BaseViewHolder>(R.layout.list_collection) {

    /**
     * Setting a new code rebinds every row; an empty value makes convert fall back to the content
     * language stored in SPManager.
     */
    var langCode = ""
        set(langCode) {
            field=langCode
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: BookCollectionDetail) {
        val viewVLine = holder.getView<View>(R.id.v_line)
        val tvBookName = holder.getView<TextView>(R.id.tv_name)
        val tvAuthor = holder.getView<TextView>(R.id.tv_author)
        val tvBookDesc = holder.getView<TextView>(R.id.tvDesc)
        val ivItemImg = holder.getView<RoundedImageView>(R.id.ivBook)
        val ivItemBg = holder.getView<RoundedImageView>(R.id.cardView)
        val cardViewSquare = holder.getView<BkSingleRadiusCardView>(R.id.cardViewSquare)
        val view1 = holder.getView<View>(R.id.view1)


        val tvDropShadow = holder.getView<TextView>(R.id.tvDropShadow)
        val tvMiddle = holder.getView<TextView>(R.id.tvMiddle)


        val ivBookImg = holder.getView<RoundedImageView>(R.id.ivBook1)
        tvDropShadow.text = item.bookTitle
        tvMiddle.text = item.bookTitle
        //获取适合文字区域的行数
        val maxLines = TextViewUtils.getMaxLines(item.bookTitle, getPx(33), getPx(7f))
        // Both title copies get the same limit so they wrap identically and stay aligned over each
        // other.
        tvDropShadow.maxLines = maxLines
        tvMiddle.maxLines = maxLines


        // This is compared against the current data size, so the divider appears only under the
        // final item.
        if (holder.layoutPosition == data.size - 1) {
            viewVLine.visibility = View.VISIBLE
        } else {
            viewVLine.visibility = View.GONE
        }

        tvBookName.text = item.bookTitle
        tvAuthor.text = item.bookAuthor
        tvBookDesc.text = item.desc

        val langCode = if (TextUtils.isEmpty(langCode)) SPManager.getContentLanguage() else langCode

        // A non-empty bookCoverPath shows the regular image and hides the square card. Otherwise
        // the square cover path is loaded and the square card is shown. Either path may be null
        // and is handed to Glide as is.
        val bookCoverPath: String?= when {
            !TextUtils.isEmpty(item.bookCoverPath) -> {
                ivItemImg.visibility = View.VISIBLE
                cardViewSquare.visibility = View.GONE
                item.bookCoverPath
            }
            else -> {
                ivItemImg.visibility = View.GONE
                cardViewSquare.visibility = View.VISIBLE
                item.bookSquareCoverPath
            }
        }
        // A CustomTarget is used so that one decoded bitmap can feed ivItemImg, ivBookImg and
        // Palette.
        (ivItemBg.tag as? CustomTarget<*>)?.let { GlideTodev.with(ivItemBg).clear(it) }
        ivItemBg.tag = GlideTodev.with(ivItemBg)
            .asBitmap()
            .load(bookCoverPath)
            .into(object: CustomTarget<Bitmap?>() {
                // Clearing the request drops the cover from the views that show the bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    ivItemImg.setImageDrawable(placeholder)
                    ivBookImg.setImageDrawable(placeholder)
                }
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    //抽取图片色彩
                    val self = this
                    Palette.Builder(bitmap).generate {
                        if (ivItemBg.tag !== self) return@generate
                        //抽取色彩，如果没取到就使用默认颜色
                        val defColor = ContextCompat.getColor(context,R.color.accent_orange_tone)
                        if (it != null) {
                            // imageAlpha runs 0 to 255, so 51 draws the colour at 20% opacity.
                            // getLightMutedColor returns defColor when the image has no light
                            // muted swatch.
                            ivItemBg.imageAlpha = 51
                            ivItemBg.setImageDrawable(ColorDrawable(
                                it.getLightMutedColor(defColor)
                            ))
                        }
                        val dominantColor = it?.dominantSwatch?.rgb
                        // With no dominant swatch, view1 and the shadow title keep whatever colour
                        // they already had.
                        if (dominantColor != null) {
                            view1.setBackgroundColor(dominantColor)
                            tvDropShadow.setTextColor(dominantColor)
                        }
                    }
                    // These run right after Palette starts and before its callback, so the cover
                    // appears without waiting for colour extraction.
                    ivItemImg.setImageBitmap(bitmap)
                    ivBookImg.setImageBitmap(bitmap)
                }
            })
    }
}
