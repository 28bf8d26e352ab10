/*
 * Binds search-result books into list rows and colours every occurrence of the current search
 * keyword. A row shows either only a web-title text, when showWebTitle is set, or the full layout
 * with cover and text. The cover follows a two-way rule: a usable coverPath goes straight into the
 * main image, and otherwise a square cover is loaded as a bitmap whose dominant Palette colour
 * tints the card. Matching ignores case: title, subtitle and author are lowercased with the
 * default locale, and each match is coloured with color_FFB330 in a SpannableStringBuilder.
 * keyWord is state shared by every convert call, and updateHighlightUI replaces it and rebinds all
 * rows.
 */
package app.cyletec.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.mvp.model.entiry.BookModel
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkSingleRadiusCardView
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Locale

class BKSearchResultAdapter : BaseQuickAdapter<BookModel, BaseViewHolder>(R.layout.bk_item_search_result) {
    @JvmField
    var keyWord = ""

    override fun convert(holder: BaseViewHolder, item: BookModel) {
        val ivBookImg = holder.getView<RoundedImageView>(R.id.ivBookImg)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)
        val tvAuthor = holder.getView<TextView>(R.id.tvAuthor)
        val cardView = holder.getView<BkSingleRadiusCardView>(R.id.BkSingleRadiusCardView)
        val viewBg = holder.getView<View>(R.id.viewBg1)
        val tvTitleBac = holder.getView<TextView>(R.id.tvTitleBac)
        val tvTitleSecond = holder.getView<TextView>(R.id.tvTitleSecond)
        val ivBookImgMinor = holder.getView<RoundedImageView>(R.id.ivBookImgMinor)
        val llBookInfo = holder.getView<LinearLayout>(R.id.llBookInfo)
        val rlCover = holder.getView<RelativeLayout>(R.id.rlCover)
        val tvWebTitle = holder.getView<TextView>(R.id.tvWebTitle)
        (ivBookImgMinor.tag as? CustomTarget<*>)?.let { GlideTodev.with(context).clear(it) }
        ivBookImgMinor.tag = null
        // Web-title rows hide the whole cover area and skip all other binding, so the title,
        // subtitle and author views are left untouched for them.
        if (item.showWebTitle) {
            rlCover.visibility = View.GONE
            tvWebTitle.visibility = View.VISIBLE
        } else {
            rlCover.visibility = View.VISIBLE
            tvWebTitle.visibility = View.GONE

            // A cover path is usable only if it is non-empty and does not end with the text
            // "null"; anything else uses the square cover in the card.
            if (!TextUtils.isEmpty(item.coverPath) && item.coverPath?.endsWith("null") != true) {
                ivBookImg.visibility = View.VISIBLE
                cardView.visibility = View.GONE
                GlideTodev.with(context)
                    .load(item.coverPath)
                    .placeholder(R.drawable.ic_default_book)
                    .error(R.drawable.ic_default_book)
                    .into(ivBookImg)
            } else {
                ivBookImg.visibility = View.GONE
                cardView.visibility = View.VISIBLE
                // The bitmap is loaded with asBitmap into a CustomTarget so it can be passed to
                // Palette as well as shown in the minor image.
                ivBookImgMinor.tag = GlideTodev.with(context)
                    .asBitmap()
                    .load(item.squareCoverPath)
                    .placeholder(R.drawable.ic_default_book)
                    .error(R.drawable.ic_default_book)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                            val paletteBuilder = Palette.from(bitmap)
                            // Palette generation runs asynchronously; when there is no dominant
                            // swatch, the background and the backing title keep their current
                            // colours.
                            paletteBuilder.generate { palette ->
                                if (ivBookImgMinor.tag !== this) return@generate
                                val swatch = palette?.getDominantSwatch()
                                swatch?.run {
                                    viewBg.setBackgroundColor(rgb)
                                    tvTitleBac.setTextColor(rgb)
                                }

                            }
                            ivBookImgMinor.setImageBitmap(bitmap)
                        }

                        // When the request is cleared, the placeholder replaces the bitmap Glide
                        // is releasing.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            ivBookImgMinor.setImageDrawable(placeholder)
                        }
                    })
            }

            // 重新计算标题行数
            val titleLineNum = TextViewUtils.getMaxLines(item.title, getPx(31), getPx(6f))
            // Both backing title views share one limit worked out from the title and the pixel
            // values of getPx(31) and getPx(6f), so they wrap alike.
            tvTitleBac.maxLines = titleLineNum
            tvTitleSecond.maxLines = titleLineNum

            // tvTitle is filled further down, either plain or with highlights.
            tvTitleBac.text = item.title
            tvTitleSecond.text = item.title

            val title = item.title
            val subTitle = item.subTitle
            val author = item.author
            if (keyWord.isNotEmpty()) {
                // The lowercase copies are used only to find matches, and the spans go on the
                // original-case builders at the same indices. For example, keyword "har" finds
                // "Harry" at 0 and colours "Har" as written.
                val lowerTitle = title.lowercase(Locale.getDefault())
                val lowerSubTitle = subTitle.lowercase(Locale.getDefault())
                val lowerAuthor = author.lowercase(Locale.getDefault())
                val lowerKeyWord = keyWord.lowercase(Locale.getDefault())
                val spannableTitle = SpannableStringBuilder(title)
                val spannableSubTitle = SpannableStringBuilder(subTitle)
                val spannableAuthor = SpannableStringBuilder(author)
                var index = lowerTitle.indexOf(lowerKeyWord, 0)
                var subIndex = lowerSubTitle.indexOf(lowerKeyWord, 0)
                var authorIndex = lowerAuthor.indexOf(lowerKeyWord, 0)
                // Matches are found left to right, and each new search starts at the end of the
                // last match, so overlaps are skipped. With "aa" in "aaa", only range 0..2 is
                // coloured, because indexOf("aa", 2) returns -1.
                while (index >= 0) {
                    // end is clamped to the text length so setSpan never receives an end past the
                    // text, and the index < end check skips empty ranges.
                    val end = (index + keyWord.length).coerceAtMost(spannableTitle.length)
                    if (index < end) {
                        // Each match gets a new ForegroundColorSpan, because setting the same span
                        // object again would move it instead of adding a second one. With
                        // EXCLUSIVE_EXCLUSIVE, text inserted at either edge of a match is not
                        // coloured.
                        spannableTitle.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_FFB330
                                )
                            ), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    index = lowerTitle.indexOf(lowerKeyWord, index + keyWord.length)
                    if (index == -1) {
                        break
                    }
                }
                // The subtitle is scanned with the same stepping and clamping as the title.
                while (subIndex >= 0) {
                    val end = (subIndex + keyWord.length).coerceAtMost(spannableSubTitle.length)
                    if (subIndex < end) {
                        spannableSubTitle.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_FFB330
                                )
                            ), subIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    subIndex = lowerSubTitle.indexOf(lowerKeyWord, subIndex + keyWord.length)
                    if (subIndex == -1) {
                        break
                    }
                }
                // The author is scanned with the same stepping and clamping as the title.
                while (authorIndex >= 0) {
                    val end = (authorIndex + keyWord.length).coerceAtMost(spannableAuthor.length)
                    if (authorIndex < end) {
                        spannableAuthor.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_FFB330
                                )
                            ), authorIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    authorIndex = lowerAuthor.indexOf(lowerKeyWord, authorIndex + keyWord.length)
                    if (authorIndex == -1) {
                        break
                    }
                }
                // The builders are set even when nothing matched; in that case they show the plain
                // text.
                tvTitle.text = spannableTitle
                tvSubTitle.text = spannableSubTitle
                tvAuthor.text = spannableAuthor
            } else {
                tvTitle.text = title
                tvSubTitle.text = subTitle
                tvAuthor.text = author
            }
            val minHeight = getPx(96)
            llBookInfo.post {
                llBookInfo.height
                val cs = ConstraintSet()
            }
        }
    }

    /**
     * Stores the new keyword, then notifyDataSetChanged makes every bound row run convert again,
     * so the highlights are recomputed with the new keyword.
     */
    fun updateHighlightUI(keyWord: String) {
        this.keyWord = keyWord
        notifyDataSetChanged()
    }
}
