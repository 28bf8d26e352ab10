/*
 * Shows one topic answer and its comments, in one of two modes chosen by whether the intent
 * carries a target comment id. In list mode, commentAdapter holds a flat, paged list driven by
 * pull-to-refresh and load-more. In target mode, comments holds a header row, the target comment
 * and a footer row inside detailAdapter, and tapping the header or footer pages in earlier or
 * later comments around the target. loadTopicAnswer fills the answer fields that the menu, share
 * and edit actions read, so those actions see empty values until its response arrives. The action
 * classes and companion methods reach back into this activity's internal fields to update
 * whichever list the current mode owns.
 */
package app.cyletec.mvp.ui.activity.topic

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cyletec.AppBaseActivity
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.databinding.ActivityAnswerDetailBinding
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.TopicService
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.model.entiry.CommentFootBean
import app.cyletec.mvp.model.entiry.CommentHeaderBean
import app.cyletec.mvp.model.entiry.TargetCommentBean
import app.cyletec.mvp.model.entiry.TopAnswerResponseBean
import app.cyletec.mvp.model.entiry.TopicAnswerCommentDataBean
import app.cyletec.mvp.contract.AnswerDetailContract
import app.cyletec.mvp.ui.adapter.TopicAnswerDetailFooterAdapter as CommentFooterAdapter
import app.cyletec.mvp.ui.adapter.TopicAnswerHeaderAdapter as CommentHeaderAdapter
import app.cyletec.mvp.ui.adapter.topic.AnswerDetailCommentAdapter as CommentAdapter
import app.cyletec.mvp.ui.adapter.topic.AnswerDetailCommentQuickAdapter as CommentQuickAdapter
import app.cyletec.mvp.ui.fragment.BSDialogCommentFragment
import app.cyletec.mvp.ui.fragment.BSDialogTopicMoreFragment
import app.cyletec.mvp.ui.fragment.DialogAuthFragment
import app.cyletec.helper.ShareHelper
import app.cyletec.third_party.eventbus.TopicEvent
import app.cyletec.third_party.eventbus.TopicEventType
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IPresenter
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.ui.utils.StatusBarUtil
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.bumptech.glide.Glide
import com.umeng.analytics.MobclickAgent
import com.dylanc.viewbinding.nonreflection.binding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the contract view, but requests go straight to TopicService and UserService through
 * TopicManager and UserManager rather than through a presenter.
 */
