/*
 * Shows one debate topic: a header with a two-sided vote bar, a countdown or final rankings, and a
 * linked book, followed by a paged list of answers with their comments. The list can be narrowed
 * to one camp (all, red, blue) and sorted by hot or newest. Refresh, load more, a camp switch or a
 * sort change each asks the presenter for data, and the presenter answers through the View
 * callbacks, which edit one of three flat item lists shown by a single MultiTypeAdapter.
 * voteOptionParams decides which list, page counter and answer count are in use, and offsetList
 * tracks comment paging per answer. Event-bus events from other screens either patch these lists
 * in place or start a refresh.
 */
package app.cyletec.mvp.ui.activity.topic

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.cyletec.AppBaseActivity
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.Spans
import app.cyletec.databinding.ActivityTopicDetailBinding
import app.cyletec.di.component.DaggerTopicDetailComponent
import app.cyletec.di.module.TopicDetailModule
import app.cyletec.extensions.BindingExtensions.inflate
import app.cyletec.extensions.getPx
import app.cyletec.extensions.getPxToInt
import app.cyletec.helper.ShareHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.TopicDetailContract
import app.cyletec.mvp.model.entiry.AnswerListBean
import app.cyletec.mvp.model.entiry.AnswerListVotedBean
import app.cyletec.mvp.model.entiry.CommentBean
import app.cyletec.mvp.model.entiry.CommentFootBean
import app.cyletec.mvp.model.entiry.NewAnswerBean
import app.cyletec.mvp.model.entiry.TopicAnswerCommentDataBean
import app.cyletec.mvp.model.entiry.TopicDetailBean
import app.cyletec.mvp.model.entiry.UpdateData
import app.cyletec.mvp.model.entiry.offsetBean
import app.cyletec.mvp.presenter.TopicDetailPresenter
import app.cyletec.mvp.ui.activity.BookCategoryActivity
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.mvp.ui.activity.WebActivity
import app.cyletec.mvp.ui.adapter.TopicAnswerFooterAdapter
import app.cyletec.mvp.ui.adapter.TopicCategoriesAdapter
import app.cyletec.mvp.ui.adapter.topic.TopicAnswerAdapter
import app.cyletec.mvp.ui.adapter.topic.TopicAnswerCommentAdapter
import app.cyletec.third_party.eventbus.TopicEvent
import app.cyletec.third_party.eventbus.TopicEventType
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.RingConstraintLayout
import app.cyletec.xpopups.BKTopicFilterPopup

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.NetworkUtils
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import cn.fenvorio.ui.utils.StatusBarUtil

import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.liulishuo.okdownload.OkDownloadProvider
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.absoluteValue

/**
 * 话题详情页
 */
