/*
 * A click listener that hands the held activity and the clicked view to
 * TopicDetailActivity.initListener_lambda_22.
 */
package app.cyletec.mvp.ui.activity.topic

import android.view.View

class TopicDetailActivityLambda10(activity: TopicDetailActivity) : View.OnClickListener {

    private val activity = activity

    override fun onClick(v: View) {
        TopicDetailActivity.initListener_lambda_22(activity,v);
    }
}
