package cn.fenvorio.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing in a grid of spanCount columns: left, right, top and bottom go to every cell; first is
 * added left of the first column and last right of the last column.
 */
open class GridSpacesItemDecoration2(
    private val spanCount: Int,
    private val left: Int,
    private val right: Int,
    private val top: Int,
    private val bottom: Int,
    private val first: Int,
    private val last: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: spanCount
        val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: (position % spans)
        if (column == 0) outRect.left += first
        if (column == spans - 1) outRect.right += last
    }
}
