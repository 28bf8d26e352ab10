package app.cyletec.widget.slide

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets the top card of a SlideLayoutManager2 stack be swiped left, right or up. A swiped card's
 * item leaves dataList; the listener hears the drag ratio, the slid item and when the list is empty.
 */
class ItemTouchHelperCallback<T>(
    private val adapter: RecyclerView.Adapter<*>,
    private val dataList: MutableList<T>,
    private val listener: OnSlideListener<T>?
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val top = viewHolder.bindingAdapterPosition == 0
        return makeMovementFlags(0, if (top) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP else 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition.takeIf { it >= 0 } ?: viewHolder.layoutPosition
        if (position < 0 || position >= dataList.size) return
        viewHolder.itemView.setOnTouchListener(null)
        val item = dataList.removeAt(position)
        adapter.notifyDataSetChanged()
        listener?.onSlided(viewHolder, item, direction)
        if (dataList.isEmpty()) listener?.onClear()
    }

    override fun isItemViewSwipeEnabled() = false

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return
        val itemView = viewHolder.itemView
        val threshold = recyclerView.width * getSwipeThreshold(viewHolder)
        val up = dY < 0 && abs(dY) > abs(dX)
        val ratio = ((if (up) dY else dX) / threshold).coerceIn(-1f, 1f)
        itemView.rotation = if (up) 0f else ratio * SlideLayoutManager2.MAX_ROTATION
        val direction = when {
            up -> ItemTouchHelper.UP
            dX < 0 -> ItemTouchHelper.LEFT
            dX > 0 -> ItemTouchHelper.RIGHT
            else -> 0
        }
        // The cards behind move up a step as the top card leaves.
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val level = recyclerView.getChildLayoutPosition(child)
            if (level in 1 until SlideLayoutManager2.MAX_SHOW) {
                SlideLayoutManager2.place(child, level - abs(ratio))
            }
        }
        if (direction != 0) listener?.onSliding(viewHolder, ratio, direction)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
    }
}
