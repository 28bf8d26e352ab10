// Stand-in for StickyDecoration (com.gavin.com.library), not served here: group headers above a vertical list, the current one stuck to the top.
package com.gavin.com.library

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gavin.com.library.listener.PowerGroupListener

class PowerfulStickyDecoration private constructor(
    private val listener: PowerGroupListener,
    private val background: Int,
    private val cacheEnable: Boolean
) : RecyclerView.ItemDecoration() {

    class Builder private constructor(private val listener: PowerGroupListener) {
        companion object {
            @JvmStatic
            fun init(listener: PowerGroupListener) = Builder(listener)
        }

        private var background = Color.TRANSPARENT
        private var cacheEnable = false

        fun setGroupBackground(color: Int) = apply { background = color }
        fun setCacheEnable(enable: Boolean) = apply { cacheEnable = enable }
        fun build() = PowerfulStickyDecoration(listener, background, cacheEnable)
    }

    private val cache = HashMap<Int, View>()
    private val paint = Paint().apply { color = background }

    /** Drops the cached header views, so the next draw builds them from the current data. */
    fun clearCache() = cache.clear()

    private fun isFirstInGroup(position: Int): Boolean {
        val name = listener.getGroupName(position) ?: return false
        return position == 0 || name != listener.getGroupName(position - 1)
    }

    /** The header of [position]'s group, measured and laid out to the list's width. */
    private fun header(position: Int, parent: RecyclerView): View? {
        cache[position]?.let { return it }
        val view = listener.getGroupView(position) ?: return null
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        if (cacheEnable) cache[position] = view
        return view
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The gap is the header view's measured height, while the library reserves its configured
        // group height for each header.
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) outRect.top = header(position, parent)?.measuredHeight ?: 0
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var stuck = false
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || listener.getGroupName(position) == null) continue
            if (!stuck) {
                // The first visible item's group sticks to the top until the next group pushes it up.
                stuck = true
                val groupStart = (position downTo 0).first { isFirstInGroup(it) || it == 0 }
                val view = header(groupStart, parent) ?: continue
                var top = parent.paddingTop
                val next = (i + 1 until parent.childCount).map { parent.getChildAt(it) }
                    .firstOrNull { parent.getChildAdapterPosition(it).let { p -> p != RecyclerView.NO_POSITION && isFirstInGroup(p) } }
                if (next != null) top = minOf(top, next.top - view.measuredHeight - view.measuredHeight)
                draw(c, view, parent, top)
            } else if (isFirstInGroup(position)) {
                val view = header(position, parent) ?: continue
                draw(c, view, parent, child.top - view.measuredHeight)
            }
        }
    }

    private fun draw(c: Canvas, view: View, parent: RecyclerView, top: Int) {
        val left = parent.paddingLeft
        c.drawRect(left.toFloat(), top.toFloat(), (left + view.measuredWidth).toFloat(), (top + view.measuredHeight).toFloat(), paint)
        c.save()
        c.translate(left.toFloat(), top.toFloat())
        view.draw(c)
        c.restore()
    }
}
