// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served here: a scrolling row of tabs over an indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    var adapter: CommonNavigatorAdapter? = null
    var leftPadding = 0

    private val titles = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var current = 0
    private var positions: List<Rect> = emptyList()

    /**
     * Tabs are built only on attach; the library's adapter can also rebuild them through
     * notifyDataSetChanged, which this stub lacks, so later adapter changes show only after the
     * next attach.
     */
    override fun onAttachToMagicIndicator() {
        removeAllViews()
        titles.removeAllViews()
        val adapter = adapter ?: return
        titles.setPadding(leftPadding, 0, 0, 0)
        val count = adapter.getCount()
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i)
            titles.addView(title as View, LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT))
            if (i == current) title.onSelected(i, count) else title.onDeselected(i, count)
        }
        val strip = FrameLayout(context)
        indicator = adapter.getIndicator(context)?.also { strip.addView(it as View, LayoutParams(MATCH_PARENT, MATCH_PARENT)) }
        strip.addView(titles, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        addView(HorizontalScrollView(context).apply {
            isHorizontalScrollBarEnabled = false
            isFillViewport = true
            addView(strip)
        }, LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        positions = (0 until titles.childCount).map { i ->
            val v = titles.getChildAt(i)
            Rect(v.left + v.paddingLeft, v.top + v.paddingTop, v.right - v.paddingRight, v.bottom - v.paddingBottom)
        }
        indicator?.onPositionDataProvide(positions)
        indicator?.onPageScrolled(current, 0f, 0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Both tabs here always get leftToRight true, whatever the swipe direction; the library
        // passes the actual direction.
        val count = titles.childCount
        (titles.getChildAt(position) as? IPagerTitleView)?.onLeave(position, count, positionOffset, true)
        (titles.getChildAt(position + 1) as? IPagerTitleView)?.onEnter(position + 1, count, positionOffset, true)
        val from = positions.getOrNull(position) ?: return
        val to = positions.getOrNull(position + 1) ?: from
        val center = from.centerX() + (to.centerX() - from.centerX()) * positionOffset
        (getChildAt(0) as? HorizontalScrollView)?.scrollTo((center - width / 2f).toInt(), 0)
    }

    override fun onPageSelected(position: Int) {
        current = position
        val count = titles.childCount
        for (i in 0 until count) {
            val title = titles.getChildAt(i) as IPagerTitleView
            if (i == position) title.onSelected(i, count) else title.onDeselected(i, count)
        }
        if (positions.isNotEmpty()) onPageScrolled(position, 0f, 0)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
