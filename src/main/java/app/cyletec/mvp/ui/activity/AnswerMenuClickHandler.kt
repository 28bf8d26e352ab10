/*
 * Reacts to a choice in the more-menu of one answer on the topic detail screen. The handler is
 * created per answer and holds that answer and its row position. Choosing edit opens
 * AddAnswerActivity with the topic's details and this answer's text and id, but only for a
 * logged-in user; otherwise a login dialog is shown. Choosing delete logs an analytics event and
 * starts the deletion through TopicDetailActivity.performDelete.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.AnswerListVotedBean
import app.cyletec.mvp.ui.fragment.DialogAuthFragment
import com.umeng.analytics.MobclickAgent

internal class AnswerMenuClickHandler(
    private val activity: TopicDetailActivity,
    private val bean: AnswerListVotedBean,
    private val position: Int
) : Function1<Int, Unit> {
    override fun invoke(type: Int) {
        // 2: edit the answer, 3: delete it
        when (type) {
            // Editing requires a login; the extras carry the topic fields plus this answer's
            // content and id so the editor opens prefilled.
            2 -> if (UserManager.isLogin()) {
                val intent: Intent = Intent(
                    activity, AddAnswerActivity::class.java
                )
                intent.putExtra("topicId", activity.topicId)
                intent.putExtra("topicTitle", activity.topicTitle)
                intent.putExtra("topicLanguage", activity.topicLanguage)
                intent.putExtra("topicVoteOption", activity.topicVoteOption)
                intent.putExtra("topicVoteOptionStr", activity.topicVoteOptionStr)
                intent.putExtra("answer_content", bean.content)
                intent.putExtra("topic_answer_id", bean._id)
                activity.startActivity(intent)
            } else {
                val fragmentManager: FragmentManager = activity.supportFragmentManager
                // The lookup by the "dialog_auth" tag stops a second login dialog from being
                // stacked on repeated taps.
                if (fragmentManager.findFragmentByTag("dialog_auth") == null) {
                    DialogAuthFragment.show(fragmentManager, "dialog_auth")
                }
            }

            3 -> {
                val map = mapOf("event" to "deleteanswer")
                Log.i("UmEvent", "postUmEvent: " + "post_more_popup" + ' ' + map)
                MobclickAgent.onEventObject(activity, "post_more_popup", map)
                // Type 1 marks the target as an answer, and position is the answer's row index in
                // the current list, which the delete result uses to remove its rows.
                TopicDetailActivity.performDelete(
                    activity, 1, bean._id, position
                )
            }

            else -> {}
        }
    }
}
