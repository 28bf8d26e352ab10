package app.cyletec.widget

import android.content.Context
import android.util.AttributeSet

/** Speed picker of the audio player: one stop per speed label. */
class BkAudioSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScaleSeekBarView(context, attrs, defStyleAttr) {

    interface OnScaleSlideListener {
        fun onBeforeSliding(position: Int, number: String)
        fun onSliding(position: Int, number: String)
        fun onEndSliding(position: Int, number: String)
    }

    private var listener: OnScaleSlideListener? = null

    fun setOnScaleSlideListener(l: OnScaleSlideListener?) {
        listener = l
    }

    fun setScales(list: List<String>) {
        labels = list
    }

    fun setProgress(position: Int) {
        current = position
    }

    override fun beforeSliding(position: Int, text: String) { listener?.onBeforeSliding(position, text) }
    override fun sliding(position: Int, text: String) { listener?.onSliding(position, text) }
    override fun endSliding(position: Int, text: String) { listener?.onEndSliding(position, text) }
}
