// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served here: what a common navigator is made of.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import android.graphics.Rect

/** Hands the navigator its tab count, tab views and indicator. */
abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int
    abstract fun getIndicator(context: Context): IPagerIndicator?
    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView
}

/** Draws the mark under the current tab; the rects are the tabs' content bounds. */
interface IPagerIndicator {
    fun onPositionDataProvide(positions: List<Rect>)
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
}

interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)
    fun onDeselected(index: Int, totalCount: Int)
    fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
    fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
}
