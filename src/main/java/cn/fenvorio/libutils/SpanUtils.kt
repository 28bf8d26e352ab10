/*
 * Builds styled text piece by piece for a TextView: append starts a piece, the set… calls style
 * the piece appended last, and create applies the styles, sets the text (with link movement when
 * a piece is clickable) and returns it.
 */
package cn.fenvorio.libutils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * With a null textView, create only builds and returns the text.
 */
class SpanUtils(private val textView: TextView?) {
    private val builder = SpannableStringBuilder()
    /**
     * Offset where the last appended piece begins; pending styles cover start to the builder's
     * end.
     */
    private var start = 0
    private val pending = ArrayList<Any>()
    private var clickable = false

    fun append(text: CharSequence?): SpanUtils {
        // Flushing before moving start fixes the previous piece's styles to its own range:
        // append("ab").setBold().append("cd") bolds offsets 0–2 only.
        applyPending()
        start = builder.length
        builder.append(text ?: "")
        return this
    }

    fun setForegroundColor(color: Int) = style(ForegroundColorSpan(color))
    /**
     * isDp true reads size as dp, false as pixels.
     */
    fun setFontSize(size: Int, isDp: Boolean = false) = style(AbsoluteSizeSpan(size, isDp))
    fun setBold() = style(StyleSpan(Typeface.BOLD))
    fun setUnderline() = style(UnderlineSpan())
    fun setFontFamily(fontFamily: String) = style(TypefaceSpan(fontFamily))
    fun setSpans(vararg spans: Any): SpanUtils {
        spans.forEach { style(it) }
        return this
    }

    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils {
        clickable = true
        return style(clickSpan)
    }

    fun create(): SpannableStringBuilder {
        // Without this flush the last piece's styles would be lost.
        applyPending()
        textView?.let {
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            if (clickable) it.movementMethod = LinkMovementMethod.getInstance()
            it.text = builder
        }
        return builder
    }

    private fun style(span: Any): SpanUtils {
        pending.add(span)
        return this
    }

    private fun applyPending() {
        // EXCLUSIVE_EXCLUSIVE keeps later insertions at either edge outside the style.
        pending.forEach { builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // Cleared so one piece's styles never carry into the next.
        pending.clear()
    }

    companion object {
        @JvmStatic
        fun with(textView: TextView?): SpanUtils = SpanUtils(textView)
    }
}
