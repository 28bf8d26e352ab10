/*
 * Shows the current debate topic with its two vote choices, its related book, its time left and a
 * paged list of past topics, and lets a signed-in user vote. Requests go through the injected
 * presenter, which calls back into the view methods here: setTopicListData feeds updateUi,
 * setTopicHeaderData refreshes the vote counts, and topicVoteResult starts a refresh. updateUi and
 * updatePkView share the vote state (voteTopicId, userVoteOption, isVoted and the cached
 * percentages), so they must run before later refreshes, clicks or rotations read it. A flag kept
 * in SPManager makes the first vote result after a vote open the detail page once.
 */
package app.cyletec.mvp.ui.activity.topic

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager

import app.cyletec.AppBaseActivity
import app.cyletec.CyletecApp
import app.cyletec.Constants
import app.cyletec.Constants.LOAD_TYPE.LOAD_MORE
import app.cyletec.Constants.LOAD_TYPE.PULL_REFRESH
import app.cyletec.R
import app.cyletec.databinding.FragmentTopicBinding
import app.cyletec.di.component.DaggerTopicHomeComponent
import app.cyletec.di.module.TopicHomeModule
import app.cyletec.extensions.getPx
import app.cyletec.extensions.getPxToInt
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.TopicHomeContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.TopicBean
import app.cyletec.mvp.model.entiry.TopicDataBean
import app.cyletec.mvp.model.entiry.TopicDetailBean
import app.cyletec.mvp.presenter.TopicHomePresenter
import app.cyletec.mvp.ui.activity.WebActivity
import app.cyletec.mvp.ui.adapter.topic.TopicAdapter
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.HapticFeedBackUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.NetworkUtils
import cn.fenvorio.ui.utils.StatusBarUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.umeng.analytics.MobclickAgent

class TopicActivity : AppBaseActivity<TopicHomePresenter>(), TopicHomeContract.View {
    /**
     * Reading this the first time inflates the layout and installs it with setContentView, so the
     * first access (the top bar in initData) is what puts the views on screen.
     */
    val binding: FragmentTopicBinding by lazy {
        FragmentTopicBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Cached by updatePkView so that a rotation can redraw the bars without a new request; null
     * when the server value was missing or not a number.
     */
    private var agreePercent: Float? = null
    private var disAgreePercent: Float? = null
    /**
     * Stays -1 until initData reads the real orientation, so a configuration change before then
     * always counts as a change.
     */
    private var currentScreenOrientation = -1

    private val pageSize = 10
    /**
     * Zero-based page index: pull-to-refresh and the retry button reset it to 0, and load-more
     * adds one once the next page has arrived.
     */
    private var pageNum = 0
    private var voteTopicId = ""
    /**
     * "1" means the red choice and "2" the blue choice, matching the option numbers sent by the
     * two vote buttons; any other value shows neither avatar.
     */
    private var userVoteOption = "1"
    private var currentTopicId = ""
    private var isNeedJumpToDetailPage = false
    val pastTopicAdapter: TopicAdapter by lazy { TopicAdapter() }
    /**
     * Set only once a list response holds at least one topic; until then onResume runs a full
     * refresh instead of the lighter header request.
     */
    private var isRequestedInfo = false
    private var isVoted = false

    private var timer: CountDownTimer? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a real orientation change redraws, because the bar widths come from the screen
        // width, which changes with orientation.
        if (currentScreenOrientation != newConfig.orientation) {
            currentScreenOrientation = newConfig.orientation
            updatePkView(userVoteOption, agreePercent, disAgreePercent)

        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the DI graph that injects mPresenter; every later presenter call uses ?. so a
        // missing presenter just skips the request.
        DaggerTopicHomeComponent.builder().appComponent(appComponent).topicHomeModule(TopicHomeModule(this)).build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Accessing binding below is what inflates and installs the layout.
        StatusBarUtil.setTransparentForWindow(this)
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        isNeedJumpToDetailPage = intent.getBooleanExtra("isNeedJumpToDetailPage", false)
        currentScreenOrientation = resources.configuration.orientation
        // Tablets get fixed-size vote images placed side by side, with the blue image chained 8 px
        // after the red one (ConstraintSet margins are in pixels); phones instead size the two bar
        // containers to the screen width.
        if (CyletecApp.isTablet) {
            val conPkParams = binding.conPkChoose.layoutParams
            conPkParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.conPkChoose.layoutParams = conPkParams
            val ivPkParamsRed = binding.ivPkChooseRed.layoutParams
            ivPkParamsRed.width = 224.getPx()
            ivPkParamsRed.height = 146.getPx()
            binding.ivPkChooseRed.layoutParams = ivPkParamsRed
            val ivPkParamsBlue = binding.ivPkChooseBlue.layoutParams
            ivPkParamsBlue.width = 224.getPx()
            ivPkParamsBlue.height = 146.getPx()
            binding.ivPkChooseBlue.layoutParams = ivPkParamsBlue
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.conPkChoose)
            constraintSet.connect(R.id.ivPkChooseBlue, ConstraintSet.START, R.id.ivPkChooseRed, ConstraintSet.END, 8)
            constraintSet.applyTo(binding.conPkChoose)
            binding.ivPkChooseRed.setImageResource(R.drawable.img_topic_null1_moon)
            binding.ivPkChooseBlue.setImageResource(R.drawable.img_topic_null2_moon)

        } else {
            initPkView()
        }
        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // recyclerView
        binding.recyclerViewTopic.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewTopic.adapter = pastTopicAdapter

        // The gradient spans the title's width, taken as the screen width less 32 dp; the three
        // stops sit at the start, middle and end, and CLAMP keeps the edge color past either end.
        val width = DevFastUtils.getScreenWidth() - 32.getPx()
        val shader: Shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            intArrayOf(
                Color.parseColor("#FFF69728"),
                Color.parseColor("#FFE73177"),
                Color.parseColor("#FF2242FE")
            ),
            floatArrayOf(0f, 0.5f, 1.0f), Shader.TileMode.CLAMP
        )
        binding.tvTitle2.paint.setShader(shader)

