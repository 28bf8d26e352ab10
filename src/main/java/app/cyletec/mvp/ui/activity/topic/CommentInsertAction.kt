/*
 * Inserts a newly posted top-level comment into the list the activity's current mode uses and
 * makes that list visible. List mode puts it at the top of commentAdapter.data. Target mode puts
 * it directly under the header row when there is one.
 */
package app.cyletec.mvp.ui.activity.topic

import android.text.TextUtils
import android.util.Log
import android.view.View
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.model.entiry.CommentFootBean
import app.cyletec.mvp.model.entiry.CommentHeaderBean

//点击评论后回调的function
internal class CommentInsertAction(
    private val activity: AnswerDetailActivity
) : (CommentBean) -> Unit {
    override fun invoke(commentBean: CommentBean) {

        activity.binding.rvComment.visibility = View.VISIBLE
        activity.binding.llEmptyComment.visibility = View.GONE
        if (TextUtils.isEmpty(activity.targetCommentId)) {
            activity.commentAdapter.data.add(0, commentBean)
            activity.commentAdapter.notifyItemInserted(0)
        } else {
            if (activity.comments.isNotEmpty() && activity.comments[0] is CommentHeaderBean) {
                activity.comments.add(1, commentBean)
                activity.detailAdapter?.notifyItemInserted(1)
            } else {

                // Reached when comments is empty or its first row is no longer a header. Load-more
                // is turned off when the last row is a footer and on otherwise, and the comment
                // then goes to index 0.
                if (activity.comments.isNotEmpty() && activity.comments[activity.comments.size - 1] is CommentFootBean) {

                    activity.binding.smartRefreshLayout.setEnableLoadMore(false)

                } else {
                    activity.binding.smartRefreshLayout.setEnableLoadMore(true)
                }

                activity.comments.add(0, commentBean)
                activity.detailAdapter?.notifyItemInserted(0)
            }

        }
        Log.i(
            "saaa",
            "onItemChildClick: ${System.currentTimeMillis()}   ${commentBean.createTime}   ${System.currentTimeMillis() - commentBean.createTime}"
        )
    }
}
