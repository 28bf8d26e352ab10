package app.cyletec.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Daily-goal ring: a grey annulus with an arc over progress percent of it (full from 100 up). */
class AnnulusCustomizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val ringWidth = 3 * resources.displayMetrics.density
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = ringWidth; color = Color.parseColor("#FFE5E5E5")
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = ringWidth; strokeCap = Paint.Cap.ROUND; color = Color.parseColor("#FF48C497")
    }
    private val rect = RectF()
    private var progress = 0

    fun setProgress(percent: Int) {
        progress = percent.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height) - ringWidth
        rect.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        canvas.drawArc(rect, 0f, 360f, false, backPaint)
        if (progress > 0) canvas.drawArc(rect, -90f, 360f * progress / 100, false, arcPaint)
    }
}
