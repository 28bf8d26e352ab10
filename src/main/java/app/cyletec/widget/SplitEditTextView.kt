package app.cyletec.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Verification-code field: six digits, each drawn centred in its own box. */
class SplitEditTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val count = 6
    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = density; color = Color.parseColor("#FFCCCCCC")
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(count))
        isCursorVisible = false
        background = null
    }

    override fun onDraw(canvas: Canvas) {
        val gap = 8 * density
        val box = (width - gap * (count - 1)) / count
        val code = text?.toString() ?: ""
        val textPaint = paint.apply { color = currentTextColor; textAlign = Paint.Align.CENTER }
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        for (i in 0 until count) {
            val left = i * (box + gap)
            canvas.drawRoundRect(left, density, left + box, height - density, 4 * density, 4 * density, boxPaint)
            if (i < code.length) canvas.drawText(code[i].toString(), left + box / 2, baseline, textPaint)
        }
    }
}
