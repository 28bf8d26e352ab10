package app.cyletec.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.cyletec.R

/**
 * ConstraintLayout with a rounded-rectangle background (the "fillet"). Attributes of the
 * FilletConstraintLayout styleable: isSquare (height follows width), backgroundColor (default the
 * theme's colorBackground), cornerRadius (default 8 px) and backgroundColorAlpha (0..1, default 1).
 */
class FilletConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var isSquare = false
    private var corners = 8f
    private var backgroundColorAlpha = 1f

    init {
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.FilletConstraintLayout, defStyleAttr, 0)
        isSquare = a.getBoolean(R.styleable.FilletConstraintLayout_isSquare, false)
        var color = a.getColorStateList(R.styleable.FilletConstraintLayout_backgroundColor)?.defaultColor
        if (color == null) {
            val theme = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground))
            color = theme.getColor(0, 0)
            theme.recycle()
        }
        corners = a.getDimension(R.styleable.FilletConstraintLayout_cornerRadius, corners)
        backgroundColorAlpha = a.getFloat(R.styleable.FilletConstraintLayout_backgroundColorAlpha, backgroundColorAlpha)
        a.recycle()
        setBackgroundColor(color)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, if (isSquare) widthMeasureSpec else heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, corners, corners, paint)
        super.onDraw(canvas)
    }

    override fun setBackgroundColor(color: Int) {
        paint.color = color
        paint.alpha = (backgroundColorAlpha * 255).toInt()
        invalidate()
    }

}
