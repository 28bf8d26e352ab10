/*
 * A Runnable that passes its held activity to TopicDetailActivity.run_lambda_1 when run.
 */
package app.cyletec.mvp.ui.activity.topic

class TopicDetailActivityLambda1(activity: TopicDetailActivity) : Runnable {

    private val activity = activity

    override fun run() {
        TopicDetailActivity.run_lambda_1(activity)
    }
}
