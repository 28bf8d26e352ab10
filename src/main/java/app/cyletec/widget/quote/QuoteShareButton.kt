/*
 * Text button on a rounded background: each draw clips to a rounded rectangle with a 24dp radius
 * and fills it with mBackColor, or grey when disabled, then draws the text on top. Assigning
 * mBackColor redraws the button.
 */
package app.cyletec.widget.quote

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import app.cyletec.R

class QuoteShareButton : AppCompatTextView {
    private val paint = Paint()
    private val path = Path()
    
    private val disabledColor = ContextCompat.getColor(context, R.color.grey)
    var mBackColor = ContextCompat.getColor(context, R.color.colorWhite)
        set(value) {
            field = value
            invalidate()
        }
    
    /**
     * With a 48dp height this radius equals half the height, so both ends become full semicircles.
     */
    private val cornerRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics)
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        gravity = Gravity.CENTER
    }
    
    override fun onDraw(canvas: Canvas) {
        path.reset()
        // These local float copies shadow the view's width and height for the drawing calls below.
        val width = width.toFloat()
        val height = height.toFloat()
        path.addRoundRect(0f, 0f, width, height, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(path)
        
        if (isEnabled) {
            paint.reset()
            paint.style = Paint.Style.FILL
            paint.color = mBackColor
            canvas.drawRoundRect(0f, 0f, width, height, cornerRadius, cornerRadius, paint)
            // Non-white colours are darkened by drawing a partly transparent black layer over the
            // fill.
            if (mBackColor != ContextCompat.getColor(context, R.color.colorWhite)) {
                paint.color = Color.parseColor("#33000000")
                canvas.drawRoundRect(0f, 0f, width, height, cornerRadius, cornerRadius, paint)
            }
        } else {
            paint.color = disabledColor
            canvas.drawRoundRect(0f, 0f, width, height, cornerRadius, cornerRadius, paint)
        }
        // The text is drawn last, so it sits above the background and inside the clip.
        super.onDraw(canvas)
    }
}
