/*
 * A fragment for the charity donation home screen. It shows the user's points against a donation
 * target, a name field for donating a book, a two-tab pager holding a points-way page and a
 * donors-list page, and a three-row ticker of recent donors. initData starts the presenter
 * requests, and the CharityHomeContract.View overrides pointsGetWay, donorsList and donateStatus
 * render the results. Pull-to-refresh, onResume and EventBus events request the data again and
 * pass the refresh on to the child pages by posting EventRefresh values. Timer threads hop to the
 * main thread through lifecycleScope, and every view access goes through the nullable binding, so
 * ticks that arrive after onDestroyView nulls it change nothing.
 */
package app.cyletec.mainFragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.cyletec.R
import app.cyletec.databinding.ActivityCharityHomeBinding
import app.cyletec.di.component.DaggerCharityHomeComponent
import app.cyletec.di.module.CharityHomeModule
import app.cyletec.extensions.px
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.CharityHomeContract
import app.cyletec.mvp.model.entiry.CharityPointsWayModel
import app.cyletec.mvp.model.entiry.CurrentUser
import app.cyletec.mvp.model.entiry.DonationBookModel
import app.cyletec.mvp.model.entiry.DonorsListExtData
import app.cyletec.mvp.presenter.CharityHomePresenter
import app.cyletec.mvp.ui.activity.charity.CharityPointHistoryActivity
import app.cyletec.mvp.ui.activity.charity.CharityThanksLettersActivity
import app.cyletec.mvp.ui.activity.charity.DonationAnnouncementActivity
import app.cyletec.mvp.ui.fragment.CharityDonorsListFragment
import app.cyletec.mvp.ui.fragment.CharityPointsWayFragment
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.TabName
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.BkNestedScrollView
import app.cyletec.widget.TransitionDrawable
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.libutils.KeyBordUtils
import cn.fenvorio.ui.utils.StatusBarUtil
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.header.MaterialHeader
import com.umeng.analytics.MobclickAgent
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Gets its presenter through the Dagger component built in setupFragmentComponent, and serves as
 * the View side of CharityHomeContract.
 */
class CharityFragment : BaseFragment<CharityHomePresenter>(), CharityHomeContract.View {

    /**
     * Set in initView and cleared in onDestroyView, so every later access uses safe calls and
     * becomes a no-op once the view is gone.
     */
    private var binding: ActivityCharityHomeBinding? = null

    /**
     * Lazy, so the theme is read once; in dark mode the scroll listener never swaps the navbar
     * icons or the title color.
     */
    private val lightMode: Boolean by lazy { !AppUtils.isDarkMode() }

    /**
     * maxScrollHeight is the scroll distance at which the navbar reaches full opacity;
     * currentScrollViewTop holds the last scrollY reported.
     */
    private var maxScrollHeight = 0
    private var currentScrollViewTop = 0

    /**
     * Holds the pager's pages in tab order: index 0 is the points-way page and index 1 the donors
     * list. Both the adapter and the height fix index into it.
     */
    private val mFragments = arrayListOf<Fragment>()
    private val charityPointsWayFragment: CharityPointsWayFragment by lazy { CharityPointsWayFragment() }
    private val charityDonorsListFragment: CharityDonorsListFragment by lazy { CharityDonorsListFragment() }
    /**
     * The adapter reads mFragments when it is called, so the list must be filled before the
     * adapter is attached in initData.
     */
    private val myPageAdapter: MyPagerAdapter by lazy {
        MyPagerAdapter(this)
    }

