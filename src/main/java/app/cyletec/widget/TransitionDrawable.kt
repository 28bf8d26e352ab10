package app.cyletec.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Shows one of its images at a time; each startTransition cross-fades to the next one (after the
 * last comes the first again). May be started from any thread.
 */
open class TransitionDrawable(vararg drawables: Drawable?) : Drawable() {

    private val layers = drawables.filterNotNull()
    private var current = 0
    private var next = 0
    private var startTime = 0L
    private var duration = 0
    private var baseAlpha = 255
    private val mainHandler = Handler(Looper.getMainLooper())

    fun startTransition(durationMillis: Int) {
        mainHandler.post {
            if (layers.size < 2) return@post
            current = next
            next = (current + 1) % layers.size
            duration = durationMillis
            startTime = SystemClock.uptimeMillis()
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        if (layers.isEmpty()) return
        val progress = if (duration <= 0) 1f else ((SystemClock.uptimeMillis() - startTime).toFloat() / duration).coerceIn(0f, 1f)
        if (progress < 1f) {
            layers[current].alpha = baseAlpha
            layers[current].draw(canvas)
        }
        layers[next].alpha = (baseAlpha * progress).toInt()
        layers[next].draw(canvas)
        if (progress < 1f) invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        layers.forEach { it.bounds = bounds }
    }

    override fun getIntrinsicWidth() = layers.maxOfOrNull { it.intrinsicWidth } ?: -1

    override fun getIntrinsicHeight() = layers.maxOfOrNull { it.intrinsicHeight } ?: -1

    override fun setAlpha(alpha: Int) {
        baseAlpha = alpha
        layers.forEach { it.alpha = alpha }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) = layers.forEach { it.colorFilter = colorFilter }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
