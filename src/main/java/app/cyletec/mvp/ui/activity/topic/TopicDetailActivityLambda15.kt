/*
 * A SmartRefreshLayout refresh listener: each refresh calls TopicDetailActivity.onRefresh_lambda
 * with the held activity and the layout that fired it.
 */
package app.cyletec.mvp.ui.activity.topic

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TopicDetailActivityLambda15(activity: TopicDetailActivity) : OnRefreshListener {

    private val activity = activity

    override fun onRefresh(refreshLayout: RefreshLayout) {
        TopicDetailActivity.onRefresh_lambda(activity,refreshLayout);
    }
}
