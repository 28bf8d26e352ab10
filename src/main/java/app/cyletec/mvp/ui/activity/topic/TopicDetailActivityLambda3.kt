/*
 * A Runnable that passes its held activity to TopicDetailActivity.initPkView_lambda_4 when run.
 */
package app.cyletec.mvp.ui.activity.topic

class TopicDetailActivityLambda3(activity: TopicDetailActivity) : Runnable {

    private val activity = activity

    override fun run() {
        TopicDetailActivity.initPkView_lambda_4(activity);
    }
}