    companion object {
        fun newInstance(): CharityFragment? {
            return CharityFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCharityHomeComponent.builder()
            .appComponent(appComponent)
            .charityHomeModule(CharityHomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ActivityCharityHomeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun initData(savedInstanceState: Bundle?) {
        // Example: if 246.px is 738 and the status bar is 78, the navbar becomes fully opaque
        // after 660 of scroll.
        maxScrollHeight = 246.px - ScreenUtils.getStatusBarHeight()
        initNavbar()
        initHeaderImg()
        // Cleared first so that running initData again does not add the two pages twice.
        mFragments.clear()
        mFragments.add(charityPointsWayFragment)
        mFragments.add(charityDonorsListFragment)
        binding?.smartRefreshLayout?.setRefreshHeader(MaterialHeader(requireContext()))
        binding?.smartRefreshLayout?.setHeaderInsetStart(ScreenUtils.getStatusBarHeight().toFloat())
        binding?.viewPage?.adapter = myPageAdapter
        // Swiping is turned off, so the pages change only when relPoints or relDonorsList is
        // tapped.
        binding?.viewPage?.isUserInputEnabled = false
        // With two pages and a limit of 1, the page that is not shown stays created, so
        // mFragments[i].view is usually ready when the height fix measures it.
        binding?.viewPage?.offscreenPageLimit = 1
        // These three requests start the load; the points result comes back in pointsGetWay and
        // the donors in donorsList.
        mPresenter?.getCharityPointsWay(mContext, false)
        mPresenter?.requestDonorsList(mContext, true, "recent", 0, 10)
        mPresenter?.viewCharity(mContext)
        // This runs after every layout pass and resizes the pager to fit the current page.
        // updatePagerHeightForChild only writes a height that differs, which stops it from
        // relaying out the pager endlessly.
        binding?.viewPage?.viewTreeObserver?.addOnGlobalLayoutListener {
            updatePagerHeightForChild(mFragments[binding?.viewPage?.currentItem ?: 0].view, binding?.viewPage)
        }
        initListener()
    }

    private fun initHeaderImg() {
        // 创建过渡动画图片切换 Drawable
        val transitionDrawable: TransitionDrawable = TransitionDrawable(
            ContextCompat.getDrawable(mContext, 2131231347),
            ContextCompat.getDrawable(mContext, 2131231348),
            ContextCompat.getDrawable(mContext, 2131231349),
            ContextCompat.getDrawable(mContext, 2131231350),
            ContextCompat.getDrawable(mContext, 2131231351),
            ContextCompat.getDrawable(mContext, 2131231352)
        )

        // 将过渡动画图片切换 Drawable 设置给 ImageView 进行显示
        binding?.headerImg?.let { it.setImageDrawable(transitionDrawable) }

        // 定时任务,3 秒后开始,每隔 4 秒切换一次图片
        timer = Timer()
        // A TimerTask runs on the Timer's own background thread, not on the UI thread.
        val timerTask = object : TimerTask() {
            override fun run() {
                // Hands the drawable transition to the main thread, because drawables and views
                // may only be changed there.
                lifecycleScope.launch(Dispatchers.Main) {
                    transitionDrawable.startTransition(300) // 启动过渡动画
                }
            }
        }
        task = timerTask
        // This timer is cancelled in onDestroyView, so no images switch after the view is gone.
        timer?.schedule(timerTask, 3000, 4000)
    }

    private var timer: Timer? = null
    private var task: TimerTask? = null

    private fun initListener() {
        binding?.netErrorPage?.tvRefresh?.setOnClickListener {
            mPresenter?.getCharityPointsWay(mContext, false)
        }
        // The refresh indicator stops in pointsGetWay through finishRefresh. The two posted events
        // let the child pages reload their own data, and onEventRefresh below ignores both values,
        // so they do not loop back here.
        binding?.smartRefreshLayout?.setOnRefreshListener {
            mPresenter?.getCharityPointsWay(mContext, false)
            EventBus.getDefault().post(EventRefresh.CHARITY_POINTS_PAGE)
            EventBus.getDefault().post(EventRefresh.CHARITY_DONORS_PAGE)
        }
        // The points area opens the history only while ivDetailEntrance is visible, which
        // pointsGetWay ties to data.hasPointRecord.
        binding?.conPoints?.setOnClickListener {
            if (binding?.ivDetailEntrance?.visibility == View.VISIBLE) {
                UmEventManager.postUmEvent(mContext, "donation_pointshistory_click")
                startActivity(Intent(mContext, CharityPointHistoryActivity::class.java))
            }
        }
        binding?.relPoints?.setOnClickListener {
            binding?.viewPage?.let { it.setCurrentItem(0, true) }
        }
        binding?.relDonorsList?.setOnClickListener {
            binding?.viewPage?.let { it.setCurrentItem(1, true) }
        }
        // Fades the navbar background and title in as the page scrolls. Example: scrollY 330 with
        // maxScrollHeight 660 gives alpha 0.5, which in light mode switches the icons and the
        // title to the dark set.
        binding?.scrollView?.setOnScrollChanged(object : BkNestedScrollView.OnScrollChanged {
            override fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Current distance scrolled
                currentScrollViewTop = scrollY
                // Calculate the alpha value of the navigation bar
                val alpha = currentScrollViewTop.toFloat() / maxScrollHeight
                // At scrollY 0 the alpha is 0, which matches the transparent start that initNavbar
                // sets.
                binding?.viewBac?.let { it.alpha = alpha }
                binding?.tvNavBarTitle?.let { it.alpha = alpha }
                // The dark-mode icons and title are left as the layout set them.
                if (lightMode) {
                    // 0.5 is the threshold where the bar counts as mostly opaque, and the icon set
                    // and title color flip there in both scroll directions.
                    if (alpha >= 0.5) {
                        binding?.icCharityRule?.let { it.setImageResource(2131231243) }
                        binding?.ivThanksLetter?.let { it.setImageResource(2131231723) }
                        binding?.ivDonorsList?.let { it.setImageResource(2131231534) }
                        binding?.tvNavBarTitle?.let { it.setTextColor(ContextCompat.getColor(mContext, R.color.bkCommonText777777)) }
                    } else {
                        binding?.icCharityRule?.let { it.setImageResource(2131231244) }
                        binding?.ivThanksLetter?.let { it.setImageResource(2131231724) }
                        binding?.ivDonorsList?.let { it.setImageResource(2131231535) }
                        binding?.tvNavBarTitle?.let { it.setTextColor(ContextCompat.getColor(mContext, R.color.bkCommonTextFFFFFF)) }
                    }
                }
            }
        })

        // When the keyboard closes, the page scrolls back to the top. Nothing happens when it
        // opens.
        activity?.let {
            with(KeyBordUtils) { it.addKeyboardVisibilityListener({
                // 键盘弹起
            }, {
                //键盘收起
                binding?.scrollView?.smoothScrollTo(0, 0)
            }) }
        }

        binding?.icCharityRule?.setOnClickListener {
            UmEventManager.postUmEvent(mContext, "donation_letters_click")
            // Shows the dialog only while the host activity is alive. Any Throwable thrown while
            // showing it is caught and dropped, so a failed show does not crash the screen.
            try {
                if (activity?.isFinishing == false && activity?.isDestroyed == false) {
                    DialogFragmentHelper.showCharityGuideDialog(childFragmentManager)
                }
            } catch (e: Throwable) {
            }
        }
        // Both this entry and the announcement entry below need a signed-in user; otherwise they
        // send the user to the welcome page through WelcomePageHelper.
        binding?.ivThanksLetter?.setOnClickListener {
            UmEventManager.postUmEvent(mContext, "donation_letters_click")
            if (UserManager.isSignedIn()) {
                startActivity(Intent(mContext, CharityThanksLettersActivity::class.java))
            } else {
                activity?.let { WelcomePageHelper.toWelcomePage(it) }
            }
        }
        binding?.ivDonorsList?.setOnClickListener {
            if (UserManager.isSignedIn()) {
                startActivity(Intent(mContext, DonationAnnouncementActivity::class.java))
            } else {
                activity?.let { WelcomePageHelper.toWelcomePage(it) }
            }
        }
        // The alpha of tvDonateBook is the only enabled flag for donating: 1f means a name is
        // accepted and 0.5f means it is not. The click handler checks that value.
        binding?.etName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Text that TextViewUtils.containsChinese flags needs at least 2 characters; other
                // text needs at least 3. Example: "ab" stays at 0.5, "abc" goes to 1, and blank
                // text stays at 0.5.
                if (s.toString().isNotBlank()) {
                    if (TextViewUtils.containsChinese(s.toString())) {
                        if (s.toString().length >= 2) {
                            binding?.tvDonateBook?.let { it.alpha = 1f }
                        } else {
                            binding?.tvDonateBook?.let { it.alpha = 0.5f }
                        }
                    } else {
                        if (s.toString().length >= 3) {
                            binding?.tvDonateBook?.let { it.alpha = 1f }
                        } else {
                            binding?.tvDonateBook?.let { it.alpha = 0.5f }
                        }
                    }

                } else {
                    binding?.tvDonateBook?.let { it.alpha = 0.5f }
                }
            }
        })

