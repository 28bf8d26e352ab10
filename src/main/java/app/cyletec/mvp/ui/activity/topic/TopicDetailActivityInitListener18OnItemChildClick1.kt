/*
 * Reacts to an integer menu choice for one answer item at a given list position. Choice 2 opens
 * AddAnswerActivity with the activity's topic extras plus the item's content and id, but only for
 * signed-in users; other users go to WelcomePageHelper's welcome page. Choice 3 posts a
 * post_more_popup analytics event and calls funcDialog on the activity's presenter with the item
 * id and position.
 */
package app.cyletec.mvp.ui.activity.topic

import android.content.Intent

import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.AnswerListVotedBean
import app.cyletec.mvp.presenter.TopicDetailPresenter

import kotlin.jvm.internal.Lambda

internal class TopicDetailActivityInitListener18OnItemChildClick1(
    detailActivity: TopicDetailActivity,
    item: AnswerListVotedBean,
    position: Int
) : Lambda<Unit>(1), (Int) -> Unit {
    private val detailActivity = detailActivity
    private val item = item
    private val position = position

    override fun invoke(menuItem: Int) {
        // Any value other than 2 or 3 does nothing.
        when (menuItem) {
            2 -> {
                if (UserManager.isSignedIn()) {
                    with(detailActivity) {
                        startActivity(Intent(detailActivity, AddAnswerActivity::class.java).also {
                            it.putExtra("topicId", topicId)
                            it.putExtra("topicTitle", topicTitle)
                            it.putExtra("topicLanguage", topicLanguage)
                            it.putExtra("topicVoteOption", topicVoteOption)
                            it.putExtra("topicVoteOptionStr", topicVoteOptionStr)
                            // These two extras come from the tapped item. The topic extras come
                            // from the activity's values at the moment of the choice.
                            it.putExtra("answer_content", item.content)
                            it.putExtra("topic_answer_id", item._id)
                        })
                    }
                } else {
                    WelcomePageHelper.toWelcomePage(detailActivity)
                }
            }
            3 -> {
                // This event is posted before the presenter lookup, so it is logged even when the
                // presenter is null and no dialog opens.
                UmEventManager.postUmEvent(
                    detailActivity,
                    "post_more_popup",
                    mapOf("event" to "deleteanswer")
                )
                // The presenter is protected in the activity, so it is read through its static accessor
                val presenter = TopicDetailActivity.accessPresenter(detailActivity) as TopicDetailPresenter?
                presenter?.funcDialog(detailActivity, 1, item._id, position)
            }
        }
    }
}
