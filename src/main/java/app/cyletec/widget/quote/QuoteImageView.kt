/*
 * Image view that clips everything it draws to a rectangle ending in a downward half-ellipse,
 * rebuilding the path on each draw before the image is painted.
 */
package app.cyletec.widget.quote

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatImageView

class QuoteImageView : AppCompatImageView {
    var mCanvasPath = Path()
    private val cornerRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        mCanvasPath.reset()
        mCanvasPath.addRect(0f, 0f, width.toFloat(), height - cornerRadius, Path.Direction.CW)
        // The oval spans the full width and twice the radius in height, and sweeping from 0 to 180
        // degrees keeps its lower half; e.g. height 100px and radius 30px give a rectangle over y
        // 0–70 and an arc over y 70–100.
        mCanvasPath.addArc(
            0f,
            height - 2 * cornerRadius,
            width.toFloat(),
            height.toFloat(),
            0f,
            180f
        )
        canvas.clipPath(mCanvasPath)
        super.onDraw(canvas)
    }
}
