/*
 * A click listener that passes the held activity and clicked view to
 * TopicDetailActivity.onClick_lambda_7.
 */
package app.cyletec.mvp.ui.activity.topic

import android.view.View

class TopicDetailActivityLambda7(activity: TopicDetailActivity) : View.OnClickListener {

    private val activity = activity

    override fun onClick(v: View) {
        TopicDetailActivity.onClick_lambda_7(activity,v)
    }
}
