package app.cyletec.mvp.ui.activity.topic

import app.cyletec.mvp.model.entiry.CommentBean

/**
 * List-mode reply callback. It sets the reply name and inserts the reply directly under the
 * comment at position in commentAdapter.data.
 */
internal class CommentReplyCallback(
    private val replyUserName: String,
    private val activity: AnswerDetailActivity,
    private val position: Int
) : (CommentBean) -> Unit {
    override fun invoke(commentBean: CommentBean) {
        commentBean.replyUserName = replyUserName
        activity.commentAdapter.data.add(position + 1, commentBean)
        activity.commentAdapter.notifyItemInserted(position + 1)
    }
}
