package app.cyletec.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** RelativeLayout (a donor line of the charity page) that grows no wider than 80% of the screen. */
class MaxWidthRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val max = (resources.displayMetrics.widthPixels * 0.8f).toInt()
        val size = MeasureSpec.getSize(widthMeasureSpec)
        val spec = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || size > max) {
            MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
        } else widthMeasureSpec
        super.onMeasure(spec, heightMeasureSpec)
    }
}
