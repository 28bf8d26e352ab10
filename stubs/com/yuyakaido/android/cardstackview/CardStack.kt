// Stand-in for CardStackView (com.yuyakaido.android.cardstackview), not served here: a swipeable stack of cards on a RecyclerView.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        @JvmField val HORIZONTAL = listOf(Left, Right)
    }
}

enum class StackFrom { None, Top, Bottom }

enum class SwipeableMethod { AutomaticAndManual, Automatic, Manual, None }

interface CardStackListener {
    fun onCardDragging(direction: Direction?, ratio: Float)
    fun onCardSwiped(direction: Direction?)
    fun onCardRewound()
    fun onCardCanceled()
    fun onCardAppeared(view: View?, position: Int)
    fun onCardDisappeared(view: View?, position: Int)
}

/**
 * swipe() here removes the top card at once, always to the right, and calls onCardDisappeared and
 * onCardSwiped immediately. CardStackView instead animates the card off the screen using the
 * layout manager's SwipeAnimationSetting, whose direction can be set to something other than
 * right.
 */
class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    /** Swipes the top card away to the right, as a user's swipe would. */
    fun swipe() {
        (layoutManager as? CardStackLayoutManager)?.swipeTop(Direction.Right)
    }
}

/**
 * Lays the cards from [topPosition] on top of each other, each one behind smaller and shifted.
 * Dragging moves and tilts the top card; released past the threshold it is swiped, else it returns.
 */
class CardStackLayoutManager(context: Context, private val listener: CardStackListener) : RecyclerView.LayoutManager() {
    private val density = context.resources.displayMetrics.density
    private var stackFrom = StackFrom.None
    private var visibleCount = 3
    private var translationInterval = 8f
    private var scaleInterval = 0.95f
    private var swipeThreshold = 0.3f
    private var maxDegree = 20f
    private var directions = Direction.HORIZONTAL
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var swipeableMethod = SwipeableMethod.AutomaticAndManual
    private var overlayInterpolator: Interpolator = LinearInterpolator()
    private var dragX = 0
    private var dragY = 0
    private var appeared = -1

    var topPosition = 0
        private set

    fun setStackFrom(stackFrom: StackFrom) { this.stackFrom = stackFrom }
    fun setTranslationInterval(dp: Float) { translationInterval = dp }
    fun setScaleInterval(scale: Float) { scaleInterval = scale }
    fun setSwipeThreshold(ratio: Float) { swipeThreshold = ratio }
    fun setMaxDegree(degree: Float) { maxDegree = degree }
    fun setDirections(directions: List<Direction>) { this.directions = directions }
    fun setCanScrollHorizontal(can: Boolean) { canScrollHorizontal = can }
    fun setCanScrollVertical(can: Boolean) { canScrollVertical = can }
    fun setSwipeableMethod(method: SwipeableMethod) { swipeableMethod = method }
    fun setOverlayInterpolator(interpolator: Interpolator) { overlayInterpolator = interpolator }

    private val manual get() = swipeableMethod == SwipeableMethod.AutomaticAndManual || swipeableMethod == SwipeableMethod.Manual

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

    override fun canScrollHorizontally() = manual && canScrollHorizontal
    override fun canScrollVertically() = manual && canScrollVertical

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (topPosition > state.itemCount) topPosition = state.itemCount
        val last = minOf(state.itemCount, topPosition + visibleCount) - 1
        for (position in last downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val depth = position - topPosition
            val scale = Math.pow(scaleInterval.toDouble(), depth.toDouble()).toFloat()
            view.scaleX = scale
            view.scaleY = scale
            view.translationY = when (stackFrom) {
                StackFrom.Bottom -> depth * translationInterval * density
                StackFrom.Top -> -depth * translationInterval * density
                StackFrom.None -> 0f
            }
            view.translationX = if (depth == 0) dragX.toFloat() else 0f
            view.rotation = if (depth == 0 && width > 0) maxDegree * dragX / width else 0f
            if (depth == 0) view.translationY += dragY
        }
        if (topPosition < state.itemCount && appeared != topPosition) {
            appeared = topPosition
            listener.onCardAppeared(findViewByPosition(topPosition), topPosition)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (topPosition >= itemCount) return 0
        dragX -= dx
        drag()
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (topPosition >= itemCount) return 0
        dragY -= dy
        drag()
        return dy
    }

    private fun drag() {
        val top = findViewByPosition(topPosition) ?: return
        top.translationX = dragX.toFloat()
        top.translationY = dragY.toFloat()
        top.rotation = if (width > 0) maxDegree * dragX / width else 0f
        listener.onCardDragging(direction(), if (width > 0) minOf(1f, abs(dragX).toFloat() / width) else 0f)
    }

    private fun direction(): Direction? = when {
        abs(dragX) >= abs(dragY) && dragX < 0 -> Direction.Left
        abs(dragX) >= abs(dragY) && dragX > 0 -> Direction.Right
        dragY < 0 -> Direction.Top
        dragY > 0 -> Direction.Bottom
        else -> null
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || (dragX == 0 && dragY == 0)) return
        val direction = direction()
        val passed = abs(dragX) > width * swipeThreshold || abs(dragY) > height * swipeThreshold
        if (passed && direction != null && direction in directions) {
            swipeTop(direction)
        } else {
            dragX = 0
            dragY = 0
            requestLayout()
            listener.onCardCanceled()
        }
    }

    internal fun swipeTop(direction: Direction) {
        if (topPosition >= itemCount) return
        val gone = findViewByPosition(topPosition)
        dragX = 0
        dragY = 0
        topPosition++
        listener.onCardDisappeared(gone, topPosition - 1)
        listener.onCardSwiped(direction)
        requestLayout()
    }

    override fun scrollToPosition(position: Int) {
        topPosition = position
        dragX = 0
        dragY = 0
        requestLayout()
    }
}
