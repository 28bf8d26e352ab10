// Stand-in for RecyclerViewDivider (com.fondesa.recyclerviewdivider), not served here: even gaps between (and around) list and grid items.
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration private constructor(private val size: Int, private val sides: Boolean) : RecyclerView.ItemDecoration() {
    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }

    class Builder(private val context: Context) {
        private var size = 1
        private var sides = false

        /** Leaves the gaps empty: the only kind of divider this stand-in makes. */
        fun asSpace() = this
        fun size(size: Int, sizeUnit: Int = TypedValue.COMPLEX_UNIT_PX) = apply {
            this.size = TypedValue.applyDimension(sizeUnit, size.toFloat(), context.resources.displayMetrics).toInt()
        }
        fun showSideDividers() = apply { sides = true }
        fun build() = DividerDecoration(size, sides)
    }

    fun addTo(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val manager = parent.layoutManager
        val vertical = (manager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        var spans = 1
        var span = 0
        var line = position
        var lastLine = count - 1
        if (manager is GridLayoutManager) {
            spans = manager.spanCount
            span = manager.spanSizeLookup.getSpanIndex(position, spans)
            line = manager.spanSizeLookup.getSpanGroupIndex(position, spans)
            lastLine = manager.spanSizeLookup.getSpanGroupIndex(count - 1, spans)
        }
        // Across the lines: the gaps are shared so every cell keeps the same width.
        val acrossStart = if (sides) size - span * size / spans else span * size / spans
        val acrossEnd = if (sides) (span + 1) * size / spans else size - (span + 1) * size / spans
        val alongStart = if (sides && line == 0) size else 0
        val alongEnd = if (line < lastLine || sides) size else 0
        // Left and top always count as start, so right-to-left and reversed layouts are not
        // mirrored, unlike the library, which mirrors them.
        if (vertical) outRect.set(acrossStart, alongStart, acrossEnd, alongEnd) else outRect.set(alongStart, acrossStart, alongEnd, acrossEnd)
    }
}
