package app.cyletec.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.cyletec.mvp.model.entiry.BookCategory

/**
 * A row of sub-category tags (meant to sit in a HorizontalScrollView). Tapping a tag selects it
 * and reports its id; tapping the selected tag again clears the selection and reports "" (all).
 * After each selection the x offset that brings the tag into view is reported.
 */
class TagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnTagClickListener {
        fun onTagClick(key: String)
    }

    interface OnSmoothDistanceListener {
        fun onSmoothDistance(distance: Int)
    }

    var selectKey: String = ""
        private set
    private var tagClickListener: OnTagClickListener? = null
    private var smoothDistanceListener: OnSmoothDistanceListener? = null
    private val density = resources.displayMetrics.density

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        tagClickListener = listener
    }

    fun setOnSmoothDistanceListener(listener: OnSmoothDistanceListener?) {
        smoothDistanceListener = listener
    }

    fun setTags(tags: List<BookCategory>) {
        removeAllViews()
        val pad = (12 * density).toInt()
        for (tag in tags) {
            addView(TextView(context).apply {
                this.tag = tag._id
                text = tag.name
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(pad, pad / 2, pad, pad / 2)
                setOnClickListener { select(if (selectKey == tag._id) "" else tag._id, true) }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginEnd = (8 * density).toInt()
            })
        }
        refresh()
    }

    fun setSelectKey(key: String) = select(key, false)

    private fun select(key: String, fromUser: Boolean) {
        selectKey = key
        refresh()
        if (fromUser) tagClickListener?.onTagClick(key)
        val selected = (0 until childCount).map { getChildAt(it) }.firstOrNull { it.tag == key }
        post { smoothDistanceListener?.onSmoothDistance(((selected?.left ?: 0) - 16 * density).toInt().coerceAtLeast(0)) }
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            val view = getChildAt(i) as TextView
            val on = view.tag == selectKey
            view.setTextColor(if (on) Color.WHITE else Color.parseColor("#FF333333"))
            view.background = GradientDrawable().apply {
                cornerRadius = 16 * density
                setColor(if (on) Color.parseColor("#FF48C497") else Color.parseColor("#FFF2F2F2"))
            }
        }
    }
}