class AnswerDetailActivity :
    AppBaseActivity<IPresenter>(), AnswerDetailContract.View {


    /**
     * CommentInsertAction also reads binding, to show the comment list and hide the empty-comment
     * view.
     */
    internal val binding by binding(ActivityAnswerDetailBinding::inflate)

    /**
     * Read lazily from the topic_answer_id extra on first use. A missing extra gives an empty
     * string, and loadTopicAnswer treats that as an error: it shows the error panel and sends no
     * request.
     */
    internal val topicAnswerId by lazy { intent.getStringExtra("topic_answer_id") ?: "" }


    /**
     * Whether the current user approved this answer, and the count shown beside the icon. Both are
     * set by loadTopicAnswer and change only after a toggle request returns code 200, so the icon
     * follows the server's reply rather than the tap.
     */
    private var selfRivalryApproved: Boolean = false
    private var rivalryApprovalCount: Long = 0

    /**
     * Empty means list mode and any other value means target mode. initData sets it before
     * choosing an adapter, and it is also sent with the answer request. The mode branches here and
     * in the action classes test it with TextUtils.isEmpty.
     */
    internal var targetCommentId: String = ""

    /**
     * Empty until the answer loads; while topicId or topicTitle is empty, taps on the topic row do
     * nothing.
     */
    internal var topicId: String = ""

    /**
     * Stays en until the answer response replaces it with topicLangCode; TopicMoreAction passes it
     * to the edit screen.
     */
    internal var topicLanguage: String = "en"

    internal var topicTitle: String = ""

    /**
     * userVoteOption, voteOptionText and answerContent are copied from the answer response, and
     * TopicMoreAction passes them to AddAnswerActivity to prefill an edit.
     */
    internal var userVoteOption = ""
    internal var voteOptionText: String = ""
    internal var answerContent: String = ""
    /**
     * Author of the answer. It is compared with the signed-in user id to pick the owner menu over
     * the report menu, and TopicReportAction uses it as the user to block.
     */
    var answerUserId = ""

    /**
     * Default size for comment page requests. It is also the step by which the header count, the
     * footer count and nextCommentIndex move, whatever number of rows the server actually
     * returned.
     */
    private val pageSize: Int = 10
    /**
     * Set to targetCommentPosition + 1 when the answer loads and raised by pageSize after each
     * footer load. With the target at 23, the footer loads from 24, then from 34.
     */
    private var nextCommentIndex = 0L  //下一评论，查找targetCommentId的下一条0，1，2。。。
    /**
     * Offset of the earliest comment loaded in target mode. A header tap loads the range that ends
     * just before it, then moves it back by up to pageSize, stopping at 0.
     */
    private var targetCommentIndex = 0L  //当前目标评论索引
    /**
     * targetCommentCount and targetCommentPosition come from the answer response in target mode.
     * Their difference minus one becomes the footer's count of comments after the target.
     */
    private var targetCommentCount: Long = 0
    private var targetCommentPosition: Long = 0
    /**
     * Rows for target mode only: an optional CommentHeaderBean first, then CommentBean rows, then
     * an optional CommentFootBean last. Code that edits the header or footer checks the row type
     * at index 0 or at the end before casting.
     */
    internal var comments = mutableListOf<Any>()
    /**
     * Null in list mode, so the ?. notifications made on it are skipped there.
     */
    internal var detailAdapter: MultiTypeAdapter? = null

    /**
     * The four adapters are created lazily. headerAdapter, answerDetailAdapter and footerAdapter
     * are registered into detailAdapter only in target mode, while quickAdapter backs list mode
     * through commentAdapter.
     */
    private val headerAdapter: CommentHeaderAdapter by lazy {
        CommentHeaderAdapter()
    }

    private val answerDetailAdapter: CommentAdapter by lazy {
        CommentAdapter()
    }

    private val quickAdapter: CommentQuickAdapter by lazy {
        CommentQuickAdapter()
    }

    private val footerAdapter: CommentFooterAdapter by lazy {
        CommentFooterAdapter()
    }

    /**
     * Helpers used by the action classes. Each takes the activity explicitly and either edits its
     * lists or finishes it.
     */
    companion object {
        const val DEFAULT_INDEX = 0


        /**
         * Type 1 deletes the answer and finishes the activity on code 200. Any other type deletes
         * one comment and removes row position from the current mode's list. context shows and hides
         * the loading indicator.
         */
        @JvmStatic
        fun deleteTopicOrComment(
            activity: AnswerDetailActivity,
            context: IView,
            type: Int,
            id: String,
            position: Int
        ) {

            // One subscriber serves both requests. onNext therefore assumes either one emits
            // BaseResponseData, and it branches on type again once the response arrives.
            val deleteObservable =
                if (type == 1) TopicManager.getTopicService()
                    .deleteTopic(
                        id
                    ) else TopicManager.getTopicService()
                    .deleteComment(id)
            // subscribeOn(io), nearest the source, runs the request on the io scheduler. The later
            // subscribeOn(mainThread) makes this doOnSubscribe, and so showLoading, run on the
            // main thread.
            deleteObservable.subscribeOn(Schedulers.io()).doOnSubscribe {
                context.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { context.hideLoading() }
                .doFinally { context.hideLoading() }
                .compose(
                    RxLifecycleUtils.bindToLifecycle(context)
                ).subscribe(
                    object : ErrorHandleSubscriber<Any>(
                        TopicManager.getAppComponent()
                            .rxErrorHandler()
                    ) {
                        // super.onError passes the error to the app-wide rxErrorHandler; this
                        // override only adds stack and log output.
                        override fun onError(t: Throwable) {
                            super.onError(t)
                            t.printStackTrace()
                            Log.i("saaa", "onError: ${t.message}")
                        }

                        override fun onNext(t: Any) {
                            val data = t as BaseResponseData<*>
                            if (data.code == 200) {
                                if (type == 1) {
                                    activity.finish()
                                } else if (TextUtils.isEmpty(activity.targetCommentId)) {
                                    activity.commentAdapter.data.removeAt(position)
                                    activity.commentAdapter.notifyItemRemoved(position)
                                } else {
                                    activity.comments.removeAt(position)
                                    activity.detailAdapter?.notifyItemRemoved(position)
                                }

                            } else {
                                // A non-200 code is turned into toast text by
                                // AppUtils.getToastMsg, and both lists are left untouched.
                                val errMessage = AppUtils.getToastMsg(
                                    activity,
                                    data.code, data.message
                                )
                                ToastUtils.showCenterToast(activity, errMessage, -1)
                            }
                        }
                    }
                )
        }

        /**
         * Adds userId to the block list. On code 200 the activity finishes, whether the blocked
         * user wrote the answer or a comment; any other code shows a toast.
         */
        @JvmStatic
        fun blockUser(activity: AnswerDetailActivity, userId: String) {
            UserManager.getAppComponent().repositoryManager().obtainRetrofitService(
                UserService::class.java
            ).addBlock(userId).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Runs on the main thread because of the outer subscribeOn(mainThread).
                    // doFinally hides the indicator after success, after an error or on disposal.
                    activity.showLoading()
                }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally {
                    activity.hideLoading()
                }.compose(
                    RxLifecycleUtils.bindToLifecycle(activity as IView)
                ).subscribe(object : ErrorHandleSubscriber<Any>(
                    TopicManager.getAppComponent().rxErrorHandler()
                ) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        t.printStackTrace()
                        Log.i("saaa", "onError: ${t.message}")
                    }

                    override fun onNext(t: Any) {
                        val data = t as BaseResponseData<*>
                        if (data.code == 200) {
                            activity.finish()
                        } else {
                            val errMessage = AppUtils.getToastMsg(
                                activity, data.code, data.message
                            )
                            ToastUtils.showCenterToast(activity, errMessage, -1)
                        }
                    }
                })

        }
    }

    private var voteOptionValue = "1"

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_answer_detail
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Loading UI goes through the fragment manager. loadCommentList and the companion methods call
     * showLoading and hideLoading around their requests.
     */
    override fun showLoading() {
        AppUtils.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        AppUtils.hideLoading(supportFragmentManager)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)
        ScreenUtils.setBaseTopBarHeight(this, binding.statusBarView)

        Log.i("UmEvent", "postUmEvent: answerdetail_pageshow")
        // Page-view analytics event; the Log line only echoes its name.
        MobclickAgent.onEvent(this, "answerdetail_pageshow")

        // Must be read before the adapter choice below and before loadTopicAnswer, since both
        // depend on it.
        targetCommentId = intent.getStringExtra("target_comment_id") ?: ""

        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Load-more stays off until the first list-mode page succeeds. After that, loadCommentList
        // turns it on or off by comparing the loaded size with the server's count.
        binding.smartRefreshLayout.setEnableLoadMore(false)

        if (TextUtils.isEmpty(targetCommentId)) {
            // List mode: the quick adapter shows a loading layout as its empty view until the
            // first page arrives.
            binding.rvComment.adapter = commentAdapter

            commentAdapter.setEmptyView(R.layout.view_top_answer_loading)

            commentAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_answer_load_loading)?.text =
                getString(R.string.loading)

        } else {
            // Target mode: a fresh comments list becomes detailAdapter's items. Later inserts and
            // removals go to comments and are followed by detailAdapter notifications.
            comments = mutableListOf()
            detailAdapter = MultiTypeAdapter()
            detailAdapter!!.register(CommentHeaderBean::class.java, headerAdapter)
            detailAdapter!!.register(
                CommentBean::class.java, answerDetailAdapter
            )
            detailAdapter!!.register(CommentFootBean::class.java, footerAdapter)
            detailAdapter!!.items = comments
            binding.rvComment.adapter = detailAdapter
        }

        // Both modes load the answer; list mode then pulls the first page of comments.
        loadTopicAnswer(topicAnswerId)
        if (TextUtils.isEmpty(targetCommentId)) {
            binding.smartRefreshLayout.autoRefresh()
        }

        binding.llTopic.setOnClickListener {
            // Opens the topic only after the answer has loaded topicId and topicTitle; taps before
            // that do nothing.
            if (!TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(topicTitle)) startActivity(
                Intent(this, TopicDetailActivity::class.java).putExtra("topicId", topicId)
            )
        }
        binding.ivShare.setOnClickListener {
            // ShareAction receives the link once ShareHelper delivers it and builds the share text
            // from topicTitle at that moment.
            ShareHelper.requestShareLink(this, ShareAction(this))
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        // The load-more offset is the number of rows already in commentAdapter. With 10 rows
        // loaded, the next request asks for pageSize comments from offset 10 and passes 10 as the
        // index. Target mode has no load-more paging, so the indicator is simply closed.
        binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            if (TextUtils.isEmpty(targetCommentId)) {
                loadCommentList(
                    topicAnswerId,
                    commentAdapter.data.size.toLong(),
                    pageSize,
                    commentAdapter.data.size,
                    Constants.LOAD_TYPE.LOAD_MORE
                )
            } else {
                refreshLayout.finishLoadMore()
            }

        }
        // In list mode, pull-to-refresh reloads the first page from offset 0. In target mode,
        // paging goes through header and footer taps, so the gesture only closes the indicator.
        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            if (TextUtils.isEmpty(targetCommentId)) {
                loadCommentList(
                    topicAnswerId,
                    0,
                    pageSize,
                    0,
                    Constants.LOAD_TYPE.PULL_REFRESH
                )
            } else {
                refreshLayout.finishRefresh()
            }
        }

        // A signed-in owner, where answerUserId matches the current user id, gets the type 3 menu
        // with TopicMoreAction; other signed-in users get type 1 with TopicReportAction.
        // Signed-out users get the sign-in dialog instead. The tag lookup stops a second tap from
        // stacking another dialog.
        binding.ivAnswerMore.setOnClickListener {
            if (UserManager.isLogin()) {
                val supportFragmentManager = this.supportFragmentManager
                if (supportFragmentManager.findFragmentByTag("topic_more_dialog") == null) {
                    val fragment = BSDialogTopicMoreFragment()
                    if (answerUserId == UserManager.getUserId()) {
                        fragment.setType(3)
                        fragment.setDismissCallback(TopicMoreAction(this))
                    } else {
                        fragment.setType(1)
                        fragment.setDismissCallback(TopicReportAction(this))
                    }
                    fragment.show(supportFragmentManager, "topic_more_dialog")
                }
            } else {
                val supportFragmentManager = this.supportFragmentManager
                val DIALOG_AUTH_TAG = "dialog_auth"
                if (supportFragmentManager.findFragmentByTag(DIALOG_AUTH_TAG) == null) {
                    DialogAuthFragment().show(supportFragmentManager, DIALOG_AUTH_TAG)
                }
            }
        }
        // Posts a top-level comment on the answer: type 1 with the answer id. CommentInsertAction
        // then places the posted comment in the current mode's list. answerUserName is still empty
        // if the answer has not loaded yet.
        binding.llAddComment.setOnClickListener {
            if (UserManager.isLogin()) {
                val supportFragmentManager = this.supportFragmentManager
                if (supportFragmentManager.findFragmentByTag("reply_dialog") == null) {
                    val fragment = BSDialogCommentFragment()
                    fragment.answerUserName = answerUserName
                    fragment.userName = answerUserName
                    fragment.id = topicAnswerId
                    fragment.type = 1
                    fragment.dismiss = CommentInsertAction(this)
                    fragment.show(supportFragmentManager, "reply_dialog")
                }
            } else {
                val supportFragmentManager = this.supportFragmentManager
                val DIALOG_AUTH_TAG = "dialog_auth"
                if (supportFragmentManager.findFragmentByTag(DIALOG_AUTH_TAG) == null) {
                    DialogAuthFragment().show(supportFragmentManager, DIALOG_AUTH_TAG)
                }
            }
        }
        // Toggles approval of the answer by sending the opposite of the current flag. Nothing
        // changes locally until code 200; then the flag, icon and count flip together, and the
        // count is hidden at 0. For example, an unapproved answer with count 5 becomes approved
        // with count 6.
        binding.llAgree.setOnClickListener {
            TopicManager.getTopicService().approvalChoose(topicAnswerId, !selfRivalryApproved)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
                .subscribe(object : ErrorHandleSubscriber<Any>(
                    TopicManager.getAppComponent().rxErrorHandler()
                ) {
                    override fun onNext(t: Any) {
                        val data = t as BaseResponseData<*>
                        if (data.code == 200) {
                            selfRivalryApproved = !selfRivalryApproved
                            if (selfRivalryApproved) {
                                rivalryApprovalCount += 1
                                binding.ivApproval.setImageResource(R.drawable.ic_topic_answer_item_ranking_up)
                            } else {
                                rivalryApprovalCount -= 1
                                binding.ivApproval.setImageResource(R.drawable.ic_topic_answer_item_ranking_normal)
                            }
                            binding.tvApprovalCount.text =
                                TextViewUtils.formatCount(rivalryApprovalCount)
                            binding.tvApprovalCount.visibility =
                                if (rivalryApprovalCount == 0L) View.INVISIBLE else View.VISIBLE
                        } else {
                            ToastUtils.showCenterToast(
                                this@AnswerDetailActivity,
                                AppUtils.getToastMsg(
                                    this@AnswerDetailActivity,
                                    data.code, data.message
                                ),
                                -1
                            )
                        }
                    }
                })
        }

        // Row actions for target mode. Here position comes from answerDetailAdapter and is used
        // directly as an index into comments and for detailAdapter notifications.
        answerDetailAdapter.setOnItemChildClickListener(object : CommentAdapter.OnItemChildClickListener {
            override
            fun onItemChildClick(item: CommentBean, view: View?, position: Int) {
                when (view?.id) {
                    R.id.ivMoreNode2 -> {
                        Log.i("UmEvent", "postUmEvent: answerdetail_more_click")
                        MobclickAgent.onEvent(this@AnswerDetailActivity, "answerdetail_more_click")

                        if (UserManager.isLogin()) {
                            // Own comment: the type 2 menu, whose callback confirms and then
                            // deletes this row. Someone else's comment: the type 1 menu with
                            // report and block.
                            if (item.userId == UserManager.getUserId()) {
                                val supportFragmentManager =
                                    this@AnswerDetailActivity.supportFragmentManager
                                if (supportFragmentManager.findFragmentByTag("topic_more_dialog") == null) {
                                    val fragment = BSDialogTopicMoreFragment()
                                    fragment.setType(2)
                                    fragment.setDismissCallback(
                                        CommentDeleteAction(this@AnswerDetailActivity, item, position))
                                    fragment.show(supportFragmentManager, "topic_more_dialog")
                                }
                            } else {
                                val supportFragmentManager =
                                    this@AnswerDetailActivity.supportFragmentManager
                                if (supportFragmentManager.findFragmentByTag("topic_more_dialog") == null) {
                                    val fragment = BSDialogTopicMoreFragment()
                                    fragment.setType(1)
                                    fragment.setDismissCallback(
                                        CommentMoreAction(this@AnswerDetailActivity, item))
                                    fragment.show(supportFragmentManager, "topic_more_dialog")
                                }
                            }
                        } else {
                            val supportFragmentManager =
                                this@AnswerDetailActivity.supportFragmentManager
                            val DIALOG_AUTH_TAG = "dialog_auth"
                            if (supportFragmentManager.findFragmentByTag(DIALOG_AUTH_TAG) == null) {
                                DialogAuthFragment().show(supportFragmentManager, DIALOG_AUTH_TAG)
                            }
                        }
                    }
                    R.id.ivApprove -> {
                        Log.i("UmEvent", "postUmEvent: answerdetail_like_click")
                        MobclickAgent.onEvent(this@AnswerDetailActivity, "answerdetail_like_click")

                        if (UserManager.isLogin()) {
                            // answerUserName fills one of the blocked-user toasts, and item
                            // receives the local flag and count update after a 200.
                            likeComment(
                                answerUserName,
                                item,
                                item._id,
                                item.selfRivalryLikeStatus,
                                position
                            )
                        } else {
                            val supportFragmentManager =
                                this@AnswerDetailActivity.supportFragmentManager
                            val DIALOG_AUTH_TAG = "dialog_auth"
                            if (supportFragmentManager.findFragmentByTag(DIALOG_AUTH_TAG) == null) {
                                DialogAuthFragment().show(supportFragmentManager, DIALOG_AUTH_TAG)
                            }
                        }


                    }

                    R.id.ivReplyNode2 -> {
                        Log.i("UmEvent", "postUmEvent: answerdetail_comment_click")
                        MobclickAgent.onEvent(this@AnswerDetailActivity, "answerdetail_comment_click")

                        if (UserManager.isLogin()) {
                            // An empty comment author name falls back to the eg_name string, so
                            // both the reply dialog and the inserted reply carry a name.
                            val replyUserName = if (TextUtils.isEmpty(
                                    item.userName
                                )
                            ) getString(R.string.eg_name) else item.userName.toString()

                            val supportFragmentManager =
                                this@AnswerDetailActivity.supportFragmentManager
                            if (supportFragmentManager.findFragmentByTag("reply_dialog") == null) {
                                val fragment = BSDialogCommentFragment()
                                fragment.answerUserName = answerUserName
                                fragment.userName = replyUserName
                                fragment.id = item._id
                                fragment.type = 2
                                // Inserts the posted reply directly under the comment it answers.
                                // A reply to the row at 3 lands at 4 and shifts the later rows,
                                // including the footer, down by one.
                                fragment.dismiss = { commentBean ->
                                    commentBean.replyUserName = replyUserName
                                    comments.add(position + 1, commentBean)
                                    Log.i(
                                        "saaa",
                                        "onItemChildClick: ${System.currentTimeMillis()}   ${commentBean.createTime}   ${System.currentTimeMillis() - commentBean.createTime}"
                                    )
                                    detailAdapter?.notifyItemInserted(position + 1)
                                }
                                fragment.show(supportFragmentManager, "reply_dialog")
                            }

                        } else {
                            val supportFragmentManager =
                                this@AnswerDetailActivity.supportFragmentManager
                            val DIALOG_AUTH_TAG = "dialog_auth"
                            if (supportFragmentManager.findFragmentByTag(DIALOG_AUTH_TAG) == null) {
                                DialogAuthFragment().show(supportFragmentManager, DIALOG_AUTH_TAG)
                            }
                        }


                    }
                }
            }
        })

        headerAdapter.setOnItemChildClickListener(object : CommentHeaderAdapter.OnItemChildClickListener { override fun onItemChildClick(item: CommentHeaderBean, view: View, position: Int) {
            // Header tap pages backwards from targetCommentIndex. With the target at 23, the first
            // tap loads 10 from 13 and sets the index to 13, and the second loads 10 from 3. The
            // third loads only 3 from 0, because start is clamped to 0 and the size is
            // targetCommentIndex - start.
            val start =
                if (targetCommentIndex - pageSize < 0) 0 else targetCommentIndex - pageSize
            loadCommentList(
                topicAnswerId,
                start,
                (targetCommentIndex - start).toInt(),
                position,
                Constants.LOAD_TYPE.VIEW_UP_MORE
            )
            targetCommentIndex = start
        } })

        footerAdapter.mOnItemChildClickListener = object : CommentFooterAdapter.OnItemChildClickListener { override fun onItemChildClick(item: CommentFootBean, view: View, position: Int) {
            // Footer tap loads a page starting at nextCommentIndex. position is the footer's own
            // row, so the new comments are inserted in front of it.
            loadCommentList(
                topicAnswerId,
                nextCommentIndex,
                pageSize,
                position,
                Constants.LOAD_TYPE.VIEW_DOWN_MORE
            )
        } }


        // Child clicks are reported only for the ids registered here, so this list must match the
        // ids handled in the listener below.
        commentAdapter.addChildClickViewIds(
            R.id.ivMoreNode2, R.id.ivApprove, R.id.ivReplyNode2

        )
        // List mode has no header row, so position indexes commentAdapter.data directly.
        commentAdapter.setOnItemChildClickListener { _, view, position ->
            val item: CommentBean = commentAdapter.data[position]
            when (view.id) {
                R.id.ivMoreNode2 -> {
                    if (UserManager.isLogin()) {
                        val supportFragmentManager = this.supportFragmentManager
                        if (supportFragmentManager.findFragmentByTag("topic_more_dialog") == null) {
                            val fragment = BSDialogTopicMoreFragment()
                            if (item.userId == UserManager.getUserId()) {
                                fragment.setType(2)
                                // Own comment gets the delete menu, bound to this position in
                                // commentAdapter.data.
                                fragment.setDismissCallback(CommentDeleteAction(this, item, position))
                            } else {
                                fragment.setType(1)
                                fragment.setDismissCallback(CommentMoreAction(this, item))
                            }
                            fragment.show(supportFragmentManager, "topic_more_dialog")
                        }
                    } else {
                        val supportFragmentManager = this.supportFragmentManager
                        val DIALOG_AUTH_TAG = "dialog_auth"
                        if (supportFragmentManager.findFragmentByTag(DIALOG_AUTH_TAG) == null) {
                            DialogAuthFragment().show(supportFragmentManager, DIALOG_AUTH_TAG)
                        }
                    }
                }
                R.id.ivApprove -> {
                    if (UserManager.isLogin()) {
                        likeComment(
                            answerUserName,
                            item,
                            item._id,
                            item.selfRivalryLikeStatus,
                            position
                        )
                    } else {
                        val supportFragmentManager = this.supportFragmentManager
                        val DIALOG_AUTH_TAG = "dialog_auth"
                        if (supportFragmentManager.findFragmentByTag(DIALOG_AUTH_TAG) == null) {
                            DialogAuthFragment().show(supportFragmentManager, DIALOG_AUTH_TAG)
                        }
                    }
                }
                R.id.ivReplyNode2 -> {
                    if (UserManager.isLogin()) {
                        val replyUserName = if (TextUtils.isEmpty(
                                item.userName
                            )
                        ) getString(R.string.eg_name) else item.userName.toString()
                        val supportFragmentManager = this.supportFragmentManager
                        if (supportFragmentManager.findFragmentByTag("reply_dialog") == null) {
                            val fragment = BSDialogCommentFragment()
                            fragment.answerUserName = answerUserName
                            fragment.userName = replyUserName
                            fragment.id = item._id
                            fragment.type = 2
                            // Inserts into commentAdapter.data, the list-mode list, not into
                            // comments.
                            fragment.dismiss = CommentReplyCallback(
                                replyUserName,
                                this,
                                position
                            )
                            fragment.show(supportFragmentManager, "reply_dialog")
                        }
                    } else {
                        val supportFragmentManager = this.supportFragmentManager
                        val DIALOG_AUTH_TAG = "dialog_auth"
                        if (supportFragmentManager.findFragmentByTag(DIALOG_AUTH_TAG) == null) {
                            DialogAuthFragment().show(supportFragmentManager, DIALOG_AUTH_TAG)
                        }
                    }
                }
            }
        }

    }

    /**
     * The single way into quickAdapter; the action classes and companion methods use it for
     * list-mode updates.
     */
    internal val commentAdapter: CommentQuickAdapter
        get() {
            return quickAdapter
        }

    /**
     * Display name of the answer author, falling back to the signed-in user's name when the
     * response has none. It is passed to the comment dialogs and to like handling.
     */
    private var answerUserName = ""
    /**
     * Loads the answer and fills the header views and the fields the actions read. In target mode
     * it also builds the header, target and footer rows; list mode gets its comments from
     * loadCommentList instead.
     */
    private fun loadTopicAnswer(topicAnswerId: String) {
        // An empty id shows the error panel, disables refresh and sends no request.
        if (TextUtils.isEmpty(topicAnswerId)) {
            binding.includeError.llError.visibility = View.VISIBLE
            binding.clContent.visibility = View.GONE
            binding.smartRefreshLayout.setEnableRefresh(false)
            return
        }

        // targetCommentId is sent with the request. In target mode the response carries the target
        // comment with its position and count.
        TopicManager.getTopicService().topicAnswer(
            topicAnswerId, targetCommentId
        ).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).compose(
                RxLifecycleUtils.bindToLifecycle(this as IView)
            ).subscribe(object : ErrorHandleSubscriber<Any>(
                TopicManager.getAppComponent().rxErrorHandler()
            ) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    Log.i("saaa", "onError: ${t.message}")
                }

                override fun onNext(t: Any) {
                    val data = t as BaseResponseData<*>
                    if (data.code == 200) {
                        binding.includeError.llError.visibility = View.GONE
                        binding.clContent.visibility = View.VISIBLE
                        // Refresh is turned back on here because the empty-id path and the non-200
                        // branch below turn it off.
                        binding.smartRefreshLayout.setEnableRefresh(true)

                        val answerBean = data.data as TopAnswerResponseBean?

                        if (answerBean == null) {

                            // A 200 response with no data still shows the error panel, while
                            // refresh stays enabled from just above.
                            binding.includeError.llError.visibility = View.VISIBLE
                            binding.clContent.visibility = View.GONE
                            return
                        }
                        binding.includeError.llError.visibility = View.GONE
                        binding.clContent.visibility = View.VISIBLE
                        binding.tvTopicTitle.text = answerBean.topicTitle
                        // When the response has no userName, the signed-in user's name is shown
                        // and also kept as answerUserName.
                        binding.tvUserName.text =
                            if (answerBean.userName.isNullOrEmpty()) UserManager.getUserName() else answerBean.userName
                        answerUserName =
                            if (answerBean.userName.isNullOrEmpty()) UserManager.getUserName() else answerBean.userName
                        selfRivalryApproved = answerBean.selfRivalryApprovalStatus
                        if (selfRivalryApproved) {
                            binding.ivApproval.setImageResource(R.drawable.ic_topic_answer_item_ranking_up)
                        } else {
                            binding.ivApproval.setImageResource(R.drawable.ic_topic_answer_item_ranking_normal)
                        }
                        rivalryApprovalCount = answerBean.rivalryApprovalCount
                        topicId = answerBean.topicId
                        this@AnswerDetailActivity.topicTitle = answerBean.topicTitle
                        topicLanguage = answerBean.topicLangCode
                        answerContent = answerBean.content
                        userVoteOption = answerBean.rivalryUserVoteOption
                        answerUserId = answerBean.userId
                        voteOptionValue = answerBean.rivalryUserVoteOption
                        // Option value 1 picks option A with one gradient pair and the
                        // answer_detail_left color. Any other value, including an empty one, picks
                        // option B with the answer_detail_right color.
                        if (answerBean.rivalryUserVoteOption == "1") {
                            binding.viewOptionBackground.setGradientColorList(
                                listOf(
                                    Color.parseColor("#FFFFCC00"), Color.parseColor(
                                        "#FFE73177"
                                    )
                                )
                            )
                            binding.tvOption.text = answerBean.rivalryOptionA
                            voteOptionText = answerBean.rivalryOptionA
                            binding.tvOption.setTextColor(ContextCompat.getColor(this@AnswerDetailActivity, R.color.answer_detail_left))
                        } else {
                            binding.viewOptionBackground.setGradientColorList(
                                listOf(
                                    Color.parseColor("#FF8F0FFE"), Color.parseColor(
                                        "#FF1847FE"
                                    )
                                )
                            )
                            binding.tvOption.text = answerBean.rivalryOptionB
                            voteOptionText = answerBean.rivalryOptionB
                            binding.tvOption.setTextColor(ContextCompat.getColor(this@AnswerDetailActivity, R.color.answer_detail_right))
                        }
                        Glide.with(binding.ivAvatar.context)
                            .load(answerBean.userAvatar)
                            .placeholder(R.drawable.account_avatar_default)
                            .error(R.drawable.account_avatar_default)
                            .into(binding.ivAvatar)
                        binding.tvContent.text = answerBean.content
                        // Zero approvals hides the count but keeps its space, because the view is
                        // set to INVISIBLE rather than GONE.
                        if (answerBean.rivalryApprovalCount == 0L) {
                            binding.tvApprovalCount.visibility = View.INVISIBLE
                        } else {
                            binding.tvApprovalCount.visibility = View.VISIBLE
                        }
                        binding.tvApprovalCount.text =
                            TextViewUtils.formatCount(answerBean.rivalryApprovalCount)
                        // updateTime is used when present; createTime is used only when updateTime
                        // is null.
                        binding.tvTime.text = BKTimeUtils.processTime(
                            this@AnswerDetailActivity,
                            answerBean.updateTime ?: answerBean.createTime
                        )
                        if (!TextUtils.isEmpty(targetCommentId)) {
                            if (answerBean.targetComment != null) {
                                targetCommentCount = answerBean.targetCommentCount
                                targetCommentPosition = answerBean.targetCommentPosition
                                // For example, targetCommentCount 30 and targetCommentPosition 23
                                // give a header count of 23, a nextCommentIndex of 24 and a footer
                                // count of 30 - 23 - 1 = 6.
                                nextCommentIndex = targetCommentPosition + 1
                                targetCommentIndex = targetCommentPosition
                                val nextCommentCount = targetCommentCount - targetCommentPosition - 1
                                // Rows are added as header, target, footer, so the header sits at
                                // 0 and the footer at the end. The VIEW_UP_MORE and VIEW_DOWN_MORE
                                // branches and CommentInsertAction rely on that order.
                                comments.add(CommentHeaderBean(targetCommentPosition))
                                val targetComment: TargetCommentBean = answerBean.targetComment
                                // The TargetCommentBean is copied field by field into a
                                // CommentBean, so the target row uses the same adapter and click
                                // handling as the other comments.
                                comments.add(
                                    CommentBean(
                                        targetComment._id,
                                        targetComment.content,
                                        targetComment.createTime,
                                        targetComment.likeCount,
                                        targetComment.replyCommentId,
                                        targetComment.replyUserId,
                                        targetComment.replyUserName,
                                        targetComment.rivalryUserVoteOption,
                                        targetComment.topicAnswerId,
                                        targetComment.topicId,
                                        targetComment.userAvatar,
                                        targetComment.userId,
                                        targetComment.userName,
                                        targetComment.selfRivalryLikeStatus
                                    )
                                )
                                comments.add(CommentFootBean(nextCommentCount))
                                detailAdapter?.notifyDataSetChanged()

                            } else {
                                // A missing target comment leaves comments empty and swaps the
                                // list for the empty-comment view.
                                ToastUtils.showCenterToast(
                                    this@AnswerDetailActivity,
                                    getString(R.string.answer_no_exist),
                                    -1
                                )
                                binding.rvComment.visibility = View.GONE
                                binding.llEmptyComment.visibility = View.VISIBLE
                            }

                        }
                    } else {
                        binding.includeError.llError.visibility = View.VISIBLE
                        binding.clContent.visibility = View.GONE
                        binding.smartRefreshLayout.setEnableRefresh(false)
                        val errMessage = AppUtils.getToastMsg(
                            this@AnswerDetailActivity,
                            data.code, data.message
                        )
                        ToastUtils.showCenterToast(
                            this@AnswerDetailActivity, errMessage, -1
                        )
                    }
                }
            })

    }

    /**
     * Requests pageSize comments from offset position and merges them according to type. index is
     * the insert point: the footer row for VIEW_DOWN_MORE and the header row for VIEW_UP_MORE. The
     * list-mode types do not read it.
     */
    private fun loadCommentList(
        topicAnswerId: String,
        position: Long,
        pageSize: Int,
        index: Int,
        type: Constants.LOAD_TYPE
    ) {

        TopicManager.getTopicService().topicAnswerCommentList(
            topicAnswerId, pageSize, position
        ).subscribeOn(Schedulers.io()).doOnSubscribe {
            // Only header and footer taps show the blocking loader; pull-to-refresh and load-more
            // rely on the refresh layout's own indicators.
            if (type == Constants.LOAD_TYPE.VIEW_DOWN_MORE || type == Constants.LOAD_TYPE.VIEW_UP_MORE) {
                showLoading()
            }
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                hideLoading()
            }.compose(
                RxLifecycleUtils.bindToLifecycle(this as IView)
            ).subscribe(object : ErrorHandleSubscriber<Any>(
                TopicManager.getAppComponent().rxErrorHandler()
            ) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    Log.i("saaa", "onError: ${t.message}")
                    // Closes the indicator that type opened: refresh for PULL_REFRESH, load-more
                    // for every other type.
                    if (type == Constants.LOAD_TYPE.PULL_REFRESH) {
                        binding.smartRefreshLayout.finishRefresh()
                    } else {
                        binding.smartRefreshLayout.finishLoadMore()
                    }

                }


                override fun onNext(t: Any) {
                    val data = t as BaseResponseData<*>
                    // The indicators close before the code check, so they stop on any response,
                    // whatever its code.
                    if (type == Constants.LOAD_TYPE.PULL_REFRESH) {
                        binding.smartRefreshLayout.finishRefresh()
                    } else {
                        binding.smartRefreshLayout.finishLoadMore()
                    }
                    if (data.code == 200) {
                        // Any exception while merging, such as a failed cast, is logged and
                        // dropped. The lists stay as they were at the point it was thrown.
                        try {
                            val commentList =
                                data.data as TopicAnswerCommentDataBean?
                            if (commentList != null) {
                                binding.llEmptyComment.visibility = View.GONE
                                binding.rvComment.visibility = View.VISIBLE

                                val list = commentList.list
                                when (type) {
                                    Constants.LOAD_TYPE.PULL_REFRESH -> {
                                        binding.llEmptyComment.visibility = View.GONE
                                        binding.rvComment.visibility = View.VISIBLE
                                        if (TextUtils.isEmpty(targetCommentId)) {
                                            binding.smartRefreshLayout.setEnableLoadMore(true)
                                        }
                                        // Refresh replaces the whole list with the first page.
                                        commentAdapter.setList(list)
                                        commentAdapter.notifyItemRangeInserted(0, list.size)
                                    }
                                    Constants.LOAD_TYPE.LOAD_MORE -> {
                                        //上拉加载
                                        val startPosition = commentAdapter.data.size
                                        // Rows already in the list are skipped by contains, which
                                        // relies on CommentBean's equals. The rest are appended
                                        // and announced starting at the old size.
                                        val recommendListFilter = mutableListOf<CommentBean>()
                                        for (book in list) {
                                            if (!commentAdapter.data.contains(book)) {
                                                recommendListFilter.add(book)
                                            }
                                        }
                                        commentAdapter.data.addAll(recommendListFilter)
                                        commentAdapter.notifyItemRangeInserted(
                                            startPosition,
                                            recommendListFilter.size
                                        )
                                    }
                                    Constants.LOAD_TYPE.VIEW_DOWN_MORE -> {
                                        // The footer count drops by pageSize even when fewer rows
                                        // came back. A count of 6 becomes -4 after one load, and
                                        // the footer row stays in place.
                                        if (comments[comments.size - 1] is CommentFootBean) {
                                            val footer =
                                                comments[comments.size - 1] as CommentFootBean
                                            footer.count =
                                                footer.count - this@AnswerDetailActivity.pageSize
                                            detailAdapter?.notifyItemChanged(index)
                                        }

                                        val recommendListFilter = mutableListOf<CommentBean>()
                                        for (book in list) {
                                            if (!comments.contains(book)) {
                                                recommendListFilter.add(book)
                                            }
                                        }
                                        // New rows are inserted at the footer's index, which
                                        // pushes the footer after them. nextCommentIndex moves by
                                        // pageSize, not by the number of rows kept.
                                        comments.addAll(index, recommendListFilter)
                                        nextCommentIndex += this@AnswerDetailActivity.pageSize
                                        detailAdapter?.notifyItemRangeInserted(
                                            index,
                                            recommendListFilter.size
                                        )
                                    }
                                    Constants.LOAD_TYPE.VIEW_UP_MORE -> {
                                        // The header count drops by pageSize per load. While it
                                        // stays above 0, the header remains and rows go in just
                                        // after it at index + 1. At 0 or below, the header is
                                        // removed and rows go in at 0. For example, 23 becomes 13,
                                        // then 3, then -7, and the header is removed on the third
                                        // load.
                                        if (comments[0] is CommentHeaderBean) {
                                            val header = comments[0] as CommentHeaderBean
                                            header.count = (header.count - this@AnswerDetailActivity.pageSize)
                                            if (header.count <= 0) {
                                                //移除头
                                                comments.removeAt(0)

                                                detailAdapter?.notifyItemRemoved(0)

                                                val recommendListFilter =
                                                    mutableListOf<CommentBean>()
                                                for (book in list) {
                                                    if (!comments.contains(book)) {
                                                        recommendListFilter.add(book)
                                                    }
                                                }
                                                comments.addAll(0, recommendListFilter)
                                                detailAdapter?.notifyItemRangeInserted(
                                                    0,
                                                    recommendListFilter.size
                                                )

                                            } else {
                                                detailAdapter?.notifyItemChanged(index)

                                                val recommendListFilter =
                                                    mutableListOf<CommentBean>()
                                                for (book in list) {
                                                    if (!comments.contains(book)) {
                                                        recommendListFilter.add(book)
                                                    }
                                                }
                                                comments.addAll(index + 1, recommendListFilter)
                                                detailAdapter?.notifyItemRangeInserted(
                                                    index + 1,
                                                    recommendListFilter.size
                                                )
                                            }
                                        }
                                    }
                                }

                                // List mode only. Once the data size reaches the server's count,
                                // load-more is disabled and the bottom tip footer is added once;
                                // otherwise load-more is enabled and any footer is removed. For
                                // example, a count of 25 with 25 rows loaded ends paging.
                                if (TextUtils.isEmpty(targetCommentId)) {
                                    val footView = LayoutInflater.from(this@AnswerDetailActivity)
                                        .inflate(R.layout.view_bottom_tip, null)
                                    if (commentAdapter.data.size.toLong() >= commentList.count) {
                                        binding.smartRefreshLayout.setEnableLoadMore(false)
                                        if (!commentAdapter.hasFooterLayout()) {
                                            commentAdapter.addFooterView(footView)
                                        }
                                    } else {
                                        binding.smartRefreshLayout.setEnableLoadMore(true)
                                        if (commentAdapter.hasFooterLayout()) {
                                            commentAdapter.removeAllFooterView()
                                        }
                                    }
                                }


                            } else {
                                // A 200 response with no data shows the empty-comment view and
                                // disables load-more.
                                binding.llEmptyComment.visibility = View.VISIBLE
                                binding.rvComment.visibility = View.GONE
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }

                        } catch (e: Exception) {
                            Log.i("saaa", "addComment: ${e.message}")
                        }

                    } else {
                        val errMessage = AppUtils.getToastMsg(
                            this@AnswerDetailActivity,
                            data.code, data.message
                        )
                        ToastUtils.showCenterToast(
                            this@AnswerDetailActivity, errMessage, -1
                        )
                    }
                }
            })

    }

    /**
     * Runs on the main thread. On ANSWER_EDIT_POST_SUCCESS, data is read as text-time: "abc-12345"
     * shows abc and formats 12345 as the time. Text without a dash changes nothing. Text with
     * extra dashes shows only the part before the first dash and keeps the old time. A non-numeric
     * time part makes toLong throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTopic(
        topicEvent: TopicEvent
    ) {
        when (topicEvent.topicEventType) {
            TopicEventType.ANSWER_EDIT_POST_SUCCESS -> {
                val content = topicEvent.data as String
                if (!TextUtils.isEmpty(content)) {
                    if (content.contains("-")) {
                        val split = content.split("-")
                        if (split.size == 2) {
                            binding.tvContent.text = split[0]
                            binding.tvTime.text = BKTimeUtils.processTime(
                                this@AnswerDetailActivity,
                                split[1].toLong()
                            )
                        } else {
                            binding.tvContent.text = split[0]
                        }
                    }
                }
            }
            else -> {}
        }
    }


    override fun setupActivityComponent(appComponent: AppComponent) {

    }


    /**
     * The id parameter named topicAnswerId holds the comment's id; callers pass item._id. The
     * request sends the opposite of approvalStatus. On code 200 the flag flips, likeCount moves by
     * one, and the row at position is redrawn.
     */
    private fun likeComment(
        userName: String?,
        commentBean: CommentBean,
        topicAnswerId: String,
        approvalStatus: Boolean,
        position: Int
    ) {
        // Sends the inverse of approvalStatus; the local bean changes only after code 200.
        TopicManager.getTopicService().commentLikeStatus(
            topicAnswerId, !approvalStatus
        ).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).compose(
                RxLifecycleUtils.bindToLifecycle(this as IView)
            ).subscribe(object : ErrorHandleSubscriber<Any>(
                TopicManager.getAppComponent().rxErrorHandler()
            ) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    Log.i("saaa", "onError: ${t.message}")
                }

                override fun onNext(t: Any) {
                    val baseResponse = t as BaseResponseData<*>
                    if (baseResponse.code == 200) {
                        commentBean.selfRivalryLikeStatus = !approvalStatus
                        if (approvalStatus) {
                            commentBean.likeCount -= 1
                        } else {
                            commentBean.likeCount += 1
                        }
                        // Redraws the row in whichever adapter the current mode uses.
                        if (TextUtils.isEmpty(targetCommentId)) {
                            commentAdapter.notifyItemChanged(position)
                        } else {
                            detailAdapter?.notifyItemChanged(position)
                        }
                    } else {
                        val toastText = AppUtils.getToastMsg(
                            this@AnswerDetailActivity,
                            baseResponse.code, baseResponse.message
                        )
                        // The toast text is compared with these two literal strings. 61301 puts
                        // userName, the answer author name passed in, into the blocked message,
                        // and 61302 puts the comment's author there. Any other text is shown as it
                        // is.
                        if (toastText == "61301") {
                            ToastUtils.showCenterToast(
                                this@AnswerDetailActivity,
                                String.format(getString(R.string.toast_blocked_by_sb), userName),
                                -1
                            )
                        } else if (toastText == "61302") {
                            ToastUtils.showCenterToast(
                                this@AnswerDetailActivity,
                                String.format(getString(R.string.toast_blocked_by_sb), commentBean.userName),
                                -1
                            )
                        } else {
                            ToastUtils.showCenterToast(
                                this@AnswerDetailActivity, toastText, -1
                            )
                        }
                    }
                }
            })
    }



}
