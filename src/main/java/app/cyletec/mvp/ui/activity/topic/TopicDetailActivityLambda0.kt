/*
 * Each global layout pass of the observed view tree calls TopicDetailActivity.initData_lambda_1
 * with the held activity.
 */
package app.cyletec.mvp.ui.activity.topic

import android.view.ViewTreeObserver

class TopicDetailActivityLambda0(activity: TopicDetailActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    private val activity = activity

    override fun onGlobalLayout() {
        TopicDetailActivity.initData_lambda_1(activity);
    }
}