        // GO on the keyboard only hides the keyboard and returns true to consume the action. It
        // does not donate.
        binding?.etName?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                activity?.let { KeyBordUtils.hideKeyboard(it) }
                return@setOnEditorActionListener true
            }
            false
        }

        // The click is reported to UmEventManager before the alpha check, so taps on a disabled
        // button are reported too.
        binding?.tvDonateBook?.setOnClickListener {
            UmEventManager.postUmEvent(mContext, "donation_donate_click")
            val name = binding?.etName?.text.toString()
            // The exact 0.5f compare works because the text watcher only ever writes 0.5f or 1f.
            if (binding?.tvDonateBook?.alpha == 0.5f) return@setOnClickListener
            mPresenter?.donateBook(mContext, name)
        }
        binding?.ivDetailEntrance?.setOnClickListener {
            UmEventManager.postUmEvent(requireContext(), "donation_pointshistory_click")
            startActivity(Intent(requireContext(), CharityPointHistoryActivity::class.java))
        }
        // Handles tab state on page change. It swaps the same two color resources between the tab
        // labels, shows the underline of the selected tab, and then resizes the pager for the new
        // page.
        binding?.viewPage?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (0 == position) {
                    binding?.tvGetPoints?.let {
                        it.setTextColor(
                            ContextCompat.getColor(requireContext(), 2131099715)
                        )
                    }
                    binding?.tvDonorsList?.let {
                        it.setTextColor(
                            ContextCompat.getColor(requireContext(), 2131099716)
                        )
                    }
                    binding?.lineGetPoints?.visibility = View.VISIBLE
                    binding?.lineDonorsList?.visibility = View.GONE
                    // The highlight on the donors tab stays until the donors page has been opened
                    // once, because selecting position 1 stores that flag in UserManager.
                    if (!UserManager.isShowCharityDonorsListPage()) {
                        binding?.viewDonorsListEmphasis?.visibility = View.VISIBLE
                    }
                } else {
                    binding?.tvGetPoints?.let {
                        it.setTextColor(
                            ContextCompat.getColor(requireContext(), 2131099716)
                        )
                    }
                    binding?.tvDonorsList?.let {
                        it.setTextColor(
                            ContextCompat.getColor(requireContext(), 2131099715)
                        )
                    }
                    binding?.lineGetPoints?.visibility = View.GONE
                    binding?.lineDonorsList?.visibility = View.VISIBLE
                    UserManager.setShowCharityDonorsListPage(true)
                    binding?.viewDonorsListEmphasis?.visibility = View.GONE
                }
                // Uses the same measuring as the layout listener, so the pager takes the new
                // page's height and not the old one's.
                updatePagerHeightForChild(mFragments[position].view, binding?.viewPage)
            }
        })
    }

    /**
     * Passes every activity result to BillingHelper, together with this fragment's child manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BillingHelper.activityResult(activity, childFragmentManager, requestCode, resultCode, data)
    }

    /**
     * The navbar background starts fully transparent, and the scroll listener raises its alpha.
     */
    private fun initNavbar() {
        ScreenUtils.setBaseTopBarHeight(mContext, binding?.baseTopbar)
        binding?.viewBac?.background = ContextCompat.getDrawable(mContext, 2131099655)
        binding?.viewBac?.alpha = 0f
    }

    override fun showLoading() {
        AppUtils.showLoading(childFragmentManager)
    }

    override fun hideLoading() {
        AppUtils.hideLoading(childFragmentManager)
    }

    override fun showMessage(message: String) {
        super<BaseFragment>.showMessage(message)
    }

    /**
     * The error page and the content swap visibility, so only one of them shows. Its refresh
     * button only asks for the points again.
     */
    override fun showNetErrorPage(isShowNetErrorPage: Boolean) {
        if (isShowNetErrorPage) {
            binding?.netErrorPage?.llNetErrorPage?.visibility = View.VISIBLE
            binding?.relContent?.visibility = View.GONE
        } else {
            binding?.netErrorPage?.llNetErrorPage?.visibility = View.GONE
            binding?.relContent?.visibility = View.VISIBLE
        }
    }

    /**
     * Renders the points result. Besides updating the views, it ends any pull-to-refresh in
     * progress, whether the data came from the network or is local.
     */
    override fun pointsGetWay(data: CharityPointsWayModel, isLocalData: Boolean) {
        binding?.smartRefreshLayout?.finishRefresh()
        val isTrialStatus = data.hasPointRecord
        val currentProgress = data.score
        val targetProgress = data.donationTargetScore
        binding?.tvCurrentProgress?.text = TextViewUtils.formatCount(currentProgress.toLong())
        // Whether the user has a point record decides whether the detail entry shows, and the
        // points-area click checks that same state.
        if (isTrialStatus) {
            binding?.ivDetailEntrance?.visibility = View.VISIBLE
        } else {
            binding?.ivDetailEntrance?.visibility = View.GONE

        }
        updateCharityProgress(currentProgress, targetProgress)
    }

    /**
     * Once current >= target, the progress bar is replaced by the success block and the target
     * label is cleared. Otherwise the bar shows and the boat sits in proportion to the progress.
     */
    private fun updateCharityProgress(currentProgress: Int, targetProgress: Int) {
        // 达到目标
        if (currentProgress >= targetProgress) {
            binding?.charityEnable?.visibility = View.GONE
            binding?.llClaritySuccess?.visibility = View.VISIBLE
            binding?.ivStatus?.visibility = View.VISIBLE
            binding?.tvTitle?.text = getString(R.string.points_charity_button_target_reached)
            binding?.tvTargetPoints?.text = ""
        } else {
            binding?.charityEnable?.visibility = View.VISIBLE
            binding?.llClaritySuccess?.visibility = View.GONE
            binding?.ivStatus?.visibility = View.GONE
            binding?.tvTitle?.text = getString(R.string.charity_home_cumulative_points)
            binding?.tvTargetPoints?.text = "/${TextViewUtils.formatCount(targetProgress.toLong())} ${getString(R.string.points)}"
            // The boat's horizontal bias is the share of the target reached. Example: 300 of 1000
            // points gives 0.3, so the boat sits 30% of the way across.
            binding?.ivBoat?.let { boat ->
                val constraintSet = ConstraintSet()
                // Cloning copies the current constraints of charityEnable, so applyTo changes only
                // the boat's bias.
                constraintSet.clone(binding?.charityEnable)
                TransitionManager.beginDelayedTransition(binding?.charityEnable)
                // Because beginDelayedTransition was called first, the bias change animates.
                constraintSet.setHorizontalBias(boat.id, currentProgress.toFloat() / targetProgress)
                constraintSet.applyTo(binding?.charityEnable)
            }
        }
    }

    /**
     * Hands out the instances held in mFragments and does not build new pages.
     */
    inner class MyPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return mFragments.size
        }

        /**
         * Returns the same instance each time, so a page keeps its identity for the height fix and
         * the EventBus refreshes.
         */
        override fun createFragment(position: Int): Fragment {
            return mFragments[position]
        }

    }

    /**
     * Clears the binding first, so any timer tick already sent to the main thread finds it null
     * and does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        timer?.cancel()
        donorsInfoTimer?.cancel()
        donorsInfoTimer2?.cancel()
        donorsInfoTimer3?.cancel()
    }

    /**
     * Clears the name field whatever the result is, and shows the thanks-letter dialog only when
     * data is non-null.
     */
    override fun donateStatus(data: DonationBookModel?) {
        binding?.etName?.setText("")
        data?.let {
            DialogFragmentHelper.showCharityThanksLetterDialog(childFragmentManager, data)
        }
    }

    /**
     * Every resume reloads the points and asks both child pages to refresh with the NO_LOADING
     * events. MobclickAgent page tracking starts here and ends in onPause.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Donation")
        mPresenter?.getCharityPointsWay(mContext, false)
        EventBus.getDefault().post(EventRefresh.CHARITY_POINTS_PAGE_NO_LOADING)
        EventBus.getDefault().post(EventRefresh.CHARITY_DONORS_PAGE_NO_LOADING)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("Donation")
    }

    /**
     * Runs only when the fragment becomes visible again. It sets the status bar mode and color for
     * the theme, shows the guide dialog while UserManager's flag is false, and reports the page
     * view.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.e("hidden - $hidden")
        if (!hidden) {
            val isDarkMode = AppUtils.isDarkMode()
            activity?.let {
                if (isDarkMode) StatusBarUtil.setDarkMode(it)
                else StatusBarUtil.setLightMode(it)
                StatusBarUtil.setColor(
                    it, ContextCompat.getColor(requireContext(), R.color.bkCommonTextFF1c1c1c), 0
                )
            }
            // Shows the guide dialog each time the tab becomes visible until UserManager's flag
            // turns true.
            if (!UserManager.isShowCharityGuideDialog()) {
                DialogFragmentHelper.showCharityGuideDialog(childFragmentManager)
            }
            UmEventManager.postUmEvent(mContext, "donation_pageshow")
        }
    }

    /**
     * The full refresh reloads the points and both child pages. The TOP variant reloads only the
     * points. Every other value is ignored, including the page events this fragment posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(eventRefresh: EventRefresh) {
        when (eventRefresh) {
            EventRefresh.CHARITY_DATA_REFRESH -> {
                mPresenter?.getCharityPointsWay(mContext, false)
                EventBus.getDefault().post(EventRefresh.CHARITY_POINTS_PAGE)
                EventBus.getDefault().post(EventRefresh.CHARITY_DONORS_PAGE)
            }

            EventRefresh.CHARITY_DATA_REFRESH_TOP -> {
                mPresenter?.getCharityPointsWay(mContext, false)
            }

            else -> {}
        }
    }

    /**
     * donorsList keeps the latest donors, and dataIndex points at the donor shown most recently.
     * carousel1 to carousel3 count the ticks of each row's timer.
     */
    private val donorsList = mutableListOf<CurrentUser>()
    private var donorsInfoTimer: Timer? = null
    private var donorsInfoTimer2: Timer? = null
    private var donorsInfoTimer3: Timer? = null
    private var donorsInfoTask: TimerTask? = null
    private var dataIndex = 0
    private var carousel1 = 0
    private var carousel2 = 0
    private var carousel3 = 0

    // 三组轮播分别延迟 2、4、6 秒启动,每 2 秒执行一次
    fun donorsInfoCarousel1() {
        // Row 1's timer first fires at 2 s and then every 2 s. Row 1 is filled directly by
        // donorsList, so this timer only moves it up, fades it out and resets it.
        donorsInfoTimer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Counter steps for row 1: at 5 and 8 it moves from -30 to -63; at 6 and 9 it
                    // moves to -95 and fades out; at 7 it hides and resets alpha and y; at 10 it
                    // wraps to 0. One cycle is 10 ticks, or 20 s.
                    carousel1++
                    when (carousel1) {
                        5, 8 -> {
                            binding?.llDonorsInfo1?.let { animationCarousel2(it) }
                        }

                        6, 9 -> {
                            binding?.llDonorsInfo1?.let { animationCarousel3(it) }
                        }

                        7 -> {
                            binding?.let {
                                binding?.llDonorsInfo1?.visibility = View.GONE
                                binding?.llDonorsInfo1?.alpha = 1f
                                binding?.llDonorsInfo1?.y = 190f.px
                            }
                        }

                        // This becomes 1 on the next tick, so ticks 1 to 4 of each cycle do
                        // nothing for row 1.
                        10 -> carousel1 = 0
                    }
                }
            }
        }
        donorsInfoTask = timerTask
        donorsInfoTimer?.schedule(timerTask, 2 * 1000, 2 * 1000)
    }

    fun donorsInfoCarousel2() {
        // Row 2 starts at 4 s. At tick 2, which is 8 s, it fills the next donor, slides in from y
        // 190f.px and fades in; it then follows row 1's steps at 5 to 9 and wraps at 11, for 11
        // ticks a cycle.
        donorsInfoTimer2 = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                lifecycleScope.launch(Dispatchers.Main) {
                    carousel2++
                    when (carousel2) {
                        2 -> {
                            // Visibility, position and alpha are reset before the fade-in so the
                            // row starts fully transparent at its start spot.
                            binding?.llDonorsInfo2?.visibility = View.VISIBLE
                            binding?.llDonorsInfo2?.y = 190f.px
                            binding?.llDonorsInfo2?.alpha = 0f
                            binding?.llDonorsInfo2?.let { animationCarousel1(it) }
                        }

                        5, 8 -> {
                            binding?.llDonorsInfo2?.let { animationCarousel2(it) }
                        }

                        6, 9 -> {
                            binding?.llDonorsInfo2?.let { animationCarousel3(it) }
                        }

                        7 -> {
                            binding?.let {
                                binding?.llDonorsInfo2?.visibility = View.GONE
                                binding?.llDonorsInfo2?.alpha = 1f
                                binding?.llDonorsInfo2?.y = 190f.px
                            }
                        }

                        // Wrapping at 11 and not 10 makes row 2's cycle one tick longer than row
                        // 1's.
                        11 -> carousel2 = 0
                    }
                }
            }
        }
        donorsInfoTask = timerTask
        donorsInfoTimer2?.schedule(timerTask, 4 * 1000, 2 * 1000)
    }

    fun donorsInfoCarousel3() {
        // Row 3 starts at 6 s and enters at tick 3, which is 12 s. It then uses the same steps at
        // 5 to 9 and wraps at 12, so each row's cycle is 2 s longer than the one before it.
        donorsInfoTimer3 = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                lifecycleScope.launch(Dispatchers.Main) {
                    carousel3++
                    when (carousel3) {
                        3 -> {
                            binding?.llDonorsInfo3?.visibility = View.VISIBLE
                            binding?.llDonorsInfo3?.y = 190f.px
                            binding?.llDonorsInfo3?.alpha = 0f
                            binding?.llDonorsInfo3?.let { animationCarousel1(it) }
                        }

                        5, 8 -> {
                            binding?.llDonorsInfo3?.let { animationCarousel2(it) }
                        }

                        6, 9 -> {
                            binding?.llDonorsInfo3?.let { animationCarousel3(it) }
                        }

                        7 -> {
                            binding?.let {
                                binding?.llDonorsInfo3?.visibility = View.GONE
                                binding?.llDonorsInfo3?.alpha = 1f
                                binding?.llDonorsInfo3?.y = 190f.px
                            }
                        }

                        // The three cycles are 20 s, 22 s and 24 s long, so the rows drift against
                        // each other over time.
                        12 -> carousel3 = 0
                    }
                }
            }
        }
        donorsInfoTask = timerTask
        donorsInfoTimer3?.schedule(timerTask, 6 * 1000, 2 * 1000)
    }

    /**
     * Moves dataIndex to the next donor, wrapping to 0 past the end. Example: with 3 donors and
     * dataIndex 2, the increment gives 3, which is not below 3, so index 0 is shown. The list must
     * not be empty; donorsList returns before starting the timers when it is.
     */
    private fun animationCarousel1(llDonorsInfo: View) {
        // index
        if (++dataIndex < donorsList.size) updateDonorInfo(llDonorsInfo, donorsList[dataIndex])
        else {
            dataIndex = 0
            updateDonorInfo(llDonorsInfo, donorsList[dataIndex])
        }
        // 向上移动动画
        val translationYAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(llDonorsInfo, "translationY", 0f, (-30f).px)
        // Slides the row up from 0 to -30 while fading it in over 300 ms, which is the start
        // position animationCarousel2 expects.
        val alphaAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(llDonorsInfo, "alpha", 0f, 1f)
        // 创建 AnimatorSet
        val animatorSet: AnimatorSet = AnimatorSet()
        animatorSet.playTogether(translationYAnimator, alphaAnimator)
        animatorSet.duration = 300
        animatorSet.start()
        // Makes the row visible when the animation starts, in case it was hidden at tick 7.
        animatorSet.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                llDonorsInfo.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }
        })
    }

    /**
     * The middle step moves the row from -30 to -63 without changing alpha, and it starts where
     * animationCarousel1 ended.
     */
    private fun animationCarousel2(llDonorsInfo: View) {
        val translationYAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(llDonorsInfo, "translationY", (-30f).px, (-63f).px)
        translationYAnimator.duration = 300
        translationYAnimator.start()
        translationYAnimator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }
        })
    }

    /**
     * The exit step moves the row from -63 to -95 and fades it from 1 to 0 over 300 ms.
     */
    private fun animationCarousel3(llDonorsInfo: View) {
        val translationYAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(llDonorsInfo, "translationY", (-63f).px, (-95f).px)
        val alphaAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(llDonorsInfo, "alpha", 1f, 0f)
        val animatorSet: AnimatorSet = AnimatorSet()
        animatorSet.playTogether(translationYAnimator, alphaAnimator)
        animatorSet.duration = 300
        animatorSet.start()
        translationYAnimator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }
        })
    }

    /**
     * Replaces the held donors, fills row 1 with the donor at dataIndex, then starts the three row
     * timers. An empty list starts nothing, and dataIndex restarts at 0 when it is past the end.
     */
    override fun donorsList(data: DonorsListExtData) {
        val donorsList = data.page.list
        this.donorsList.clear()
        this.donorsList.addAll(donorsList)
        // Returning here keeps the timers stopped, which keeps animationCarousel1 from indexing
        // into an empty list.
        if (this.donorsList.isEmpty()) return
        // This handles a new list shorter than the old one. Example: dataIndex 7 with 5 new donors
        // resets to 0.
        if (dataIndex >= this.donorsList.size) dataIndex = 0
        updateDonorInfo(binding?.llDonorsInfo1, this.donorsList[dataIndex])
        donorsInfoCarousel1()
        donorsInfoCarousel2()
        donorsInfoCarousel3()
    }

    /**
     * Picks the row by comparing it with the three binding rows. A view that matches none, or a
     * null one, changes nothing. Each row gets the same fill: an avatar loaded with Glide using
     * the same placeholder and error image, the time from BKTimeUtils and the name.
     */
    private fun updateDonorInfo(llDonorsInfo: View?, donor: CurrentUser) {
        when (llDonorsInfo) {
            binding?.llDonorsInfo1 -> {
                binding?.civUserAvatar1?.let {
                    Glide.with(this)
                        .load(donor.avatarPath)
                        .placeholder(2131231402)
                        .error(2131231402)
                        .into(it)
                }
                binding?.tvDonorsTime1?.text = BKTimeUtils.processTime(requireContext(), donor.givingDateMs)
                binding?.tvDonorsName1?.text = donor.name
            }

            binding?.llDonorsInfo2 -> {
                binding?.civUserAvatar2?.let {
                    Glide.with(this)
                        .load(donor.avatarPath)
                        .placeholder(2131231402)
                        .error(2131231402)
                        .into(it)
                }
                binding?.tvDonorsTime2?.text = BKTimeUtils.processTime(requireContext(), donor.givingDateMs)
                binding?.tvDonorsName2?.text = donor.name
            }

            binding?.llDonorsInfo3 -> {
                binding?.civUserAvatar3?.let {
                    Glide.with(this)
                        .load(donor.avatarPath)
                        .placeholder(2131231402)
                        .error(2131231402)
                        .into(it)
                }
                binding?.tvDonorsTime3?.text = BKTimeUtils.processTime(requireContext(), donor.givingDateMs)
                binding?.tvDonorsName3?.text = donor.name
            }
        }
    }

    /**
     * Sets the pager height to the natural height of the given page, because ViewPager2 does not
     * size itself to each page's content.
     */
    private fun updatePagerHeightForChild(view: View?, pager: ViewPager2?) {
        // Posting the work delays it until after the current layout pass, so view.width is already
        // known.
        view?.post {
            val wMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // The width is exact and the height unspecified, so the page reports the full height
            // its content needs.
            view.measure(wMeasureSpec, hMeasureSpec)
            // The pager's layout params are written only when the height changes. Each write
            // starts a layout pass, which fires the global layout listener again.
            if (pager?.layoutParams?.height != view.measuredHeight) {
                val layoutParams = pager?.layoutParams
                layoutParams?.height = view.measuredHeight
                pager?.layoutParams = layoutParams
            }
        }
    }

    /**
     * On login or logout, it stops any fling, scrolls to the top and triggers a refresh, which
     * runs the refresh listener set in initListener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        if (eventUser == EventUser.LOGOUT || eventUser == EventUser.LOGIN) {
            // fling(0) stops any fling still running, so it does not fight the smooth scroll.
            binding?.scrollView?.fling(0)
            binding?.scrollView?.smoothScrollTo(0, 0)
            binding?.smartRefreshLayout?.autoRefresh()
        }
    }

    /**
     * A tap on the charity tab scrolls to the top only while this fragment is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(tabName: TabName) {
        if (tabName == TabName.CHARITY && !this@CharityFragment.isHidden) {
            binding?.scrollView?.smoothScrollTo(0, 0)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
