package cn.fenvorio.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around each item of a list: left, right, top and bottom go to every item; first is
 * added before the first item and last after the last one, along the list's orientation (a
 * negative last cancels the trailing space). Two arguments are (horizontal, vertical).
 */
open class SpacesItemDecoration @JvmOverloads constructor(
    private val left: Int,
    private val right: Int,
    private val top: Int,
    private val bottom: Int,
    private val first: Int = 0,
    private val last: Int = 0
) : RecyclerView.ItemDecoration() {

    constructor(horizontal: Int, vertical: Int) : this(horizontal, horizontal, vertical, vertical)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (position == 0) {
            if (horizontal) outRect.left += first else outRect.top += first
        }
        if (position == count - 1) {
            if (horizontal) outRect.right += last else outRect.bottom += last
        }
    }
}
