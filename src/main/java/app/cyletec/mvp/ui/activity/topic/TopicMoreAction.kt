/*
 * Handles choices from the answer owner's menu. Type 2 opens AddAnswerActivity prefilled from the
 * fields loadTopicAnswer stored, or the sign-in dialog when the user is signed out. Type 3
 * confirms, then deletes the whole answer, and a successful delete finishes the activity. Other
 * types do nothing.
 */
package app.cyletec.mvp.ui.activity.topic

import android.content.Intent
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.fragment.DialogAuthFragment

//Topic 删除 和 编辑
internal class TopicMoreAction(
    private val activity: AnswerDetailActivity
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            2 -> {
                if (UserManager.isLogin()) {
                    val intent = Intent(activity, AddAnswerActivity::class.java)
                    intent.putExtra("topicId", activity.topicId)
                    intent.putExtra("topicTitle", activity.topicTitle)
                    intent.putExtra("topicLanguage", activity.topicLanguage)
                    intent.putExtra("topicVoteOption", activity.userVoteOption)
                    intent.putExtra("topicVoteOptionStr", activity.voteOptionText)
                    intent.putExtra("answer_content", activity.answerContent)
                    // topic_answer_id is the same extra key AnswerDetailActivity reads its own
                    // answer id from.
                    intent.putExtra("topic_answer_id", activity.topicAnswerId)
                    activity.startActivity(intent)
                } else {
                    val supportFragmentManager = activity.supportFragmentManager
                    val DIALOG_AUTH_TAG = "dialog_auth"
                    if (supportFragmentManager.findFragmentByTag(DIALOG_AUTH_TAG) == null) {
                        DialogAuthFragment().show(supportFragmentManager, DIALOG_AUTH_TAG)
                    }
                }
            }

            3 -> {
                TopicManager.showConfirmDialog(
                    activity,
                    2
                ) {
                    // Type 1 selects the answer delete. The position 0 is not read on that path,
                    // because a successful delete finishes the activity instead of removing a row.
                    AnswerDetailActivity.deleteTopicOrComment(
                        activity,
                        activity,
                        1,
                        activity.topicAnswerId,
                        0
                    )
                }
            }
        }

    }
}
