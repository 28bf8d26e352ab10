package app.cyletec.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Seek bar with one stop per scale label: a track with a tick per stop, the labels under it
 * (setShowScale) and a thumb on the selected stop. Dragging reports before/while/after sliding.
 */
abstract class ScaleSeekBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE0E0E0"); strokeWidth = 2 * density }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF48C497"); strokeWidth = 2 * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF48C497") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF666666")
        textSize = 12 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val thumbRadius = 10 * density
    private var showScale = true

    protected var labels: List<String> = emptyList()
        set(value) {
            field = value
            current = current.coerceIn(0, (value.size - 1).coerceAtLeast(0))
            invalidate()
        }

    protected var current: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    fun setShowScale(show: Boolean) {
        showScale = show
        invalidate()
    }

    protected abstract fun beforeSliding(position: Int, text: String)
    protected abstract fun sliding(position: Int, text: String)
    protected abstract fun endSliding(position: Int, text: String)

    private fun stopX(index: Int): Float {
        val start = paddingLeft + thumbRadius
        val end = width - paddingRight - thumbRadius
        return if (labels.size < 2) start else start + (end - start) * index / (labels.size - 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = (thumbRadius * 2 + 24 * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = paddingTop + thumbRadius
        canvas.drawLine(stopX(0), y, stopX(labels.size - 1), y, trackPaint)
        if (labels.isEmpty()) return
        canvas.drawLine(stopX(0), y, stopX(current), y, activePaint)
        for (i in labels.indices) {
            canvas.drawCircle(stopX(i), y, 3 * density, if (i <= current) activePaint else trackPaint)
            if (showScale) canvas.drawText(labels[i], stopX(i), y + thumbRadius + 16 * density, textPaint)
        }
        canvas.drawCircle(stopX(current), y, thumbRadius, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (labels.isEmpty() || !isEnabled) return false
        val nearest = labels.indices.minByOrNull { kotlin.math.abs(stopX(it) - event.x) } ?: 0
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                beforeSliding(current, labels[current])
                if (nearest != current) { current = nearest; sliding(current, labels[current]) }
            }
            MotionEvent.ACTION_MOVE -> if (nearest != current) { current = nearest; sliding(current, labels[current]) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                endSliding(current, labels[current])
            }
        }
        return true
    }
}
