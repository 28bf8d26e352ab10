/*
 * Dispatches taps on child views of an answer row in the topic detail list by the tapped view's
 * id. Depending on the view, it opens a comment dialog or a more-actions menu, toggles an
 * approval, or expands the row. Each dialog is first looked up by its tag in the activity's
 * supportFragmentManager and shown only if absent, so repeated taps do not stack copies. Callbacks
 * handed to the dialogs capture the tapped bean and its position. They later change the activity's
 * lists or call TopicDetailActivity.handleMoreAction. Every branch except expand first logs and
 * reports an analytics event.
 */
package app.cyletec.mvp.ui.activity

import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentManager

import app.cyletec.R
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.AnswerListVotedBean
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.ui.fragment.BSDialogCommentFragment
import app.cyletec.mvp.ui.fragment.BSDialogReportFragment
import app.cyletec.mvp.ui.fragment.BSDialogTopicMoreFragment
import app.cyletec.mvp.ui.fragment.BSDialogTurnOnNotifyFragment

import com.umeng.analytics.MobclickAgent

import g.i.a.NotificationChecker

import h.a.v.d.a.ApprovalChooseObserver
import app.cyletec.mvp.ui.adapter.topic.TopicAnswerAdapter as AnswerAdapter

import cn.fenvorio.libutils.SPUtils
import cn.fenvorio.arch.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state of its own; it reads and changes the owning activity's lists, adapter, topicType
 * and fragment manager directly.
 */
class TopicDetailActivityInitListener13(
    val activity: TopicDetailActivity
): AnswerAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        data: AnswerListVotedBean,
        view: View?,
        position: Int
    ) {
        // A null view, or an id not listed here, falls through with no effect.
        when (view?.id) {
            R.id.answer_item_comment_iv -> {
                Log.i("UmEvent", "postUmEvent: topicdetail_comment_click")
                MobclickAgent.onEvent(activity, "topicdetail_comment_click")
                // toString() turns a null name into the text "null", but isEmpty checks the
                // original value, so null and "" both become the anonymous label while "abc" stays
                // "abc".
                var toUserName = data.userName.toString()
                if (TextUtils.isEmpty(data.userName)) {
                    toUserName = activity.getString(R.string.app_anonymous)
                }
                val fragment =
                    activity.supportFragmentManager.findFragmentByTag("reply_dialog")
                val answerId = data._id
                // Runs after a comment is posted and inserts it directly below the tapped row, so
                // tapping position 3 puts it at index 4; position + 1 must not exceed the list's
                // size. A topicType of "1" picks the comment list and any other value picks the
                // answer list.
                val onComment: (CommentBean) -> Unit = { item ->
                    if (activity.topicType == "1") {
                        activity.getCommentList()
                            .add(position + 1, item)
                    } else {
                        activity.getAnswerList()
                            .add(position + 1, item)
                    }
                    activity.adapter?.notifyDataSetChanged()
                    val notificationsEnabled = NotificationChecker(activity).areNotificationsEnabled()
                    if (!SPUtils.getInstance().sp
                            .getBoolean("is_show_notification_turn_on_dialog", false) && !notificationsEnabled
                    ) {
                        // Reached only when the stored flag is false (also its default when unset)
                        // and notifications are reported disabled; the tag check keeps the prompt
                        // to a single copy.
                        val fm: FragmentManager = activity.supportFragmentManager
                        if (fm.findFragmentByTag("notification_turn_on_dialog") == null) {
                            BSDialogTurnOnNotifyFragment().show(fm, "notification_turn_on_dialog")
                        }
                    }
                }
                // If a reply dialog is already showing, the tap is ignored and onComment is never
                // attached.
                if (fragment == null) {
                    BSDialogCommentFragment().apply {
                        tipContent = toUserName
                        commentContent = toUserName
                        this.answerId = answerId
                        // The dialog's topicType is set to 1 whatever the activity's topicType is.
                        topicType = 1
                        onCommentListener = onComment
                    }.show(
                        activity.supportFragmentManager,
                        "reply_dialog"
                    )
                }
            }
            R.id.answer_item_more_iv -> {
                Log.i("UmEvent", "postUmEvent: topicdetail_more_click")
                MobclickAgent.onEvent(activity, "topicdetail_more_click")
                // The menu depends on authorship: status 0 for the current user's own answer,
                // status 1 for anyone else's.
                if (data.userId == UserManager.getUserId()) {
                    // For one's own answer only index 0 acts, passing code 3 with the answer id;
                    // other indexes do nothing.
                    val onMoreAction: (Int) -> Unit = { index ->
                        when (index) {
                            0 -> TopicDetailActivity.handleMoreAction(activity, 3, data._id, position)
                        }
                    }
                    if (activity.supportFragmentManager.findFragmentByTag("topic_more_dialog") == null) {
                        BSDialogTopicMoreFragment().apply {
                            status = 0
                            moreActionListener = onMoreAction
                        }.show(
                            activity.supportFragmentManager,
                            "topic_more_dialog"
                        )
                    }
                } else {
                    // For another user's answer, index 0 opens a report dialog for the answer
                    // (isAnswer true), and index 1 passes code 3 with the author's userId rather
                    // than the answer id.
                    val onMoreAction: (Int) -> Unit = { index ->
                        when (index) {
                            0 -> {
                                val fragment = activity.supportFragmentManager.findFragmentByTag("report_dialog")
                                if (fragment == null) {
                                    BSDialogReportFragment().apply {
                                        reportId = data._id
                                        isAnswer = true
                                    }.show(
                                        activity.supportFragmentManager,
                                        "report_dialog"
                                    )
                                }
                            }
                            1 -> TopicDetailActivity.handleMoreAction(activity, 3, data.userId, position)
                        }
                    }
                    if (activity.supportFragmentManager.findFragmentByTag("topic_more_dialog") == null) {
                        BSDialogTopicMoreFragment().apply {
                            status = 1
                            moreActionListener = onMoreAction
                        }.show(
                            activity.supportFragmentManager,
                            "topic_more_dialog"
                        )
                    }
                }
            }
            R.id.answer_item_approve_ll -> {
                Log.i("UmEvent", "postUmEvent: topicdetail_upvote_click")
                MobclickAgent.onEvent(activity, "topicdetail_upvote_click")
                // The current status is kept so the request asks for its negation (true becomes
                // false, false becomes true), and the observer receives the prior value plus the
                // position to update the row.
                val isSelfRivalryApprovalStatus = data.selfRivalryApprovalStatus
                // Results are observed on the main thread and the chain is composed with
                // RxLifecycleUtils.bindToLifecycle for this activity; the observer is also given
                // the app component's rxErrorHandler.
                TopicManager.getInstance()
                    .approvalChoose(data._id, !isSelfRivalryApprovalStatus)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(activity))
                    .subscribe(
                        ApprovalChooseObserver(
                            activity,
                            data,
                            isSelfRivalryApprovalStatus,
                            position,
                            TopicManager.getAppComponent().rxErrorHandler()
                        )
                    )
            }
            // Only the expand flag changes, so notifyItemChanged rebinds just this row rather than
            // the whole list.
            R.id.answer_item_expand_tv -> {
                data.expand = true
                activity.adapter?.notifyItemChanged(position)
            }
        }
    }
}
