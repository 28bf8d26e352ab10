/*
 * On each scroll, shows the top function bar once y reaches scrollViewDistance and fades the title
 * in as the offset grows. The title stays fully opaque from 32.getPx onward.
 */
package app.cyletec.mvp.ui.activity.topic

import android.view.View
import app.cyletec.extensions.getPx
import app.cyletec.widget.BkNestedScrollView

class TopicScrollChangedListener(
    private val scrollViewDistance: Int,
    private val activity: TopicDetailActivity,
) : BkNestedScrollView.OnScrollChanged {

    override fun onScroll(x: Int, y: Int, oldX: Int, oldY: Int) {
        activity.binding.conFuncBarTop.visibility =
            if (y >= scrollViewDistance) View.VISIBLE else View.GONE
        val minDis = 16.getPx
        val maxDis = 32.getPx
        // Below maxDis the alpha is (y - minDis) / (maxDis - minDis) as a float,
        // kept within 0 to 1.
        when {
            y >= maxDis -> {
                activity.binding.tvTitle.alpha = 1.0f
            }
            else -> {
                //处理标题栏动画
                activity.binding.tvTitle.alpha =
                    ((y - minDis).toFloat() / (maxDis - minDis)).coerceIn(0f, 1f)
            }
        }
    }
}
