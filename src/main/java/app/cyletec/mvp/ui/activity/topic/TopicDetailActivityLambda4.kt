/*
 * A click listener that passes the held activity and clicked view to
 * TopicDetailActivity.onClick_lambda_4.
 */
package app.cyletec.mvp.ui.activity.topic

import android.view.View

class TopicDetailActivityLambda4(activity: TopicDetailActivity) : View.OnClickListener {

    private val activity = activity

    override fun onClick(v: View) {
        TopicDetailActivity.onClick_lambda_4(activity,v)
    }
}
