/*
 * Handles the server reply to an answer-list request on the topic detail screen and writes the
 * result straight into TopicDetailActivity's lists, totals and views. A pull refresh rebuilds
 * either answerItems or replyItems from scratch, picked by sortType, while a load-more appends
 * only answers not already present. Each answer is flattened into one answer row, then its inline
 * comments, then an optional footer row holding the count of comments still hidden. After the list
 * is updated, the count of answer rows is compared with the stored total to decide whether more
 * pages can be requested.
 */
package app.cyletec.mvp.ui.activity

import android.view.View
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.mvp.model.entiry.AnswerListBean
import app.cyletec.mvp.model.entiry.AnswerListVotedBean
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.CommentFootBean
import app.cyletec.mvp.model.entiry.offsetBean
import app.cyletec.utils.ErrorMessageUtils
import app.cyletec.utils.ToastUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * loadType picks which refreshLayout call ends the request and whether rows replace or extend the
 * list; all list state is read from and written to activity.
 */
class AnswerListSubscriber(
    private val loadType: Constants.LOAD_TYPE,
    private val activity: TopicDetailActivity,
    handler: RxErrorHandler?
) : ErrorHandleSubscriber<Any>(handler) {

    /**
     * The refresh layout is closed before the base error handling runs, so the pull or load
     * indicator stops even when the request fails.
     */
    override fun onError(t: Throwable) {
        if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
            activity.binding.refreshLayout.r()
        } else {
            activity.binding.refreshLayout.p()
        }
        super.onError(t)
        t.printStackTrace()
    }

    override fun onNext(data: Any) {
        // The stream is expected to emit BaseResponseData; any other type fails this cast with a
        // ClassCastException.
        val baseResponse = data as BaseResponseData<*>
        // The indicator is stopped before the code is checked, so it ends for both success and
        // server-side error replies.
        if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
            activity.binding.refreshLayout.r()
        } else {
            activity.binding.refreshLayout.p()
        }
        if (baseResponse.code == 200) {
            val answerListBean = baseResponse.data as AnswerListBean?
            if (answerListBean == null || answerListBean.list.isEmpty()) {
                // An empty page only changes the screen on a pull refresh; on load-more nothing is
                // touched and the last-page check and updateEmptyState below are skipped.
                if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
                    activity.binding.tvAnswerCountHeader.text =
                        String.format(activity.getString(R.string.text_odd_num_answer), "0")
                    activity.binding.tvAnswerCountTab.text =
                        String.format(activity.getString(R.string.text_odd_num_answer), "0")
                    activity.binding.answerListLayout.visibility = View.GONE
                    activity.binding.emptyAnswerLayout.visibility = View.VISIBLE
                }
            } else {
                // sortType "1" selects the answer list; any other value uses the reply list, and
                // each keeps its own total.
                if ("1" == activity.sortType) {
                    activity.answerTotal = answerListBean.total
                } else {
                    activity.replyTotal = answerListBean.total
                }
                activity.binding.answerListLayout.visibility = View.VISIBLE
                activity.binding.emptyAnswerLayout.visibility = View.GONE
                if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
                    // A refresh clears both the rows and offsetList, so offsetList again holds
                    // exactly one entry per loaded answer.
                    if ("1" == activity.sortType) {
                        activity.answerItems.clear()
                        activity.offsetList.clear()
                        // Each answer is shown with two comments counted as already loaded, and
                        // the offset recorded per answer starts from that value.
                        activity.offset = 2L
                        for (i in answerListBean.list.indices) {
                            // 遍历元素
                            val answer = answerListBean.list[i]
                            activity.answerItems.add(answer)
                            // offsetList pairs each answer id with its starting comment offset, in
                            // the same order the answers are added.
                            val offsetBean = offsetBean(answer._id, activity.offset)
                            activity.offsetList.add(offsetBean)
                            for (j in answer.comment.indices) {
                                // 遍历数组中的每个元素
                                val comment = answer.comment[j]
                                activity.answerItems.add(comment)
                            }
                            // The footer shows how many comments are still unloaded, for example
                            // commentCount 5 with offset 2 gives a footer holding 3; with 2 or
                            // fewer comments no footer is added.
                            if ((answer.commentCount - activity.offset) > 0) {
                                val commentFootBean =
                                    CommentFootBean(answer.commentCount - activity.offset)
                                activity.answerItems.add(commentFootBean)
                            }
                        }
                        // On refresh the rebuilt list is handed to the adapter, and the whole view
                        // is redrawn.
                        activity.adapter?.items = activity.answerItems
                        activity.adapter?.notifyDataSetChanged()
                    } else {
                        // The reply branch follows the same flattening as the answer branch but
                        // writes to replyItems and assigns that list to the adapter.
                        activity.replyItems.clear()
                        activity.offsetList.clear()
                        activity.offset = 2L
                        for (i in answerListBean.list.indices) {
                            // 遍历元素
                            val reply = answerListBean.list[i]
                            activity.replyItems.add(reply)
                            val replyBean = offsetBean(reply._id, activity.offset)
                            activity.offsetList.add(replyBean)
                            for (j in reply.comment.indices) {
                                // 遍历数组中的每个元素
                                val comment = reply.comment[j]
                                activity.replyItems.add(comment)
                            }
                            if ((reply.commentCount - activity.offset) > 0) {
                                val commentFootBean =
                                    CommentFootBean(reply.commentCount - activity.offset)
                                activity.replyItems.add(commentFootBean)
                            }
                        }
                        activity.adapter?.items = activity.replyItems
                        activity.adapter?.notifyDataSetChanged()
                    }
                } else {
                    val frSize = answerListBean.list.size
                    // Load-more resets the offset to 2 but keeps the existing offsetList entries,
                    // so new entries are appended after those of earlier pages.
                    activity.offset = 2L
                    // Skip answers that are already in the list
                    val filteredList: MutableList<AnswerListVotedBean> =
                        ArrayList<AnswerListVotedBean>()
                    // Duplicates are detected with contains, which uses equals; since only answer
                    // beans are compared, comment and footer rows never match.
                    for (item in answerListBean.list) {
                        if ("1" == activity.sortType) {
                            if (!activity.answerItems.contains(item)) {
                                filteredList.add(item)
                            }
                        } else {
                            if (!activity.replyItems.contains(item)) {
                                filteredList.add(item)
                            }
                        }
                    }
                    // Only the filtered answers are flattened, using the same row order and footer
                    // rule as the refresh path.
                    if ("1" == activity.sortType) {
                        for (i in filteredList.indices) {
                            // 遍历元素
                            val answer = filteredList[i]
                            activity.answerItems.add(answer)
                            val offsetBean = offsetBean(answer._id, activity.offset)
                            activity.offsetList.add(offsetBean)
                            for (j in answer.comment.indices) {
                                // 遍历数组中的每个元素
                                val comment = answer.comment[j]
                                activity.answerItems.add(comment)
                            }
                            if ((answer.commentCount - activity.offset) > 0) {
                                val commentFootBean =
                                    CommentFootBean(answer.commentCount - activity.offset)
                                activity.answerItems.add(commentFootBean)
                            }
                        }
                    } else {
                        for (i in filteredList.indices) {
                            // 遍历元素
                            val reply = filteredList[i]
                            activity.replyItems.add(reply)
                            val replyBean = offsetBean(reply._id, activity.offset)
                            activity.offsetList.add(replyBean)
                            for (j in reply.comment.indices) {
                                // 遍历数组中的每个元素
                                val comment = reply.comment[j]
                                activity.replyItems.add(comment)
                            }
                            if ((reply.commentCount - activity.offset) > 0) {
                                val commentFootBean =
                                    CommentFootBean(reply.commentCount - activity.offset)
                                activity.replyItems.add(commentFootBean)
                            }
                        }
                    }
                    // Load-more adds rows to the current list without reassigning adapter items,
                    // then redraws the whole list.
                    activity.adapter?.notifyDataSetChanged()
                }
                // 判断是否是最后一页
                if ("1" == activity.sortType) {
                    // The count of answer rows is compared with the server total. z(true) is
                    // called while it is smaller; otherwise z(false) is called and the no-more
                    // view is shown.
                    if (activity.answerItems.count { it is AnswerListVotedBean } < activity.answerTotal) {
                        activity.binding.refreshLayout.z(true)
                        activity.binding.noMoreDataView.visibility = View.GONE
                    } else {
                        activity.binding.refreshLayout.z(false)
                        activity.binding.noMoreDataView.visibility = View.VISIBLE
                    }
                } else {
                    // The reply list uses the same rule against replyTotal; for example 10 answer
                    // rows against a total of 12 calls z(true).
                    if (activity.replyItems.count { it is AnswerListVotedBean } < activity.replyTotal) {
                        activity.binding.refreshLayout.z(true)
                        activity.binding.noMoreDataView.visibility = View.GONE
                    } else {
                        activity.binding.refreshLayout.z(false)
                        activity.binding.noMoreDataView.visibility = View.VISIBLE
                    }
                }
                // updateEmptyState runs only after a non-empty successful page.
                activity.updateEmptyState()
            }
        } else {
            // 错误处理
            val errMsg = ErrorMessageUtils.getErrorMessage(
                activity, (baseResponse.code), (baseResponse.message)
            )
            // For a non-200 code the message is built from the server code and text, and the list,
            // totals and visibility are left as they were.
            ToastUtils.show(activity, errMsg, -1)
        }
    }
}
