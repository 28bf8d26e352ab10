/*
 * A click listener that hands the held activity and the clicked view to
 * TopicDetailActivity.onClick_lambda_11.
 */
package app.cyletec.mvp.ui.activity.topic

import android.view.View

class TopicDetailActivityLambda11(activity: TopicDetailActivity) : View.OnClickListener {

    private val activity = activity

    override fun onClick(v: View) {
        TopicDetailActivity.onClick_lambda_11(activity,v);
    }
}
