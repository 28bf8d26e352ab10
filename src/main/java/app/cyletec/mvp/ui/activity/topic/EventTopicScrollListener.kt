/*
 * On every scroll callback, shows the top function bar once the offset y comes within 20.getPx of
 * scrollViewDistance, and hides it otherwise.
 */
package app.cyletec.mvp.ui.activity.topic

import android.view.View
import app.cyletec.extensions.getPx
import app.cyletec.widget.BkNestedScrollView

class EventTopicScrollListener(
    private val scrollViewDistance: Int,
    private val activity: TopicDetailActivity,
) : BkNestedScrollView.OnScrollChanged {

    override fun onScroll(x: Int, y: Int, oldX: Int, oldY: Int) {
        activity.binding.conFuncBarTop.visibility =
            if (y >= scrollViewDistance - 20.getPx) View.VISIBLE else View.GONE
    }


}
