/*
 * Shows one two-sided topic: a header with the vote split, a progress bar and either a countdown
 * or the award ranks, and below it a paged list of answers for one side at a time. getTopicDetail
 * fills the header and the user's own vote state. getAnswerList feeds AnswerListSubscriber, and
 * loadAnswerComments feeds AnswerCommentLoadSubscriber. Both lists are held in itemsRed and
 * itemsBlue, and the single MultiTypeAdapter points at one of them. TopicEvent posts received in
 * onEventTopic change those lists, the per-side counts and the buttons in place. A CountDownTimer
 * and a shared global-layout listener are created during setup and released in onDestroy.
 */
package app.cyletec.mvp.ui.activity

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cyletec.AppBaseActivity
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.databinding.TopicDetailBinding
import app.cyletec.third_party.eventbus.TopicEvent
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.TopicService
import app.cyletec.mvp.model.entiry.AnswerListBean
import app.cyletec.mvp.model.entiry.AnswerListVotedBean
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.model.entiry.CommentFootBean
import app.cyletec.mvp.model.entiry.NewAnswerBean
import app.cyletec.mvp.model.entiry.TopicDetailBean
import app.cyletec.mvp.model.entiry.UpdateData
import app.cyletec.mvp.model.entiry.offsetBean
import app.cyletec.mvp.ui.adapter.TopicAnswerFooterAdapter as AnswerFooterAdapter
import app.cyletec.mvp.ui.adapter.TopicCategoriesAdapter
import app.cyletec.mvp.ui.adapter.topic.TopicAnswerAdapter as AnswerAdapter
import app.cyletec.mvp.ui.adapter.topic.TopicAnswerCommentAdapter as AnswerCommentAdapter
import app.cyletec.mvp.ui.fragment.BSDialogTurnOnNotifyFragment
import app.cyletec.utils.DateFormatUtils
import app.cyletec.utils.ErrorMessageUtils
import app.cyletec.utils.NumberFormatUtils
import app.cyletec.utils.StatusBarUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.RingConstraintLayout
import app.cyletec.xpopups.BKTopicFilterPopup
import cn.fenvorio.libutils.SpanUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.liulishuo.okdownload.OkDownloadProvider
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.umeng.analytics.MobclickAgent
import com.dylanc.viewbinding.nonreflection.binding
import app.cyletec.extensions.showCancelAdapt
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.ui.utils.DisplayHelper
import cn.fenvorio.libutils.SPUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import cn.fenvorio.ui.utils.StatusBarUtil
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.arch.mvp.IView

/**
 * Extends AppBaseActivity with Any as its type argument. useEventBus returns true, which is what
 * lets onEventTopic receive TopicEvent posts. setupActivityComponent is empty, so nothing is
 * injected into this class through the AppComponent.
 */
class TopicDetailActivity : AppBaseActivity<Any>() {

    /**
     * Binding delegate built from TopicDetailBinding::inflate without reflection. Every view
     * reference in this class goes through it.
     */
    val binding: TopicDetailBinding by binding(TopicDetailBinding::inflate)

    /**
     * Computed once in initData and used there only to size layoutEmpty. It is not recomputed on
     * rotation or window resize.
     */
    var contentHeight: Int = 0
    /**
     * A single listener instance is shared by rvAnswers and layoutFooter. It is added to each only
     * if that view is VISIBLE when initData runs. onDestroy removes it from both observers whether
     * or not it was added.
     */
    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Holds the live countdown used when less than a day is left. getTopicDetail cancels any
     * previous timer before it replaces this one, and onDestroy cancels it and clears the field.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * The one adapter on rvAnswers, with three item types registered. Its items list is the same
     * object as itemsRed or itemsBlue, so those lists are edited in place and the adapter is then
     * notified.
     */
    var adapter: MultiTypeAdapter? = null
    /**
     * Items for vote option "1": answer beans mixed with CommentBean and CommentFootBean rows.
     * Lateinit, so this must not be read before initData assigns it.
     */
    lateinit var itemsRed: MutableList<Any>
    /**
     * Items for any option other than "1". Same mixed content and the same lateinit rule as
     * itemsRed.
     */
    lateinit var itemsBlue: MutableList<Any>
    /**
     * False only when the intent's vote_option is "2". setVoteMode reads it to decide which pair
     * of indicators is shown.
     */
    var isDefaultMode: Boolean = false
    var pendingCount: Int = 0
    /**
     * Total answers across both sides, taken from the detail response and shown in tvTotalAnswers.
     */
    var rivalryAnswerCount: Long = 0
    /**
     * Per-side answer counts. onEventTopic case 0 increments the side of the user's own vote, and
     * updateAnswerCount displays the one for currentVoteOption.
     */
    var redAnswerCount: Long = 0
    var blueAnswerCount: Long = 0


    companion object {

        /**
         * Builds and shows a confirmation dialog. Type 1 uses the delete-answer text, 2 the
         * delete-comment text and 3 the block text. DeleteDialogClickListener receives the type,
         * the id and the adapter position, so the confirm button's action depends on the same
         * type. The negative button only dismisses.
         */
        @JvmStatic
        fun showDeleteDialog(activity: TopicDetailActivity, type: Int, id: String, position: Int) {
            val title: String
            val message: String
            val btnText: String

            when (type) {
                1 -> {
                    title = activity.getString(R.string.delete_text)
                    message = activity.getString(R.string.delete_answer_tip)
                    btnText = activity.getString(R.string.delete_text)
                }

                2 -> {
                    title = activity.getString(R.string.delete_text)
                    message = activity.getString(R.string.delete_comment_tip)
                    btnText = activity.getString(R.string.delete_text)
                }

                3 -> {
                    title = activity.getString(R.string.block_text)
                    message = activity.getString(R.string.interact_tip)
                    btnText = activity.getString(R.string.block_text)
                }

                else -> {
                    // Any other type still shows a dialog, but with an empty title, an empty
                    // message and an empty confirm label, and the confirm button keeps its
                    // listener.
                    title = ""
                    message = ""
                    btnText = ""
                }
            }

            val builder = MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnText, DeleteDialogClickListener(type, activity, id, position))
                .setNegativeButton(activity.getString(R.string.str_cancel), null)
                .setCancelable(true)
            // showCancelAdapt is a project extension on the builder that shows the dialog. The
            // builder above sets cancelable to true, so back and outside taps also dismiss it.
            builder.showCancelAdapt()
        }

