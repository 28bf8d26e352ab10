/*
 * Called with a newly posted comment: it inserts the comment just below the row at position,
 * refreshes the whole adapter, then may prompt the user to turn on notifications.
 */
package app.cyletec.mvp.ui.activity

import androidx.fragment.app.FragmentManager

import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.ui.fragment.BSDialogTurnOnNotifyFragment

import g.i.a.NotificationChecker

import cn.fenvorio.libutils.SPUtils

class TopicDetailActivityInitListener14OnItemChildClick3(
    private val topicActivity: TopicDetailActivity,
    private val position: Int
): (CommentBean) -> Unit {
    override fun invoke(item: CommentBean) {
        // A topicType of "1" targets the comment list and anything else the answer list; position
        // + 1 must lie within 0..size, so position 5 on a six-item list appends at index 6.
        if (topicActivity.topicType == "1") {
            topicActivity.getCommentList()
                .add(position + 1, item)
        } else {
            topicActivity.getAnswerList()
                .add(position + 1, item)
        }
        topicActivity.adapter?.notifyDataSetChanged()
        val notificationsEnabled = NotificationChecker(topicActivity).areNotificationsEnabled()
        // The prompt needs both the stored flag false (false also when unset) and notifications
        // disabled; the tag check stops a second copy from opening.
        if (!SPUtils.getInstance().sp
                .getBoolean("is_show_notification_turn_on_dialog", false) && !notificationsEnabled
        ) {
            val fm: FragmentManager = topicActivity.supportFragmentManager
            if (fm.findFragmentByTag("notification_turn_on_dialog") == null) {
                BSDialogTurnOnNotifyFragment().show(fm, "notification_turn_on_dialog")
            }
        }
    }
}
