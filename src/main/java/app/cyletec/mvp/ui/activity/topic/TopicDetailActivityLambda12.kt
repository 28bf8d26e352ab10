/*
 * A BaseQuickAdapter item click listener that passes the held activity, the adapter, the clicked
 * view and the item position to TopicDetailActivity.initListener_lambda_24.
 */
package app.cyletec.mvp.ui.activity.topic

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class TopicDetailActivityLambda12(activity: TopicDetailActivity) : OnItemClickListener {

    private val activity = activity

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        TopicDetailActivity.initListener_lambda_24(activity,adapter,view,position);
    }
}
