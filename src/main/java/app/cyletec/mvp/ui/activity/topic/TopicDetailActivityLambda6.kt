/*
 * A click listener that passes the held activity and clicked view to
 * TopicDetailActivity.onClick_lambda_6.
 */
package app.cyletec.mvp.ui.activity.topic

import android.view.View

class TopicDetailActivityLambda6(activity: TopicDetailActivity) : View.OnClickListener {

    private val activity = activity

    override fun onClick(v: View) {
        TopicDetailActivity.onClick_lambda_6(activity,v)
    }
}
