/*
 * Image view drawn over a filled disc: each draw clips to a circle and fills it with mBackColor,
 * or grey while disabled, before the image paints inside that circle. Assigning mBackColor
 * triggers a redraw.
 */
package app.cyletec.widget.quote

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import app.cyletec.R

class QuoteLikeButton : AppCompatImageView {
    private val paint = Paint()
    private val path = Path()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val disabledColor = ContextCompat.getColor(context, R.color.grey)
    var mBackColor = ContextCompat.getColor(context, R.color.colorWhite)
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // Centre and radius both come from width, so the circle fills the top-left width-by-width
        // square, and any extra height stays clipped out.
        path.addCircle(width / 2f, width / 2f, width / 2f, Path.Direction.CW)
        canvas.clipPath(path)

        paint.reset()
        paint.style = Paint.Style.FILL
        if (isEnabled) {
            paint.color = mBackColor
            canvas.drawCircle(width / 2f, width / 2f, width / 2f, paint)
            // Any colour other than white gets a partly transparent black layer drawn over it,
            // which darkens the fill.
            if (mBackColor != ContextCompat.getColor(context, R.color.colorWhite)) {
                paint.color = Color.parseColor("#33000000")
                canvas.drawCircle(width / 2f, width / 2f, width / 2f, paint)
            }
        } else {
            paint.color = disabledColor
            canvas.drawCircle(width / 2f, width / 2f, width / 2f, paint)
        }
        super.onDraw(canvas)
    }
}
