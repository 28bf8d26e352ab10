/*
 * Shows the charity donation screen, with current points measured against a donation target, a
 * list of ways to earn points and a donate input. setupActivityComponent builds the presenter from
 * Dagger factories and assigns it to f, and initData wires every listener, starts the donation
 * image timer and asks f to load charity data. Results come back through the view callbacks
 * showCharityPointsWay, setEmptyState and onCharityResult. needRefresh links them:
 * markRefreshNeeded sets it, onResume reloads only while it is set, and showCharityPointsWay
 * clears it. Scrolling fades the title bar in, and keyboard changes scroll the points input into
 * view.
 */
package app.cyletec.mvp.ui.activity.charity

import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope

import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityCharityHomeBinding
import app.cyletec.di.component.ApplicationProvider
import app.cyletec.di.component.GsonProvider
import app.cyletec.di.component.RepositoryManagerProvider
import app.cyletec.di.component.RxErrorHandlerProvider
import app.cyletec.di.module.CharityHomeModule
import app.cyletec.di.module.CharityHomeModuleProvideModelFactory
import app.cyletec.di.module.CharityHomeModuleProvideViewFactory
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.CharityHomeView
import app.cyletec.mvp.model.CharityHomeModelFactory
import app.cyletec.mvp.model.entiry.CharityPointsWayModel
import app.cyletec.mvp.presenter.CharityHomePresenter
import app.cyletec.mvp.presenter.CharityHomePresenterFactory
import app.cyletec.mvp.presenter.QueryPointsSubscriber
import app.cyletec.mvp.ui.activity.IdeaClipsActivity
import app.cyletec.mvp.ui.adapter.GetPointsWayAdapter as CharityPointsWayAdapter
import app.cyletec.mvp.ui.dialog.SubscribeBoardingDialog
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.utils.CharityUtils
import app.cyletec.utils.NumberUtils
import app.cyletec.utils.ScoreTypeFilter
import app.cyletec.utils.StatusBarHelper
import app.cyletec.widget.ImageSequenceDrawable

import com.umeng.analytics.MobclickAgent

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import cn.fenvorio.ui.utils.DisplayHelper
import cn.fenvorio.ui.utils.StatusBarUtil
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils

class CharityHomeActivity : AppBaseActivity<CharityHomePresenter>(), CharityHomeView {
    /**
     * Calls the binding's static inflate method through reflection and sets its root as the
     * content view on first access, so the layout is attached when initData first reads binding.
     */
    val binding: ActivityCharityHomeBinding by lazy {
        val viewBinding = ActivityCharityHomeBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCharityHomeBinding
        setContentView(viewBinding.root)
        viewBinding
    }
    private var lastScore: Int = 0
    /**
     * Holds the bottom edge of the window's visible display frame, which layoutListener rewrites
     * on every global layout pass.
     */
    private var scrollPosition: Int = 0
    /**
     * The timer and its task drive the donation image sequence, and onDestroy cancels and clears
     * both.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * When true, initData shows the no-points dialog instead of querying points, and a successful
     * charity result does not finish the screen.
     */
    val needOpenCharity: Boolean by lazy { intent.getBooleanExtra("open_charity", false) }
    val pointsWayAdapter by lazy { CharityPointsWayAdapter() }

    //charity is view
    private val isViewedCharity: Boolean by lazy { intent.getBooleanExtra("is_viewed_charity", false) }

    /**
     * Set by markRefreshNeeded and cleared by showCharityPointsWay; onResume reloads charity data
     * only while it is true.
     */
    private var needRefresh = false

    //是否是浅色模式
    private val isLightMode: Boolean by lazy { !CharityUtils.isDarkMode(this) }

