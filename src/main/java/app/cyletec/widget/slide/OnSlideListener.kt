package app.cyletec.widget.slide

import androidx.recyclerview.widget.RecyclerView

/** Events of a swipeable card stack (see ItemTouchHelperCallback). */
interface OnSlideListener<T> {
    /** The top card is being dragged; ratio runs from 0 (at rest) to ±1 (far enough to slide). */
    fun onSliding(viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int)

    /** The card holding t was slid away in direction (ItemTouchHelper.LEFT, RIGHT or UP). */
    fun onSlided(viewHolder: RecyclerView.ViewHolder, t: T, direction: Int)

    /** The last card is gone. */
    fun onClear()
}
