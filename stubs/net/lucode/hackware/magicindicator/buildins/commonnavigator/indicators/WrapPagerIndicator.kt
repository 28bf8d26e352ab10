// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served here: a filled pill around the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class WrapPagerIndicator(context: Context) : View(context), IPagerIndicator {
    var fillColor = Color.GRAY
    var horizontalPadding = 0
    var verticalPadding = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var positions: List<Rect> = emptyList()

    override fun onPositionDataProvide(positions: List<Rect>) {
        this.positions = positions
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val from = positions.getOrNull(position) ?: return
        val to = positions.getOrNull(position + 1) ?: from
        rect.set(
            from.left + (to.left - from.left) * positionOffset - horizontalPadding,
            from.top + (to.top - from.top) * positionOffset - verticalPadding,
            from.right + (to.right - from.right) * positionOffset + horizontalPadding,
            from.bottom + (to.bottom - from.bottom) * positionOffset + verticalPadding
        )
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (rect.isEmpty) return
        paint.color = fillColor
        // The corner radius is always half the pill's height here; the library's
        // WrapPagerIndicator uses a set roundRadius when one is given.
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint)
    }
}
