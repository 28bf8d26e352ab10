package cn.fenvorio.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing in a vertical grid of spanCount columns: left, right, top and bottom go to every cell;
 * first is added above the first row and last below the last row.
 */
open class GridSpacesItemDecoration @JvmOverloads constructor(
    private val spanCount: Int,
    private val left: Int,
    private val right: Int,
    private val top: Int,
    private val bottom: Int,
    private val first: Int = 0,
    private val last: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val count = parent.adapter?.itemCount ?: 0
        if (position < spanCount) outRect.top += first
        if (position / spanCount == (count - 1) / spanCount) outRect.bottom += last
    }
}
