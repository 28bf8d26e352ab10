/*
 * Binds quote cards and styles them from the theme currently held by
 * QuoteManager.currentSelectedSubQuoteTheme. The theme sets colours, typeface, text size,
 * alignment and an optional shadow copy of the text. After the bottom area is laid out, a posted
 * block caps the content height against maxQuoteContent and limits the source title's width. The
 * entry icon appears only for book quotes, and only while hideEntryOperation is false. Changing
 * maxQuoteContent, or calling hideEntry or showEntry, rebinds every row so convert recomputes
 * these rules. The theme is read on every bind, so rebinding is what makes a theme change visible.
 */
package app.cyletec.mvp.ui.adapter.quote

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import app.cyletec.R
import app.cyletec.donwload.font.FontDownloadByOkDownload
import app.cyletec.extensions.getPx
import app.cyletec.manager.QuoteManager
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.utils.ScreenUtils
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class QuoteAdapter : BaseQuickAdapter<QuoteData, BaseViewHolder>(R.layout.item_quote_card) {
    /**
     * Holds the entry icon of the most recently bound row only; each convert overwrites it.
     */
    var ivQuoteEntry: ImageView? = null
    /**
     * Height budget, in pixels, used by the posted block in convert. The setter rebinds all rows
     * so every card is re-capped against the new value.
     */
    var maxQuoteContent: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Changed only through hideEntry and showEntry, which both rebind all rows.
     */
    var hideEntryOperation: Boolean = false
        private set

    override fun convert(holder: BaseViewHolder, item: QuoteData) {
        val relQuoteDetail = holder.getView<RelativeLayout>(R.id.rel_quote_detail)
        val tvQuote = holder.getView<AppCompatTextView>(R.id.tv_quote)
        val tvBookTitle = holder.getView<TextView>(R.id.tv_book_title)
        val roundedBookImg = holder.getView<RoundedImageView>(R.id.rounded_book_img)
        val relQuoteBottom = holder.getView<ConstraintLayout>(R.id.rel_quote_bottom)
        val relQuoteContent = holder.getView<ConstraintLayout>(R.id.rel_quote_content)
        ivQuoteEntry = holder.getView<ImageView>(R.id.iv_quote_entry)

        val tvQuoteShadow = holder.getView<AppCompatTextView>(R.id.tv_quote_shadow)

        // The holder is not recycled, so heights, typefaces and fake-bold flags set on these views
        // are never handed to another quote's row.
        holder.setIsRecyclable(false)
        // The detail block needs margin support. Existing params are used as they are when they
        // already carry margins; otherwise they are wrapped in new MarginLayoutParams before the
        // top and bottom gaps are set.
        val detailLayoutParams = relQuoteDetail.layoutParams
        val mlp = if (detailLayoutParams is ViewGroup.MarginLayoutParams) {
            detailLayoutParams
        } else {
            ViewGroup.MarginLayoutParams(detailLayoutParams)
        }
        mlp.setMargins(
            0,
            ScreenUtils.getStatusBarHeight() + getPx(44) + getPx(48),  //距离状态栏+标题区域+二级TAB区域 的高度
            0,
            getPx(168) //距离底部类目+搜索的高度
        )
        relQuoteDetail.layoutParams = mlp

        GlideTodev.with(context).load(item.coverPath).placeholder(R.mipmap.default_book_cover_img)
            .error(R.mipmap.default_book_cover_img).into(roundedBookImg)
        tvBookTitle.text = "- ${item.sourceDesc}"
        // The entry icon shows only when the source is a book and the entry has not been hidden.
        if (item.sourceType != "book" || hideEntryOperation) {
            ivQuoteEntry?.visibility = View.GONE
        } else {
            ivQuoteEntry?.visibility = View.VISIBLE
        }
        tvQuote.text = item.content
        // The shadow view carries the same text as the quote. It is styled separately with
        // fontShadowColor and hidden when the theme has no shadow colour.
        tvQuoteShadow.text = item.content

        val themeCurrent = QuoteManager.currentSelectedSubQuoteTheme
        // Without a selected theme, no sizing, styling or icon choice is applied, and the views
        // keep their layout defaults.
        if (themeCurrent != null) {

            // 布局完成后再根据底部区域的尺寸限制内容高度和标题宽度
            relQuoteBottom.post {
                //如果是展示书籍封面，就要减掉封面和padding16
                if (themeCurrent.showCover && !TextUtils.isEmpty(item.coverPath)) {
                    roundedBookImg.visibility = View.VISIBLE
                    // The budget is maxQuoteContent minus the bottom area and getPx(16), minus
                    // getPx(116) more when the cover is shown. For example, with a budget of 1200,
                    // a bottom area 200 tall and getPx(16) giving 48, the cap without a cover is
                    // 952.
                    val max =
                        maxQuoteContent - getPx(116) - relQuoteBottom.height - getPx(16)
                    // The content is only ever shrunk, never grown. With a cap of 952, content
                    // 1000 tall becomes 952 and content 900 tall is left alone.
                    if (relQuoteContent.height > max) {
                        val layoutParams = relQuoteContent.layoutParams
                        layoutParams.height = max
                        relQuoteContent.layoutParams = layoutParams
                    }
                } else {
                    roundedBookImg.visibility = View.GONE
                    val max =
                        maxQuoteContent - relQuoteBottom.height - getPx(16)
                    if (relQuoteContent.height > max) {
                        val layoutParams = relQuoteContent.layoutParams
                        layoutParams.height = max
                        relQuoteContent.layoutParams = layoutParams
                    }
                }

                // This runs inside post, after layout, so the bottom area's width is real rather
                // than 0. Book quotes get getPx(32) less title width than other sources.
                val width = relQuoteBottom.width
                if (item.sourceType != "book")
                    tvBookTitle.maxWidth = width
                else
                    tvBookTitle.maxWidth = width - getPx(32)
            }

            // Color.parseColor throws on a malformed colour string. The outer catch then skips
            // every later step of this block: fonts, size, alignment and shadow visibility.
            try {
                if (!TextUtils.isEmpty(themeCurrent.fontColor)) {
                    tvQuote.setTextColor(Color.parseColor(themeCurrent.fontColor))
                    tvBookTitle.setTextColor(Color.parseColor(themeCurrent.fontColor))
                }
                if (!TextUtils.isEmpty(themeCurrent.fontShadowColor)) {
                    tvQuoteShadow.setTextColor(Color.parseColor(themeCurrent.fontShadowColor))
                }

                // The font is picked by theme id. "cyletec_theme1" and an empty id use the bundled
                // Frank Ruhl font, and "cyletec_theme2" uses Roboto drawn fake-bold. Any other id
                // uses its downloaded fontPath, or Roboto when that path is empty. Each load has
                // its own catch, so a failed font leaves the current typeface without stopping the
                // rest of the styling.
                when (themeCurrent._id) {
                    "cyletec_theme1", "" -> {
                        try {
                            val typeface: Typeface =
                                Typeface.createFromAsset(
                                    context.assets,
                                    "fonts/frank_ruhl_libre_bold.ttf"
                                )
                            tvQuoteShadow.typeface = typeface
                            tvQuote.typeface = typeface
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    "cyletec_theme2" -> {
                        try {
                            val typeface: Typeface =
                                Typeface.createFromAsset(context.assets, "fonts/roboto.ttf")
                            tvQuoteShadow.paint.isFakeBoldText = true  //为这个字体加粗
                            tvQuote.paint.isFakeBoldText = true  //为这个字体加粗
                            tvQuoteShadow.setTypeface(typeface)
                            tvQuote.setTypeface(typeface)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    else -> {
                        try {
                            // The downloaded file is resolved through
                            // FontDownloadByOkDownload.getDownloadPath. An exception while
                            // creating the typeface is caught just below.
                            val typeface: Typeface = if (!TextUtils.isEmpty(themeCurrent.fontPath)) {
                                Typeface.createFromFile(
                                    FontDownloadByOkDownload.getDownloadPath(
                                        themeCurrent.fontPath
                                    )
                                )
                            } else {
                                Typeface.createFromAsset(context.assets, "fonts/roboto.ttf")
                            }
                            tvQuoteShadow.setTypeface(typeface)
                            tvQuote.setTypeface(typeface)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                // When the theme gives no size, defaults apply by id: 28 for theme1, 32 for theme2
                // and 24 for the rest, which includes an empty id. Each size is applied to both
                // views, and auto-size is configured to shrink the text down to 1 in steps of 1.
                if (TextUtils.isEmpty(themeCurrent.fontSize)) {
                    when (themeCurrent._id) {
                        "cyletec_theme1" -> {
                            tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                            tvQuoteShadow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                tvQuote,
                                1,
                                28,
                                1,
                                TypedValue.COMPLEX_UNIT_DIP
                            )
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                tvQuoteShadow,
                                1,
                                28,
                                1,
                                TypedValue.COMPLEX_UNIT_DIP
                            )
                        }
                        "cyletec_theme2" -> {
                            tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                            tvQuoteShadow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                tvQuote,
                                1,
                                32,
                                1,
                                TypedValue.COMPLEX_UNIT_DIP
                            )
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                tvQuoteShadow,
                                1,
                                32,
                                1,
                                TypedValue.COMPLEX_UNIT_DIP
                            )
                        }
                        else -> {
                            tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                            tvQuoteShadow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                tvQuote,
                                1,
                                24,
                                1,
                                TypedValue.COMPLEX_UNIT_DIP
                            )

                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                tvQuoteShadow,
                                1,
                                24,
                                1,
                                TypedValue.COMPLEX_UNIT_DIP
                            )
                        }
                    }
                } else {
                    // The same fontSize string is parsed as a float for the text size and, cut to
                    // an int, for the auto-size ceiling. "20" gives 20 sp text that auto-size may
                    // shrink. "20.5" gives 20.5 sp text with an auto-size ceiling of 20.
                    tvQuote.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        themeCurrent.fontSize.toFloat()
                    )
                    tvQuoteShadow.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        themeCurrent.fontSize.toFloat()
                    )
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        tvQuote, 1,
                        themeCurrent.fontSize.toFloat().toInt(), 1, TypedValue.COMPLEX_UNIT_DIP
                    )
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        tvQuoteShadow, 1,
                        themeCurrent.fontSize.toFloat().toInt(), 1, TypedValue.COMPLEX_UNIT_DIP
                    )
                }

                // Only the exact value "left" aligns the text to the start; any other value
                // centres it. A bias of 0 pins the source title to the start of its constraints,
                // and 0.5 centres it.
                if (themeCurrent.fontGravity == "left") {
                    //设置左边
                    tvQuote.gravity = Gravity.START
                    tvQuoteShadow.gravity = Gravity.START
                    val layoutParams = tvBookTitle.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.horizontalBias = 0f    //修改想要的属性
                    tvBookTitle.layoutParams = layoutParams  //赋值回去
                } else {
                    //设置居中
                    tvQuote.gravity = Gravity.CENTER_HORIZONTAL
                    tvQuoteShadow.gravity = Gravity.CENTER_HORIZONTAL
                    val layoutParams = tvBookTitle.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.horizontalBias = 0.5f    //修改想要的属性
                    tvBookTitle.layoutParams = layoutParams  //赋值回去
                }

                //没有设置shadowcolor时隐藏阴影文字
                if (TextUtils.isEmpty(themeCurrent.fontShadowColor)) {
                    tvQuoteShadow.visibility = View.GONE
                } else {
                    tvQuoteShadow.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This runs outside the try block, so the icon colour is still applied when styling
            // failed. Any value other than "white" selects the black icon.
            if (themeCurrent.functionIconColor == "white") {
                ivQuoteEntry?.setImageResource(R.drawable.instruction_white)
            } else {
                ivQuoteEntry?.setImageResource(R.drawable.instruction_black)
            }
        }

        // Registers the bottom area for the adapter's child-click callbacks.
        addChildClickViewIds(R.id.rel_quote_bottom)
    }

    /**
     * Rebinds every row, so convert hides the entry icon even on book quotes.
     */
    fun hideEntry() {
        hideEntryOperation = true
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row, so book quotes show the entry icon again.
     */
    fun showEntry() {
        hideEntryOperation = false
        notifyDataSetChanged()
    }
}