        /**
         * Requests up to commentPageSize (8) comments of one answer, continuing from responseId.
         * The start and finish hooks and the subscriber are given the activity and the list
         * position, so the result can be placed under that answer's row.
         */
        @JvmStatic
        fun loadAnswerComments(
            activity: TopicDetailActivity,
            answerId: String,
            responseId: Long,
            position: Int
        ) {
            // In RxJava the subscribeOn closest to the source wins, so the request runs on io. The
            // doOnSubscribe sits above the second subscribeOn, so CommentLoadStartConsumer runs on
            // the main thread. observeOn main delivers the result and doFinally on the UI thread.
            // bindToLifecycle disposes the chain with the activity's lifecycle.
            val observable = TopicManager.getTopicService()
                .topicAnswerCommentList(answerId, activity.commentPageSize, responseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(CommentLoadStartConsumer(activity))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(CommentLoadFinishAction(activity))
                .compose(RxLifecycleUtils.bindToLifecycle(activity))

            // ErrorHandleSubscriber-based subscribers send onError to this shared handler, so
            // failures are reported through the app's common error path.
            val rxErrorHandler = TopicManager.getAppComponent().rxErrorHandler()

            observable.subscribe(
                AnswerCommentLoadSubscriber(
                    activity, answerId, position, responseId, rxErrorHandler
                )
            )
        }

    }

    /**
     * The three item adapters are created lazily on first access, which happens in initData when
     * listeners are set and types are registered.
     */
    private val answerAdapter: AnswerAdapter by lazy {
        AnswerAdapter()
    }
    private val answerCommentAdapter: AnswerCommentAdapter by lazy {
        AnswerCommentAdapter()
    }
    private val answerFooterAdapter: AnswerFooterAdapter by lazy {
        AnswerFooterAdapter()
    }
    /**
     * Public, unlike the answer adapters. It is filled from the detail response's rivalryCategory
     * list.
     */
    val topicCategoriesAdapter: TopicCategoriesAdapter by lazy {
        TopicCategoriesAdapter()
    }

    // set once the user has posted an answer on this page
    var isAnswerPosted = false
    /**
     * Starts as "en" and is replaced by the detail response's langCode. That value may be null.
     */
    var lang: String? = "en"
    /**
     * Page size sent to both answer-list endpoints in getAnswerList.
     */
    val pageSize: Int = 10
    /**
     * Page size sent to the comment-list endpoint in loadAnswerComments.
     */
    val commentPageSize: Int = 8
    /**
     * Offset recorded in offsetList for an answer the user just posted. Entries from other sources
     * are not added in this class.
     */
    var defaultOffset: Long = 2
    /**
     * Passed as next by the sort popup's reload. No code in this class changes it from 0.
     */
    var pageNum: Int = 0
    /**
     * Read once from the "topicId" extra. A missing extra or a null intent gives an empty string,
     * which is still sent to the services.
     */
    val topicId: String by lazy { intent?.getStringExtra("topicId") ?: "" }
    /**
     * Read once from the "vote_option" extra, empty when missing. It sets the initial tab: "2"
     * selects the blue list and indicators, and any other value selects red.
     */
    val voteOption: String by lazy { intent?.getStringExtra("vote_option") ?: "" }

    /**
     * Title from the detail response.
     */
    var topicTitle: String? = ""
    /**
     * The user's own vote from the detail response, set to an empty string when that field is
     * null. It picks the list a newly posted or edited answer belongs to and which header avatar
     * is shown.
     */
    var rivalryVoteOption: String = "1"   //投票的选项
    /**
     * Option B's name when the user voted "2", otherwise option A's name. The result goes through
     * toString, so a null name is stored as the text "null".
     */
    var rivalryOptionName: String = ""
    /**
     * getAnswerList uses the recommend endpoint when this is 1 and the time endpoint for anything
     * else. The filter popup sets it.
     */
    var sortType: Int = 1       //1是热门，2是最新
    /**
     * Pairs of answer id and offset. onEventTopic appends one for each answer posted on this page.
     */
    val offsetList: ArrayList<offsetBean> = ArrayList()
    /**
     * Set through toString from the detail response, so it holds "null" when the user has no
     * answer. Overwritten with the new id when an answer is posted here.
     */
    var rivalrySelfAnswerId: String = ""
    /**
     * The side currently bound to the adapter. It starts equal to voteOption and decides which
     * count updateAnswerCount shows and which side the sort popup reloads.
     */
    var currentVoteOption: String = ""
    /**
     * Id of the current user's entry in the award list. Assigned only when such an entry exists.
     */
    var myAwardId: String = ""

