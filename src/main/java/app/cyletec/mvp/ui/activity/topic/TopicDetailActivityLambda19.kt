/*
 * A click listener that hands the held activity and the clicked view to
 * TopicDetailActivity.onClick_lambda_19.
 */
package app.cyletec.mvp.ui.activity.topic

import android.view.View

class TopicDetailActivityLambda19(activity: TopicDetailActivity) : View.OnClickListener {

    private val activity = activity

    override fun onClick(v: View) {
        TopicDetailActivity.onClick_lambda_19(activity,v);
    }
}
