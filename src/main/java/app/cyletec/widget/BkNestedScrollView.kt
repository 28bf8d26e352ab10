package app.cyletec.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** NestedScrollView that reports each scroll change to one listener. */
open class BkNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    fun interface OnScrollChanged {
        fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    private var onScrollChanged: OnScrollChanged? = null

    fun setOnScrollChanged(listener: OnScrollChanged?) {
        onScrollChanged = listener
    }

    fun setOnScrollChanged(onScrollY: (Int) -> Unit) {
        onScrollChanged = OnScrollChanged { _, y, _, _ -> onScrollY(y) }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChanged?.onScroll(l, t, oldl, oldt)
    }
}
