package app.cyletec.widget

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.util.AttributeSet

/** The weekly chart's second line (the week before): a grey dashed LineChartView. */
class LineChartView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LineChartView(context, attrs, defStyleAttr) {

    class Data(val value: Int)

    init {
        val density = resources.displayMetrics.density
        linePaint.color = Color.parseColor("#FFBDBDBD")
        linePaint.pathEffect = DashPathEffect(floatArrayOf(4 * density, 4 * density), 0f)
        pointPaint.color = Color.parseColor("#FFBDBDBD")
    }

    @JvmName("setData2")
    fun setData(list: List<Data>) = setValues(list.map { it.value })
}
