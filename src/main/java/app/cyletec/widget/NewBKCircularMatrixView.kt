package app.cyletec.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.cyletec.mvp.model.entiry.BkUserFocusModel
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A focus area as circles: the category in the middle and its sub-categories on a ring around it,
 * each circle sized by its share of the marks. setData lays the sub-categories out (mAngle and
 * subViewRadius of each SubDetail) and redraws.
 */
class NewBKCircularMatrixView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var model: BkUserFocusModel? = null
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4286F5") }
    private val subPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#A7C5F9") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#101F33")
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.density
    }

    fun setData(context: Context, model: BkUserFocusModel) {
        this.model = model
        val subs = model.subDetail
        val total = subs.sumOf { it.markCount }.coerceAtLeast(1)
        subs.forEachIndexed { index, sub ->
            sub.mAngle = 2 * Math.PI * index / subs.size
            sub.subViewRadius = 0.08 + 0.1 * sub.markCount / total
        }
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val model = model ?: return
        val size = min(width, height).toFloat()
        val cx = width / 2f
        val cy = height / 2f
        val centerRadius = size * 0.16f
        val ring = size * 0.34f
        for (sub in model.subDetail) {
            val x = cx + ring * cos(sub.mAngle).toFloat()
            val y = cy + ring * sin(sub.mAngle).toFloat()
            canvas.drawCircle(x, y, size * sub.subViewRadius.toFloat(), subPaint)
            canvas.drawText(sub.name, x, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        }
        canvas.drawCircle(cx, cy, centerRadius, centerPaint)
        canvas.drawText(model.name, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}
