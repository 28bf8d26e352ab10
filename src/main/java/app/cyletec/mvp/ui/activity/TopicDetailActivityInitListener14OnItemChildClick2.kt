/*
 * Menu callback for another user's comment. Choice 0 opens a report dialog for the comment, choice
 * 1 forwards code 3 with the comment author's userId to TopicDetailActivity.handleMoreAction, and
 * any other index does nothing.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.ui.fragment.BSDialogReportFragment

class TopicDetailActivityInitListener14OnItemChildClick2(
    private val topicActivity: TopicDetailActivity,
    private val commentBean: CommentBean,
    private val position: Int
): (Int) -> Unit {
    override fun invoke(index: Int) {
        when (index) {
            0 -> {
                val fragment = topicActivity.supportFragmentManager.findFragmentByTag(
                    "report_dialog")
                // The tag lookup keeps only one report dialog open; isAnswer false sets the report
                // on the comment rather than on an answer.
                if (fragment == null) {
                    BSDialogReportFragment().apply {
                        reportId = commentBean._id
                        isAnswer = false
                    }.show(
                        topicActivity.supportFragmentManager,
                        "report_dialog"
                    )

                }
            }
            1 -> TopicDetailActivity.handleMoreAction(topicActivity, 3, commentBean.userId, position)
        }
    }
}