    //最大滚动距离
    private val maxScrollHeight: Int by lazy {
        // The identifier is 0 when the status bar resource is not found, and then nothing is
        // subtracted. Example: 246dp at density 3 is 738px, and subtracting a 72px status bar
        // gives 666px of scroll before the title becomes fully opaque.
        val navigationBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
        DisplayHelper.dpToPx(this, 246F) - if (navigationBarHeight > 0) resources.getDimensionPixelSize(navigationBarHeight) else 0
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visibleRect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(visibleRect)
        scrollPosition = visibleRect.bottom
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        val charityHomeModule = CharityHomeModule(this)
        // Fails fast if the module or the app component is null, as a generated Dagger builder
        // would.
        Preconditions.checkBuilderRequirement(charityHomeModule, CharityHomeModule::class.java)
        Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
        val repositoryManagerProvider = RepositoryManagerProvider(appComponent)
        val gsonProvider = GsonProvider(appComponent)
        val applicationProvider = ApplicationProvider(appComponent)
        // DoubleCheck.provider memoizes each factory, so every get on these providers returns one
        // shared instance within this activity's graph.
        val modelProvider = DoubleCheck.provider(
            CharityHomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider)
        )
        val provideModelProvider = DoubleCheck.provider(CharityHomeModuleProvideModelFactory(charityHomeModule, modelProvider))
        val provideViewProvider = DoubleCheck.provider(CharityHomeModuleProvideViewFactory(charityHomeModule))
        val rxErrorHandlerProvider = RxErrorHandlerProvider(appComponent)
        // The model and view providers feed the presenter factory together with Gson, the error
        // handler and the application, and only the built presenter is kept.
        f = DoubleCheck.provider(
            CharityHomePresenterFactory(
                provideModelProvider,
                provideViewProvider,
                gsonProvider,
                rxErrorHandlerProvider,
                applicationProvider
            )
        ).get()
    }

    /**
     * Returns 0 because the layout is set by the binding's lazy initializer instead.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Cancelling the timer before teardown stops further BannerTimerTask runs.
        timer?.cancel()
        timer = null
        timerTask = null
        super.onDestroy()
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Delivered on the main thread. Only CHARITY_DATA_REFRESH triggers a reload, and every other
     * event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: EventRefresh) {
        when (event) {
            EventRefresh.CHARITY_DATA_REFRESH -> f?.loadCharityData(this, needOpenCharity)
            else -> {}
        }
    }

    /**
     * Defers the reload to the next onResume instead of loading immediately.
     */
    override fun markRefreshNeeded() {
        this.needRefresh = true
    }

    override fun onPause() {
        super.onPause()
        // Page start and end are paired so that analytics can time the Donation page.
        MobclickAgent.onPageEnd("Donation")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Donation")
        if (needRefresh) {
            f?.loadCharityData(this, needOpenCharity)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //以下为初始化数据
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        StatusBarUtil.setTransparentForWindow(this)
        // A missing charity_rule_show key counts as false, so the rule tip shows until that
        // preference is true.
        if (!UserManager.preferenceHelper().preferences.getBoolean("charity_rule_show", false)) {
            binding.titleBar.layoutRuleTip.visibility = View.VISIBLE
        } else {
            binding.titleBar.layoutRuleTip.visibility = View.GONE
        }
        Log.i("UmEvent", "postUmEvent: donation_pageshow")
        MobclickAgent.onEvent(this, "donation_pageshow")
        // The title background and text start fully transparent and are faded in by the scroll
        // listener below.
        binding.titleBar.run {
            StatusBarHelper.fitStatusBar(this@CharityHomeActivity, statusBar)
            viewBackground.background = ContextCompat.getDrawable(this@CharityHomeActivity, R.color.charity_title_background)
            viewBackground.alpha = 0f
            tvTitle.text = getString(R.string.text_charity)
            tvTitle.alpha = 0f
            tvTitle.setTextColor(ContextCompat.getColor(this@CharityHomeActivity, R.color.white))
            ivClose.setImageResource(R.drawable.ic_close_white_radius_20)
            ivRules.setImageResource(R.drawable.ic_rules_white)
            ivShare.setImageResource(R.drawable.ic_share_white)
        }

        // The same drawable instance is set on the image view and handed to BannerTimerTask.
        val imageSequenceDrawable = ImageSequenceDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_donation_01),
            ContextCompat.getDrawable(this, R.drawable.ic_donation_02),
            ContextCompat.getDrawable(this, R.drawable.ic_donation_03),
            ContextCompat.getDrawable(this, R.drawable.ic_donation_04),
            ContextCompat.getDrawable(this, R.drawable.ic_donation_05),
            ContextCompat.getDrawable(this, R.drawable.ic_donation_06)
        )
        binding.ivDonationAnim.setImageDrawable(imageSequenceDrawable)
        timer = Timer()
        // java.util.Timer
        val bannerTimerTask = BannerTimerTask(this, imageSequenceDrawable)
        timerTask = bannerTimerTask
        // java.util.Timer runs the task on its own background thread, first after 3 seconds and
        // then every 4 seconds, until onDestroy cancels it.
        timer?.schedule(bannerTimerTask, 3000L, 4000L)
        binding.rvPointsWay.adapter = pointsWayAdapter
        val headView = View.inflate(this, R.layout.layout_charity_points_way_header, null)
        val footView = View.inflate(this, R.layout.layout_charity_points_way_footer, null)
        val footView1 = footView.findViewById<TextView>(R.id.txtScore)
        // Assigning flags replaces all paint flags with underline only, which is why antialiasing
        // is switched back on next.
        footView1.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        footView1.paint.isAntiAlias = true


        // The guards keep the header and footer from being added a second time to the same
        // adapter.
        if (!pointsWayAdapter.hasHeaderLayout()) {
            pointsWayAdapter.addHeaderView(headView)
        }
        if (!pointsWayAdapter.hasFooterLayout()) {
            pointsWayAdapter.addFooterView(footView)
        }
        footView1.setOnClickListener {
            startActivity(Intent(this, CharityThanksLettersActivity::class.java))
        }

        // With open_charity set, the no-points dialog replaces the points query; otherwise points
        // are queried only if the screen was not opened as already viewed.
        if (needOpenCharity) {
            showNoPointsDialog()
        } else if (!isViewedCharity) {
            val presenter = f
            if (presenter != null) {
                // Results are delivered on the main thread and bound through RxLifecycleUtils, and
                // QueryPointsSubscriber receives them along with the presenter's error handler.
                val observable = presenter.b.queryPoints()
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(presenter.c))
                val errorHandler: RxErrorHandler = presenter.errorHandler
                observable.subscribe(QueryPointsSubscriber(this, errorHandler))
            }
        }
        // Charity data loads on every start, whichever branch ran above.
        f?.loadCharityData(this, needOpenCharity)
        binding.layoutEmpty.tvEmptyAction.setOnClickListener {
            f?.loadCharityData(this, needOpenCharity)
        }
        binding.tvPointsWay.setOnClickListener {
            startActivity(Intent(this, CharityPointsWayActivity::class.java))
        }
        binding.btnDonate.setOnClickListener {
            f?.switchCharity(this, true)
        }
        // Any item click opens the first card group from discover data, launched in lifecycleScope
        // so the suspend call is cancelled with the activity.
        pointsWayAdapter.setOnItemClickListener { _, _, _ ->
            lifecycleScope.launch {
                openFirstIdeaClip()
            }
        }
        // Alpha grows linearly with scroll and is capped at 1. Example: with maxScrollHeight 666,
        // a scrollY of 333 gives 0.5 and a scrollY of 900 gives 1.
        binding.scrollView.setOnScrollChanged { _, scrollY, _, _ ->
            val alaph =
                (scrollY.toFloat() / maxScrollHeight.toFloat()).coerceAtMost(1f)
            binding.titleBar.viewBackground.alpha = alaph
            binding.titleBar.tvTitle.alpha = alaph
        }
        //软键盘变化监听
        val onKeyboardChange = { isOpen: Boolean ->
            if (isOpen) {
                // Posting delays the scroll until a later message, after the current layout pass,
                // and then scrolls to the input's bottom edge.
                binding.etPoints.post {
                    binding.scrollView.smoothScrollTo(0, binding.etPoints.bottom)
                }
            } else {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
        val decorView = window.decorView
        val rect = Rect()
        val heightRef = Ref.IntRef()
        decorView.viewTreeObserver.addOnGlobalLayoutListener(g.a.b.a(decorView, rect, heightRef, onKeyboardChange))
        binding.titleBar.ivRules.setOnClickListener {
            startActivity(Intent(this, CharityRulesActivity::class.java))
        }
        binding.titleBar.ivShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_charity))
            // A null chooser title leaves the system's default title in place.
            startActivity(Intent.createChooser(shareIntent, null))
        }
        binding.etPoints.addTextChangedListener {
            // The donate button is enabled only while the input holds at least one character.
            binding.btnDonate.isEnabled = !it.isNullOrEmpty()
        }
        // Done clears focus and consumes the action, while other actions return false so that
        // default handling still runs.
        binding.etPoints.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etPoints.clearFocus()
                true
            } else {
                false
            }
        }
        binding.ivBack.setOnClickListener {
            //返回
            onBackPressed()
        }
        binding.titleBar.ivClose.setOnClickListener {
            // Hides the tip for this screen only; the preference is not written here.
            binding.titleBar.layoutRuleTip.visibility = View.GONE
        }
    }

    private suspend fun openFirstIdeaClip() {
        // A null anywhere in the chain, or an empty group list, leaves firstId null, and
        // TextUtils.isEmpty then skips the launch.
        val firstId = f?.loadDiscoverData()?.cardGroupList?.firstOrNull()?._id
        if (!TextUtils.isEmpty(firstId)) {
            val intent = Intent(this, IdeaClipsActivity::class.java)
            intent.putExtra("cardGroupId", firstId)
            startActivity(intent)
        }
    }

    override fun showCharityPointsWay(param: CharityPointsWayModel, needDonate: Boolean) {
        // Clearing needRefresh here keeps onResume from reloading data that just arrived.
        needRefresh = false
        //是否有捐赠记录
        if (param.hasPointRecord) {
            binding.tvPointRecord.visibility = View.VISIBLE
        } else
            binding.tvPointRecord.visibility = View.GONE
        binding.layoutDonation.visibility = View.VISIBLE
        val scoreNeed = param.donationTargetScore //need
        val score = param.score
        // Reaching the target exactly counts as completed. Example: with a target of 1000, a score
        // of 1000 shows the completed layout and a score of 999 shows progress 999 of 1000.
        if (score >= scoreNeed) {
            binding.layoutInProgress.visibility = View.GONE
            binding.layoutCompleted.visibility = View.VISIBLE
            binding.ivDonationState.setImageResource(R.drawable.ic_donation_giveaway)
        } else {
            binding.layoutInProgress.visibility = View.VISIBLE
            binding.layoutCompleted.visibility = View.GONE
            binding.ivDonationState.setImageResource(R.drawable.ic_donation_book)
        }
        binding.tvScore.text = NumberUtils.formatNumber(score.toLong())
        binding.tvCurrentScore.text = NumberUtils.formatNumber(score.toLong())
        // Builds a slash, the formatted target, a space and the points label.
        binding.tvTargetScore.text = "/${NumberUtils.formatNumber(scoreNeed.toLong())} ${getString(R.string.charity_points)}"
        binding.progressScore.max = scoreNeed
        binding.progressScore.progress = score
        // When scoreItems is empty, the adapter contents and the list visibility stay as they
        // were.
        if (param.scoreItems.isNotEmpty()) {
            // Keeps only item types listed in ScoreTypeFilter.types.
            val scoreFilters = param.scoreItems.filter { it.type in ScoreTypeFilter.types }
            // Both branches sort by canDo descending. The removal of topic-vote, topic-answer and
            // view-quote items belongs to the else expression, so it happens only when topics are
            // disabled.
            val scoreSum =
                if (CharityUtils.isTopicEnabled()) scoreFilters.sortedWith(ScoreCanDoComparator())
                else scoreFilters.sortedWith(ScoreCanDoDescComparator())
                    .toMutableList().apply {
                        removeAll(filter { it.type == "topic-vote" || it.type == "topic-answer" || it.type == "view-quote" })
                    }
            pointsWayAdapter.setList(scoreSum)
            binding.rvPointsWay.visibility = View.VISIBLE
        }
        // After a donation the input is cleared, data reloads with true, other screens get
        // PAGE_HOME_ME_CHARITY_STATUS, and the thanks letters open.
        if (needDonate) {
            //请求捐赠点数
            binding.etPoints.setText("")
            f?.loadCharityData(this, true)
            EventBus.getDefault().post(EventRefresh.PAGE_HOME_ME_CHARITY_STATUS)
            startActivity(Intent(this, CharityThanksLettersActivity::class.java))
        }
    }


    override fun onCharityResult(isSuccess: Boolean) {
        EventBus.getDefault().post(EventRefresh.PAGE_HOME_ME_CHARITY_STATUS)
        // Success closes the screen only when it was not opened with open_charity; a failure, or
        // that flag, keeps it open.
        if (!needOpenCharity && isSuccess) {
            finish()
        }
    }

    private fun showNoPointsDialog() {
        // The tag check keeps a second copy of the dialog from stacking over one already shown.
        if (supportFragmentManager.findFragmentByTag("dialog_subscribe_boarding3") == null) {
            //没有点数的捐赠
            val subscribeBoardingDialog = SubscribeBoardingDialog().apply {
                isCancelableDialog = false
                // "open" calls switchCharity with true; any other operation finishes the activity.
                onOperation = {
                    if (it == "open") {
                        this@CharityHomeActivity.f?.switchCharity(this@CharityHomeActivity, true)
                    } else {
                        this@CharityHomeActivity.finish()
                    }
                }
            }
            subscribeBoardingDialog.showDialog(supportFragmentManager, "dialog_subscribe_boarding3")
        }
    }


    override fun showSubscribeDialog() {
        CharityUtils.showCharitySubscribeDialog(supportFragmentManager, true)
    }


    /**
     * The empty layout and the data layout are never visible together.
     */
    override fun setEmptyState(isEmptyState: Boolean) {
        if (isEmptyState) {
            binding.layoutEmpty.layoutEmptyRoot.visibility = View.VISIBLE
            binding.layoutData.visibility = View.GONE
        } else {
            binding.layoutEmpty.layoutEmptyRoot.visibility = View.GONE
            binding.layoutData.visibility = View.VISIBLE
        }
    }

    override fun showRulesDialog() {
        CharityUtils.showCharityRulesDialog(supportFragmentManager)
    }
}
