/*
 * Puts a freshly created comment into the visible list right after the row it replies to, choosing
 * the list by the activity's vote filter. It then highlights the comment, redraws the whole list
 * and may ask the user to enable notifications.
 */
package app.cyletec.mvp.ui.activity.topic

import androidx.core.app.NotificationManagerCompat
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.mvp.model.entiry.CommentBean

class CommentInsertListener(
    private val activity: TopicDetailActivity,
    private val position: Int,
) : (CommentBean) -> Unit {

    override fun invoke(commentBean: CommentBean) {
        // voteOptionParams "0" maps to itemsAll, "1" maps to itemsRed, and every other value maps
        // to itemsBlue.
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
        // The highlight index is the same position + 1 used for the insertion.
        activity.answerCommentAdapter.flashHighlighting(position + 1)
        activity.multiTypeAdapter?.notifyDataSetChanged()
        val areNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        // Shown only when the stored flag is false and notifications are disabled for the app.
        if (!SPManager.isShowNotificationTurnOnDialog && !areNotificationsEnabled) {
            DialogFragmentHelper.showTurnOnNotifyDialog(activity.supportFragmentManager)
        }
    }
}