    /**
     * Order matters here. The listeners are attached before autoRefresh is requested. The lists
     * are created before the adapter points at one of them. The adapter is attached to rvAnswers
     * before the empty-layout height and the layout listener are set.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(this)

        // fitStatusBar is called after the window is made transparent, so the toolbar can be
        // offset below the status bar it now overlaps.
        StatusBarUtils.fitStatusBar(this, binding.toolbar)

        Log.i("UmEvent", "postUmEvent: topicdetail_pageshow")
        // The same event name is written to the log and sent to the analytics SDK each time this
        // screen is set up.
        MobclickAgent.onEvent(this, "topicdetail_pageshow")

        binding.refreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Load-more starts disabled. Nothing in this class enables it, so it stays off unless a
        // listener or subscriber turns it on.
        binding.refreshLayout.setEnableLoadMore(false)
        // post defers TopicContentRunnable until the view has been attached and laid out, so it
        // can see measured sizes.
        binding.layoutTopicContent.post(TopicContentRunnable(this))
        binding.ivShare.setOnClickListener(ShareClickListener(this))
        binding.refreshLayout.setOnRefreshListener(TopicRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(TopicLoadMoreListener(this))
        binding.ivBack.setOnClickListener(BackClickListener(this))
        binding.ivRule.setOnClickListener(RuleClickListener(this))
        binding.btnAnswer.setOnClickListener(AnswerClickListener(this))
        binding.btnEditAnswer.setOnClickListener(EditAnswerClickListener(this))
        binding.layoutSortTop.setOnClickListener(SortTopClickListener(this))
        binding.layoutSortBottom.setOnClickListener(SortBottomClickListener(this))
        binding.btnRewardRule.setOnClickListener(RewardRuleClickListener(this))
        binding.btnMyAward.setOnClickListener(MyAwardClickListener(this))
        binding.btnTopicMore.setOnClickListener(TopicMoreClickListener(this))

        // Item and child clicks are handled by listener classes that take the activity. They reach
        // back into this class's public members and companion methods, such as showDeleteDialog
        // and loadAnswerComments.
        answerAdapter.onItemClickListener = AnswerItemClickListener(this)
        answerCommentAdapter.setOnItemChildClickListener(TopicDetailChildClickListener(this))
        answerFooterAdapter.setOnItemChildClickListener(AnswerFooterClickListener(this))
        topicCategoriesAdapter.setOnItemClickListener(CategoryItemClickListener(this))

        // Any value other than "2", including an empty extra, gives default (red) mode.
        isDefaultMode = voteOption != "2"
        setVoteMode(isDefaultMode)

        currentVoteOption = voteOption

        // SmartRefreshLayout autoRefresh with no delay, a 100 ms animation, drag rate 1 and
        // animationOnly false. Because animationOnly is false, the refresh listener fires and the
        // first load starts without user input.
        binding.refreshLayout.autoRefresh(0, 100, 1f, false)

        binding.rvAnswers.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (binding.rvAnswers.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        itemsRed = ArrayList()
        itemsBlue = ArrayList()

        // Each bean class maps to its own item binder. The items list may interleave answers,
        // their comments and footer rows in display order.
        adapter = MultiTypeAdapter()
        adapter!!.register(AnswerListVotedBean::class.java, answerAdapter)
        adapter!!.register(CommentBean::class.java, answerCommentAdapter)
        adapter!!.register(CommentFootBean::class.java, answerFooterAdapter)

        // The adapter holds the list object itself rather than a copy of it. Later add, clear and
        // update calls on itemsRed or itemsBlue show up once the adapter is notified.
        if (currentVoteOption == "1") {
            adapter!!.items = itemsRed
        } else {
            adapter!!.items = itemsBlue
        }

        binding.rvAnswers.adapter = adapter
        // With nested scrolling off, the answer list scrolls as part of its parent instead of on
        // its own.
        binding.rvAnswers.isNestedScrollingEnabled = false

        binding.rvCategories.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The spacing decoration gets 0 for every argument except the fifth, which is 16dp
        // converted to pixels.
        binding.rvCategories.addItemDecoration(cn.fenvorio.ui.recyclerview.SpacesItemDecoration(0, 0, 0, 0, DisplayHelper.dpToPx(this, 16f), 0))
        binding.rvCategories.adapter = topicCategoriesAdapter

        // contentHeight is the screen height minus the status bar and DisplayHelper.dpToPx(this, 44f). The
        // empty-state height below is derived from it.
        contentHeight =
            resources.displayMetrics.heightPixels - StatusBarUtils.getStatusBarHeight(this) - DisplayHelper.dpToPx(this, 44f)

        val layoutParams = binding.layoutEmpty.layoutParams
        // Example: a 2000px screen with an 80px status bar at density 3 gives contentHeight 2000 -
        // 80 - 132 = 1788, so layoutEmpty becomes 1788 - 249 = 1539px tall.
        layoutParams.height = contentHeight - DisplayHelper.dpToPx(this, 83f)
        binding.layoutEmpty.layoutParams = layoutParams

        globalLayoutListener = GlobalLayoutListener(this)

        // Whether each view is VISIBLE is checked only once, here. A view that starts hidden never
        // gets the listener, even if it becomes visible later.
        if (binding.rvAnswers.visibility == View.VISIBLE) {
            val viewTreeObserver: ViewTreeObserver? = binding.rvAnswers.viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }

        if (binding.layoutFooter.visibility == View.VISIBLE) {
            val v: ViewTreeObserver? = binding.layoutFooter.viewTreeObserver
            v?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /**
     * Both copies of the red and blue indicators are switched together, so exactly one color is
     * visible in each pair.
     */
    fun setVoteMode(isDefaultMode: Boolean) {

        if (isDefaultMode) {
            binding.indicatorRed.visibility = View.VISIBLE
            binding.indicatorBlue.visibility = View.GONE

            binding.indicatorRed2.visibility = View.VISIBLE
            binding.indicatorBlue2.visibility = View.GONE
        } else {
            binding.indicatorRed.visibility = View.GONE
            binding.indicatorBlue.visibility = View.VISIBLE

            binding.indicatorRed2.visibility = View.GONE
            binding.indicatorBlue2.visibility = View.VISIBLE
        }

    }


    /**
     * Type 1 calls deleteTopic with the id and any other type calls deleteComment. The activity
     * argument drives the start and finish hooks and the lifecycle binding, while this activity is
     * passed to the subscriber. positionRef gives the subscriber a mutable copy of the position
     * alongside the original.
     */
    fun deleteItem(activity: FragmentActivity, type: Int, answerId: String, position: Int) {
        val positionRef = Ref.IntRef()
        positionRef.element = position

        val objectObservable = if (type == 1) {
            TopicManager.getAppComponent().repositoryManager().obtainRetrofitService(
                TopicService::class.java
            ).deleteTopic(answerId)
        } else {
            TopicManager.getAppComponent().repositoryManager().obtainRetrofitService(
                TopicService::class.java
            ).deleteComment(answerId)
        }

        // The activity is cast to IView for bindToLifecycle. A FragmentActivity that is not an
        // IView throws ClassCastException here before any request is made. The thread hops are the
        // same as in loadAnswerComments.
        val observable = objectObservable.subscribeOn(Schedulers.io())
            .doOnSubscribe(DeleteStartConsumer(activity))
            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .doFinally(DeleteFinishAction(activity))
            .compose(RxLifecycleUtils.bindToLifecycle(activity as IView))

        val rxErrorHandler = TopicManager.getAppComponent().rxErrorHandler()

        observable.subscribe(
            DeleteResultSubscriber(type, this, position, positionRef, rxErrorHandler)
        )
    }

