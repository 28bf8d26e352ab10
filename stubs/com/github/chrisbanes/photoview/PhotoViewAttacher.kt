// Stand-in for PhotoView (com.github.chrisbanes.photoview), not served here: pinch, double-tap and drag zoom of an ImageView.
package com.github.chrisbanes.photoview

import android.graphics.Matrix
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView

fun interface OnViewTapListener {
    fun onViewTap(view: View, x: Float, y: Float)
}

class PhotoViewAttacher(private val imageView: ImageView) : View.OnTouchListener, View.OnLayoutChangeListener {
    private var minimumScale = 1f
    private var mediumScale = 1.75f
    private var maximumScale = 3f
    private var tapListener: OnViewTapListener? = null
    private val baseMatrix = Matrix()
    private val suppMatrix = Matrix()
    private val drawMatrix = Matrix()
    internal var baseScaleType = ImageView.ScaleType.FIT_CENTER

    private val scaleDetector = ScaleGestureDetector(imageView.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = (scale * detector.scaleFactor).coerceIn(minimumScale, maximumScale)
            suppMatrix.postScale(target / scale, target / scale, detector.focusX, detector.focusY)
            apply()
            return true
        }
    })

    private val gestureDetector = GestureDetector(imageView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Drags are never held to the image's edges and a fling does not carry on, whereas
            // PhotoView keeps the image within bounds and flings it.
            suppMatrix.postTranslate(-distanceX, -distanceY)
            apply()
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            tapListener?.onViewTap(imageView, e.x, e.y)
            return tapListener != null
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val next = when {
                scale < mediumScale -> mediumScale
                scale < maximumScale -> maximumScale
                else -> minimumScale
            }
            // The zoom jumps straight to the next level, while PhotoView animates it.
            setScale(next, e.x, e.y)
            return true
        }
    })

    init {
        imageView.scaleType = ImageView.ScaleType.MATRIX
        imageView.setOnTouchListener(this)
        imageView.addOnLayoutChangeListener(this)
        update()
    }

    /** The zoom on top of the fitted image: 1 when not zoomed. */
    val scale: Float
        get() = FloatArray(9).also { suppMatrix.getValues(it) }[Matrix.MSCALE_X]

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        tapListener = listener
    }

    /**
     * The levels are stored unchecked, unlike PhotoView, which throws IllegalArgumentException
     * unless minimum < medium < maximum.
     */
    fun setScaleLevels(minimumScale: Float, mediumScale: Float, maximumScale: Float) {
        this.minimumScale = minimumScale
        this.mediumScale = mediumScale
        this.maximumScale = maximumScale
    }

    fun setScale(scale: Float, focalX: Float, focalY: Float) {
        val target = scale.coerceIn(minimumScale, maximumScale)
        suppMatrix.postScale(target / this.scale, target / this.scale, focalX, focalY)
        apply()
    }

    /** Fits the drawable to the view again and drops any zoom. */
    fun update() {
        baseMatrix.reset()
        suppMatrix.reset()
        val d = imageView.drawable
        val w = imageView.width - imageView.paddingLeft - imageView.paddingRight
        val h = imageView.height - imageView.paddingTop - imageView.paddingBottom
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && w > 0 && h > 0) {
            val src = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            val dst = RectF(0f, 0f, w.toFloat(), h.toFloat())
            if (baseScaleType == ImageView.ScaleType.CENTER_CROP) {
                val s = maxOf(w / src.width(), h / src.height())
                baseMatrix.setScale(s, s)
                baseMatrix.postTranslate((w - src.width() * s) / 2, (h - src.height() * s) / 2)
            } else {
                // Every scale type but CENTER_CROP is fitted as FIT_CENTER, while PhotoView also
                // honours CENTER, CENTER_INSIDE, FIT_START, FIT_END and FIT_XY.
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
            }
        }
        apply()
    }

    private fun apply() {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(suppMatrix)
        imageView.imageMatrix = drawMatrix
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) v.performClick()
        return true
    }

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) update()
    }
}
