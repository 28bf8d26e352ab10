// Stand-in for BlurKit (io.alterac.blurkit), not served here: a frame whose background is a blurred copy of what lies under it.
package io.alterac.blurkit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout

class BlurLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val downscale = 8
    private var capturing = false
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    init {
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        // The window content is drawn again into the snapshot below; skip this view while it is.
        if (capturing) return
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        val root = rootView ?: return
        val w = width / downscale
        val h = height / downscale
        if (w <= 0 || h <= 0 || root === this) return
        val at = IntArray(2).also { getLocationInWindow(it) }
        val small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val snapshot = Canvas(small)
        snapshot.scale(1f / downscale, 1f / downscale)
        snapshot.translate(-at[0].toFloat(), -at[1].toFloat())
        capturing = true
        try {
            root.draw(snapshot)
        } finally {
            capturing = false
        }
        // Scaling the small snapshot back up with filtering smears it: that is the blur.
        canvas.drawBitmap(small, null, Rect(0, 0, width, height), paint)
        small.recycle()
    }
}
