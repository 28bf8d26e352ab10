/*
 * Inserts a newly posted comment under the answer at the given row, in the list that matches the
 * activity's current vote filter. It then flashes and refreshes the list and may prompt the user
 * to turn on notifications.
 */
package app.cyletec.mvp.ui.activity.topic

import androidx.core.app.NotificationManagerCompat
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.mvp.model.entiry.CommentBean

class AnswerCommentInsertListener(
    private val activity: TopicDetailActivity,
    private val position: Int,
) : (CommentBean) -> Unit {

    override fun invoke(commentBean: CommentBean) {
        // "0" selects itemsAll, "1" selects itemsRed and any other value selects itemsBlue. The
        // comment goes at position + 1, directly below its parent row.
        when(activity.voteOptionParams) {
            "0" -> {
                activity.itemsAll.add(position + 1, commentBean)
            }
            "1" -> {
                activity.itemsRed.add(position + 1, commentBean)
            }
            else -> {
                activity.itemsBlue.add(position + 1, commentBean)
            }
        }
        activity.answerCommentAdapter.flashHighlighting(position + 1)
        activity.multiTypeAdapter?.notifyDataSetChanged()
        val areNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        // The prompt appears only when the saved flag is unset and the system reports
        // notifications as off.
        if (!SPManager.isShowNotificationTurnOnDialog && !areNotificationsEnabled) {
            DialogFragmentHelper.showTurnOnNotifyDialog(activity.supportFragmentManager)
        }
    }
}
