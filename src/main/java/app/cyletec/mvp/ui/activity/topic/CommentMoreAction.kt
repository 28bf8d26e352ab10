/*
 * Callback for the menu on another user's comment. Type 0 opens the report dialog for the comment
 * id with false as the second argument. Type 1 confirms, then blocks the comment's author, which
 * finishes the activity on success; other types do nothing.
 */
package app.cyletec.mvp.ui.activity.topic

import app.cyletec.manager.TopicManager
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.ui.fragment.BSDialogReportFragment

//更多功能 (举报/Block)
internal class CommentMoreAction(
    private val activity: AnswerDetailActivity,
    private val commentBean: CommentBean
) : (Int) -> Unit {
    override fun invoke(type: Int) {

        when (type) {
            0 -> {
                val supportFragmentManager = activity.supportFragmentManager
                val id = commentBean._id
                if (supportFragmentManager.findFragmentByTag("report_dialog") == null) {
                    val fragment = BSDialogReportFragment.newInstance(id, false)
                    fragment.show(supportFragmentManager, "report_dialog")
                }
            }
            1 -> TopicManager.showConfirmDialog(activity, 3) {
                AnswerDetailActivity.blockUser(activity, commentBean.userId)
            }
        }

    }
}
