/*
 * A SmartRefreshLayout load-more listener: each load-more calls
 * TopicDetailActivity.onLoadMore_lambda with the held activity and the layout that fired it.
 */
package app.cyletec.mvp.ui.activity.topic

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class TopicDetailActivityLambda16(activity: TopicDetailActivity) : OnLoadMoreListener {

    private val activity = activity

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        TopicDetailActivity.onLoadMore_lambda(activity,refreshLayout);
    }
}