        // With no network only the error page shows and nothing is requested; its refresh button
        // repeats the same two requests.
        if (!NetworkUtils.isConnected()) {
            showNetErrorPage(true)
        } else {
            showNetErrorPage(false)
            pageNum = 0
            mPresenter?.requestTopicList(this, PULL_REFRESH, pageNum, pageSize)
            mPresenter?.queryTopicRewardIsExist()
        }
        // Load-more stays off until updateUi learns from totalPage that more pages exist.
        binding.smartRefreshLayout.setEnableLoadMore(false)

        initListener()
    }

    fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // error page refresh btn
        binding.netErrorPage.tvRefresh.setOnClickListener {
            pageNum = 0
            mPresenter?.requestTopicList(this, PULL_REFRESH, pageNum, pageSize)
            mPresenter?.queryTopicRewardIsExist()
        }

        // A pull refresh reloads only the list; the reward check runs just on first load and on
        // retry.
        binding.smartRefreshLayout.setOnRefreshListener {
            pageNum = 0
            mPresenter?.requestTopicList(this, PULL_REFRESH, pageNum, pageSize)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            mPresenter?.requestTopicList(this, LOAD_MORE, pageNum + 1, pageSize)
        }
        // Both vote buttons post the same analytics event, send signed-out users to the welcome
        // page, and otherwise vote on the current topic; voteTopicId is empty until the first list
        // load has set it.
        binding.ivPkChooseRed.setOnClickListener {
            UmEventManager.postUmEvent(this, "topics_vote_click")
            if (!UserManager.isSignedIn()) {
                WelcomePageHelper.toWelcomePage(this)
                return@setOnClickListener
            }
            HapticFeedBackUtils.openHapticFeedBack(it)
            mPresenter?.voteTopic(this, voteTopicId, 1)
        }
        binding.ivPkChooseBlue.setOnClickListener {
            UmEventManager.postUmEvent(this, "topics_vote_click")
            if (!UserManager.isSignedIn()) {
                WelcomePageHelper.toWelcomePage(this)
                return@setOnClickListener
            }
            HapticFeedBackUtils.openHapticFeedBack(it)
            mPresenter?.voteTopic(this, voteTopicId, 2)
        }
        // The current-topic card only opens the detail page after a vote, either from this screen
        // or as found in the list data.
        binding.conCurrentTopic.setOnClickListener {
            if (UserManager.isSignedIn()) {
                // if it has been vote, jump to topic detail page
                if (isVoted) {
                    UmEventManager.postUmEvent(this, "topics_click",
                        mapOf("event" to "current"))
                    val intent = Intent(this, TopicDetailActivity::class.java)
                    intent.putExtra("topicId", voteTopicId)
                    intent.putExtra("vote_option", userVoteOption)
                    startActivity(intent)
                }
            } else {
                WelcomePageHelper.toWelcomePage(this)
            }
        }
        binding.ivTopicRule.setOnClickListener {
            UmEventManager.postUmEvent(this, "topics_rules_click")
            val title = getString(R.string.rules_text)
            WebActivity.loadWeb(this, title, TopicManager.getTopicRuleUrl())
        }
        // Items are read as TopicBean; the vote option sent can be null when the user has no vote
        // on that past topic.
        pastTopicAdapter.setOnItemClickListener { adapter, _, position ->
            UmEventManager.postUmEvent(this, "topics_click",
                mapOf("event" to "history"))
            if (UserManager.isSignedIn()) {
                val intent = Intent(this, TopicDetailActivity::class.java)
                intent.putExtra("topicId", (adapter.data[position] as TopicBean)._id)
                intent.putExtra("vote_option", (adapter.data[position] as TopicBean).rivalryBestAnswer?.rivalryUserVoteOption)
                startActivity(intent)
            } else {
                WelcomePageHelper.toWelcomePage(this)
            }
        }

        binding.ivTopicReward.setOnClickListener {
            UmEventManager.postUmEvent(this, "topics_reward_click")
            val intent = Intent(this, TopicRewardListActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Runs inside post so the sizing happens after the view has been laid out. Each image is half
     * the container plus 3 dp wide, with a height kept at a 164:142 aspect; for example a 1080 px
     * screen at density 3 gives a container of 888, a width of 444 + 9 = 453 and a height of 453 *
     * 142 / 164 = 392. Multiplying before dividing keeps the integer result accurate.
     */
    fun initCurrentTopicView() {
        binding.conPkChoose.post {
            val containerWidth = DevFastUtils.getScreenWidth() - 64.getPx()
            val imageWidth = containerWidth / 2 + 3.getPx()
            var imageHeight = imageWidth * 142 / 164
            Glide.with(this).load(R.drawable.img_topic_null1).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on to apply the error drawable.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // FIT_XY stretches the drawable to the size computed above; returning
                        // false still lets Glide set the image itself.
                        if (binding.ivPkChooseRed.scaleType != ImageView.ScaleType.FIT_XY) {
                            binding.ivPkChooseRed.scaleType = ImageView.ScaleType.FIT_XY
                        }
                        val params = binding.ivPkChooseRed.layoutParams
                        params.width = imageWidth
                        params.height = imageHeight
                        binding.ivPkChooseRed.layoutParams = params
                        return false
                    }
                }).error(R.drawable.img_topic_null1).into(binding.ivPkChooseRed)
            Glide.with(this).load(R.drawable.img_topic_null2).diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (binding.ivPkChooseBlue.scaleType != ImageView.ScaleType.FIT_XY) {
                            binding.ivPkChooseBlue.scaleType = ImageView.ScaleType.FIT_XY
                        }
                        val params = binding.ivPkChooseBlue.layoutParams
                        params.width = imageWidth
                        params.height = imageHeight
                        binding.ivPkChooseBlue.layoutParams = params
                        return false
                    }
                }).error(R.drawable.img_topic_null2).into(binding.ivPkChooseBlue)
        }
    }

    /**
     * The two bar containers start at an even split, each half the width between 32 dp margins
     * plus 3 dp; the voted bar animation later starts from these widths.
     */
    fun initPkView() {
        val containerWidth = DevFastUtils.getScreenWidth() - 64.getPx()
        val parmasRed = binding.pkContainerRed.layoutParams
        parmasRed.width = containerWidth / 2 + 3.getPx()
        val parmasBlue = binding.pkContainerBlue.layoutParams
        parmasBlue.width = containerWidth / 2 + 3.getPx()
        binding.pkContainerRed.layoutParams = parmasRed
        binding.pkContainerBlue.layoutParams = parmasBlue
    }

    override fun showLoading() {
        AppUtils.showLoading(supportFragmentManager)
    }

    override fun hideLoading() {
        AppUtils.hideLoading(supportFragmentManager)
    }

    /**
     * The error page and the refresh layout are shown in turn, never together.
     */
    override fun showNetErrorPage(flag: Boolean) {
        if (flag) {
            binding.netErrorPage.llNetErrorPage.visibility = View.VISIBLE
            binding.smartRefreshLayout.visibility = View.GONE
        } else {
            binding.netErrorPage.llNetErrorPage.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.VISIBLE
        }
    }

    override fun finishRefresh() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun finishLoadMore() {
        binding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * After a vote, the stored flag is set and a refresh follows; when the refreshed data reaches
     * updatePkView, the flag opens the detail page and is cleared.
     */
    override fun topicVoteResult() {
        isVoted = true
        SPManager.setVoted(true)
        binding.smartRefreshLayout.autoRefresh()
    }

    /**
     * Refreshes just the vote count and the bars from a header response; a count of 0 or 1 gets
     * the singular label. Percent strings that are not numbers become null before updatePkView
     * gets them.
     */
    override fun setTopicHeaderData(it: TopicDetailBean?) {
        val voteCount = it?.rivalryVoteCount ?: 0L
        if (voteCount > 1) {
            binding.tvVotes.text = TextViewUtils.formatCount(voteCount).toString() + " " + getString(R.string.str_label_votes)
        } else {
            binding.tvVotes.text = TextViewUtils.formatCount(voteCount).toString() + " " + getString(R.string.str_label_vote)
        }
        try {
            updatePkView(
                userVoteOption,
                it?.rivalryPercentageByAgree?.toFloatOrNull(),
                it?.rivalryPercentageByDisAgree?.toFloatOrNull()
            )
        } catch (e: Exception) {
            Log.i("saaa", "onNext: " + e.message)
        }

        // This one-time jump, from the launching intent, fires here or in updateUi, whichever
        // first sees a vote option on the topic, and is then cleared.
        if (isNeedJumpToDetailPage) {
            if (!it?.rivalryVoteOption.isNullOrBlank()) {
                val intent = Intent(this, TopicDetailActivity::class.java)
                intent.putExtra("topicId", voteTopicId)
                intent.putExtra("vote_option", it?.rivalryVoteOption)
                startActivity(intent)
                isNeedJumpToDetailPage = false
            }
        }
    }

    override fun existReward(isHave: Boolean) {
        if (!isHave) {
            binding.ivTopicReward.visibility = View.GONE
        } else {
            binding.ivTopicReward.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer touch the views after the screen is gone.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The first resume triggers a refresh, which requests page 0 through the refresh listener;
        // later resumes only reload the header, and skip that while a refresh is already running.
        if (!isRequestedInfo) {
            binding.smartRefreshLayout.autoRefresh()
        } else {
            if (!binding.smartRefreshLayout.isRefreshing) {
                mPresenter?.requestHeaderData(this, voteTopicId)
            }
        }
        // Paired with onPageEnd and pauseRequests in onPause.
        MobclickAgent.onPageStart("Topic")
        UmEventManager.postUmEvent(this, "topics_pageshow")
        Glide.with(this).resumeRequests()
    }

    override fun setTopicListData(
        loadType: Constants.LOAD_TYPE,
        it: BaseResponseData<TopicDataBean>
    ) {
        // Only code 200 updates the UI; any other code shows a toast built from the code and
        // message and leaves the list as it was.
        if (it.code == 200) {
            if (loadType == LOAD_MORE) {
                pageNum += 1
            }
            updateUi(it.data, loadType)
        } else {
            val toastMsg = AppUtils.getToastMsg(this, it.code, it.message)
            ToastUtils.showCenterToast(this, toastMsg, -1)
        }
    }

    /**
     * Sets paging first, then fills the current topic from item 0 of a refresh and the past list
     * from the rest; load-more pages are appended. An empty or missing list returns after paging
     * is set and leaves isRequestedInfo false.
     */
    fun updateUi(data: TopicDataBean?, loadType: Constants.LOAD_TYPE) {

        val totalPage = data?.totalPage ?: 0
        val view = LayoutInflater.from(this).inflate(R.layout.layout_no_more_footview, null)
        // The current page is the last one when pageNum >= totalPage - 1; for example with
        // totalPage 3, page 2 disables load-more and adds the no-more footer. A missing totalPage
        // counts as 0, so any page counts as the last.
        if (pageNum >= totalPage - 1) {
            binding.smartRefreshLayout.setEnableLoadMore(false)
            // Checking for an existing footer keeps repeated refreshes from adding a second
            // no-more footer.
            if (!pastTopicAdapter.hasFooterLayout()) {
                pastTopicAdapter.addFooterView(view)
            }
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(true)
            if (pastTopicAdapter.hasFooterLayout()) {
                pastTopicAdapter.removeAllFooterView()
            }
        }

        val data = data?.list
        if (data.isNullOrEmpty()) {
            return
        }
        isRequestedInfo = true
        if (loadType == PULL_REFRESH) {
            if (data.isNotEmpty()) {
                // top topic
                val topicBean = data[0]
                currentTopicId = topicBean._id
                // topic book
                val book = data[0].book
                if (book != null) {
                    binding.topicBookDetail.visibility = View.VISIBLE
                    binding.tvRelatedCyletecTitle.text = book.title
                    binding.tvTitleBac.text = book.title
                    binding.tvTitleFore.text = book.title
                    // Both title views get the same line limit so they wrap the same way.
                    val maxLine = TextViewUtils.getMaxLines(
                        binding.tvTitleBac.text.toString(),
                        17.5f.getPxToInt(),
                        4.0f.getPx()
                    )
                    binding.tvTitleBac.maxLines = maxLine
                    binding.tvTitleFore.maxLines = maxLine
                    // if there is cover pic in API ,show it. otherwise use the square cover
                    if (TextUtils.isEmpty(book.coverPath) || book.coverPath.endsWith("null")) {
                        binding.ivBook.visibility = View.GONE
                        binding.cardImgMinor.visibility = View.VISIBLE
                        GlideTodev.with(this).asBitmap().load(book.squareCoverPath).placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder).into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    Palette.from(resource).generate { palette ->
                                        val color = palette?.dominantSwatch?.rgb
                                        // Palette may find no dominant swatch, in which case the
                                        // default colors stay.
                                        if (color != null) {
                                            binding.viewBg1.setBackgroundColor(color)
                                            binding.tvTitleBac.setTextColor(color)
                                        }
                                    }
                                    binding.ivBookImg.setImageBitmap(resource)
                                }

                                // Called when Glide clears the request; shows the placeholder in
                                // place of a bitmap that may be recycled.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                    binding.ivBookImg.setImageDrawable(placeholder)
                                }

                            })
                    } else {
                        binding.ivBook.visibility = View.VISIBLE
                        binding.cardImgMinor.visibility = View.GONE
                        Glide.with(this).load(book.coverPath).placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                            .into(binding.ivBook)
                    }
                } else {
                    binding.topicBookDetail.visibility = View.GONE
                }

                // if current vote does exist, goto vote detail page.
                if (isNeedJumpToDetailPage) {
                    if (!topicBean.rivalryVoteOption.isNullOrBlank()) {
                        val intent = Intent(this, TopicDetailActivity::class.java)
                        intent.putExtra("topicId", currentTopicId)
                        intent.putExtra("vote_option", topicBean.rivalryVoteOption)
                        startActivity(intent)
                        isNeedJumpToDetailPage = false
                        SPManager.setVoted(false)
                    }
                }
                // A non-empty vote option means the user has already voted on this topic, so the
                // result bars replace the two vote images.
                var rivalryBestAnwser = topicBean.rivalryVoteOption
                if (!TextUtils.isEmpty(rivalryBestAnwser)) {

                    // pk view height
                    val layoutParams = binding.conCurrentTopic.layoutParams
                    // Wrap content lets the card shrink or grow to fit the result bars.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.conCurrentTopic.layoutParams = layoutParams

                    binding.conPkChoose.visibility = View.GONE
                    binding.conPkVoted.visibility = View.VISIBLE
                    updatePkView(
                        rivalryBestAnwser,
                        topicBean.rivalryPercentageByAgree.toFloatOrNull(),
                        topicBean.rivalryPercentageByDisAgree.toFloatOrNull()
                    )

                    isVoted = true
                } else {

                    // pk  view can not available, show img
                    if (!CyletecApp.isTablet) {
                        initCurrentTopicView()
                    }
                    binding.conPkChoose.visibility = View.VISIBLE
                    binding.conPkVoted.visibility = View.GONE

                }
                binding.tvVoteOptionA.text = topicBean.rivalryOptionA.toString()
                binding.tvAgree.text = topicBean.rivalryOptionA.toString()
                binding.tvDisagree.text = topicBean.rivalryOptionB.toString()
                binding.tvVoteOptionB.text = topicBean.rivalryOptionB.toString()
                // The stored id and option are what the vote buttons, the card click and a later
                // header request use.
                voteTopicId = topicBean._id
                userVoteOption = topicBean.rivalryVoteOption.toString()
                binding.tvCurrentTopic.text = topicBean.title
                binding.tvTopicNumbering.text = "#" + topicBean.rivalryNumber.toString()
                if (topicBean.rivalryVoteCount > 1) {
                    binding.tvVotes.text = TextViewUtils.formatCount(topicBean.rivalryVoteCount)
                        .toString() + " " + getString(R.string.str_label_votes)
                } else {
                    binding.tvVotes.text = TextViewUtils.formatCount(topicBean.rivalryVoteCount)
                        .toString() + " " + getString(R.string.str_label_vote)
                }
                // show countdown and days left
                val endTime = topicBean.rivalryEndTime
                val currentTime = System.currentTimeMillis()
                val timeLeft = endTime - currentTime
                if (timeLeft > 0) {
                    val timeDiff = BKTimeUtils.timeProcess(timeLeft)
                    // A result of -1 switches to a live countdown; 1 shows the one-day text, and
                    // any other value fills the days-left format.
                    if (timeDiff != -1L) {
                        binding.tvTimeLeft.visibility = View.VISIBLE
                        binding.tvTimeLeftCountDown.visibility = View.GONE
                        if (timeDiff == 1L) {
                            binding.tvTimeLeft.text = getString(R.string.str_topic_time_left_one_day)
                        } else {
                            binding.tvTimeLeft.text = String.format(getString(R.string.topic_days_left_tip_list_one), timeDiff)
                        }

                    } else {
                        // show countdown
                        binding.tvTimeLeft.visibility = View.GONE
                        binding.tvTimeLeftCountDown.visibility = View.VISIBLE

                        countDownTimer(timeLeft)
                    }
                } else {
                    binding.tvTimeLeft.visibility = View.VISIBLE
                    binding.tvTimeLeftCountDown.visibility = View.GONE
                    binding.tvTimeLeft.text = getString(R.string.str_label_closed)
                }

                // Item 0 is the current topic, so only the items after it form the past list; with
                // a single item the past list is left as it was.
                if (data.size > 1) {
                    // 移除第一条数据
                    val togetherList = data.toMutableList()
                    togetherList.removeFirst()
                    pastTopicAdapter.setList(togetherList)
                }
            }
        } else {
            // Load-more appends the new page to the adapter's current list and hands the combined
            // list back to setList.
            val togetherList = pastTopicAdapter.data
            togetherList.addAll(data)
            pastTopicAdapter.setList(togetherList)
        }
    }

    /**
     * Only one countdown runs at a time: the old timer is cancelled first. It ticks each second
     * with the formatted time left, and when it ends a refresh reloads the topic, which then shows
     * as closed.
     */
    fun countDownTimer(timeLeft: Long) {
        timer?.cancel()
        timer = null
        timer = object : CountDownTimer(timeLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeCDText = BKTimeUtils.format(millisUntilFinished)
                binding.tvTimeLeftCountDown.text = timeCDText
            }

            override fun onFinish() {
                binding.smartRefreshLayout.autoRefresh()
            }
        }.start()
    }

    /**
     * Caches the percentages for rotation, shows the user's avatar on the chosen side and animates
     * the red bar to its share. The blue bar takes the rest of the width; for example with an 888
     * px container and a red share of 60, the target is 532.8 px.
     */
    fun updatePkView(ans: String?, agreePer: Float?, disagreePer: Float?) {
        agreePercent = agreePer
        disAgreePercent = disagreePer
        if (ans == "1") {
            binding.ivPkChooseRedAvatar.visibility = View.VISIBLE
            binding.ivPkChooseBlueAvatar.visibility = View.GONE
        } else if (ans == "2") {
            binding.ivPkChooseRedAvatar.visibility = View.GONE
            binding.ivPkChooseBlueAvatar.visibility = View.VISIBLE
        } else {
            binding.ivPkChooseRedAvatar.visibility = View.GONE
            binding.ivPkChooseBlueAvatar.visibility = View.GONE
        }

        //avatar. default use user avatar
        val avatar: Any = UserManager.getUser()?.avatarPath ?: R.drawable.default_icon
        GlideTodev.with(this).load(avatar).placeholder(R.drawable.placeholder).error(R.drawable.default_icon)
            .into(binding.ivPkChooseRedAvatar)
        GlideTodev.with(this).load(avatar).placeholder(R.drawable.placeholder).error(R.drawable.default_icon)
            .into(binding.ivPkChooseBlueAvatar)
        // Two percentages come back, red first and then blue; the labels show them truncated to
        // whole numbers.
        val processes = TopicManager.processProgress2(agreePer, disagreePer)
        val process1 = processes[0]
        val process2 = processes[1]
        // percentage text
        binding.tvPkChooseRedPercent.text = "${process1.toInt()}%"
        binding.tvPkChooseBluePercent.text = "${process2.toInt()}%"

        val containerWidth = DevFastUtils.getScreenWidth() - 64.getPx()

        // Start width of the animation, meaning the width left by initPkView or by the last
        // animation.
        val preRedWidth = binding.pkContainerRed.layoutParams.width

        // process end
        var processWidthEnd = containerWidth * process1 / 100f
        val pkProcessCorner = 21.getPx().toFloat()

        //space for process left and right
        if (processWidthEnd < pkProcessCorner) {
            processWidthEnd = pkProcessCorner
        } else if (processWidthEnd + pkProcessCorner > containerWidth) {
            processWidthEnd = containerWidth - pkProcessCorner
        }
        // The animated value is read as steps out of 1500, so the red width moves linearly from
        // preRedWidth and reaches processWidthEnd at the last step. From 453 to 532.8 px, step 750
        // gives 453 - (453 - 532.8) / 2 = 492.9, plus 3 dp.
        ValueAnimator.ofInt(1500).apply {
            addUpdateListener {
                // (containerWidth*process1/100f(end width)-preRedwidth)(changed width)/1500 * currentvalue + preRedwidth
                val currentWidth = it.animatedValue as Int
                val processS = preRedWidth.toFloat() - (preRedWidth - processWidthEnd) / 1500 * currentWidth
                val layoutParamsRed = binding.pkContainerRed.layoutParams
                layoutParamsRed.width = processS.toInt() + 3.getPx()
                binding.pkContainerRed.layoutParams = layoutParamsRed

                val layoutParamsBlue = binding.pkContainerBlue.layoutParams
                // Blue fills what red leaves of the container, plus 3 dp, so the two bars always
                // fill the container together.
                layoutParamsBlue.width = containerWidth - binding.pkContainerRed.layoutParams.width + 3.getPx() * 1
                binding.pkContainerBlue.layoutParams = layoutParamsBlue
            }
            start()
        }
        // The flag comes from topicVoteResult; it opens the result page once after a vote and is
        // cleared so that later redraws, such as rotation, do not reopen it.
        if (SPManager.isVoted()) {
            val intent = Intent(this, TopicDetailActivity::class.java)
            intent.putExtra("topicId", voteTopicId)
            intent.putExtra("vote_option", ans)
            startActivity(intent)
            SPManager.setVoted(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the page timing begun in onResume and pauses image loading while the screen is
        // hidden.
        MobclickAgent.onPageEnd("Topic")
        Glide.with(this).pauseRequests()
    }
}
