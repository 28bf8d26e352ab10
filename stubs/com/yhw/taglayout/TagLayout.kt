// Stand-in for TagLayout (com.yhw.taglayout), not served here: tags from an adapter laid out in wrapping rows, clickable one by one.
package com.yhw.taglayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

abstract class TagAdapter {
    abstract fun getItemCount(): Int
    abstract fun onCreateView(parent: ViewGroup): View
    abstract fun onBindView(itemView: View, position: Int)
}

class TagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    interface OnItemClickListener {
        fun onItemClick(position: Int, view: View)
    }

    private var listener: OnItemClickListener? = null

    var adapter: TagAdapter? = null
        set(value) {
            field = value
            removeAllViews()
            value ?: return
            for (position in 0 until value.getItemCount()) {
                val view = value.onCreateView(this)
                value.onBindView(view, position)
                view.setOnClickListener { listener?.onItemClick(position, it) }
                addView(view)
            }
        }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun generateLayoutParams(attrs: AttributeSet?) = MarginLayoutParams(context, attrs)
    override fun generateDefaultLayoutParams() = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(p: LayoutParams?) = MarginLayoutParams(p)
    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams

    /** Places the children left to right, starting a new row when one does not fit; returns the height used. */
    private fun flow(maxWidth: Int, place: Boolean): Int {
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x + w > maxWidth - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            if (place) child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.measuredWidth, y + lp.topMargin + child.measuredHeight)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        return y + rowHeight + paddingBottom
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(flow(width, false), heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flow(r - l, true)
    }
}
