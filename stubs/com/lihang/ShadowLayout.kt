// Stand-in for ShadowLayout (com.lihang), not served here: a frame with a soft shadow around its rounded card.
package com.lihang

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Shadow size, colour and corners are fixed here; the library reads them from its hl_ layout
     * attributes.
     */
    private val shadow = 6 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(shadow, 0f, shadow / 3, 0x33000000)
    }
    private val card = RectF()

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val inset = shadow.toInt()
        setPadding(paddingLeft + inset, paddingTop + inset, paddingRight + inset, paddingBottom + inset)
    }

    override fun onDraw(canvas: Canvas) {
        card.set(shadow, shadow, width - shadow, height - shadow)
        canvas.drawRoundRect(card, shadow, shadow, paint)
    }
}
