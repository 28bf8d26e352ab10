/*
 * Callback for the answer menu shown to non-owners. Type 0 opens the report dialog for the answer
 * id with true as the second argument, where CommentMoreAction passes false for comments. Type 1
 * confirms, then blocks answerUserId.
 */
package app.cyletec.mvp.ui.activity.topic

import app.cyletec.manager.TopicManager
import app.cyletec.mvp.ui.fragment.BSDialogReportFragment

//Top 更多功能 (举报/Block)
internal class TopicReportAction(
    private val activity: AnswerDetailActivity
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            0 -> {
                val supportFragmentManager = activity.supportFragmentManager
                val id = activity.topicAnswerId
                if (supportFragmentManager.findFragmentByTag("report_dialog") == null) {
                    val fragment = BSDialogReportFragment.newInstance(id, true)
                    fragment.show(supportFragmentManager, "report_dialog")
                }
            }
            1 -> TopicManager.showConfirmDialog(activity, 3) {
                AnswerDetailActivity.blockUser(activity, activity.answerUserId)
            }
        }
    }
}
