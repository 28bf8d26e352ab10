/*
 * Callback for the own-comment menu. Whatever type the dialog returns, it asks for confirmation
 * and then deletes the comment through deleteTopicOrComment, using type 2 and the row position
 * captured when the menu opened.
 */
package app.cyletec.mvp.ui.activity.topic

import app.cyletec.manager.TopicManager
import app.cyletec.mvp.model.entiry.CommentBean

//删除功能
internal class CommentDeleteAction(
    private val activity: AnswerDetailActivity,
    private val commentBean: CommentBean,
    private val position: Int
) : (Int) -> Unit {
    override fun invoke(type: Int) {

        TopicManager.showConfirmDialog(
            activity, 2
        ) {
            AnswerDetailActivity.deleteTopicOrComment(
                activity,
                activity,
                2,
                commentBean._id,
                position
            )
        }
    }
}
