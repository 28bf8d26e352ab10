package app.cyletec.widget

import android.content.Context
import android.util.AttributeSet

/** Font size picker of the reader: one stop per size index. */
class BkTextSizeSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScaleSeekBarView(context, attrs, defStyleAttr) {

    interface OnScaleSlideListener {
        fun onBeforeSliding(progress: Int, text: String?)
        fun onSliding(progress: Int, text: String?)
        fun onEndSliding(progress: Int, text: String?)
    }

    private var listener: OnScaleSlideListener? = null

    var scales: List<String>
        get() = labels
        set(value) { labels = value }

    var progress: Int
        get() = current
        set(value) { current = value }

    fun setOnScaleSlideListener(l: OnScaleSlideListener?) {
        listener = l
    }

    override fun beforeSliding(position: Int, text: String) { listener?.onBeforeSliding(position, text) }
    override fun sliding(position: Int, text: String) { listener?.onSliding(position, text) }
    override fun endSliding(position: Int, text: String) { listener?.onEndSliding(position, text) }
}
