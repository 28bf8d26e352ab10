/*
 * A Runnable that passes its held activity to TopicDetailActivity.run_lambda_22 when run.
 */
package app.cyletec.mvp.ui.activity.topic

class TopicDetailActivityLambda22(activity: TopicDetailActivity) : Runnable {

    private val activity = activity

    override fun run() {
        TopicDetailActivity.run_lambda_22(activity);
    }
}
