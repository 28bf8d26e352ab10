/*
 * Routes a tap in an answer's popup menu, given as an item index, to an action on that answer. It
 * is built for each answer with its row position, and the menu invokes it with the chosen index.
 */
package app.cyletec.mvp.ui.activity.topic

import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.mvp.model.entiry.AnswerListVotedBean

class AnswerItemMenuClickListener(
    private val activity: TopicDetailActivity,
    private val item: AnswerListVotedBean,
    private val position: Int,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        when (index) {
            // Index 0 opens the report dialog for the answer's id, with true marking it as an
            // answer.
            0 -> {
                DialogFragmentHelper.showReportDialog(
                    activity.supportFragmentManager,
                    item._id,
                    true
                )
            }
            // Index 1 hands the author's user id and the row to the presenter. Other indexes do
            // nothing.
            1 -> {
                TopicDetailActivity.accessPresenter(activity)?.funcDialog(
                    activity,
                    3,
                    item.userId,
                    position
                )
            }
        }
    }
}
