// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served here: a tab title whose entered part is painted in the clip colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

open class ClipPagerTitleView(context: Context) : View(context), IPagerTitleView {
    var text: String? = null
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private var textColor = Color.BLACK
    private var clipColor = Color.WHITE
    private var clipPercent = 0f
    private var clipFromLeft = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setClipColor(color: Int) {
        clipColor = color
        invalidate()
    }

    fun setTextSize(px: Float) {
        paint.textSize = px
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val label = text.orEmpty()
        val fm = paint.fontMetrics
        val w = paint.measureText(label).toInt() + paddingLeft + paddingRight
        val h = (fm.descent - fm.ascent).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val label = text.orEmpty()
        val x = (width - paint.measureText(label)) / 2
        val fm = paint.fontMetrics
        val y = (height - fm.descent - fm.ascent) / 2
        paint.color = textColor
        canvas.drawText(label, x, y, paint)
        if (clipPercent <= 0f) return
        canvas.save()
        val clipWidth = width * clipPercent
        if (clipFromLeft) canvas.clipRect(0f, 0f, clipWidth, height.toFloat()) else canvas.clipRect(width - clipWidth, 0f, width.toFloat(), height.toFloat())
        paint.color = clipColor
        canvas.drawText(label, x, y, paint)
        canvas.restore()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        clip(1f, true)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        clip(0f, true)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        clip(1 - leavePercent, !leftToRight)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        clip(enterPercent, leftToRight)
    }

    private fun clip(percent: Float, fromLeft: Boolean) {
        clipPercent = percent
        clipFromLeft = fromLeft
        invalidate()
    }
}
