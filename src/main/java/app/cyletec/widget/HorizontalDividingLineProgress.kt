package app.cyletec.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Story-style progress: one short bar per card with small gaps, the bars up to the current card lit. */
class HorizontalDividingLineProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val gap = 4 * resources.displayMetrics.density
    private val onPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF48C497") }
    private val offPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33000000") }
    private var totalCount = 0
    private var currentIndex = 0

    fun setTotalCount(count: Int) {
        totalCount = count
        invalidate()
    }

    /** Lights the bars up to and including position (0-based). */
    fun updateUI(position: Int) {
        currentIndex = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (totalCount <= 0) return
        val h = height.toFloat()
        val w = (width - gap * (totalCount - 1)) / totalCount
        for (i in 0 until totalCount) {
            val left = i * (w + gap)
            canvas.drawRoundRect(left, 0f, left + w, h, h / 2, h / 2, if (i <= currentIndex) onPaint else offPaint)
        }
    }
}
