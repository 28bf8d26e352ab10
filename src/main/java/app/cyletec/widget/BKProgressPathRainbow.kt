package app.cyletec.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/** Rounded horizontal progress bar whose filled part runs through a rainbow gradient. */
class BKProgressPathRainbow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFEEEEEE") }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var maxProgress = 100
    private var currentProgress = 0

    fun setMaxProgress(max: Int) {
        maxProgress = max
        invalidate()
    }

    fun setCurrentProgress(progress: Int) {
        currentProgress = progress
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        barPaint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            intArrayOf(0xFFFF5E5E.toInt(), 0xFFFFC857.toInt(), 0xFF48C497.toInt(), 0xFF4A90E2.toInt(), 0xFF9B59B6.toInt()),
            null, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        canvas.drawRoundRect(0f, 0f, width.toFloat(), h, h / 2, h / 2, backPaint)
        if (maxProgress <= 0) return
        val w = width * currentProgress.coerceIn(0, maxProgress) / maxProgress.toFloat()
        if (w > 0) canvas.drawRoundRect(0f, 0f, w.coerceAtLeast(h), h, h / 2, h / 2, barPaint)
    }
}