    /**
     * The timer is cancelled so its ticks stop touching views after destroy. The listener is
     * removed from both observers because it may have been added to either.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null


        var viewTreeObserver: ViewTreeObserver? = binding.rvAnswers.viewTreeObserver
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)

        viewTreeObserver = binding.layoutFooter.viewTreeObserver
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTopic(event: TopicEvent) {
        // The branch is picked by the enum constant's ordinal, so reordering TopicEventType
        // constants changes which branch handles which event.
        when (event.topicEventType.ordinal) {
            // Case 0: the user posted an answer. The header is refetched, isAnswerPosted is set so
            // onResume can offer the notification dialog, and the answer is converted into a list
            // bean. A null comment list becomes an empty one.
            0 -> {
                getTopicDetail(topicId)
                isAnswerPosted = true
                val answerBean = event.data as NewAnswerBean
                val participants = AnswerListVotedBean(
                    answerBean.get_id(),
                    answerBean.comment ?: ArrayList(),
                    answerBean.commentCount,
                    answerBean.content,
                    answerBean.createTime,
                    answerBean.rivalryApprovalCount,
                    answerBean.rivalryUserVoteOption,
                    answerBean.selfRivalryApprovalStatus,
                    answerBean.topicId,
                    answerBean.updateTime,
                    answerBean.userAvatar,
                    answerBean.userId,
                    answerBean.userName,
                    answerBean.contentUpdateTime
                )
                // The new answer goes to the front of the list for the side the user voted, not
                // the side being shown. Only that side's count goes up.
                if (rivalryVoteOption == "1") {
                    itemsRed.add(0, participants)
                    redAnswerCount = redAnswerCount + 1
                } else {
                    itemsBlue.add(0, participants)
                    blueAnswerCount = blueAnswerCount + 1
                }
                offsetList.add(offsetBean(participants.get_id(), defaultOffset))
                // Insert notification and the empty-state switch happen only when
                // currentVoteOption still equals the intent's vote option. Otherwise the item
                // waits in its list until that side is bound.
                if (voteOption == currentVoteOption) {
                    adapter?.notifyItemRangeInserted(0, 1)
                    binding.layoutEmpty.visibility = View.GONE
                    binding.layoutAnswerList.visibility = View.VISIBLE
                }
                rivalrySelfAnswerId = participants.get_id()
                // The posted answer becomes the user's own, so the answer button gives way to the
                // edit button.
                binding.btnAnswer.visibility = View.GONE
                binding.btnEditAnswer.visibility = View.VISIBLE

                updateAnswerCount()
                binding.layoutAnswerTip.visibility = View.GONE
                if (voteOption == currentVoteOption) {
                    // Runs AnswerAddedRunnable after the header's next layout, under the same
                    // condition as the insert notification above.
                    binding.layoutTopicHeader.post(AnswerAddedRunnable(this))
                }
            }

            // Cases 1 to 3 ask the refresh layout to refresh, which goes through the refresh
            // listener as the initial load does.
            1, 2, 3 -> {
                binding.refreshLayout.autoRefresh()
            }

            4 -> {
                // payload is "content-createTime" of the current user's edited answer
                val str = event.data as String
                // The payload is "content-createTime" and is split at its last "-": "a-bc-1700"
                // sets content "a-bc" and createTime 1700. A non-numeric last piece makes toLong
                // throw NumberFormatException.
                if (!TextUtils.isEmpty(str)) {
                    // A payload without "-" is ignored entirely, including the adapter refresh.
                    if (str.contains("-")) {
                        val list = listOf(str.substringBeforeLast("-"), str.substringAfterLast("-"))
                        if (rivalryVoteOption == "1") {
                            if (itemsRed.isNotEmpty()) {
                                // Only the list of the user's voted side is searched. The first
                                // answer whose userId matches the signed-in user is edited.
                                val currentUserList = itemsRed.filterIsInstance<AnswerListVotedBean>().filter {
                                    it.userId == UserManager.getUserId()
                                }
                                if (currentUserList.isNotEmpty()) {
                                    currentUserList[0].setContent(list[0])
                                    currentUserList[0].setCreateTime(list[1].toLong())
                                }
                            }
                        } else {
                            if (itemsBlue.isNotEmpty()) {
                                val currentUserList = itemsBlue.filterIsInstance<AnswerListVotedBean>().filter {
                                    it.userId == UserManager.getUserId()
                                }
                                if (currentUserList.isNotEmpty()) {
                                    currentUserList[0].setContent(list[0])
                                    currentUserList[0].setCreateTime(list[1].toLong())
                                }
                            }
                        }
                        // A full rebind follows because the edited row's position is not tracked.
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

            // Case 5: an approval change. The header count is set from the event first. Both lists
            // are then searched, since the answer id may be on either side, and only the first
            // match in each list is updated.
            5 -> {
                val updating = event.data as UpdateData
                binding.tvApprovalCount.text =
                    NumberFormatUtils.formatCount(updating.approval)
                val currentRivalryLeftList = itemsRed.filterIsInstance<AnswerListVotedBean>().filter {
                    it.get_id() == updating.topicAnswerId
                }
                if (currentRivalryLeftList.isNotEmpty()) {
                    currentRivalryLeftList[0].setRivalryApprovalCount(updating.approval)
                    currentRivalryLeftList[0].setSelfRivalryApprovalStatus(updating.approvalStatus)
                }

                val currentRivalryRightList = itemsBlue.filterIsInstance<AnswerListVotedBean>().filter {
                    it.get_id() == updating.topicAnswerId
                }
                if (currentRivalryRightList.isNotEmpty()) {
                    currentRivalryRightList[0].setRivalryApprovalCount(updating.approval)
                    currentRivalryRightList[0].setSelfRivalryApprovalStatus(updating.approvalStatus)
                }

                adapter?.notifyDataSetChanged()
            }

        }

    }

    override fun onResume() {
        super.onResume()

        // All three conditions must hold before the dialog is shown: the stored flag is false,
        // notifications are off, and an answer was posted while this activity was alive.
        val isHasNotifyPermission = NotificationManagerCompat.from(this).areNotificationsEnabled()

        Log.i(
            "saaa",
            "onResume: $isHasNotifyPermission   ${SPUtils.getInstance().sp.getBoolean("is_show_notification_turn_on_dialog", false)}    $isAnswerPosted"
        )
        val shouldShowNotificationDialog: Boolean =
            !SPUtils.getInstance().sp.getBoolean("is_show_notification_turn_on_dialog", false) && !isHasNotifyPermission && isAnswerPosted
        if (shouldShowNotificationDialog) {
            val fragmentManager = supportFragmentManager
            // Checking the tag stops a second copy from being added when the activity resumes with
            // the dialog still attached.
            if (fragmentManager.findFragmentByTag("notification_turn_on_dialog") == null) {
                BSDialogTurnOnNotifyFragment().show(fragmentManager, "notification_turn_on_dialog")
            }
        }

        // Every resume rebinds the whole answer list, so changes made on other screens to the
        // shared bean objects show up.
        adapter?.notifyDataSetChanged()
    }


    /**
     * Requests one page of pageSize answers for one side, starting from next. sortType picks the
     * endpoint. The load type goes to AnswerListSubscriber, which handles the response.
     */
    fun getAnswerList(
        topicId: String, next: Int, voteOption: String,
        isLoadMore: Constants.LOAD_TYPE
    ) {

        val topicService = TopicManager.getTopicService()

        val observable = if (sortType == 1) {
            topicService.topicAnswerListOrderByRecommend(
                topicId, next, pageSize, voteOption
            )
        } else {
            topicService.topicAnswerListOrderByTime(
                topicId, next, pageSize, voteOption
            )
        }

        // There is no doOnSubscribe or doFinally in this chain, so any loading or refresh state is
        // left to AnswerListSubscriber.
        val composed = observable.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(
                AndroidSchedulers.mainThread()
            )
            .compose<BaseResponseData<AnswerListBean>>(
                RxLifecycleUtils.bindToLifecycle(
                    this
                )
            )

        val rxErrorHandler = TopicManager.getAppComponent().rxErrorHandler()

        composed.subscribe(
            AnswerListSubscriber(
                isLoadMore, this, rxErrorHandler
            )
        )
    }

