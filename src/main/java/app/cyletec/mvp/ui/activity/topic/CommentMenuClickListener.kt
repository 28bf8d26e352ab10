/*
 * Routes a tap in a comment's popup menu, by item index, to an action on that comment, using the
 * row position it was built with.
 */
package app.cyletec.mvp.ui.activity.topic

import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.mvp.model.entiry.CommentBean

class CommentMenuClickListener(
    private val activity: TopicDetailActivity,
    private val item: CommentBean,
    private val position: Int,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        when (index) {
            // Index 0 opens the report dialog for the comment id, with false separating a comment
            // from an answer.
            0 -> {
                DialogFragmentHelper.showReportDialog(
                    activity.supportFragmentManager,
                    item._id,
                    false
                )
            }

            // Index 1 passes the comment author's user id and the row to the presenter with code
            // 3. Other indexes are ignored.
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
