/*
 * Routes taps on child views of a comment row in the topic detail screen to one of four actions:
 * opening a reply dialog, opening a more-actions dialog, toggling the comment's like state through
 * the API, or expanding its sub comments. The reply and like branches both resolve the name of the
 * author of the answer the comment belongs to. That lookup uses one of the activity's two
 * voted-answer lists, picked by topicType. Dialogs are looked up by tag before being shown, so
 * they never stack. Results are handled by callback and observer objects that receive the activity
 * and the adapter position.
 */
package app.cyletec.mvp.ui.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.cyletec.R
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.AnswerListVotedBean
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.ui.fragment.BSDialogCommentFragment
import app.cyletec.mvp.ui.fragment.BSDialogTopicMoreFragment
import app.cyletec.mvp.ui.adapter.topic.TopicAnswerCommentAdapter as AnswerCommentAdapter
import app.core.mvp.ui.listener.CommentLikeObserver
import com.umeng.analytics.MobclickAgent
import cn.fenvorio.arch.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Keeps the activity for its whole life, since the activity supplies the topic type, the voted
 * answer lists, the fragment manager, the adapter and the lifecycle used below.
 */
class TopicDetailChildClickListener(private val activity: TopicDetailActivity) :
    AnswerCommentAdapter.OnItemChildClickListener {

    @SuppressLint("CheckResult")
    override fun onItemChildClick(item: CommentBean, view: View, position: Int) {
        when (view?.id) {
            R.id.iv_reply_node1 -> {
                // show reply dialog
                Log.i("UmEvent", "postUmEvent: topicdetail_comment_click")
                MobclickAgent.onEvent(activity, "topicdetail_comment_click")
                // topicType "1" selects the primary list; any other value, null included, selects
                // the secondary list.
                val answerList =
                    if (activity.topicType == "1") activity.votedAnswersPrimary() else activity.votedAnswersSecondary()
                // Keeps only AnswerListVotedBean entries whose _id equals the comment's
                // topicAnswerId and takes the first match's userName; no match yields an empty
                // string.
                val answerName = answerList.filterIsInstance<AnswerListVotedBean>()
                    .filter { item.topicAnswerId == it._id }
                    .let { if (it.isNotEmpty()) it[0].userName else "" }
                // An empty or null name falls back to the app_user_name string, so the dialog
                // always has a name to show.
                val answerNameText = if (TextUtils.isEmpty(answerName)) {
                    activity.getString(R.string.app_user_name)
                } else answerName.toString()
                val userNameText = if (TextUtils.isEmpty(item.userName)) {
                    activity.getString(R.string.app_user_name)
                } else item.userName.toString()
                val commentId = item._id
                activity.supportFragmentManager.let {
                    val callback = CommentReplyCallback(activity, position)
                    // The tag check stops a second tap from showing another reply dialog while one
                    // is still attached.
                    if (it.findFragmentByTag("reply_dialog") == null) {
                        val dialog = BSDialogCommentFragment()
                        dialog.answerUserName = answerNameText
                        dialog.userName = userNameText
                        dialog.topicAnswerId = commentId
                        dialog.replyType = 2
                        dialog.onReply = callback
                        dialog.show(it, "reply_dialog")
                    }
                }
                Log.i("saaa", "评论 iv_reply_node1: 回复")
            }
            R.id.iv_more_node1 -> {
                // show more dialog
                Log.i("UmEvent", "postUmEvent: topicdetail_more_click")
                MobclickAgent.onEvent(activity, "topicdetail_more_click")
                // The comment's userId is compared with the current user id: the author gets
                // TopicMoreOwnerCallback with moreType 2, anyone else gets TopicMoreOtherCallback
                // with moreType 1. Both branches share the topic_more_dialog tag, so only one of
                // them can be open at a time.
                if (item.userId == UserManager.currentUserId()) {
                    activity.supportFragmentManager.let {
                        val callback = TopicMoreOwnerCallback(activity, item, position)
                        if (it.findFragmentByTag("topic_more_dialog") == null) {
                            val dialog = BSDialogTopicMoreFragment()
                            dialog.moreType = 2
                            dialog.listener = callback
                            dialog.show(it, "topic_more_dialog")
                        }
                    }
                } else {
                    activity.supportFragmentManager.let {
                        val callback = TopicMoreOtherCallback(activity, item, position)
                        if (it.findFragmentByTag("topic_more_dialog") == null) {
                            val dialog = BSDialogTopicMoreFragment()
                            dialog.moreType = 1
                            dialog.listener = callback
                            dialog.show(it, "topic_more_dialog")
                        }
                    }
                }
            }
            R.id.iv_like_node1 -> {
                // like status
                Log.i("UmEvent", "postUmEvent: topicdetail_like_click")
                MobclickAgent.onEvent(activity, "topicdetail_like_click")
                val answerList =
                    if (activity.topicType == "1") activity.votedAnswersPrimary() else activity.votedAnswersSecondary()
                val answerName = answerList.filterIsInstance<AnswerListVotedBean>()
                    .filter { item.topicAnswerId == it._id }
                    .let { if (it.isNotEmpty()) it[0].userName else "" }
                // The answer author's name is resolved here the same way as in the reply branch
                // and handed to CommentLikeObserver.
                val answerNameText = if (TextUtils.isEmpty(answerName)) {
                    activity.getString(R.string.app_user_name)
                } else answerName.toString()

                val commentId = item._id
                // The like state is captured before the request, so the request sends its negation
                // while the observer receives the prior value; for example, a current false sends
                // true.
                val selfRivalryLikeStatus = item.selfRivalryLikeStatus
                // Results are observed on the main thread and tied to the activity's lifecycle
                // through RxLifecycleUtils; CommentLikeObserver also receives the shared error
                // handler.
                TopicManager.api().commentLikeStatus(commentId, !selfRivalryLikeStatus)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(activity))
                    .subscribe(
                        CommentLikeObserver(
                            activity,
                            item,
                            selfRivalryLikeStatus,
                            position,
                            answerNameText,
                            TopicManager.errorHandling().errorHandler()
                        )
                    )
            }

            R.id.iv_arrow_more_node1 -> {
                // show sub comment
                item.expand = true
                activity.adapter?.notifyItemChanged(position)
            }
        }
    }

}