    /**
     * Loads the topic header and the user's state for it. Results arrive on the main thread and
     * are bound to the activity's lifecycle.
     */
    fun getTopicDetail(topicId: String) {
        val observable = TopicManager.getTopicService().topicDetail(topicId).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(
                AndroidSchedulers.mainThread()
            )
            .compose<BaseResponseData<TopicDetailBean>>(
                RxLifecycleUtils.bindToLifecycle(
                    this
                )
            )

        val rxErrorHandler = TopicManager.getAppComponent().rxErrorHandler()

        observable.subscribe(
            object : ErrorHandleSubscriber<BaseResponseData<TopicDetailBean>>(
                rxErrorHandler
            ) {
                // super.onError passes the error to the shared rxErrorHandler before the stack
                // trace is printed.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    throwable.printStackTrace()
                }

                override fun onNext(data: BaseResponseData<TopicDetailBean>) {
                    // The refresh indicator is finished before the code is checked, so error
                    // responses stop the spinner too.
                    binding.refreshLayout.finishRefresh()
                    if (data.code == 200) {
                        // A 200 response whose data is null changes nothing besides finishing the
                        // refresh.
                        data.data?.let {
                            this@TopicDetailActivity.lang = it.langCode
                            this@TopicDetailActivity.topicTitle = it.title
                            rivalryVoteOption = it.rivalryVoteOption ?: ""

                            // Only "2" selects option B. Any other vote, including none, selects
                            // option A's name.
                            rivalryOptionName = (if (it.rivalryVoteOption == "2") {
                                it.rivalryOptionB
                            } else {
                                it.rivalryOptionA
                            }).toString()

                            // toFloatOrNull gives null for blank or non-numeric text. Both results
                            // go to calculatePercentages as they are.
                            val leftPercentage = it.rivalryPercentageByAgree.toFloatOrNull()
                            val rightPercentage = it.rivalryPercentageByDisAgree.toFloatOrNull()


                            if (rivalryVoteOption == "1") {
                                binding.ivAvatarA.visibility = View.VISIBLE
                                binding.ivAvatarB.visibility = View.GONE

                            } else if (rivalryVoteOption == "2") {
                                binding.ivAvatarA.visibility = View.GONE
                                binding.ivAvatarB.visibility = View.VISIBLE

                            } else {
                                binding.ivAvatarA.visibility = View.GONE
                                binding.ivAvatarB.visibility = View.GONE
                            }


                            val user = UserManager.getUser()
                            // Glide loads either the avatar path or, for a missing user or a null
                            // path, the default icon's resource id. Both header avatars get the
                            // same image, and the vote decides which one is visible.
                            val userUrl: Any = user?.avatarPath ?: R.drawable.default_user_icon

                            GlideTodev.with(this@TopicDetailActivity).load(
                                userUrl
                            ).placeholder(R.drawable.holder_banner).error(R.drawable.default_user_icon)
                                .into(binding.ivAvatarA)

                            GlideTodev.with(this@TopicDetailActivity).load(
                                userUrl
                            ).placeholder(R.drawable.holder_banner).error(R.drawable.default_user_icon)
                                .into(binding.ivAvatarB)
                            val result =
                                TopicManager.calculatePercentages(leftPercentage, rightPercentage)

                            val leftFloat = result[0]
                            val rightFloat = result[1]

                            // A null percentage is not equal to 0F, so the "0%" branch runs only
                            // when both strings parsed to exactly zero.
                            if ((rightPercentage == 0F) && (leftPercentage == 0F)) {//如果选项A和B 都为0的话
                                binding.tvPercentA.text = "0%"
                                binding.tvPercentB.text = "0%"
                            } else {
                                binding.tvPercentA.text = "${leftFloat.toInt()}%"
                                binding.tvPercentB.text = "${rightFloat.toInt()}%"
                            }

                            val beforeWidth = binding.viewProgress.layoutParams.width
                            val afterWidth = DisplayHelper.dpToPx(this@TopicDetailActivity, 21f)
                            val width =
                                resources.displayMetrics.widthPixels - DisplayHelper.dpToPx(this@TopicDetailActivity, 64f)
                            // Example: width 1080 - 192 = 888px and afterWidth 63px at density 3.
                            // A left value of 50 gives 444, which is kept. A value of 5 gives
                            // 44.4, which is raised to 63. A value of 95 gives 843.6; since 843.6
                            // + 63 exceeds 888, it becomes 780.6.
                            var toProgress = leftFloat * width / 100
                            toProgress = when {
                                toProgress < afterWidth.toFloat() -> afterWidth.toFloat()
                                toProgress + afterWidth.toFloat() > width -> toProgress - afterWidth
                                else -> toProgress
                            }
                            // ProgressAnimatorListener gets the bar's current width, the target
                            // width and the full width, and applies each animated value to
                            // viewProgress.
                            val animator = ValueAnimator.ofInt(1500)
                            animator.addUpdateListener(
                                ProgressAnimatorListener(
                                    beforeWidth, toProgress, this@TopicDetailActivity,
                                    width
                                )
                            )
                            animator.start()

                            // An empty option name falls back to the agree or disagree string
                            // resource.
                            binding.tvOptionA.text = if (TextUtils.isEmpty(it.rivalryOptionA)) {
                                getString(R.string.str_agree)
                            } else {
                                it.rivalryOptionA
                            }

                            binding.tvOptionB.text = if (TextUtils.isEmpty(it.rivalryOptionB)) {
                                getString(R.string.str_disagree)
                            } else {
                                it.rivalryOptionB
                            }

                            // Stays 0 when the user has no answer, so the header shows the
                            // formatted zero.
                            var awardCount = 0L
                            it.rivalrySelfAnswer?.let { answer ->
                                awardCount = answer.rivalryApprovalCount
                            }
                            binding.tvApprovalCount.text =
                                NumberFormatUtils.formatCount(
                                    awardCount
                                )
                            rivalrySelfAnswerId = it.rivalrySelfAnswer?.get_id().toString()

                            binding.tvTitle.text = it.title

                            rivalryAnswerCount = it.rivalryAnswerCount

                            // Counts above 1 use the plural string. Both 0 and 1 use the singular
                            // one.
                            if (it.rivalryAnswerCount > 1) {
                                val s = getString(R.string.text_even_answers)
                                binding.tvTotalAnswers.text = String.format(
                                    s,
                                    NumberFormatUtils.formatCount(
                                        rivalryAnswerCount
                                    )
                                )
                            } else {
                                val s = getString(R.string.text_odd_num_answer)
                                binding.tvTotalAnswers.text = String.format(
                                    s,
                                    NumberFormatUtils.formatCount(
                                        rivalryAnswerCount
                                    )
                                )
                            }

                            if (it.rivalryVoteCount > 1) {
                                binding.tvVoteCount.text = NumberFormatUtils.formatCount(
                                    it.rivalryVoteCount
                                ) + " " + getString(R.string.str_votes)
                            } else {
                                binding.tvVoteCount.text = NumberFormatUtils.formatCount(
                                    it.rivalryVoteCount
                                ) + " " + getString(R.string.str_vote)
                            }

                            topicCategoriesAdapter.setList(it.rivalryCategory)
                            // Remaining milliseconds until the end time. A value of zero or less
                            // means the topic has ended.
                            val countDownInterval =
                                it.rivalryEndTime - System.currentTimeMillis()
                            if (countDownInterval > 0) {//未结束
                                var time = -1L
                                // Whole days by integer division. 129,600,000 ms (1.5 days) shows
                                // "1" with the singular unit. Under one day, time stays -1 and the
                                // live countdown is used.
                                if (countDownInterval >= 86400000L) {
                                    time = countDownInterval / 86400000L
                                }
                                if (time != -1L) {
                                    binding.tvTopicStatus.visibility = View.GONE
                                    binding.layoutCountdown.visibility =
                                        View.GONE

                                    binding.layoutDaysLeft.visibility =
                                        View.VISIBLE

                                    // The days prefix is hidden only for the "en" and "fr"
                                    // interface languages.
                                    val language = SPUtils.getInstance().sp.getString("interFaceLanguage", "en")
                                    if (language == "en" || language == "fr") {
                                        binding.tvDaysLeftPrefix.visibility =
                                            View.GONE
                                    } else {
                                        binding.tvDaysLeftPrefix.visibility =
                                            View.VISIBLE
                                    }

                                    binding.tvDaysLeft.text = "$time"

                                    if (time == 1L) {
                                        binding.tvDaysUnit.text = getString(R.string.str_day)
                                    } else {
                                        binding.tvDaysUnit.text = getString(R.string.str_days)
                                    }
                                } else {
                                    binding.tvTopicStatus.visibility = View.GONE
                                    binding.layoutCountdown.visibility =
                                        View.VISIBLE

                                    binding.layoutDaysLeft.visibility =
                                        View.GONE

                                    // A refresh can run this branch again, so the previous timer
                                    // is cancelled before a new one is created.
                                    countDownTimer?.cancel()

                                    countDownTimer = AnswerCountDownTimer(
                                        countDownInterval,
                                        this@TopicDetailActivity
                                    )

                                    countDownTimer!!.start()

                                }

                                binding.layoutRank.visibility =
                                    View.GONE

                                // While the topic is open the ranks are hidden and the header is
                                // fixed at 114dp.
                                val layout_params = binding.layoutTopicHeader.layoutParams
                                layout_params.height =
                                    DisplayHelper.dpToPx(this@TopicDetailActivity, 114f)
                                binding.layoutTopicHeader.layoutParams = layout_params


                                // The edit button needs both a non-empty own-answer id and a
                                // signed-in user. Otherwise the answer button is shown.
                                if (!TextUtils.isEmpty(it.rivalrySelfAnswer?.get_id()) && UserManager.isSignedIn()) {
                                    binding.btnEditAnswer.visibility =
                                        View.VISIBLE

                                    binding.btnAnswer.visibility =
                                        View.GONE

                                } else {
                                    binding.btnEditAnswer.visibility =
                                        View.GONE

                                    binding.btnAnswer.visibility =
                                        View.VISIBLE

                                }

                            } else {//已结束
                                // The ended-topic toast appears only once per app data. The flag
                                // is cleared right after the first time it shows.
                                if (SPUtils.getInstance().sp.getBoolean("is_first_end_topic", true)) {
                                    ToastUtils.showToast(
                                        this@TopicDetailActivity,
                                        getString(R.string.end_the_topic)
                                    )
                                    SPUtils.getInstance().sp.edit().putBoolean("is_first_end_topic", false).apply()
                                }

                                binding.tvTopicStatus.visibility = View.VISIBLE

                                binding.layoutCountdown.visibility =
                                    View.GONE

                                binding.layoutDaysLeft.visibility =
                                    View.GONE

                                if (!TextUtils.isEmpty(it.rivalrySelfAnswer?.get_id()) && UserManager.isSignedIn()) {
                                    binding.btnEditAnswer.visibility =
                                        View.VISIBLE

                                } else {
                                    binding.btnEditAnswer.visibility =
                                        View.GONE
                                }

                                updateHeaderLayout()
                                binding.btnAnswer.visibility =
                                    View.GONE

                                binding.tvTopicStatus.text = getString(R.string.str_awards)

                                binding.layoutRank.visibility =
                                    View.VISIBLE

                                // When awards exist the header grows to 295dp and shows the top
                                // three. Otherwise it shows the reveal-time tip at 305dp.
                                val rivalryAwardList = it.rivalryAwardList
                                if (!rivalryAwardList.isNullOrEmpty()) {
                                    val layoutParams = binding.layoutTopicHeader.layoutParams
                                    layoutParams.height =
                                        DisplayHelper.dpToPx(
                                            this@TopicDetailActivity,
                                            295f
                                        )
                                    binding.layoutTopicHeader.layoutParams = layoutParams

                                    binding.tvResultReveal.visibility =
                                        View.GONE


                                    // If the signed-in user appears in the award list, the first
                                    // matching entry's id is kept for the my-award button.
                                    rivalryAwardList.filter {
                                        it.userId == UserManager.getUserId()
                                    }.let {
                                        if (it.isNotEmpty()) {
                                            binding.btnMyAward.visibility = View.VISIBLE

                                            myAwardId = it[0].get_id()
                                        } else {
                                            binding.btnMyAward.visibility = View.GONE

                                        }
                                    }
                                    // Only the first entry for each of ranks 1 to 3 is shown. A
                                    // rank with no entry gets an empty placeholder and a ring with
                                    // no option color.
                                    val rank1List =
                                        rivalryAwardList.filter { it.rank == 1 }
                                    val rank2List =
                                        rivalryAwardList.filter { it.rank == 2 }
                                    val rank3List =
                                        rivalryAwardList.filter { it.rank == 3 }
                                    if (rank1List.isNotEmpty()) {
                                        Glide.with(this@TopicDetailActivity)
                                            .load(rank1List[0].userAvatar)
                                            .placeholder(R.drawable.default_user_icon)
                                            .error(R.drawable.default_user_icon)
                                            .into(binding.ivRank1)
                                        binding.ivRank1Empty.visibility =
                                            View.GONE

                                        setRingGradient(
                                            binding.ringRank1,
                                            rank1List[0].rivalryUserVoteOption
                                        )
                                        if (TextUtils.isEmpty(rank1List[0].userName)) {
                                            binding.tvRank1Name.visibility =
                                                View.GONE

                                        } else {
                                            binding.tvRank1Name.visibility =
                                                View.VISIBLE

                                            binding.tvRank1Name.text =
                                                rank1List[0].userName.toString()
                                        }

                                    } else {
                                        setRingGradient(binding.ringRank1, "")
                                        binding.ivRank1Empty.visibility =
                                            View.VISIBLE

                                    }

                                    if (rank2List.isNotEmpty()) {
                                        Glide.with(this@TopicDetailActivity)
                                            .load(rank2List[0].userAvatar)
                                            .placeholder(R.drawable.default_user_icon)
                                            .error(R.drawable.default_user_icon)
                                            .into(binding.ivRank2)
                                        binding.ivRank2Empty.visibility =
                                            View.GONE

                                        setRingGradient(
                                            binding.ringRank2,
                                            rank2List[0].rivalryUserVoteOption
                                        )

                                        if (TextUtils.isEmpty(rank2List[0].userName)) {
                                            binding.tvRank2Name.visibility =
                                                View.GONE

                                        } else {
                                            binding.tvRank2Name.visibility =
                                                View.VISIBLE

                                            binding.tvRank2Name.text =
                                                rank2List[0].userName.toString()
                                        }

                                    } else {
                                        setRingGradient(binding.ringRank2, "")
                                        binding.ivRank2Empty.visibility =
                                            View.VISIBLE

                                    }

                                    if (rank3List.isNotEmpty()) {
                                        Glide.with(this@TopicDetailActivity)
                                            .load(rank3List[0].userAvatar)
                                            .placeholder(R.drawable.default_user_icon)
                                            .error(R.drawable.default_user_icon)
                                            .into(binding.ivRank3)
                                        binding.ivRank3Empty.visibility =
                                            View.GONE

                                        if (TextUtils.isEmpty(rank3List[0].userName)) {
                                            binding.tvRank3Name.visibility =
                                                View.GONE

                                        } else {
                                            binding.tvRank3Name.visibility =
                                                View.VISIBLE

                                            binding.tvRank3Name.text =
                                                rank3List[0].userName.toString()
                                        }

                                        setRingGradient(
                                            binding.ringRank3,
                                            rank3List[0].rivalryUserVoteOption
                                        )

                                    } else {
                                        setRingGradient(binding.ringRank3, "")
                                        binding.ivRank3Empty.visibility =
                                            View.VISIBLE

                                    }


                                } else {
                                    setRingGradient(binding.ringRank1, "")
                                    setRingGradient(binding.ringRank2, "")
                                    setRingGradient(binding.ringRank3, "")

                                    binding.tvResultReveal.visibility =
                                        View.VISIBLE


                                    val countTime =
                                        abs(countDownInterval)
                                    val rewardRevealedTimeLong = 28800000L
                                    Log.i("saaa", "updateUI: ${countTime - rewardRevealedTimeLong}")
                                    val leftTime = getString(R.string.result_revealed_tip_am)
                                    var rightTime = ""
                                    // Reveal time is the end time plus the fixed
                                    // rewardRevealedTimeLong offset in milliseconds.
                                    val dateTime = it.rivalryEndTime + rewardRevealedTimeLong
                                    try {
                                        // The pattern yields "HH:mm-dd-MM". Splitting at "-" gives
                                        // the time, the day and the month number, and the time is
                                        // split again at ":". Any exception here leaves rightTime
                                        // empty, and the tip then shows only its left text.
                                        val simpleDateFormat =
                                            SimpleDateFormat(
                                                "HH:mm-dd-MM",
                                                Locale.getDefault()
                                            )
                                        val format1 = simpleDateFormat.format(Date(dateTime))
                                        val split = format1.split("-")
                                        val timeSplit = split[0].split(":")
                                        // Maps a 24-hour hour to the range 1 to 12. 0 gives (0 +
                                        // 11) % 12 + 1 = 12, 13 gives 1 and 12 gives 12. The hour
                                        // is zero-padded below 10, as in "09:05 AM".
                                        val hour12 = (timeSplit[0].toInt() + 11) % 12 + 1
                                        val time = if (timeSplit[0].toInt() >= 12) {
                                            if (hour12 < 10) {
                                                "0${hour12}:${timeSplit[1]} PM"
                                            } else {
                                                "${hour12}:${timeSplit[1]} PM"
                                            }
                                        } else if (hour12 < 10) {
                                            "0${hour12}:${timeSplit[1]} AM"
                                        } else {
                                            "${hour12}:${timeSplit[1]} AM"
                                        }
                                        val month = DateFormatUtils.getMonthName(
                                            this@TopicDetailActivity,
                                            split[2]
                                        )
                                        val language = SPUtils.getInstance().sp.getString("interFaceLanguage", "en")
                                        // Example for 09:05 on the 14th: "es" gives "09:05 AM, 14
                                        // de <month>", Chinese gives "09:05，<month>/14" with AM or
                                        // PM removed, and any other language gives "09:05 AM, 14
                                        // <month>".
                                        rightTime = when (language) {
                                            "es" -> "$time" + ", ${split[1]} de $month"
                                            "zh", "zh-Hant" -> {
                                                var text = "$time" + "，$month/${split[1]}"
                                                if (text.contains(" AM")) {
                                                    text = text.replace(" AM", "")
                                                } else if (text.contains(" PM")) {
                                                    text = text.replace(" PM", "")
                                                }
                                                text
                                            }
                                            else -> "$time, ${split[1]} $month"
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                    val colorToken1 = ContextCompat.getColor(
                                        this@TopicDetailActivity,
                                        R.color.option1
                                    )
                                    val colorToken2 =
                                        ContextCompat.getColor(this@TopicDetailActivity, R.color.option2)

                                    Log.i("saaa", "rewardRevealedTime: $leftTime  $rightTime")
                                    // Each setForegroundColor follows its append, and create
                                    // applies the built text to tvResultReveal.
                                    SpanUtils(binding.tvResultReveal).apply {
                                        append("$leftTime ")
                                        setForegroundColor(colorToken2)
                                        append(rightTime)
                                        setForegroundColor(colorToken1)

                                    }.create()

                                    val layout_params = binding.layoutTopicHeader.layoutParams
                                    layout_params.height =
                                        DisplayHelper.dpToPx(
                                            this@TopicDetailActivity,
                                            305f
                                        )
                                    binding.layoutTopicHeader.layoutParams = layout_params

                                }

                            }

                            // Posted after every header height and visibility change above, so
                            // HeaderLayoutRunnable sees the final state.
                            updateHeaderLayout()


                        }


                    } else {
                        val msg = ErrorMessageUtils.getErrorMessage(
                            this@TopicDetailActivity, data.code, data.message
                        )
                        ToastUtils.showToast(this@TopicDetailActivity, msg, -1)
                    }

                }
            })
    }

    /**
     * Posting waits for the header's next layout pass, so the runnable reads sizes after the new
     * layout params have taken effect.
     */
    fun updateHeaderLayout() {
        binding.layoutTopicHeader.post(HeaderLayoutRunnable(this))
    }

    /**
     * Shows the count for the side being viewed: "1" uses the red count and anything else the blue
     * count. Both label copies get the same text. A count of 1 or 0 uses the singular string.
     */
    fun updateAnswerCount() {
        val isLeftOption = currentVoteOption == "1"
        val count = if (isLeftOption) {
            redAnswerCount
        } else {
            blueAnswerCount
        }
        if (count > 1) {
            binding.tvAnswerCount.text =
                String.format(getString(R.string.text_even_answers), NumberFormatUtils.formatCount(count))
            binding.tvAnswerCount2.text =
                String.format(getString(R.string.text_even_answers), NumberFormatUtils.formatCount(count))
        } else {
            binding.tvAnswerCount.text =
                String.format(getString(R.string.text_odd_num_answer), NumberFormatUtils.formatCount(count))
            binding.tvAnswerCount2.text =
                String.format(getString(R.string.text_odd_num_answer), NumberFormatUtils.formatCount(count))
        }
    }

    /**
     * "1" and "2" each get their own two-color gradient. Any other value, including null or empty,
     * gets a flat ring: the same color resource twice, looked up through
     * OkDownloadProvider.context rather than this activity.
     */
    fun setRingGradient(layout: RingConstraintLayout, option: String?) {
        if (option == "1") {
            layout.setGradientColorList(
                mutableListOf(Color.parseColor("#FFFFCC00"), Color.parseColor("#FFE73177"))
            )
        } else if (option == "2") {
            layout.setGradientColorList(
                mutableListOf(Color.parseColor("#FF8F0FFE"), Color.parseColor("#FF1847FE"))
            )
        } else {
            layout.setGradientColorList(
                mutableListOf(
                    ContextCompat.getColor(OkDownloadProvider.context, 2131100363),
                    ContextCompat.getColor(OkDownloadProvider.context, 2131100363)
                )
            )
        }
    }


    /**
     * Both sort arrows point up while the popup is open. The popup is anchored to the tapped view
     * with an 8dp vertical offset and no shadow, and it receives category_id.
     */
    fun showFilterPopup(view: View, category_id: Int) {

        binding.ivSortArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_up))
        binding.ivSortArrow2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_up))

        val popupView =
            BKTopicFilterPopup(this, category_id)


        val options = PopupInfo()
        options.hasShadowBg = false
        options.atView = view
        options.offsetY = DisplayHelper.dpToPx(this, 8f)

        popupView.popupInfo = options

        popupView.show()

        popupView.setBkOnClickListener(object : BKTopicFilterPopup.BkOnClickListener {
            // The arrows are set back to down whenever the popup closes.
            override fun dismiss() {
                binding.ivSortArrow.setImageDrawable(
                    ContextCompat.getDrawable(this@TopicDetailActivity, R.drawable.arrow_down)
                )
                binding.ivSortArrow2.setImageDrawable(
                    ContextCompat.getDrawable(this@TopicDetailActivity, R.drawable.arrow_down)
                )
            }

            // Only bk_newest selects sort type 2. Any other view, including a null one, selects 1,
            // and both sort labels are updated to match.
            override fun onClick(view: View?) {
                when (view?.id) {
                    R.id.bk_newest -> {
                        sortType = 2
                        binding.tvSort.text = getString(R.string.str_newest)
                        binding.tvSort2.text = getString(R.string.str_newest)
                    }

                    else -> {
                        sortType = 1
                        binding.tvSort.text = getString(R.string.str_hot)
                        binding.tvSort2.text = getString(R.string.str_hot)
                    }
                }
                // Both sides' answers are dropped on a sort choice, so the reload starts from
                // empty lists.
                itemsRed.clear()
                itemsBlue.clear()
                adapter?.notifyDataSetChanged()
                // Only the currently shown side is requested again, as a pull refresh starting
                // from pageNum. The other side stays empty until it is loaded.
                getAnswerList(topicId, pageNum, currentVoteOption, Constants.LOAD_TYPE.PULL_REFRESH)

                popupView.g()
            }
        })
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 2131558512
    }

}
