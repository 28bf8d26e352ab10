/*
 * Handles the delete choice for a comment. It logs a delete event, then asks the presenter for its
 * dialog with code 2, the comment id and the row.
 */
package app.cyletec.mvp.ui.activity.topic

import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.model.entiry.CommentBean

class CommentDeleteClickListener(
    private val activity: TopicDetailActivity,
    private val item: CommentBean,
    private val position: Int,
) : (Int) -> Unit {

    /**
     * The index argument is ignored, so every selected index leads to the same event and presenter
     * call.
     */
    override fun invoke(index: Int) {
        //删除评论
        UmEventManager.postUmEvent(activity, "post_more_popup", mapOf("event" to "deletecomment"))
        TopicDetailActivity.accessPresenter(activity)?.funcDialog(
            activity,
            2,
            item._id,
            position
        )
    }
}