class TopicDetailActivity :
    AppBaseActivity<TopicDetailPresenter>(),
    TopicDetailContract.View {
    /**
     * Last page requested for voteOptionParams "2" (blue). pageNumAll serves "0" and pageNumRed
     * serves "1".
     */
    private var pageNum = 0
    private var pageNumAll = 0
    private var pageNumRed = 0
    /**
     * Every answer request uses this page size. The first page has index 0 and each load more
     * raises the current camp's counter by one.
     */
    private val pageSize = 10
    /**
     * Number of comments requested each time an answer's "more comments" footer is tapped.
     * addMoreComment also adds it to that answer's stored offset, so the next request starts after
     * the comments already fetched.
     */
    private val commentLimit = 8
    /**
     * Reset to 2 on every list rebuild and written into each new offsetBean. A footer shows
     * commentCount minus this value: an answer with commentCount 7 gets a footer of 5, and one
     * with 2 or fewer gets no footer.
     */
    private var commentOffset = 2L

    val topicCategoriesAdapter by lazy { TopicCategoriesAdapter() }
    val answerAdapter by lazy { TopicAnswerAdapter() }
    /**
     * Each of the three lists is flat. An AnswerListVotedBean is followed by its CommentBean rows
     * and, when more comments exist, one CommentFootBean. Positions from the adapters index
     * straight into whichever list the adapter is showing.
     */
    lateinit var itemsAll: MutableList<Any>
    /**
     * The red list holds camp "1" answers, which updateAnswerListAdapter fills when
     * voteOptionParams is "1". A newly posted answer is added here when the user's vote is "1".
     */
    lateinit var itemsRed: MutableList<Any>
    /**
     * The blue list holds camp "2" answers. It is also the fallback in every else branch, so any
     * voteOptionParams other than "0" or "1" reads and writes here.
     */
    lateinit var itemsBlue: MutableList<Any>
    val answerCommentAdapter by lazy { TopicAnswerCommentAdapter() }
    val answerFooterAdapter by lazy { TopicAnswerFooterAdapter() }
    /**
     * Taken from the "topicId" intent extra, or the empty string when the extra is missing. It is
     * sent with every header and answer request.
     */
    val topicId by lazy { intent?.getStringExtra("topicId") ?: "" }
    /**
     * The "vote_option" intent extra. After the user posts an answer, the screen scrolls down to
     * the list only when this equals the camp currently selected.
     */
    val voteOption by lazy { intent?.getStringExtra("vote_option") ?: "" }
    internal var topicLanguage: String = "en"
    internal var topicTitle: String = ""
    /**
     * The current user's own vote as reported by the header, or the empty string when the header
     * has none. It decides which avatar marks the vote bar and which camp list a newly posted
     * answer joins. It is also passed on to AddAnswerActivity.
     */
    internal var topicVoteOption: String = "1"
    internal var topicVoteOptionStr: String = ""
    /**
     * The sort order. showFilterPopup sets it, and every answer request sends it.
     */
    private var currentFilter: Int = 1  // 1:最热  2：最新
    /**
     * One entry per loaded answer, matched by answer id, giving the offset where that answer's
     * next comment page starts. It is shared by all three camps and cleared on every pull-refresh
     * rebuild, so it only holds entries for the last rebuilt list, answers appended since, and
     * posted answers.
     */
    private val offsetList = ArrayList<offsetBean>()
    private var selfAnswerId: String = ""
    /**
     * The selected camp: "0" for all, "1" for red (option A) and "2" for blue (option B). Nearly
     * every method branches on it to pick the list, page counter and count, using its value at the
     * moment the method runs.
     */
    internal var voteOptionParams = "0"
    /**
     * Both percentages are kept so that onConfigurationChanged can redraw the bar with the last
     * header values after a rotation.
     */
    private var agreePercent: Float? = null
    private var disAgreePercent: Float? = null
    private var topicAwardId = ""
    /**
     * Stays -1 until initData records the real orientation. onConfigurationChanged compares
     * against it so the bar is recomputed only when the orientation actually changes.
     */
    private var currentScreenOrientation = -1
    /**
     * The usable height below the status bar and a 44dp bar, worked out in initData. The layout
     * listener compares the answer section against it.
     */
    private var minHeight = 0
    internal var multiTypeAdapter: MultiTypeAdapter? = null
    private var bookId = ""
    /**
     * Becomes true only when an answer is posted (ANSWER_POST_SUCCESS). onResume then offers the
     * enable-notifications dialog.
     */
    private var isAddAnsweredOrComment = false
    private var topicBookDetailHeight = 0

    /**
     * The page totals for each camp are stored from every non-empty answer response.
     */
    private var optionAllTotalPage: Long = 0
    private var optionATotalPage: Long = 0
    private var optionBTotalPage: Long = 0
    /**
     * The answer totals reported for each camp. Load more stays enabled while fewer answers are
     * loaded than this, and updateFunctionBarAnswerCountUI shows the count for the selected camp.
     * Deletions and posted answers adjust these counts locally.
     */
    private var optionAll_AnswerCount: Long = 0
    private var optionA_AnswerCount: Long = 0
    private var optionB_AnswerCount: Long = 0
    /**
     * The topic-wide answer count from the header. It drives the tvAnswers label in updateHeaderUI
     * and again after an answer is deleted.
     */
    private var totalAnswerCount: Long = 0

    /**
     * The layout binding is created by the inflate delegate. The listeners, callbacks and layout
     * code all reach views through it.
     */
    val binding: ActivityTopicDetailBinding by inflate()

    companion object {
        // Lets code outside this class reach the activity's mPresenter.
        fun accessPresenter(activity: TopicDetailActivity) = activity.mPresenter
    }

    /**
     * Builds the dependency component with a module bound to this activity as the View and injects
     * into it. This is what supplies the mPresenter used throughout.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTopicDetailComponent.builder()
            .appComponent(appComponent)
            .topicDetailModule(TopicDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The layout resource for this screen, returned to the base activity.
        return R.layout.activity_topic_detail
    }

    /**
     * 屏幕旋转时，更新头部布局
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Bar widths depend on screen width, so only a real orientation change redraws the vote
        // bar, using the stored percentages.
        val newOrientation = newConfig.orientation
        if (currentScreenOrientation != newOrientation) {
            currentScreenOrientation = newOrientation
            updatePkView(topicVoteOption, agreePercent, disAgreePercent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sets up the screen: window styling, refresh layout, vote bar, listeners, the answer and
        // category lists, and layout listeners that stretch a short answer section to screen
        // height.
        StatusBarUtil.setTransparentForWindow(this)
        ScreenUtils.setBaseTopBarHeight(this, binding.viewSpace)
        UmEventManager.postUmEvent(this, "topicdetail_pageshow")
        // 记录当前屏幕方向
        currentScreenOrientation = resources.configuration.orientation

        // Load more starts disabled. updateAnswerListAdapter enables it once a response shows that
        // more answers exist than are loaded.
        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setEnableLoadMore(false)

        // The bar starts split in half before any data arrives. updatePkView later animates it to
        // the real split.
        initPkView()
        initListener()
        // Starts the first refresh programmatically. This runs the refresh listener set up in
        // initListener, which requests the header and the first answer page.
        binding.smartRefreshLayout.autoRefresh(0, 100, 1.0F, false)

        binding.rvAnswer.layoutManager = LinearLayoutManager(this)
        (binding.rvAnswer.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        itemsAll = mutableListOf()
        itemsRed = mutableListOf()
        itemsBlue = mutableListOf()
        // A single adapter renders all three row types. Its items start as the list for the
        // current camp, which is "0" here, so itemsAll. Camp switches later swap in another list
        // through updateAnswerListAdapter.
        multiTypeAdapter = MultiTypeAdapter().apply {
            register(AnswerListVotedBean::class.java, answerAdapter)
            register(CommentBean::class.java, answerCommentAdapter)
            register(CommentFootBean::class.java, answerFooterAdapter)
            when (voteOptionParams) {
                "0" -> items = itemsAll
                "1" -> items = itemsRed
                "2" -> items = itemsBlue
            }
        }
        binding.rvAnswer.adapter = multiTypeAdapter
        // Nested scrolling is turned off, so this list does not dispatch nested scroll events to a
        // parent.
        binding.rvAnswer.isNestedScrollingEnabled = false

        binding.rvExploreMore.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvExploreMore.addItemDecoration(SpacesItemDecoration(0, 0, 0, 0, getPx(16), 0))
        binding.rvExploreMore.adapter = topicCategoriesAdapter
        // Worked example: a 2400px screen with an 80px status bar at 3x density gives 2400 - 80 -
        // 132 = 2188px. The empty layout then gets 2188 - 249 = 1939px.
        minHeight = DevFastUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight() - getPx(44)
        val layoutParams = binding.relEmptyLayout.layoutParams
        layoutParams.height = minHeight - getPx(83)
        binding.relEmptyLayout.layoutParams = layoutParams
        // When the answers plus the foot view are shorter than minHeight, llAnswer is given
        // minHeight minus 83dp as its minimum. The inequality check sets it only once, so the
        // layout pass this causes does not keep resetting it. The same listener also records the
        // book section's height.
        onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (binding.rvAnswer.height + binding.footView.height < minHeight && binding.llAnswer.minimumHeight != minHeight - getPx(83)) {
                binding.llAnswer.minimumHeight = minHeight - getPx(83)
            }
            topicBookDetailHeight = binding.topicBookDetail.height
        }
        // The same listener goes on up to three observers. The answer list and the foot view are
        // added only when visible at this moment.
        binding.topicBookDetail.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        if (binding.rvAnswer.visibility == View.VISIBLE) {
            binding.rvAnswer.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
        if (binding.footView.visibility == View.VISIBLE) {
            binding.footView.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Updates the vote bar. It marks the user's side with their avatar, writes both percentages,
     * and animates the red container's width to its share of the bar, with the blue container
     * taking the rest. It is called from updateHeaderUI and after a rotation.
     */
    fun updatePkView(votePkStance: String?, agreePercent: Float?, disAgreePercent: Float?) {
        this.agreePercent = agreePercent
        this.disAgreePercent = disAgreePercent
        // Stance "1" shows the avatar on the red side and "2" on the blue side. Any other value,
        // including null or empty, hides both.
        if (votePkStance == "1") {
            binding.ivPkChooseRedAvatar.visibility = View.VISIBLE
            binding.ivPkChooseBlueAvatar.visibility = View.GONE
        } else if (votePkStance == "2") {
            binding.ivPkChooseRedAvatar.visibility = View.GONE
            binding.ivPkChooseBlueAvatar.visibility = View.VISIBLE
        } else {
            binding.ivPkChooseRedAvatar.visibility = View.GONE
            binding.ivPkChooseBlueAvatar.visibility = View.GONE
        }

        // Uses the signed-in user's avatar path, or the default avatar resource when there is no
        // user or path. The same image is loaded into both sides, and visibility decides which one
        // shows.
        val avatar: Any? = UserManager.user?.avatarPath ?: R.drawable.icon_empty_avatar
        GlideTodev.with(this).load(avatar).placeholder(R.drawable.icon_empty_book).error(R.drawable.icon_empty_avatar)
            .into(binding.ivPkChooseRedAvatar)
        GlideTodev.with(this).load(avatar).placeholder(R.drawable.icon_empty_book).error(R.drawable.icon_empty_avatar)
            .into(binding.ivPkChooseBlueAvatar)

        // TopicManager.processProgress2 turns the raw percentages into two values. Index 0 sets
        // the red label and width, and index 1 sets the blue label.
        val processProgress2 = TopicManager.processProgress2(agreePercent, disAgreePercent)
        val real_agreePercent = processProgress2[0]
        val real_disAgreePercent = processProgress2[1]

        // The labels read "0%" only when both inputs are exactly zero. In every other case, nulls
        // included, the processed values are shown truncated to whole numbers.
        if (disAgreePercent == 0f && agreePercent == 0f) {
            binding.tvPkChooseRedPercent.text = "0%"
            binding.tvPkChooseBluePercent.text = "0%"
        } else {
            binding.tvPkChooseRedPercent.text = "${real_agreePercent.toInt()}%"
            binding.tvPkChooseBluePercent.text = "${real_disAgreePercent.toInt()}%"
        }

        // 获取红方布局当前宽度
        val originWidth: Int = binding.pkContainerRed.layoutParams.width
        // 预留图标宽度
        val icoWidth = getPx(21)
        // 屏幕宽去去除 PK 模块外边距
        val screenWidth: Int = DevFastUtils.getScreenWidth() - getPx(64)
        // The red width is its share of the bar width. For example, a 1080px screen minus 64dp
        // (192px at 3x) gives 888px, so 40% comes to 355.2px.
        var endWidth: Float = real_agreePercent * screenWidth.toFloat() / 100F
        // Both sides are kept at least one icon wide (21dp, so 63px at 3x). At 5% of 888px, red's
        // 44.4px becomes 63px. At 98%, 870.24px plus 63px is more than 888px, so red drops to
        // 807.24px and blue keeps about 81px.
        if (endWidth < icoWidth) {
            // pkContainerRed 宽度不能小于 icoWidth
            endWidth = icoWidth.toFloat()
        } else if ( endWidth + icoWidth > screenWidth) {
            // pkContainerBlue 宽度不能小于 icoWidth
            endWidth = (endWidth - icoWidth).toFloat()
        }

        val starWidth: Int = originWidth.toInt()
        // The animated value runs to 1500. Each frame moves red from its current width toward
        // endWidth by value/1500 of the gap. For example, going from 444px to 355.2px, frame value
        // 750 gives 444 - 88.8 / 1500 * 750 = 399.6, which is truncated to 399.
        val animator = ValueAnimator.ofInt(1500)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val valueWidth = (starWidth - (starWidth - endWidth) / 1500 * value).toInt()
            val layoutParams = binding.pkContainerRed.layoutParams
            // Both containers get 3dp added, matching initPkView. Blue's width is whatever
            // screenWidth leaves after red's padded width, plus its own 3dp, so it is recomputed
            // from red on every frame.
            layoutParams.width = valueWidth + getPx(3);
            binding.pkContainerRed.layoutParams = layoutParams

            val layoutParamsBlue = binding.pkContainerBlue.layoutParams
            layoutParamsBlue.width = screenWidth - binding.pkContainerRed.layoutParams.width + getPx(3);
            binding.pkContainerBlue.layoutParams = layoutParamsBlue
        }
        animator.start()
    }

    /**
     * pk 初始化布局
     */
    fun initPkView() {
        // 获取pk父布局视图
        binding.conPk.post {
            // Runs in a post so conPk has been measured. Each side then gets half of conPk's width
            // plus 3dp, which makes the two widths add up to the container width plus 6dp.
            val layoutParamsRed = binding.pkContainerRed.layoutParams
            layoutParamsRed.width = binding.conPk.width / 2 + getPx(3)
            val layoutParamsBlue = binding.pkContainerBlue.layoutParams
            layoutParamsBlue.width = binding.conPk.width / 2 + getPx(3)
            binding.pkContainerRed.layoutParams = layoutParamsRed
            binding.pkContainerBlue.layoutParams = layoutParamsBlue
        }
    }

    /**
     * Wires every click, refresh and adapter callback on the screen. Most of them set
     * voteOptionParams, currentFilter or a page counter and then call the presenter, whose replies
     * come back through the View methods below.
     */
    fun initListener() {

        // This is the retry button on the error page. While offline it keeps the error page up and
        // shows a toast. Once online it resets all three page counters and requests the header and
        // the first page of the current camp. It then clears all three lists, so the camps not on
        // screen refetch when selected.
        binding.netErrorPage.tvRefresh.setOnClickListener {
            if (!NetworkUtils.isConnected()) {
                showNetErrorPage(true)
                ToastUtils.showCenterToast(this, getString(R.string.net_error_tip), -1)
                return@setOnClickListener
            }
            pageNumAll = 0
            pageNum = 0
            pageNumRed = 0
            mPresenter?.requestHeaderData(this, topicId, true)
            mPresenter?.requestAnswerData(
                this,
                currentFilter,
                topicId,
                0,
                pageSize,
                voteOptionParams,
                Constants.LOAD_TYPE.PULL_REFRESH
            )
            itemsAll.clear()
            itemsRed.clear()
            itemsBlue.clear()
        }
        // 跳转到书籍详情页
        binding.topicBookDetail.setOnClickListener {
            BookDetailActivity.start(this, bookId)
        }
        // 点击关闭话题详情页
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Pull to refresh does the same reset as retry, except that the header request is made
        // without the extra true argument.
        binding.smartRefreshLayout.setOnRefreshListener {
            pageNumAll = 0
            pageNum = 0
            pageNumRed = 0
            mPresenter?.requestHeaderData(this, topicId)
            mPresenter?.requestAnswerData(
                this,
                currentFilter,
                topicId,
                0,
                pageSize,
                voteOptionParams,
                Constants.LOAD_TYPE.PULL_REFRESH
            )
            itemsAll.clear()
            itemsRed.clear()
            itemsBlue.clear()
        }
        // Each camp keeps its own page counter. For example, after page 0 of camp "1", load more
        // asks for page 1 and leaves pageNumAll and pageNum untouched. The reply arrives as
        // LOAD_MORE and is appended without duplicates.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // 页码先加一，再请求该页
            val requestPage = if (voteOptionParams == "0") {
                ++pageNumAll
            } else if (voteOptionParams == "1") {
                ++pageNumRed
            } else {
                ++pageNum
            }
            mPresenter?.requestAnswerData(
                this,
                currentFilter,
                topicId,
                requestPage,
                pageSize,
                voteOptionParams,
                Constants.LOAD_TYPE.LOAD_MORE
            )
        }
        // The slider's offset marks the camp: 0 for all, 40dp for red, 80dp for blue. It moves
        // from the old camp's offset to the new one, on both the inline bar and the campsTopicTop
        // copy, so the two stay in step. The new camp's counter is reset and page 0 is requested
        // as a pull refresh, which rebuilds that camp's list and shows it.
        binding.campsTopic.campsAll.setOnClickListener {
            UmEventManager.postUmEvent(this, "topicdetail_side_switch")
            // 点击已选中的阵营，不执行下面操作
            if (voteOptionParams == "0") return@setOnClickListener
            val translationXValue: Float = getPx(40.0F)
            if (voteOptionParams == "1") {
                translateSlides(binding.campsTopic.viewSliders1, translationXValue, 0F)
                translateSlides(binding.campsTopicTop.viewSliders1, translationXValue, 0F)
            } else {
                translateSlides(binding.campsTopic.viewSliders1, translationXValue * 2F, 0F)
                translateSlides(binding.campsTopicTop.viewSliders1, translationXValue * 2F, 0F)
            }
            voteOptionParams = "0"
            pageNumAll = 0
            mPresenter?.requestAnswerData(this, currentFilter, topicId, 0, pageSize, voteOptionParams, Constants.LOAD_TYPE.PULL_REFRESH)
        }
        // Red camp: the slider moves to 40dp, from 0 when coming from all or from 80dp when coming
        // from blue.
        binding.campsTopic.campsRed.setOnClickListener {
            UmEventManager.postUmEvent(this, "topicdetail_side_switch")
            // 点击已选中的阵营，不执行下面操作
            if (voteOptionParams == "1") return@setOnClickListener
            val translationXValue: Float = getPx(40.0F)
            if (voteOptionParams == "0") {
                translateSlides(binding.campsTopic.viewSliders1, 0F, translationXValue)
                translateSlides(binding.campsTopicTop.viewSliders1, 0F, translationXValue)
            } else {
                translateSlides(binding.campsTopic.viewSliders1, translationXValue * 2F, translationXValue)
                translateSlides(binding.campsTopicTop.viewSliders1, translationXValue * 2F, translationXValue)
            }
            voteOptionParams = "1"
            pageNumRed = 0
            mPresenter?.requestAnswerData(this, currentFilter, topicId, 0, pageSize, voteOptionParams, Constants.LOAD_TYPE.PULL_REFRESH)
        }
        // Blue camp: the slider moves to 80dp, from 0 when coming from all or from 40dp when
        // coming from red.
        binding.campsTopic.campsBlue.setOnClickListener {
            UmEventManager.postUmEvent(this, "topicdetail_side_switch")
            // 点击已选中的阵营，不执行下面操作
            if (voteOptionParams == "2") return@setOnClickListener
            val translationXValue: Float = getPx(40.0F)
            if (voteOptionParams == "0") {
                translateSlides(binding.campsTopic.viewSliders1, 0F, translationXValue * 2F)
                translateSlides(binding.campsTopicTop.viewSliders1, 0F, translationXValue * 2F)
            } else {
                translateSlides(binding.campsTopic.viewSliders1, translationXValue, translationXValue * 2F)
                translateSlides(binding.campsTopicTop.viewSliders1, translationXValue, translationXValue * 2F)
            }
            voteOptionParams = "2"
            pageNum = 0
            mPresenter?.requestAnswerData(this, currentFilter, topicId, 0, pageSize, voteOptionParams, Constants.LOAD_TYPE.PULL_REFRESH)
        }

        // The next three handlers belong to the top copy of the camp bar and act exactly like the
        // inline ones above. Any change to one set must be mirrored in the other.
        binding.campsTopicTop.campsAll.setOnClickListener {
            UmEventManager.postUmEvent(this, "topicdetail_side_switch")
            // 点击已选中的阵营，不执行下面操作
            if (voteOptionParams == "0") return@setOnClickListener
            val translationXValue: Float = getPx(40.0F)
            if (voteOptionParams == "1") {
                translateSlides(binding.campsTopic.viewSliders1, translationXValue, 0F)
                translateSlides(binding.campsTopicTop.viewSliders1, translationXValue, 0F)
            } else {
                translateSlides(binding.campsTopic.viewSliders1, translationXValue * 2F, 0F)
                translateSlides(binding.campsTopicTop.viewSliders1, translationXValue * 2F, 0F)
            }
            voteOptionParams = "0"
            pageNumAll = 0
            mPresenter?.requestAnswerData(this, currentFilter, topicId, 0, pageSize, voteOptionParams, Constants.LOAD_TYPE.PULL_REFRESH)
        }
        binding.campsTopicTop.campsRed.setOnClickListener {
            UmEventManager.postUmEvent(this, "topicdetail_side_switch")
            // 点击已选中的阵营，不执行下面操作
            if (voteOptionParams == "1") return@setOnClickListener
            val translationXValue: Float = getPx(40.0F)
            if (voteOptionParams == "0") {
                translateSlides(binding.campsTopic.viewSliders1, 0F, translationXValue)
                translateSlides(binding.campsTopicTop.viewSliders1, 0F, translationXValue)
            } else {
                translateSlides(binding.campsTopic.viewSliders1, translationXValue * 2F, translationXValue)
                translateSlides(binding.campsTopicTop.viewSliders1, translationXValue * 2F, translationXValue)
            }
            voteOptionParams = "1"
            pageNumRed = 0
            mPresenter?.requestAnswerData(this, currentFilter, topicId, 0, pageSize, voteOptionParams, Constants.LOAD_TYPE.PULL_REFRESH)
        }
        binding.campsTopicTop.campsBlue.setOnClickListener {
            UmEventManager.postUmEvent(this, "topicdetail_side_switch")
            // 点击已选中的阵营，不执行下面操作
            if (voteOptionParams == "2") return@setOnClickListener
            val translationXValue: Float = getPx(40.0F)
            if (voteOptionParams == "0") {
                translateSlides(binding.campsTopic.viewSliders1, 0F, translationXValue * 2F)
                translateSlides(binding.campsTopicTop.viewSliders1, 0F, translationXValue * 2F)
            } else {
                translateSlides(binding.campsTopic.viewSliders1, translationXValue, translationXValue * 2F)
                translateSlides(binding.campsTopicTop.viewSliders1, translationXValue, translationXValue * 2F)
            }
            voteOptionParams = "2"
            pageNum = 0
            mPresenter?.requestAnswerData(this, currentFilter, topicId, 0, pageSize, voteOptionParams, Constants.LOAD_TYPE.PULL_REFRESH)
        }
        // 写回答
        binding.relFloatBtn.setOnClickListener {
            UmEventManager.postUmEvent(this, "topicdetail_write_click")
            // Signed-in users open AddAnswerActivity with the topic's title, language and their
            // own vote. Everyone else is sent to the welcome page.
            when {
                UserManager.isSignedIn -> {
                    Intent(this, AddAnswerActivity::class.java).apply {
                        putExtra("topicId", topicId)
                        putExtra("topicTitle", topicTitle)
                        putExtra("topicLanguage", topicLanguage)
                        putExtra("topicVoteOption", topicVoteOption)
                        putExtra("topicVoteOptionStr", topicVoteOptionStr)
                    }.also { startActivity(it) }
                }
                else -> WelcomePageHelper.toWelcomePage(this)
            }
        }
        // 进入我的回答
        binding.conSelfAnswer.setOnClickListener {
            UmEventManager.postUmEvent(this, "topicdetail_myanswer_click")
            // Opens the user's own answer. selfAnswerId comes from the header or from an answer
            // just posted.
            Intent(this, AnswerDetailActivity::class.java).apply {
                putExtra("topic_answer_id", selfAnswerId)
            }.also { startActivity(it) }
        }
        // 筛选按钮
        binding.ivFilter.setOnClickListener {
            UmEventManager.postUmEvent(this, "topicdetail_sort_click")
            showFilterPopup(binding.ivFilter, currentFilter)
        }
        binding.ivFilterTop.setOnClickListener {
            UmEventManager.postUmEvent(this, "topicdetail_sort_click")
            showFilterPopup(binding.ivFilterTop, currentFilter)
        }
        // 点击话题rule，进入rule页面
        binding.ivTopicRule.setOnClickListener {
            UmEventManager.postUmEvent(this, "topicdetail_rules_click")
            WebActivity.loadWeb(this, getString(R.string.rules_text), TopicManager.topicRuleUrl)
        }
        // 点击分享
        binding.ivShareTopic.setOnClickListener {
            UmEventManager.postUmEvent(this, "topicdetail_share_click")
            ShareHelper.requestShareLink(this, TopicDetailActivityInitListener17Lambda1(this))
        }
        // 回答列表点击事件
        answerAdapter.setOnItemChildClickListener(object : TopicAnswerAdapter.OnItemChildClickListener {

                override fun onItemChildClick(item: AnswerListVotedBean, view: View, position: Int) {
                    when (view?.id) {
                        R.id.conUp -> {
                            //点赞或取消点赞
                            UmEventManager.postUmEvent(this@TopicDetailActivity, "topicdetail_upvote_click")
                            // Sends the answer's current like state. The presenter's result comes
                            // back through updateParentNodeUI, which flips that state.
                            mPresenter?.approvalChoose(this@TopicDetailActivity, item, item._id, item.selfRivalryApprovalStatus, position)
                        }
                        R.id.ivReplyNode1 -> {
                            UmEventManager.postUmEvent(this@TopicDetailActivity, "topicdetail_comment_click")
                            // 回复回答
                            val replyAt = if (TextUtils.isEmpty(item.userName)) getString(R.string.unnamed_reader) else item.userName.toString()
                            DialogFragmentHelper.showReplyDialog(supportFragmentManager, replyAt, replyAt, item._id, 1, AnswerCommentInsertListener(this@TopicDetailActivity, position))

                        }
                        R.id.ivMoreNode1 -> {
                            UmEventManager.postUmEvent(this@TopicDetailActivity, "topicdetail_more_click")
                            // The menu variant depends on who owns the answer: type 0 with one
                            // listener for the user's own answer, type 1 with
                            // AnswerItemMenuClickListener for anyone else's.
                            if (item.userId == UserManager.userId) {
                                DialogFragmentHelper.showTopicMoreDialog(
                                    supportFragmentManager,
                                    0,
                                    TopicDetailActivityInitListener18OnItemChildClick1(this@TopicDetailActivity, item, position)
                                )
                            } else {
                                DialogFragmentHelper.showTopicMoreDialog(
                                    supportFragmentManager,
                                    1,
                                    AnswerItemMenuClickListener(this@TopicDetailActivity, item, position)
                                )
                            }
                        }
                        R.id.tvAnswer -> {
                            // Expands the answer text by marking the bean and rebinding only that
                            // row.
                            item.isExpand = true
                            multiTypeAdapter?.notifyItemChanged(position)
                        }
                    }
                }
            })
        // Comment callbacks. The like and reply actions first look up the parent answer in the
        // current camp's list by topicAnswerId to get its author's name. They fall back to the
        // unnamed-reader string when the answer is not loaded or has no name.
        answerCommentAdapter.setOnItemChildClickListener(object : TopicAnswerCommentAdapter.OnItemChildClickListener {
            override fun onItemChildClick(item: CommentBean, view: View, position: Int) {
                when (view?.id) {
                    R.id.conApprove -> {
                        UmEventManager.postUmEvent(this@TopicDetailActivity, "topicdetail_like_click")
                        var replyAt: String? = ""
                        if (voteOptionParams == "0") {
                            val itemAnswer =
                                itemsAll.filterIsInstance<AnswerListVotedBean>().filter { item.topicAnswerId == it._id }
                            if (itemAnswer.isNotEmpty()) replyAt = itemAnswer[0].userName
                        } else if (voteOptionParams == "1") {
                            val itemAnswer =
                                itemsRed.filterIsInstance<AnswerListVotedBean>().filter { item.topicAnswerId == it._id }
                            if (itemAnswer.isNotEmpty()) replyAt = itemAnswer[0].userName
                        } else {
                            val itemAnswer =
                                itemsBlue.filterIsInstance<AnswerListVotedBean>().filter { item.topicAnswerId == it._id }
                            if (itemAnswer.isNotEmpty()) replyAt = itemAnswer[0].userName
                        }
                        replyAt = if (TextUtils.isEmpty(replyAt)) getString(R.string.unnamed_reader) else replyAt.toString()
                        // Sends the parent answer's author name, the comment and its current like
                        // state. The result comes back through updateChildNodeUI.
                        mPresenter?.changeCommentLikeStatus(this@TopicDetailActivity, replyAt , item, item._id, item.selfRivalryLikeStatus, position)
                    }
                    R.id.ivReplyNode2 -> {
                        UmEventManager.postUmEvent(this@TopicDetailActivity, "topicdetail_comment_click")
                        // 所属回答的作者
                        var replyAt: String? = ""
                        when (voteOptionParams) {
                            "0" -> {
                                val itemAnswer =
                                    itemsAll.filterIsInstance<AnswerListVotedBean>().filter { item.topicAnswerId == it._id }
                                if (itemAnswer.isNotEmpty()) replyAt = itemAnswer[0].userName
                            }
                            "1" -> {
                                val itemAnswer =
                                    itemsRed.filterIsInstance<AnswerListVotedBean>().filter { item.topicAnswerId == it._id }
                                if (itemAnswer.isNotEmpty()) replyAt = itemAnswer[0].userName
                            }
                            else -> {
                                val itemAnswer =
                                    itemsBlue.filterIsInstance<AnswerListVotedBean>().filter { item.topicAnswerId == it._id }
                                if (itemAnswer.isNotEmpty()) replyAt = itemAnswer[0].userName
                            }
                        }
                        replyAt = if (TextUtils.isEmpty(replyAt)) getString(R.string.unnamed_reader) else replyAt.toString()
                        // 被回复评论的作者
                        val replyTo = if (TextUtils.isEmpty(item.userName)) getString(R.string.unnamed_reader) else item.userName.toString()
                        // replyAt is the author of the answer that owns the comment, and replyTo
                        // is the comment's own author. Type 2 marks a reply to a comment.
                        DialogFragmentHelper.showReplyDialog(supportFragmentManager, replyAt, replyTo, item._id, 2, CommentInsertListener(this@TopicDetailActivity, position))
                        Log.i("saaa", "评论 iv_reply_node1: 回复")
                    }
                    R.id.ivMoreNode2 -> {
                        UmEventManager.postUmEvent(this@TopicDetailActivity, "topicdetail_more_click")
                        // The user's own comment gets menu type 2 with CommentDeleteClickListener.
                        // Other people's comments get type 1 with CommentMenuClickListener.
                        if (item.userId == UserManager.userId) {
                            DialogFragmentHelper.showTopicMoreDialog(
                                supportFragmentManager,
                                2,
                                CommentDeleteClickListener(this@TopicDetailActivity, item, position)
                            )
                        } else {
                            DialogFragmentHelper.showTopicMoreDialog(
                                supportFragmentManager,
                                1,
                                CommentMenuClickListener(this@TopicDetailActivity, item, position)
                            )
                        }
                    }
                    R.id.tvAnswerComment -> {
                        item.isExpand = true
                        multiTypeAdapter?.notifyItemChanged(position)
                    }
                }
            }
        })

        // Footer tap, for loading more comments. The row just above a footer is the last comment
        // shown for that answer, and its topicAnswerId names the answer. For example, in [A, c1,
        // c2, footer] a tap at position 3 reads c2, finds A's offset (2) and asks for 8 comments
        // from there. Nothing is requested when position is 0 or the row above is not a comment.
        answerFooterAdapter.setOnItemChildClickListener(object : TopicAnswerFooterAdapter.OnItemChildClickListener {
            override fun onItemChildClick(item: CommentFootBean, view: View, position: Int) {
                when (view?.id) {
                    R.id.tvMoreCount -> {
                        if (position > 0) {
                            // 评论加载更多
                            when (voteOptionParams) {
                                "0" -> {
                                    if (itemsAll.isNotEmpty() && itemsAll[position - 1] is CommentBean) {
                                        val targetNodeId =  (itemsAll[position - 1] as CommentBean).topicAnswerId
                                        val offsetBean = offsetList.filter { it.topicAnswerId == targetNodeId }
                                        mPresenter?.requestMoreComment(
                                            this@TopicDetailActivity,
                                            targetNodeId,
                                            commentLimit,
                                            offsetBean[0].currentOffset,
                                            position
                                        )
                                    }
                                }
                                "1" -> {
                                    if (itemsRed.isNotEmpty() && itemsRed[position - 1] is CommentBean) {
                                        val targetNodeId =  (itemsRed[position - 1] as CommentBean).topicAnswerId
                                        val offsetBean = offsetList.filter { it.topicAnswerId == targetNodeId }
                                        mPresenter?.requestMoreComment(
                                            this@TopicDetailActivity,
                                            targetNodeId,
                                            commentLimit,
                                            offsetBean[0].currentOffset,
                                            position
                                        )
                                    }
                                }
                                "2" -> {
                                    if (itemsBlue.isNotEmpty() && itemsBlue[position - 1] is CommentBean) {
                                        val targetNodeId =  (itemsBlue[position - 1] as CommentBean).topicAnswerId
                                        val offsetBean = offsetList.filter { it.topicAnswerId == targetNodeId}
                                        mPresenter?.requestMoreComment(
                                            this@TopicDetailActivity,
                                            targetNodeId,
                                            commentLimit,
                                            offsetBean[0].currentOffset,
                                            position
                                        )
                                    }
                                }
                            }
                        }
                        UmEventManager.postUmEvent(this@TopicDetailActivity, "topicdetail_list_more")
                    }
                }
            }
        })

        // Opens the category page with the tapped category's id, parentId and name, an empty
        // fourth argument and "topic_detail" as the source.
        topicCategoriesAdapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                // 点击话题详情页的 Categories，进入 Categories 页
                R.id.cf_categories -> {
                    UmEventManager.postUmEvent(this, "topicdetail_tags_click")
                    topicCategoriesAdapter.data[position].apply {
                        BookCategoryActivity.start(this@TopicDetailActivity, _id, parentId, name, "", "topic_detail")
                    }
                }
            }
        }
    }


    /**
     * 更新回答列表
     */
    override fun updateAnswerListAdapter(answerListBean: AnswerListBean?, loadType: Constants.LOAD_TYPE) {
        // A null or empty page changes nothing on load more. On pull refresh it shows the empty
        // layout and a zero count for the camp.
        if (answerListBean != null && answerListBean.list.isNotEmpty()) {
            // The totals are stored for the camp selected when the response arrives.
            if (voteOptionParams == "0") {
                optionAllTotalPage = answerListBean.totalPage
                optionAll_AnswerCount = answerListBean.total
            } else if (voteOptionParams == "1") {
                optionATotalPage = answerListBean.totalPage
                optionA_AnswerCount = answerListBean.total
            } else {
                optionBTotalPage = answerListBean.totalPage
                optionB_AnswerCount = answerListBean.total
            }
            binding.llAnswer.visibility = View.VISIBLE
            binding.relEmptyLayout.visibility = View.GONE
            // Pull refresh rebuilds the camp's list from scratch. Each answer goes in, followed by
            // its inline comments and, if commentCount is over 2, a footer with the remainder. For
            // example, commentCount 7 with two inline comments gives [answer, c1, c2, footer(5)].
            // The adapter is then pointed at this list.
            if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
                when(voteOptionParams) {
                    "0" -> {
                        itemsAll.clear()
                        // The shared offsetList is cleared here too, so after any camp rebuild it
                        // only has entries for this camp's answers.
                        offsetList.clear()
                        commentOffset = 2L
                        answerListBean.list.forEach { item ->
                            itemsAll.add(item)
                            offsetList.add(offsetBean( item._id, commentOffset))
                            // 关联评论列表
                            item.comment.forEach { child ->
                                itemsAll.add(child)
                            }
                            if (item.commentCount - commentOffset > 0)
                                itemsAll.add(CommentFootBean(item.commentCount - commentOffset))
                        }
                        multiTypeAdapter?.items = itemsAll
                        multiTypeAdapter?.notifyDataSetChanged()
                    }
                    "1" -> {
                        itemsRed.clear()
                        offsetList.clear()
                        commentOffset = 2L
                        answerListBean.list.forEach { item ->
                            itemsRed.add(item)
                            offsetList.add(offsetBean( item._id, commentOffset))
                            // 关联评论列表
                            item.comment.forEach { child ->
                                itemsRed.add(child)
                            }
                            if (item.commentCount - commentOffset > 0)
                                itemsRed.add(CommentFootBean(item.commentCount - commentOffset))
                        }
                        multiTypeAdapter?.items = itemsRed
                        multiTypeAdapter?.notifyDataSetChanged()
                    }
                    else -> {
                        itemsBlue.clear()
                        offsetList.clear()
                        commentOffset = 2L
                        answerListBean.list.forEach { item ->
                            itemsBlue.add(item)
                            offsetList.add(offsetBean(item._id, commentOffset))
                            // 关联评论列表
                            item.comment.forEach { child ->
                                itemsBlue.add(child)
                            }
                            if (item.commentCount - commentOffset > 0)
                                itemsBlue.add(CommentFootBean(item.commentCount - commentOffset))
                        }
                        multiTypeAdapter?.items = itemsBlue
                        multiTypeAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                // Load more keeps only answers the list does not already contain, using the beans'
                // equality, and appends them with the same comment and footer layout. The adapter
                // keeps showing whichever list it already had.
                commentOffset = 2L
                // 去重数据
                val itemAnswer = answerListBean.list.filter { item ->
                    when(voteOptionParams) {
                        "0" -> {
                            itemsAll.contains(item).not()
                        }
                        "1" -> {
                            itemsRed.contains(item).not()
                        }
                        else -> {
                            itemsBlue.contains(item).not()
                        }
                    }
                }
                // 插入数据
                when(voteOptionParams) {
                    "0" -> {
                        itemAnswer.forEach { item ->
                            itemsAll.add(item)
                            offsetList.add(offsetBean( item._id, commentOffset))
                            // 关联评论列表
                            item.comment.forEach { child ->
                                itemsAll.add(child)
                            }
                            if (item.commentCount - commentOffset > 0)
                                itemsAll.add(CommentFootBean(item.commentCount - commentOffset))
                        }
                    }
                    "1" -> {
                        itemAnswer.forEach { item ->
                            itemsRed.add(item)
                            offsetList.add(offsetBean( item._id, commentOffset))
                            // 关联评论列表
                            item.comment.forEach { child ->
                                itemsRed.add(child)
                            }
                            if (item.commentCount - commentOffset > 0)
                                itemsRed.add(CommentFootBean(item.commentCount - commentOffset))
                        }
                    }
                    else -> {
                        itemAnswer.forEach { item ->
                            itemsBlue.add(item)
                            offsetList.add(offsetBean( item._id, commentOffset))
                            // 关联评论列表
                            item.comment.forEach { child ->
                                itemsBlue.add(child)
                            }
                            if (item.commentCount - commentOffset > 0)
                                itemsBlue.add(CommentFootBean(item.commentCount - commentOffset))
                        }
                    }
                }
                multiTypeAdapter?.notifyDataSetChanged()
            }
            // Load more stays on while fewer answers are loaded than the camp's total, and the
            // end-of-list foot view appears once all are in. For example, with a total of 23, 20
            // loaded keeps it on, and 23 loaded turns it off and shows the foot view.
            if (voteOptionParams == "0") {
                if (itemsAll.filterIsInstance<AnswerListVotedBean>().size < optionAll_AnswerCount) {
                    binding.smartRefreshLayout.setEnableLoadMore(true)
                    binding.footView.visibility = View.GONE
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                    binding.footView.visibility = View.VISIBLE
                }
            } else if(voteOptionParams == "1")  {
                if (itemsRed.filterIsInstance<AnswerListVotedBean>().size < optionA_AnswerCount) {
                    binding.smartRefreshLayout.setEnableLoadMore(true)
                    binding.footView.visibility = View.GONE
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                    binding.footView.visibility = View.VISIBLE
                }
            } else {
                if (itemsBlue.filterIsInstance<AnswerListVotedBean>().size < optionB_AnswerCount) {
                    binding.smartRefreshLayout.setEnableLoadMore(true)
                    binding.footView.visibility = View.GONE
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                    binding.footView.visibility = View.VISIBLE
                }
            }
            updateFunctionBarAnswerCountUI()
        } else {
            if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
                // On a pull refresh, the count label is set to zero using the singular string.
                binding.tvCampAnswersCount.text = String.format(getString(R.string.text_odd_num_answer), "0")
                binding.llAnswer.visibility = View.GONE
                binding.relEmptyLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 更新的头布局
     */
    override fun updateHeaderUI(topicDetailBean: TopicDetailBean?) {
        // Fills the header from the topic: vote bar, option labels, counts, categories, then
        // either the running state (day count or live countdown) or the ended state (winner
        // rankings or the reveal time), and finally the linked book. It ends by re-installing the
        // scroll listener, because these changes alter the header's height.
        if (topicDetailBean != null) {
            topicLanguage = topicDetailBean.langCode
            topicTitle = topicDetailBean.title
            // topicVoteOptionStr is option B's text when the user voted "2". Otherwise, including
            // when they have not voted, it is option A's text.
            topicVoteOption = topicDetailBean.rivalryVoteOption ?: ""
            topicVoteOptionStr = (if (topicDetailBean.rivalryVoteOption == "2") topicDetailBean.rivalryOptionB else topicDetailBean.rivalryOptionA).toString()
            // Both percentages come in as strings. toFloatOrNull turns anything that cannot be
            // parsed into null before updatePkView gets it.
            val redAgreePercent = topicDetailBean.rivalryPercentageByAgree?.toFloatOrNull()
            val blueAgreePercent = topicDetailBean.rivalryPercentageByDisAgree?.toFloatOrNull()
            updatePkView(topicVoteOption, redAgreePercent, blueAgreePercent)
            binding.tvAgree.text = if (TextUtils.isEmpty(topicDetailBean.rivalryOptionA)) getString(R.string.option_a) else topicDetailBean.rivalryOptionA
            binding.tvDisagree.text = if (TextUtils.isEmpty(topicDetailBean.rivalryOptionB)) getString(R.string.option_b) else topicDetailBean.rivalryOptionB
            val upCount = topicDetailBean.rivalrySelfAnswer?.rivalryApprovalCount ?: 0L
            binding.tvUpvotesNum.text = TextViewUtils.formatCount(upCount)
            // When there is no self answer, the null id's toString() gives the string "null", not
            // an empty string. The self-answer row is shown or hidden separately, through the
            // isNullOrEmpty checks below.
            selfAnswerId = topicDetailBean.rivalrySelfAnswer?._id.toString()
            binding.tvTopic.text = topicDetailBean.title
            totalAnswerCount = topicDetailBean.rivalryAnswerCount
            // The plural string is used only above 1, so 0 and 1 both use the singular string. The
            // votes label follows the same rule.
            if (topicDetailBean.rivalryAnswerCount > 1) {
                binding.tvAnswers.text = String.format(getString(R.string.text_even_answers), TextViewUtils.formatCount(totalAnswerCount))
            } else {
                binding.tvAnswers.text = String.format(getString(R.string.text_odd_num_answer), TextViewUtils.formatCount(totalAnswerCount))
            }
            if (topicDetailBean.rivalryVoteCount > 1) {
                binding.tvVotes.text = TextViewUtils.formatCount(topicDetailBean.rivalryVoteCount) + " " + getString(R.string.votes)
            } else {
                binding.tvVotes.text = TextViewUtils.formatCount(topicDetailBean.rivalryVoteCount) + " " + getString(R.string.vote)
            }
            topicCategoriesAdapter.setList(topicDetailBean.rivalryCategory)
            // This is the time left in milliseconds, end time minus now. A positive value means
            // the topic is still running.
            val tempTime = topicDetailBean.rivalryEndTime - System.currentTimeMillis()
            if (tempTime > 0) {
                val dayLeft = BKTimeUtils.timeProcess(tempTime)
                // BKTimeUtils.timeProcess returns a day count to show. When it returns -1, the day
                // view is replaced by the live countdown from countDownTimer.
                if (dayLeft != -1L) {
                    binding.tvTimeEnded.visibility = View.GONE
                    binding.conTimeCountDown.visibility = View.GONE
                    binding.relDayLeft.visibility = View.VISIBLE
                    // The leading tip view is hidden only for the "en" and "fr" interface
                    // languages. The singular "day" string is used only when exactly 1 day is
                    // left.
                    if (SPManager.interFaceLanguage == "en" || SPManager.interFaceLanguage == "fr")
                        binding.tvTimeDayTip1.visibility = View.GONE
                    else
                        binding.tvTimeDayTip1.visibility = View.VISIBLE
                    binding.tvTimeDay.text = "$dayLeft"
                    if (dayLeft == 1L)
                        binding.tvTimeDayTip2.text = getString(R.string.day)
                    else
                        binding.tvTimeDayTip2.text = getString(R.string.days)
                } else {
                    binding.tvTimeEnded.visibility = View.GONE
                    binding.conTimeCountDown.visibility = View.VISIBLE
                    binding.relDayLeft.visibility = View.GONE
                    countDownTimer(tempTime)
                }
                // While the topic runs, the rank block is hidden and the PK info area is fixed at
                // 114dp.
                binding.conRankInfo.visibility = View.GONE
                val lp = binding.conPkInfo.layoutParams
                lp.height = getPx(114)
                binding.conPkInfo.layoutParams = lp

                // The self-answer row replaces the write button only when the user is signed in
                // and the header reports an answer id for them. Otherwise the write button shows.
                if (topicDetailBean.rivalrySelfAnswer?._id.isNullOrEmpty() || UserManager.isSignedIn.not()) {
                    binding.conSelfAnswer.visibility = View.GONE
                    binding.relFloatBtn.visibility = View.VISIBLE
                } else {
                    binding.conSelfAnswer.visibility = View.VISIBLE
                    binding.relFloatBtn.visibility = View.GONE
                }
            } else {
                // 已结束
                if (SPManager.isFirstEndTopic) {
                    ToastUtils.showCenterToast(this, getString(R.string.topic_end_tips))
                    SPManager.isFirstEndTopic = false
                }
                binding.tvTimeEnded.visibility = View.VISIBLE
                binding.conTimeCountDown.visibility = View.GONE
                binding.relDayLeft.visibility = View.GONE
                if (topicDetailBean.rivalrySelfAnswer?._id.isNullOrEmpty() || UserManager.isSignedIn.not())
                    binding.conSelfAnswer.visibility = View.GONE
                else
                    binding.conSelfAnswer.visibility = View.VISIBLE
                scrollChanged()
                binding.relFloatBtn.visibility = View.GONE
                binding.tvTimeEnded.text = getString(R.string.topic_end)
                binding.conRankInfo.visibility = View.VISIBLE
                val rivalryAwardList = topicDetailBean.rivalryAwardList
                // When awards exist, the PK area grows to 295dp. Ranks 1 to 3 each take the first
                // award with that rank. Its avatar, name (hidden when empty) and a ring coloured
                // by that winner's vote are filled in, and a rank with no award shows the default
                // avatar and a grey ring.
                if (!rivalryAwardList.isNullOrEmpty()) {
                    val lp = binding.conPkInfo.layoutParams
                    lp.height = getPx(295)
                    binding.conPkInfo.layoutParams = lp
                    binding.tvResultReveal.visibility = View.GONE

                    // topicAwardId records the current user's award id when they appear among the
                    // winners.
                    rivalryAwardList.filter { it.userId == UserManager.userId }.apply {
                        if (this.isNullOrEmpty().not()) topicAwardId = this[0]._id
                    }
                    rivalryAwardList.filter { it.rank == 1 }.apply {
                        if (this.isNullOrEmpty().not()) {
                            Glide.with(this@TopicDetailActivity).load(this[0].userAvatar)
                                .placeholder(R.drawable.icon_empty_avatar).error(R.drawable.icon_empty_avatar)
                                .into(binding.cirIvImage1)
                            binding.relDefaultAvatar1.visibility = View.GONE
                            setGradientColorList(binding.ringRank1, this[0].rivalryUserVoteOption)
                            if (TextUtils.isEmpty(this[0].userName)) {
                                binding.tvRank1UserName.visibility = View.GONE
                            } else {
                                binding.tvRank1UserName.visibility = View.VISIBLE
                                binding.tvRank1UserName.text = this[0].userName.toString()
                            }
                        } else {
                            setGradientColorList(binding.ringRank1, "")
                            binding.relDefaultAvatar1.visibility = View.VISIBLE
                        }
                    }
                    rivalryAwardList.filter { it.rank == 2 }.apply {
                        if (this.isNullOrEmpty().not()) {
                            Glide.with(this@TopicDetailActivity).load(this[0].userAvatar)
                                .placeholder(R.drawable.icon_empty_avatar).error(R.drawable.icon_empty_avatar)
                                .into(binding.cirIvImage2)
                            binding.relDefaultAvatar2.visibility = View.GONE
                            setGradientColorList(binding.ringRank2, this[0].rivalryUserVoteOption)
                            if (TextUtils.isEmpty(this[0].userName)) {
                                binding.tvRank2UserName.visibility = View.GONE
                            } else {
                                binding.tvRank2UserName.visibility = View.VISIBLE
                                binding.tvRank2UserName.text = this[0].userName.toString()
                            }
                        } else {
                            setGradientColorList(binding.ringRank2, "")
                            binding.relDefaultAvatar2.visibility = View.VISIBLE
                        }
                    }
                    rivalryAwardList.filter { it.rank == 3 }.apply {
                        if (this.isNullOrEmpty().not()) {
                            Glide.with(this@TopicDetailActivity).load(this[0].userAvatar)
                                .placeholder(R.drawable.icon_empty_avatar).error(R.drawable.icon_empty_avatar)
                                .into(binding.cirIvImage3)
                            binding.relDefaultAvatar3.visibility = View.GONE
                            if (TextUtils.isEmpty(this[0].userName)) {
                                binding.tvRank3UserName.visibility = View.GONE
                            } else {
                                binding.tvRank3UserName.visibility = View.VISIBLE
                                binding.tvRank3UserName.text = this[0].userName.toString()
                            }
                            setGradientColorList(binding.ringRank3, this[0].rivalryUserVoteOption)
                        } else {
                            setGradientColorList(binding.ringRank3, "")
                            binding.relDefaultAvatar3.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // When there are no awards yet, the three rings turn grey and the reveal text
                    // shows the topic's end time, with the PK area at 320dp.
                    setGradientColorList(binding.ringRank1, "")
                    setGradientColorList(binding.ringRank2, "")
                    setGradientColorList(binding.ringRank3, "")
                    binding.tvResultReveal.visibility = View.VISIBLE
                    Log.i("saaa", "updateUI: ${tempTime.absoluteValue - 28800000}")
                    Spans.rewardRevealedTime(
                        this@TopicDetailActivity,
                        binding.tvResultReveal,
                        getString(R.string.result_revealed_tip_am),
                        BKTimeUtils.formatTimeRevealedAward(this@TopicDetailActivity, topicDetailBean.rivalryEndTime)
                    )
                    val lp = binding.conPkInfo.layoutParams
                    lp.height = getPx(320)
                    binding.conPkInfo.layoutParams = lp
                }
            }
            topicDetailBean.book?.apply {
                binding.topicBookDetail.visibility = View.VISIBLE
                // bookId is what the book section's click handler opens.
                bookId = _id
                binding.tvRelatedCyletecTitle.text = title
                binding.tvTitleBac.text = title
                binding.tvTitleFore.text = title
                // The line count is worked out once from the title and given to both tvTitleBac
                // and tvTitleFore, so the two title views wrap alike.
                val maxLines = TextViewUtils.getMaxLines(binding.tvTitleBac.text.toString(), getPxToInt(17.5f), getPx(4f))
                binding.tvTitleBac.maxLines = maxLines
                binding.tvTitleFore.maxLines = maxLines
                // The main cover is used unless its path is empty or ends in "null". In that case
                // the square cover is loaded as a bitmap into TopicDetailHeaderTarget and shown in
                // the minor card.
                if (!coverPath.isNullOrEmpty() && coverPath.endsWith("null").not()) {
                    binding.ivBook.visibility = View.VISIBLE
                    binding.cardImgMinor.visibility = View.GONE
                    Glide.with(this@TopicDetailActivity).load(coverPath).placeholder(R.drawable.icon_empty_book)
                        .error(R.drawable.icon_empty_book).into(binding.ivBook)
                } else {
                    binding.ivBook.visibility = View.GONE
                    binding.cardImgMinor.visibility = View.VISIBLE
                    GlideTodev.with(this@TopicDetailActivity).asBitmap().load(squareCoverPath)
                        .placeholder(R.drawable.icon_empty_book).error(R.drawable.icon_empty_book)
                        .into(TopicDetailHeaderTarget(this@TopicDetailActivity))
                }
            } ?: kotlin.run {
                binding.topicBookDetail.visibility = View.GONE
            }
            scrollChanged()
        }
    }

    /**
     * 布局完成后设置外层滚动监听，hasScrollHeight 为 PK 区与话题信息区的总高度
     */
    fun scrollChanged() {
        // Runs in a post so both heights are measured. Each call puts in a new
        // TopicScrollChangedListener in place of the old one.
        binding.conPkInfo.post {
            val hasScrollHeight = binding.conPkInfo.height + binding.llTopicInfo.height
            binding.lockScrollViewOutside.setOnScrollChanged(TopicScrollChangedListener(hasScrollHeight, this@TopicDetailActivity))
        }
    }

    /**
     * Slides the camp marker by animating translationX from start to end over 300ms, speeding up
     * as it goes. The callers pass 0, 40dp or 80dp.
     */
    fun translateSlides(view: View, translationXYStar: Float, translationXYEnd: Float) {
        val set = ObjectAnimator.ofFloat(view, "translationX", translationXYStar, translationXYEnd)
        set.setDuration(300)
        set.interpolator = AccelerateInterpolator()
        set.start()
    }

    /**
     * 更新选中的回答的点赞 UI
     */
    override fun updateParentNodeUI(item: AnswerListVotedBean, isLiked: Boolean, position: Int) {
        // 更新 HeaderUI 中点赞总数
        mPresenter?.requestHeaderData(this, topicId)
        item.selfRivalryApprovalStatus = !isLiked
        if (isLiked) {
            item.rivalryApprovalCount--
        } else {
            item.rivalryApprovalCount++
        }
        multiTypeAdapter?.notifyItemChanged(position)
    }

    /**
     * 评论点赞成功
     */
    override fun updateChildNodeUI(commentBean: CommentBean, isLiked: Boolean, position: Int) {
        // Same flip for a comment: a liked comment at 4 drops to 3, and an unliked one at 4 rises
        // to 5. Unlike answers, the whole list is rebound.
        commentBean.selfRivalryLikeStatus = !isLiked
        if (isLiked) {
            commentBean.likeCount--
        } else {
            commentBean.likeCount++
        }
        multiTypeAdapter?.notifyDataSetChanged()
    }

    /**
     * 获取更多评论成功
     */
    override fun addMoreComment(
        topicAnswerId: String,
        commentBean: TopicAnswerCommentDataBean?,
        position: Int,
        commentTotal: Long
    ) {
        // 给要插入的父节点的 offset 赋不同的值，这样插入子节点就不会重复
        val offsetBeanList = offsetList.filter { it.topicAnswerId == topicAnswerId }
        // Worked example: with commentTotal 2, the offset becomes 10. With a server count of 20,
        // the footer's remainder is 20 - 2 - 8 = 10, and once that remainder is 0 or less the
        // footer is removed.
        offsetBeanList[0].currentOffset = commentLimit + commentTotal
        val itemList = commentBean?.list
        val totalCountFootBean = (commentBean?.count ?: 0) - commentTotal - commentLimit
        // The row at position must be the footer that was tapped, because of the cast below.
        val footItem = when (voteOptionParams) {
            "0" -> itemsAll[position]
            "1" -> itemsRed[position]
            else -> itemsBlue[position]
        }
        (footItem as CommentFootBean).apply {
            if (totalCountFootBean > 0) {
                count = totalCountFootBean
            } else {
                when (voteOptionParams) {
                    "0" -> itemsAll.removeAt(position)
                    "1" -> itemsRed.removeAt(position)
                    else -> itemsBlue.removeAt(position)
                }
                multiTypeAdapter?.notifyItemRangeRemoved(position, 1)
            }
        }

        multiTypeAdapter?.notifyDataSetChanged()
        if (itemList != null) {
            val insertList = itemList.filter { child ->
                when(voteOptionParams) {
                    "0" -> {
                        itemsAll.contains(child).not()
                    }
                    "1" -> {
                        itemsRed.contains(child).not()
                    }
                    else -> {
                        itemsBlue.contains(child).not()
                    }
                }
            }
            Log.i("saaa", "addMoreComment: $insertList")
            when (voteOptionParams) {
                "0" -> itemsAll.addAll(position, insertList)
                "1" -> itemsRed.addAll(position, insertList)
                else -> itemsBlue.addAll(position, insertList)
            }
            // commentOffset also moves forward by the limit here, but every pull refresh and load
            // more resets it to 2.
            commentOffset += commentLimit
            multiTypeAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 删除回答或评论成功
     */
    override fun deleteAnswerOrCommentSuccess(type: Int, position: Int) {
        // Type 1 removes an answer from the current camp's list, together with its comment and
        // footer rows. Any other type removes only the single row at position. Both cases rebind
        // the list and show a toast.
        if (type == 1) {
            // 更新 HeaderUI 中回答数量等数据的变化
            mPresenter?.requestHeaderData(this, topicId)
            UmEventManager.postUmEvent(this, "delete_answer_success")
            when(voteOptionParams) {
                "0" -> {
                    optionAll_AnswerCount--
                    if (itemsAll.size > position) {
                        // When the answer is the last row, only that row is removed. Otherwise the
                        // search looks for the next answer, and everything from the next answer's
                        // index minus one down to position is removed. For example, deleting at 0
                        // in [A0, c, c, footer, A1] finds A1 at 4, removes rows 3 to 0 and reports
                        // 4 removed.
                        if (itemsAll.size == position + 1) {
                            itemsAll.removeAt(position)
                            multiTypeAdapter?.notifyItemRemoved(position)
                        } else {
                            // 查找下一个回答的位置，找不到时删除到列表末尾
                            var tempPosition = position
                            for (item in position + 1 until itemsAll.size) {
                                if (itemsAll[item] is AnswerListVotedBean) {
                                    tempPosition = item
                                    break
                                }
                            }
                            var index = 0
                            if (tempPosition == position) {
                                // When no later answer is found, everything from the end of the
                                // list down to position is removed. index counts the rows so the
                                // range notification matches.
                                for (positionTemp in itemsAll.size - 1 downTo position) {
                                    index++
                                    itemsAll.removeAt(positionTemp)
                                }
                            } else {
                                for (positionTemp in tempPosition - 1 downTo position) {
                                    index++
                                    itemsAll.removeAt(positionTemp)
                                }
                            }
                            multiTypeAdapter?.notifyItemRangeRemoved(position, index)
                        }
                    }
                }
                "1" -> {
                    optionA_AnswerCount--
                    if (itemsRed.size > position) {
                        if (itemsRed.size == position + 1) {
                            itemsRed.removeAt(position)
                            multiTypeAdapter?.notifyItemRemoved(position)
                        } else {
                            // 查找下一个回答的位置，找不到时删除到列表末尾
                            var tempPosition = position
                            for (item in position + 1 until itemsRed.size) {
                                if (itemsRed[item] is AnswerListVotedBean) {
                                    tempPosition = item
                                    break
                                }
                            }
                            var index = 0
                            if (tempPosition == position) {
                                for (positionTemp in itemsRed.size - 1 downTo position) {
                                    index++
                                    itemsRed.removeAt(positionTemp)
                                }
                            } else {
                                for (positionTemp in tempPosition - 1 downTo position) {
                                    index++
                                    itemsRed.removeAt(positionTemp)
                                }
                            }

                            multiTypeAdapter?.notifyItemRangeRemoved(position, index)
                        }
                    }
                }
                else -> {
                    optionB_AnswerCount--
                    if (itemsBlue.size > position) {
                        if (itemsBlue.size == position + 1) {
                            itemsBlue.removeAt(position)
                            multiTypeAdapter?.notifyItemRemoved(position)
                        } else {
                            // 查找下一个回答的位置，找不到时删除到列表末尾
                            var tempPosition = position
                            for (item in position + 1 until itemsBlue.size) {
                                if (itemsBlue[item] is AnswerListVotedBean) {
                                    tempPosition = item
                                    break
                                }
                            }
                            var index = 0
                            if (tempPosition == position) {
                                for (positionTemp in itemsBlue.size - 1 downTo position) {
                                    index++
                                    itemsBlue.removeAt(positionTemp)
                                }
                            } else {
                                for (positionTemp in tempPosition - 1 downTo position) {
                                    index++
                                    itemsBlue.removeAt(positionTemp)
                                }
                            }
                            multiTypeAdapter?.notifyItemRangeRemoved(position, index)
                        }
                    }
                }
            }
            // 更新 FunctionBar 中回答数量
            updateFunctionBarAnswerCountUI()
            // 根据剩余回答数切换空布局
            val itemCount = when(voteOptionParams) {
                "0" -> itemsAll.filterIsInstance<AnswerListVotedBean>().size
                "1" -> itemsRed.filterIsInstance<AnswerListVotedBean>().size
                else -> itemsBlue.filterIsInstance<AnswerListVotedBean>().size
            }
            // After a deletion, the empty layout shows when the camp has no answers left.
            if (itemCount == 0) {
                binding.llAnswer.visibility = View.GONE
                binding.relEmptyLayout.visibility = View.VISIBLE
            } else {
                binding.llAnswer.visibility = View.VISIBLE
                binding.relEmptyLayout.visibility = View.GONE
            }
            // An answer deletion always brings back the write button and hides the self-answer
            // row. tvAnswers still uses the header's totalAnswerCount until the requested header
            // data arrives.
            binding.relFloatBtn.visibility = View.VISIBLE
            binding.conSelfAnswer.visibility = View.GONE
            scrollChanged()
            if (totalAnswerCount > 1) {
                binding.tvAnswers.text = String.format(getString(R.string.text_even_answers), TextViewUtils.formatCount(totalAnswerCount))
            } else {
                binding.tvAnswers.text = String.format(getString(R.string.text_odd_num_answer), TextViewUtils.formatCount(totalAnswerCount))
            }
            ToastUtils.showCenterToast(this, getString(R.string.deleted_answer), 0)
        } else {
            UmEventManager.postUmEvent(this, "delete_comment_success")
            when(voteOptionParams) {
                "0" -> {
                    if (itemsAll.size > position)
                        itemsAll.removeAt(position)
                }
                "1" -> {
                    if (itemsRed.size > position)
                        itemsRed.removeAt(position)
                }
                else -> {
                    if (itemsBlue.size > position)
                        itemsBlue.removeAt(position)
                }
            }
            multiTypeAdapter?.notifyDataSetChanged()
            ToastUtils.showCenterToast(this, getString(R.string.deleted_comment), 0)
        }
    }

    /**
     * 更新 FunctionBar 中回答数量 count
     */
    fun updateFunctionBarAnswerCountUI() {
        // Shows the answer count for the selected camp. The plural string is used only above 1.
        val optionAnswerCount = when(voteOptionParams) {
            "0" -> optionAll_AnswerCount
            "1" -> optionA_AnswerCount
            else -> optionB_AnswerCount
        }
        if (optionAnswerCount > 1) {
            binding.tvCampAnswersCount.text = String.format(getString(R.string.text_even_answers), TextViewUtils.formatCount(optionAnswerCount))
        } else {
            binding.tvCampAnswersCount.text = String.format(getString(R.string.text_odd_num_answer), TextViewUtils.formatCount(optionAnswerCount))
        }
    }


    /**
     * Set when a sort option is tapped. The popup's dismiss callback then clears all three lists
     * only when a choice was made, and resets the flag afterwards.
     */
    private var isSelectedFilter: Boolean = false

    /**
     * 筛选弹窗
     * type：1:最热  2：最新
     */
    fun showFilterPopup(view: View, type: Int) {
        // The popup opens 8dp below the tapped icon, with the current sort preselected.
        val filterPopup = BKTopicFilterPopup(this, type)
        XPopup.Builder(this)
            .hasShadowBg(false)
            .atView(view)
            .offsetY(getPx(8))
            .asCustom(filterPopup)
            .show()
        // 点击选中
        filterPopup.setBkOnClickListener(object : BKTopicFilterPopup.BkOnClickListener{
            // The newest option sets sort 2, and any other tapped view sets sort 1. The request
            // goes out as a pull refresh from page 0, and closing the popup then clears all three
            // lists through dismiss.
            override fun onClick(v: View) {
                isSelectedFilter = true
                when (v?.id) {
                    R.id.clNewest -> {
                        currentFilter = 2
                    }
                    else -> {
                        currentFilter = 1
                    }
                }
                mPresenter?.requestAnswerData(this@TopicDetailActivity, currentFilter, topicId, 0, pageSize, voteOptionParams, Constants.LOAD_TYPE.PULL_REFRESH)
                filterPopup.dismiss()
            }

            override fun dismiss() {
                if (isSelectedFilter) {
                    itemsAll.clear()
                    itemsRed.clear()
                    itemsBlue.clear()
                }
                isSelectedFilter = false
            }
        })
    }

    /**
     * 结束话题倒计时
     * @param leftTime 毫秒数
     */
    fun countDownTimer(leftTime: Long) {
        // The previous timer is cancelled first, so only one countdown runs at a time.
        // TopicDetailActivityCountDownTimer1 handles the ticks.
        timer?.cancel()
        timer = null
        timer = TopicDetailActivityCountDownTimer1(leftTime, this)
        timer?.start()
    }

    private var timer: CountDownTimer? = null
    override fun onDestroy() {
        super.onDestroy()
        // The countdown is stopped and the layout listener removed from the answer list and foot
        // view.
        timer?.cancel()
        timer = null
        binding.rvAnswer.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        binding.footView.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun showNetErrorPage(isVisibility: Boolean) {
        // The error page and the main content replace each other: true shows the error page, and
        // false shows the content.
        if (isVisibility) {
            binding.relUiContent.visibility = View.GONE
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
        } else {
            binding.relUiContent.visibility = View.VISIBLE
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
        }
    }

    override fun finishRefresh() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun finishLoadMore() {
        binding.smartRefreshLayout.finishLoadMore()
    }

    override fun showLoading() {
        AppUtils.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        AppUtils.hideLoading(supportFragmentManager)
    }

    /**
     * 更多弹窗操作：删除回答或评论、屏蔽用户
     */
    override fun dialogShowSwitchOperation(type: Int, id: String, position: Int) {
        // The menu's result: types 1 and 2 ask the presenter to delete an answer or a comment by
        // id, and deleteAnswerOrCommentSuccess later gets the same type and position. Type 3
        // blocks the user with that id, and any other type does nothing.
        when (type) {
            1, 2 -> {
                mPresenter?.deleteTopicAnswerOrComment(this, type, id, position)
            }
            3 -> {
                mPresenter?.addBlockUser(this, id)
            }
        }
    }

    /**
     * Colours a winner's ring by their vote. "1" and "2" each get their own two-colour gradient,
     * and any other value gets the grey c_cccccc at both ends.
     */
    fun setGradientColorList(con: RingConstraintLayout, votePkStance: String?) {
        if (votePkStance == "1") {
            con.setGradientColorList(arrayListOf(Color.parseColor("#FFFFCC00"), Color.parseColor("#FFE73177")))
        } else if (votePkStance == "2") {
            con.setGradientColorList(arrayListOf(Color.parseColor("#FF8F0FFE"), Color.parseColor("#FF1847FE")))
        } else {
            con.setGradientColorList(arrayListOf(ContextCompat.getColor(OkDownloadProvider.context,R.color.c_cccccc), ContextCompat.getColor(OkDownloadProvider.context,R.color.c_cccccc)))
        }
    }

    // eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTopic(topicEvent: TopicEvent) {
        when (topicEvent.topicEventType) {
            TopicEventType.REFRESH_TOPIC_DETAIL -> {
                binding.smartRefreshLayout.autoRefresh()
            }
            TopicEventType.UPDATE_ITEM -> {
                // 点赞、评论后流行度更新
                val updateData = topicEvent.data as UpdateData
                binding.tvUpvotesNum.text = TextViewUtils.formatCount(updateData.approval)
                val itemsAllAnswer = itemsAll.filterIsInstance<AnswerListVotedBean>()
                itemsAllAnswer.filter {
                    it._id == updateData.topicAnswerId
                }.apply {
                    if (this.isNullOrEmpty().not()) {
                        this[0].rivalryApprovalCount = updateData.approval
                        this[0].selfRivalryApprovalStatus = updateData.approvalStatus
                    }
                }
                val itemsRedAnswer = itemsRed.filterIsInstance<AnswerListVotedBean>()
                itemsRedAnswer.filter {
                    it._id == updateData.topicAnswerId
                }.apply {
                    if (this.isNullOrEmpty().not()) {
                        this[0].rivalryApprovalCount = updateData.approval
                        this[0].selfRivalryApprovalStatus = updateData.approvalStatus
                    }
                }
                val itemsBlueAnswer = itemsBlue.filterIsInstance<AnswerListVotedBean>()
                itemsBlueAnswer.filter {
                    it._id == updateData.topicAnswerId
                }.apply {
                    if (this.isNullOrEmpty().not()) {
                        this[0].rivalryApprovalCount = updateData.approval
                        this[0].selfRivalryApprovalStatus = updateData.approvalStatus
                    }
                }
                multiTypeAdapter?.notifyDataSetChanged()
            }
            TopicEventType.ANSWER_DELETE_SUCCESS -> binding.smartRefreshLayout.autoRefresh()
            TopicEventType.COMMENT_DELETE_SUCCESS -> binding.smartRefreshLayout.autoRefresh()
            TopicEventType.ANSWER_POST_SUCCESS -> {
                mPresenter?.requestHeaderData(this, topicId)
                isAddAnsweredOrComment = true
                val newAnswer = topicEvent.data as NewAnswerBean
                // Builds a list bean from the posted answer, using an empty comment list when none
                // is given. It goes first in the user's camp list ("1" means red, anything else
                // blue) and in itemsAll. Both counts rise, and the answer gets an offset entry of
                // 2.
                val answerList = AnswerListVotedBean(newAnswer._id, newAnswer.comment ?: mutableListOf(), newAnswer.commentCount, newAnswer.content, newAnswer.createTime, newAnswer.rivalryApprovalCount, newAnswer.rivalryUserVoteOption, newAnswer.selfRivalryApprovalStatus, newAnswer.topicId, newAnswer.updateTime, newAnswer.userAvatar, newAnswer.userId, newAnswer.userName, newAnswer.contentUpdateTime)
                when (topicVoteOption) {
                    "1" -> {
                        itemsRed.add(0, answerList)
                        optionA_AnswerCount++
                    }
                    else -> {
                        itemsBlue.add(0, answerList)
                        optionB_AnswerCount++
                    }
                }
                itemsAll.add(0, answerList)
                optionAll_AnswerCount++
                offsetList.add(
                    offsetBean(answerList._id, 2L))
                // The insert is announced only when the list on screen received it, which is All
                // or the camp list that received the answer above.
                if ((if (topicVoteOption == "1") "1" else "2") == voteOptionParams || voteOptionParams == "0") {
                    multiTypeAdapter?.notifyItemRangeInserted(0, 1)
                    answerAdapter.flashHighlighting()
                    binding.relEmptyLayout.visibility = View.GONE
                    binding.llAnswer.visibility = View.VISIBLE
                }
                // The new answer becomes the user's self answer, so the write button gives way to
                // the self-answer row.
                selfAnswerId = answerList._id
                binding.relFloatBtn.visibility = View.GONE
                binding.conSelfAnswer.visibility = View.VISIBLE
                updateFunctionBarAnswerCountUI()
                binding.conFuncBarTop.visibility = View.GONE
                // When the camp the screen was opened with is the one selected, the page scrolls
                // to just below the header (PK area, topic info, 12dp and the function bar) and
                // the matching scroll listener is installed.
                if (voteOption == voteOptionParams) {
                    binding.conPkInfo.post {
                        val hasScrollHeight = binding.conPkInfo.height + binding.llTopicInfo.height + getPx(12) + binding.conFuncBar.height
                        binding.lockScrollViewOutside.smoothScrollTo(0, hasScrollHeight)
                        binding.lockScrollViewOutside.setOnScrollChanged(EventTopicScrollListener(hasScrollHeight, this@TopicDetailActivity))
                    }
                }
            }
            TopicEventType.ANSWER_EDIT_POST_SUCCESS -> {
                val content = topicEvent.data as String
                // The payload is the content and a timestamp joined by '-'. It is split at the
                // last '-', so the content may contain dashes: "abc-def-42" becomes "abc-def" and
                // 42. Payloads that are empty or have no dash are ignored.
                if (TextUtils.isEmpty(content) || content.contains("-").not()) return
                val contentList = listOf(content.substringBeforeLast("-"), content.substringAfterLast("-"))
                // The edit is applied to the first answer by the current user in itemsAll and in
                // the camp list that matches their vote.
                if (itemsAll.isNotEmpty()) {
                    val answerAll = itemsAll.filterIsInstance<AnswerListVotedBean>().filter { answer ->
                        answer.userId == UserManager.userId
                    }
                    if (answerAll.isNotEmpty()) {
                        answerAll[0].content = contentList[0]
                        answerAll[0].createTime = contentList[1].toLong()
                    }
                }
                if (topicVoteOption == "1") {
                    if (itemsRed.isNotEmpty()) {
                        val answerRed = itemsRed.filterIsInstance<AnswerListVotedBean>().filter { answer ->
                            answer.userId == UserManager.userId
                        }
                        if (answerRed.isNotEmpty()) {
                            answerRed[0].content = contentList[0]
                            answerRed[0].createTime = contentList[1].toLong()
                        }
                    }
                } else {
                    if (itemsBlue.isNotEmpty()) {
                        val answerBlue = itemsBlue.filterIsInstance<AnswerListVotedBean>().filter { answer ->
                            answer.userId == UserManager.userId
                        }
                        if (answerBlue.isNotEmpty()) {
                            answerBlue[0].content = contentList[0]
                            answerBlue[0].createTime = contentList[1].toLong()
                        }
                    }
                }
                multiTypeAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Opts this screen into event-bus delivery, which onEventTopic depends on.
     */
    override fun useEventBus(): Boolean = true

    override fun onPause() {
        super.onPause()
        // Page tracking ends here and starts again in onResume under the same "TopicDetail" name.
        MobclickAgent.onPageEnd("TopicDetail")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("TopicDetail")
        val isOpenNotify = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // The enable-notifications dialog is offered only when notifications are off, the shown
        // flag is unset, and an answer was posted from this screen.
        if (SPManager.isShowNotificationTurnOnDialog.not() && isOpenNotify.not() && isAddAnsweredOrComment) {
            DialogFragmentHelper.showTurnOnNotifyDialog(supportFragmentManager)
        }
        // The list is rebound on every resume, so changes to item beans made while away are
        // redrawn.
        multiTypeAdapter?.notifyDataSetChanged()
    }
}
