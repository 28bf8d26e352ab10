/*
 * Applies the server result of deleting an answer or a comment to TopicDetailActivity. For type 1
 * it reloads the topic, lowers the total for the current sort list, removes the answer with its
 * comment and footer rows, and then updates the empty layout, the entry views and the answer-count
 * text. For any other type it removes the single row at position. A non-200 code only shows an
 * error toast and leaves the lists as they are.
 */
package app.cyletec.mvp.ui.activity

import android.util.Log
import android.view.View
import app.cyletec.R
import app.cyletec.mvp.model.entiry.AnswerListVotedBean
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.utils.ErrorMessageUtils
import app.cyletec.utils.NumberFormatUtils
import app.cyletec.utils.ToastUtils
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * position is the deleted row's index in the list for the current sortType; positionRef receives
 * the index of the next answer row found by removeItemAt.
 */
class DeleteResultSubscriber(
    private val type: Int,
    private val activity: TopicDetailActivity,
    private val position: Int,
    private val positionRef: Ref.IntRef,
    handler: RxErrorHandler?
) : ErrorHandleSubscriber<Any>(handler) {
    override fun onError(t: Throwable) {
        super.onError(t)
        t.printStackTrace()
    }

    /**
     * The emitted value must be BaseResponseData, or the cast throws.
     */
    override fun onNext(data: Any) {
        val baseResponse = data as BaseResponseData<*>
        if (baseResponse.code == 200) {
            // 1: an answer was deleted, otherwise a comment
            if (type == 1) {
                // The topic is refetched, while the local total is decremented at once, so the
                // count below does not wait for that reply.
                activity.refreshTopic(activity.topicId)
                Log.i("UmEvent", "postUmEvent: " + "delete_answer_success")
                MobclickAgent.onEvent(activity, "delete_answer_success")
                if ("1" == activity.sortType) {
                    activity.answerTotal = activity.answerTotal - 1
                    removeItemAt(activity.answerItems)
                } else {
                    activity.replyTotal = activity.replyTotal - 1
                    removeItemAt(activity.replyItems)
                }

                // The empty layout is chosen by whether any answer rows remain, because leftover
                // comment or footer rows alone do not count as content.
                activity.updateEmptyState()
                if ("1" == activity.sortType) {
                    val emptyList: List<AnswerListVotedBean> =
                        activity.answerItems.filterIsInstance<AnswerListVotedBean>()
                    if (emptyList.isEmpty()) {
                        activity.binding.answerListLayout.visibility = View.GONE
                        activity.binding.emptyAnswerLayout.visibility = View.VISIBLE
                    } else {
                        activity.binding.answerListLayout.visibility = View.VISIBLE
                        activity.binding.emptyAnswerLayout.visibility = View.GONE
                    }
                } else {
                    val emptyList: List<AnswerListVotedBean> =
                        activity.replyItems.filterIsInstance<AnswerListVotedBean>()
                    if (emptyList.isEmpty()) {
                        activity.binding.answerListLayout.visibility = View.GONE
                        activity.binding.emptyAnswerLayout.visibility = View.VISIBLE
                    } else {
                        activity.binding.answerListLayout.visibility = View.VISIBLE
                        activity.binding.emptyAnswerLayout.visibility = View.GONE
                    }
                }
                // After an answer is deleted the entry view for writing an answer is shown again
                // and the own-answer view is hidden.
                activity.binding.answerEntryView.visibility = View.VISIBLE
                activity.binding.ownAnswerView.visibility = View.GONE
                activity.refreshCounts()
                // The plural string is used only above 1, so counts of 0 and 1 both use the
                // odd-number string; for example 3 is formatted with text_even_answers.
                if (activity.answerCount > 1) {
                    activity.binding.tvAnswerCount.setText(
                        String.format(
                            activity.getString(R.string.text_even_answers),
                            NumberFormatUtils.formatNumber(
                                activity.answerCount
                            )
                        )
                    )
                } else {
                    activity.binding.tvAnswerCount.setText(
                        String.format(
                            activity.getString(R.string.text_odd_num_answer),
                            NumberFormatUtils.formatNumber(
                                activity.answerCount
                            )
                        )
                    )
                }
                ToastUtils.show(activity, activity.getString(R.string.answer_deleted), 0)
            } else {
                Log.i("UmEvent", "postUmEvent: " + "delete_comment_success")
                MobclickAgent.onEvent(activity, "delete_comment_success")
                if ("1" == activity.sortType) {
                    // A comment deletion removes only the one row at position, and only when that
                    // index is still within the list.
                    if (activity.answerItems.size > position) {
                        activity.answerItems.removeAt(position)
                    }
                } else {
                    if (activity.replyItems.size > position) {
                        activity.replyItems.removeAt(position)
                    }
                }
                activity.adapter?.notifyDataSetChanged()
                ToastUtils.show(activity, activity.getString(R.string.comment_deleted), 0)
            }
        } else {
            val errMsg = ErrorMessageUtils.getErrorMessage(
                activity, (baseResponse.code), (baseResponse.message)
            )
            ToastUtils.show(activity, errMsg, -1)
        }
    }

    // Removes the deleted answer together with its comments and footer, up to the next answer
    private fun removeItemAt(items: MutableList<Any>) {
        val adapter = activity.adapter
        // An out-of-range position leaves the list unchanged and sends no notification.
        if (items.size > position) {
            // When the answer is not the last row, its block runs from position up to the row
            // before the next answer.
            if (items.size != position + 1) {
                // The scan starts after the deleted answer and stops at the first following answer
                // row, storing its index in positionRef.
                for (i in position + 1 until items.size) {
                    if (items[i] is AnswerListVotedBean) {
                        positionRef.element = i
                        break
                    }
                }
                // If positionRef.element still equals position, no later answer was found and the
                // block runs to the end; for [A0, c, c, F, A1] with position 0, A1 is at 4, so end
                // is 3.
                val end = if (positionRef.element != position) positionRef.element - 1 else items.size - 1
                var removeCount = 0
                if (position <= end) {
                    removeCount = end - position
                    // Rows are removed from the end backwards so the lower indices stay valid; in
                    // the example, indices 3 down to 0 are removed and 4 rows are reported as
                    // removed from 0.
                    for (i in end downTo position) {
                        items.removeAt(i)
                    }
                }
                adapter?.notifyItemRangeRemoved(position, removeCount + 1)
            } else {
                // The answer in the last row has no rows after it, so only that row is removed.
                items.removeAt(position)
                adapter?.notifyItemRemoved(position)
            }
        }
    }
}
