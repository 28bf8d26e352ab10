/*
 * Works in two passes: getItemOffsets opens a headerHeight gap above each group-start row, and
 * onDrawOver paints bands over the list. It draws one sticky band for the first visible row, plus
 * one in the gap of each later group start. Group starts and names come from the adapter; with any
 * other adapter type nothing is offset or drawn.
 */
package app.cyletec.mvp.ui.adapter.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Group headers for a LibraryNotesDetailAdapter list: a header band with the group name is drawn
 * above each row that starts a group, and the current group's header sticks to the top, pushed up
 * by the next one.
 */
class StickHeaderDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    /**
     * 40 dp in pixels, truncated; at density 2.5 this is 100.
     */
    private val headerHeight = (40 * density).toInt()
    private val padding = 16 * density
    private val backgroundPaint = Paint().apply { color = Color.parseColor("#FFF7F7F7") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF333333")
        textSize = 14 * context.resources.displayMetrics.scaledDensity
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? LibraryNotesDetailAdapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && adapter.isItemHeader(position)) outRect.top = headerHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? LibraryNotesDetailAdapter ?: return
        if (adapter.itemCount == 0) return
        var stickyDrawn = false
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val name = adapter.getGroupName(position) ?: ""
            // Only the first child with an adapter position enters here. When its top is below
            // headerHeight, its band sits in its own gap instead of at the edge.
            if (!stickyDrawn) {
                // The first visible row's group sticks to the top; the next group's header pushes it up.
                var bottom = maxOf(headerHeight, child.top)
                val next = position + 1
                // Push example with headerHeight 100: the first row spans -40..60 and the next row
                // starts a group, so the band's bottom drops from 100 to 60 and it is drawn at
                // -40..60.
                if (next < adapter.itemCount && adapter.isItemHeader(next) && child.bottom < bottom) {
                    bottom = child.bottom
                }
                drawHeader(c, parent, bottom - headerHeight, name)
                stickyDrawn = true
            } else if (adapter.isItemHeader(position)) {
                drawHeader(c, parent, child.top - headerHeight, name)
            }
        }
    }

    private fun drawHeader(c: Canvas, parent: RecyclerView, top: Int, name: String) {
        val bottom = top + headerHeight
        c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), backgroundPaint)
        // Centers the text: ascent is negative, so subtracting half of descent + ascent moves the
        // baseline down to the band's middle.
        val baseline = top + headerHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        c.drawText(name, parent.paddingLeft + padding, baseline, textPaint)
    }
}
