/*
 * Draws a rounded gradient panel behind the layout's children. The panel's left corners are
 * squared off, and a flipped icon shape is cut out of its left edge. The init block reads the
 * styled attributes and then builds the paints with initPaint. onSizeChanged stores the size that
 * dispatchDraw uses, so the shape stays empty until the first layout. onMeasure can force the
 * height to match the width, and setBackgroundColor changes only the fill paint.
 */
package app.cyletec.widget.pk

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import app.cyletec.R

// pk class for blue style
class PkBlueConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0, 0) {
    companion object {
        /**
         * A one-entry attribute array for reading the theme's colorBackground, which is the
         * fallback when the layout declares no backgroundColor; index 0 of the result maps to it.
         */
        private val COLOR_BACKGROUND_ATTR = intArrayOf(android.R.attr.colorBackground)
    }

    /**
     * A lateinit fill paint, assigned by initPaint only after the color and alpha attributes have
     * been read.
     */
    private lateinit var paint: Paint
    private lateinit var bitmapPaint: Paint
    /**
     * The fallback corner radius. getDimension returns a default unchanged, so this is 8 pixels,
     * not 8 dp.
     */
    val DEFAULT_CORNERS: Float = 8.0F
    val DEFAULT_ALPHA: Float = 1.0F
    /**
     * Set only by onSizeChanged, so both stay 0 until the first layout and any earlier draw gets
     * an empty rectangle.
     */
    private var containerWidth = 0
    private var containerHeight = 0
    private var isSquare: Boolean = false

    private var backgroundColor: Int = 0
    private var corners: Float = 0F
    private var backgroundColorAlpha = 0F

    init {
        val bgTypedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FilletConstraintLayout)
        // Square mode follows the declared value of isSquare and is off when it is absent.
        isSquare = bgTypedArray.getBoolean(R.styleable.FilletConstraintLayout_isSquare, false)
        if (bgTypedArray.hasValue(R.styleable.FilletConstraintLayout_backgroundColor)) {
            val colorStateList =
                bgTypedArray.getColorStateList(R.styleable.FilletConstraintLayout_backgroundColor)
            // Only the list's default color is kept, so colors for other view states are never
            // applied.
            backgroundColor = colorStateList!!.defaultColor
        } else {
            val themeTypedArray = getContext().obtainStyledAttributes(COLOR_BACKGROUND_ATTR)
            backgroundColor = themeTypedArray.getColor(0, 0)
            themeTypedArray.recycle()
        }
        // A declared dimension arrives already converted to pixels, for example 8dp on a density-2
        // screen gives 16f.
        corners = bgTypedArray.getDimension(
            R.styleable.FilletConstraintLayout_cornerRadius,
            DEFAULT_CORNERS
        )
        backgroundColorAlpha =
            bgTypedArray.getFloat(R.styleable.FilletConstraintLayout_backgroundColorAlpha, DEFAULT_ALPHA)
        // The paint copies the color and alpha, so this call must come after both are read; the
        // array is recycled only afterwards.
        initPaint()
        bgTypedArray.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val mRect = RectF()
        mRect.left = 0f
        mRect.right = containerWidth.toFloat()
        mRect.top = 0f
        mRect.bottom = containerHeight.toFloat()
        val startColor = Color.parseColor("#FF0052FE")
        val endColor = Color.parseColor("#FFB200FF")
        // A diagonal gradient runs from the top-left to the bottom-right corner, and CLAMP holds
        // the end colors past those points.
        val linearGradient = LinearGradient(
            0f, 0f, containerWidth.toFloat(), containerHeight.toFloat(),
            startColor, endColor, Shader.TileMode.CLAMP
        )

        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_pk_blue)
        val matrix = Matrix()
        // A 180-degree rotation flips the icon both horizontally and vertically before it is cut
        // out.
        matrix.postRotate(180f)
        val blueBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        // DST_OUT cuts the bitmap's shape out of what is already drawn in the layer
        val xferModeOut = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        paint.shader = linearGradient
        // An offscreen layer lets DST_OUT erase only this panel's pixels, not whatever is already
        // drawn beneath the view.
        val layerId = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
        canvas.drawRoundRect(mRect, corners, corners, paint)
        // This rectangle covers the left part up to right minus corners and squares off the left
        // corners. For example, width 300 with corners 16 fills 0..284, so arcs remain only at the
        // right corners.
        canvas.drawRect(mRect.left, mRect.top, mRect.right - corners, mRect.bottom, paint)
        bitmapPaint.xfermode = xferModeOut
        // The icon's left 4 pixel columns fall outside the view, and only its opaque parts punch
        // holes.
        canvas.drawBitmap(blueBitmap, -4f, 0f, bitmapPaint)
        bitmapPaint.xfermode = null
        canvas.restoreToCount(layerId)

        // Children are drawn after the layer is restored, so they sit on top and are not cut.
        super.dispatchDraw(canvas)
    }

    /**
     * paint initial
     */
    private fun initPaint() {
        paint = Paint()
        paint.isAntiAlias = true
        paint.color = backgroundColor
        paint.alpha = (backgroundColorAlpha * 255).toInt()
        paint.strokeWidth = 20F
        bitmapPaint = Paint()
        bitmapPaint.isAntiAlias = true
        bitmapPaint.strokeWidth = 20F
    }

    /**
     * Width is taken from the spec size in every mode. Height follows the width in square mode and
     * otherwise the spec size, but UNSPECIFIED always uses the width. For example, width 400 with
     * AT_MOST 800 gives 400x800, or 400x400 when isSquare is set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = 0
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
                height = if (isSquare) widthSize else heightSize
            }
            MeasureSpec.UNSPECIFIED -> {
                height = widthSize
            }
            MeasureSpec.AT_MOST -> {
                height = if (isSquare) widthSize else heightSize
            }
        }
        setMeasuredDimension(widthSize, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        containerWidth = w
        containerHeight = h
    }

    /**
     * This updates only the fill paint, not the View background. Setting a color resets the alpha
     * to that color's own alpha, so the attribute alpha is reapplied, e.g. 0.5 gives 127.
     * postInvalidate allows calls from any thread.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        paint.color = color
        paint.alpha = (backgroundColorAlpha * 255).toInt()
        postInvalidate()
    }
}
