package app.cyletec.widget.slide

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the first cards of the adapter out as a centred stack, item 0 in front (and first among
 * the children); the cards behind sit lower and smaller. Touching the front card starts its swipe
 * in the ItemTouchHelper.
 */
class SlideLayoutManager2(
    private val recyclerView: RecyclerView,
    private val itemTouchHelper: ItemTouchHelper
) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = minOf(state.itemCount, MAX_SHOW)
        for (position in 0 until count) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val left = (width - w) / 2
            val top = (height - h) / 2
            layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            view.translationZ = (MAX_SHOW - position).toFloat()
            place(view, position.toFloat())
            if (position == 0) {
                view.setOnTouchListener { v, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        itemTouchHelper.startSwipe(recyclerView.getChildViewHolder(v))
                    }
                    false
                }
            } else {
                view.setOnTouchListener(null)
            }
        }
    }

    companion object {
        const val MAX_SHOW = 3
        const val MAX_ROTATION = 15f
        private const val SCALE_STEP = 0.05f
        private const val TRANSLATE_STEP_DP = 14

        /** Puts a card at stack depth level (0 = front; fractions while the front card leaves). */
        fun place(view: View, level: Float) {
            val scale = 1 - SCALE_STEP * level
            view.scaleX = scale
            view.scaleY = scale
            view.translationY = level * TRANSLATE_STEP_DP * view.resources.displayMetrics.density
        }
    }
}
