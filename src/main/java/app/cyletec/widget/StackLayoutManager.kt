package app.cyletec.widget

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Horizontal card stack: the selected card lies in front, the next ones are stacked behind it,
 * each shifted right by [offsetDp] dp and a little smaller; swiping moves the front card off to
 * the left. When a swipe or smoothScrollToPosition settles, the card in front is reported to
 * [listener] and to the OnSmoothScrollFinishedListener.
 */
class StackLayoutManager(context: Context, offsetDp: Int) : RecyclerView.LayoutManager() {

    interface OnStackItemSelectedListener {
        fun onStackItemSelected(position: Int)
    }

    interface OnSmoothScrollFinishedListener {
        fun onSmoothScrollFinished(position: Int)
    }

    var listener: OnStackItemSelectedListener? = null
    private var finishedListener: OnSmoothScrollFinishedListener? = null
    private val offset = offsetDp * context.resources.displayMetrics.density
    private var scroll = 0f
    private var itemWidth = 0
    private var animator: ValueAnimator? = null
    private var selected = -1
    private var pendingPosition = -1

    fun setOnSmoothScrollFinishedListener(l: OnSmoothScrollFinishedListener?) {
        finishedListener = l
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        scroll = scroll.coerceIn(0f, maxScroll(state.itemCount))
        fill(recycler, state.itemCount)
        if (pendingPosition >= 0) {
            scroll = (pendingPosition * itemWidth).toFloat().coerceIn(0f, maxScroll(state.itemCount))
            pendingPosition = -1
            fill(recycler, state.itemCount)
        }
        if (selected < 0) notifySelected()
    }

    private fun maxScroll(count: Int) = ((count - 1) * itemWidth).toFloat().coerceAtLeast(0f)

    private fun fill(recycler: RecyclerView.Recycler, count: Int) {
        detachAndScrapAttachedViews(recycler)
        if (itemWidth == 0) {
            val probe = recycler.getViewForPosition(0)
            measureChildWithMargins(probe, 0, 0)
            itemWidth = getDecoratedMeasuredWidth(probe).coerceAtLeast(1)
            recycler.recycleView(probe)
        }
        val current = (scroll / itemWidth).toInt()
        val fraction = scroll / itemWidth - current
        val last = minOf(count - 1, current + 3)
        // Back cards first, so the front card is drawn on top.
        for (i in last downTo current) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val left = paddingLeft + (width - paddingLeft - paddingRight - w - 3 * offset.toInt()) / 2
            val top = paddingTop + (height - paddingTop - paddingBottom - h) / 2
            layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            val depth = i - current - fraction
            if (depth < 0) {
                view.translationX = depth * itemWidth
                view.scaleX = 1f
                view.scaleY = 1f
            } else {
                view.translationX = depth * offset
                val scale = 1f - 0.08f * depth
                view.scaleX = scale
                view.scaleY = scale
            }
        }
        for (scrap in recycler.scrapList.toList()) removeAndRecycleView(scrap.itemView, recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val old = scroll
        scroll = (scroll + dx).coerceIn(0f, maxScroll(state.itemCount))
        fill(recycler, state.itemCount)
        return (scroll - old).roundToInt()
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) animator?.cancel()
        if (state == RecyclerView.SCROLL_STATE_IDLE && itemWidth > 0) {
            smoothScrollToPosition((scroll / itemWidth).roundToInt(), null)
        }
    }

    override fun scrollToPosition(position: Int) {
        scroll = (position * itemWidth).toFloat()
        pendingPosition = if (itemWidth == 0) position else -1
        selected = -1
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        smoothScrollToPosition(position, null)
    }

    /** Moves the stack until card [position] is in front, then reports it. */
    fun smoothScrollToPosition(position: Int, l: OnSmoothScrollFinishedListener?) {
        if (position < 0 || position >= itemCount) return
        animator?.cancel()
        val target = (position * itemWidth).toFloat()
        if (abs(target - scroll) < 1f) {
            scroll = target
            requestLayout()
            notifySelected(l)
            return
        }
        var done = 0f
        animator = ValueAnimator.ofFloat(0f, target - scroll).setDuration(250).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val now = it.animatedValue as Float
                scroll += now - done
                done = now
                requestLayout()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                var cancelled = false
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (cancelled) return
                    scroll = target
                    requestLayout()
                    notifySelected(l)
                }
            })
            start()
        }
    }

    private fun notifySelected(l: OnSmoothScrollFinishedListener? = null) {
        if (itemWidth == 0 || itemCount == 0) return
        val position = (scroll / itemWidth).roundToInt().coerceIn(0, itemCount - 1)
        (l ?: finishedListener)?.onSmoothScrollFinished(position)
        if (position != selected) {
            selected = position
            listener?.onStackItemSelected(position)
        }
    }
}
