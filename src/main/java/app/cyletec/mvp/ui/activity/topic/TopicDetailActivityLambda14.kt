/*
 * A click listener that hands the held activity and the clicked view to
 * TopicDetailActivity.initListener_lambda_7.
 */
package app.cyletec.mvp.ui.activity.topic

import android.view.View

class TopicDetailActivityLambda14(activity: TopicDetailActivity) : View.OnClickListener {

    private val activity = activity

    override fun onClick(v: View) {
        TopicDetailActivity.initListener_lambda_7(activity,v);
    }
}
