/*
 * setViewPager moves the page-change callback from the old pager to the new one. Page selections
 * only invalidate, and so do data changes once the caller registers adapterDataObserver on the
 * adapter itself, so onDraw rereads the page count and current item each time. Height defaults to
 * 12dp, and nothing is drawn for zero or one page.
 */
package cn.fenvorio.ui.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one per page of the ViewPager2 it is set on, the current page's dot filled.
 * adapterDataObserver, registered on the pager's adapter, redraws it when the pages change.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager2? = null
    /**
     * Pixels per dp, read once at construction.
     */
    private val density = resources.displayMetrics.density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4286F5") }
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#C2C2C2") }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = invalidate()
    }

    val adapterDataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = invalidate()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = invalidate()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = invalidate()
    }

    fun setViewPager(viewPager: ViewPager2?) {
        // Unregistered first so a replaced pager stops redrawing this view.
        this.viewPager?.unregisterOnPageChangeCallback(pageCallback)
        this.viewPager = viewPager
        viewPager?.registerOnPageChangeCallback(pageCallback)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((12 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val pager = viewPager ?: return
        val count = pager.adapter?.itemCount ?: 0
        if (count <= 1) return
        // A radius of 3dp with centres 12dp apart leaves a 6dp gap between dots.
        val radius = 3 * density
        val step = 12 * density
        // Centres the row. With width 300px, density 2 and four pages, step is 24 and the first
        // dot sits at (300 - 72) / 2 = 114, then 138, 162 and 186.
        var x = (width - step * (count - 1)) / 2f
        for (i in 0 until count) {
            canvas.drawCircle(x, height / 2f, radius, if (i == pager.currentItem) selectedPaint else normalPaint)
            x += step
        }
    }
}
