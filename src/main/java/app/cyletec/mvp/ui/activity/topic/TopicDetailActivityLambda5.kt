/*
 * A click listener that hands the held activity and the clicked view to
 * TopicDetailActivity.initListener_lambda_15.
 */
package app.cyletec.mvp.ui.activity.topic

import android.view.View

class TopicDetailActivityLambda5(activity: TopicDetailActivity) : View.OnClickListener {

    private val activity = activity

    override fun onClick(v: View) {
        TopicDetailActivity.initListener_lambda_15(activity,v)
    }
}
