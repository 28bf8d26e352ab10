/*
 * Builds the signed-in user's "Me" screen: profile, finished-book count, reading minutes, streaks,
 * today's reading goal, a seven-day goal calendar, badges and a premium subscription card.
 * MeFragment asks MePresenter for data through getHomeMe, getBadgeLatest and
 * getChallengeStatusData, and renders it in the MeContract.View methods setHomeMe, setBadge and
 * getChallengeStatusData. Pull-to-refresh, EventBus events and onResume start the same fetch
 * again. The binding lives only between onCreateView and onDestroyView, so every view access goes
 * through binding?. and does nothing once the view is gone. Taps on the subscription card go
 * through phone binding and billing preparation before a plan dialog opens.
 */
package app.cyletec.mainFragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.FragmentMeBinding
import app.cyletec.di.component.DaggerMeComponent
import app.cyletec.di.module.MeModule
import app.cyletec.extensions.getPx
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.AppLogManager
import app.cyletec.manager.BaseReqCallback
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UploadLengthStudyManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.MeContract
import app.cyletec.mvp.model.entiry.BKChallengeMainModel
import app.cyletec.mvp.model.entiry.BKStudyTimeModel
import app.cyletec.mvp.model.entiry.Badge
import app.cyletec.mvp.model.entiry.HomeMeModel
import app.cyletec.mvp.model.entiry.WeeklyGoalsLogs
import app.cyletec.mvp.presenter.MePresenter
import app.cyletec.mvp.ui.activity.AccountActivity
import app.cyletec.mvp.ui.activity.BKWeeklyActivity
import app.cyletec.mvp.ui.activity.BKYourFocusAreasActivity
import app.cyletec.mvp.ui.activity.BadgeActivity
import app.cyletec.mvp.ui.activity.ChallengeActivity
import app.cyletec.mvp.ui.activity.LibraryBookeysListActivity
import app.cyletec.mvp.ui.activity.SettingActivity
import app.cyletec.mvp.ui.adapter.DailyGoalCalendarAdapter
import app.cyletec.mvp.ui.fragment.DialogPhoneBindingFragment
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventMark
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.NeedRefreshUser
import app.cyletec.third_party.eventbus.TabName
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.HapticFeedBackUtils
import app.cyletec.utils.ScreenUtils

import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import cn.fenvorio.ui.utils.StatusBarUtil

import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent

import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class MeFragment : BaseFragment<MePresenter>(), MeContract.View {

    /**
     * Set in onCreateView and cleared in onDestroyView; any callback that arrives while it is null
     * skips its view updates instead of touching a destroyed view.
     */
    private var binding: FragmentMeBinding? = null
    lateinit var pvNoLinkOptions: OptionsPickerView<String>
    val handler = Handler(Looper.getMainLooper())
    /**
     * Exposes the injected presenter to other code in the same module without making mPresenter
     * itself reachable.
     */
    internal val presenter: MePresenter? get() = mPresenter
    /**
     * Today's goal in minutes; it starts at 5, which matches the "5" shown for signed-out users,
     * and setHomeMe overwrites it with today's planTimeInMinutes.
     */
    var planLearnMinTime = 5

    /**
     * Created on first use, so the same adapter survives repeated setHomeMe calls and only its
     * list is swapped.
     */
    private val dailyGoalCalendarAdapter: DailyGoalCalendarAdapter by lazy {
            DailyGoalCalendarAdapter()
        }
    
    
    
    /**
     * Reused buffer of seven empty day entries for the signed-out calendar; it is cleared before
     * each refill so repeated calls never grow it past seven.
     */
    private val calendarList = ArrayList<WeeklyGoalsLogs>()

    /**
     * Opens the daily-goal dialog, passing this fragment to the MeFragmentAdjustDailyGoal1
     * handler.
     */
    private fun adjustDailyGoal()
    {
        // Sign-in gate used by most handlers here: a signed-out user is sent to the welcome page
        // and the requested action is dropped.
        if (!UserManager.isSignedIn()) {
            WelcomePageHelper.toWelcomePage(requireActivity())
            return
        }
        // "adjust" opens the minutes picker, the other choice the notification settings.
        DialogFragmentHelper.showAdjustDailyGoalDialog(childFragmentManager, MeFragmentAdjustDailyGoal1(this))
    }

    /**
     * Chooses the subscription flow from the user's state. Lifetime members get nothing. A user
     * with a valid subscription from either source sees the other-plans dialog. Everyone else goes
     * through BillingHelper.prepareSubscription, whose callback reports which case it found as a
     * string plus a hash.
     */
    private fun bkMeCyletecPremiumOnClick()
    {
        if (UserManager.isLifetimeMember()) {
            return
        }
        // Either isValid or isGoogleValid counts as already subscribed here, so such users are
        // offered other plans instead of a purchase.
        if (UserManager.isValid() || UserManager.isGoogleValid()) {
            DialogFragmentHelper.showOtherPlanSubscript(
                requireActivity(),
                childFragmentManager,
                "me"
            )
        } else {
            BillingHelper.prepareSubscription(
                requireActivity(),
                childFragmentManager
            ) { whichCase, hash ->
                AppUtils.hideLoading(childFragmentManager)
                // Each recognised case string opens its own dialog. Any other string only ends the
                // loading state.
                when (whichCase) {
                    "domestic_operation" -> {
                        // Membership is checked again because it may have changed while
                        // prepareSubscription was running; the discount dialog appears only if
                        // neither check passes.
                        if (!(UserManager.isValid() || UserManager.isGoogleValid())) {
                            CommonBillHelper.switchDiscountDialog(
                                    requireActivity(),
                                    childFragmentManager,
                                    "me"
                            )
                        }

                    }
                    "bound_certificate" -> {
                        // The hash from prepareSubscription is handed to the bound-certificate
                        // dialog unchanged.
                        CommonBillHelper.showBoundDialog(requireActivity(),hash)
                    }
                    "efficient_certificate" -> {
                        CommonBillHelper.showCertificateEfficient(requireActivity(),childFragmentManager)
                    }
                    "invalid_certificate" -> {
                        // Unlike the first check, only isValid is tested here, so a user valid
                        // only through isGoogleValid lands in the other-plans branch.
                        if(!UserManager.isValid())
                        {
                            CommonBillHelper.switchDiscountDialog(
                                    requireActivity(),
                                    childFragmentManager,
                                    "me"
                            ){
                                // Once the discount dialog finishes, the page data is fetched
                                // again so the premium card shows the new state.
                                mPresenter?.getHomeMe()
                            }
                        }else{
                            // The extra false argument is the only difference from the other
                            // showOtherPlanSubscript calls; its completion callback also refetches
                            // the page.
                            DialogFragmentHelper.showOtherPlanSubscript(
                                    requireActivity(),
                                    childFragmentManager,
                                    "me",
                                    false
                            ){ _, _ ->
                                mPresenter?.getHomeMe()
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Dagger builds MeComponent from the app component and a MeModule that holds this view, then
     * injects the presenter into this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMeComponent
            .builder()
            .appComponent(appComponent)
            .meModule(MeModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is inflated with attachToRoot false and the fragment manager attaches it. The
        // returned root is the same view that initData configures.
        binding = FragmentMeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding its old view tree once that
        // view is gone, since the fragment instance can outlive it.
        binding = null
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_me, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to BillingHelper with this fragment's child fragment
        // manager, so billing dialogs it shows are owned by this fragment.
        BillingHelper.activityResult(requireActivity(), childFragmentManager, requestCode, resultCode, data)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sizes the top bar against the status bar before anything else is laid out.
        ScreenUtils.setBaseTopBarHeight(requireActivity(), binding?.baseTopbar)
        // The refresh spinner cycles through these four colours while a pull-to-refresh is
        // running.
        binding?.srlMe?.setColorSchemeColors(
            Color.parseColor("#ff0099cc"),
            Color.parseColor("#ffff4444"),
            Color.parseColor("#ff669900"),
            Color.parseColor("#ffaa66cc")

        )
        // A pull-to-refresh first uploads locally stored study time and then fetches page data.
        // The spinner stops in onRedFail or in hideLoading, which setHomeMe calls.
        binding?.srlMe?.setOnRefreshListener {
            HapticFeedBackUtils.openHapticFeedBack(binding?.srlMe)
            mPresenter?.getBadgeLatest()
            mPresenter?.getChallengeStatusData()
            if (UserManager.getLiPlay()) {
                // Playback study length is uploaded first when getLiPlay reports active playback,
                // so the server's totals include it.
                UploadLengthStudyManager.uploadLengthStudy()
            }
            // Study time is kept as a JSON string of BKStudyTimeModel entries; an empty string
            // means nothing is waiting to upload, so the page is fetched directly.
            val lengthOfStudy = UserManager.getLengthOfStudy()
            if (!TextUtils.isEmpty(lengthOfStudy)) {
                // An anonymous TypeToken subclass keeps the generic List<BKStudyTimeModel> type,
                // which Gson needs to build the elements as BKStudyTimeModel.
                val list: List<BKStudyTimeModel> = Gson().fromJson(
                    lengthOfStudy,
                    object : TypeToken<List<BKStudyTimeModel>>() {
                    }.type
                )
                AppLogManager.putStudyTime(list, object : BaseReqCallback {
                    override fun onRedFail() {
                        // On a failed upload the page is not refetched, so the spinner must be
                        // stopped here or it would keep spinning.
                        binding?.srlMe?.isRefreshing = false
                    }

                    override fun onRedSuccess() {
                        // After a successful upload the page is refetched only for signed-in
                        // users; for a signed-out user the spinner keeps spinning.
                        if (UserManager.isSignedIn())
                            mPresenter?.getHomeMe()
                    }
                })
            } else {
                mPresenter?.getHomeMe()
            }
        }
        // Initial load of the three data sets. The setHomeMe, setBadge and getChallengeStatusData
        // methods below render this kind of data.
        mPresenter?.getHomeMe()
        mPresenter?.getBadgeLatest()
        mPresenter?.getChallengeStatusData()
        initListener()
        binding?.ivSetting?.setOnClickListener {
            startActivity(Intent(context, SettingActivity::class.java))
            UmEventManager.postUmEvent(requireActivity(), "me_setting_click")
        }
        // The premium card layout depends on the interface language, so it is set once when the
        // view is built.
        updatePremiumCardUI()

        // The calendar gets the screen width minus two 16-unit margins on each side, capped at 380
        // units. For example, if 16.getPx() is 48 and the screen is 1080 px wide, the width is
        // 1080 − 96 − 96 = 888, and it stays 888 if 380.getPx() is larger.
        val maxWidth = DevFastUtils.getScreenWidth() - 16.getPx() * 2 - 16.getPx() * 2
        val recyWidth = min(maxWidth, 380.getPx())
        binding?.recyDailyGoal?.layoutParams = (binding?.recyDailyGoal?.layoutParams)?.apply {
            width = recyWidth
        }

        // Spacing between the 7 day cells of the calendar
        val spacing = (recyWidth - 32.getPx() * 7) / 6
        // The decoration spreads the leftover width over the gaps between the seven cells.
        // Continuing the example, with 32.getPx() = 96 the spacing is (888 − 672) / 6 = 36 px.
        binding?.recyDailyGoal?.addItemDecoration(SpacesItemDecoration(0, spacing, 0, 0, 0, -spacing))
        binding?.recyDailyGoal?.adapter = dailyGoalCalendarAdapter
    }

    /**
     * Connects the remaining click handlers. Most of them log an analytics event, then either open
     * their screen or send a signed-out user to the welcome page.
     */
    private fun initListener() {
        binding?.ivMeHead?.setOnClickListener {
            if (!UserManager.isSignedIn()) {
                WelcomePageHelper.toWelcomePage(requireActivity())
            } else {
                startActivity(Intent(requireActivity(), AccountActivity::class.java))
            }
        }
        binding?.ivMeName?.setOnClickListener {
            if (!UserManager.isSignedIn()) {
                UmEventManager.postUmEvent(requireActivity(), "me_signin_click")
                WelcomePageHelper.toWelcomePage(requireActivity())
            } else {
                UmEventManager.postUmEvent(requireActivity(), "me_account_click")
                startActivity(Intent(requireActivity(), AccountActivity::class.java))
            }
        }

        binding?.conFinish?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "me_finished_click")
            if (!UserManager.isSignedIn()) {
                WelcomePageHelper.toWelcomePage(requireActivity())
            } else {
                val intent = Intent(requireActivity(), LibraryBookeysListActivity::class.java)
                intent.putExtra("from", "finished")
                // The finished count is read from the text setHomeMe last wrote, so the list
                // screen gets the count as it was displayed, or "0" when signed out.
                intent.putExtra("count", binding?.tvMeFinished?.text.toString())
                startActivity(intent)
            }
        }

        binding?.bkMeCyletecPremium?.llSubscribePanel?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "me_subscription_click")
            // When AppUtils.isHuaweiChannel() is true, the user has no bound phone and isValid
            // holds, the phone-binding dialog comes before the subscription flow, and its callback
            // runs that flow after binding.
            if (AppUtils.isHuaweiChannel() && TextUtils.isEmpty(UserManager.isBindPhone()) && UserManager.isValid()) {
                // The dialog is created only when DialogPhoneBindingFragment.instance is null. If
                // one already exists, the run block is skipped and execution falls through to the
                // subscription flow below.
                DialogPhoneBindingFragment.instance?:run {
                    (activity)?.let {
                        val dialog = DialogPhoneBindingFragment.newInstance().apply {
                            setCallback { bkMeCyletecPremiumOnClick() }
                        }
                        dialog.show(it.supportFragmentManager, "dialog_phone_bind")
                    }
                    // Leaves the click handler so the subscription flow starts only from the
                    // dialog's callback and not also right away.
                    return@setOnClickListener
                }
            }
            bkMeCyletecPremiumOnClick()

        }

        binding?.bkMeFunction?.lineWeeklyLayout?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "me_report_click")
            if (UserManager.isSignedIn()) {
                BKWeeklyActivity.start(mContext)
            } else {
                WelcomePageHelper.toWelcomePage(requireActivity())
            }
        }
        binding?.bkMeFunction?.lineFocus?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "me_areas_click")
            if (UserManager.isSignedIn()) {
                BKYourFocusAreasActivity.start(requireActivity())
            } else {
                WelcomePageHelper.toWelcomePage(requireActivity())
            }
        }
        binding?.conChallenge?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "me_challenge_click")
            if (UserManager.isSignedIn()) {
                startActivity(Intent(requireActivity(), ChallengeActivity::class.java))
            }else{
                WelcomePageHelper.toWelcomePage(requireActivity())
            }
        }
        binding?.bkMeFunction?.lineBadgesLayout?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "me_badges_click")
            if (UserManager.isSignedIn()) {
                BadgeActivity.start(requireContext())
            } else {
                WelcomePageHelper.toWelcomePage(requireActivity())
            }
        }
        // The crown is shown only to members (see setHomeMe), so this opens the other-plans dialog
        // without the membership checks in bkMeCyletecPremiumOnClick.
        binding?.ivCrown?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "me_subscription_click")
            DialogFragmentHelper.showOtherPlanSubscript(
                requireActivity(),
                childFragmentManager,
                "me"
            )
        }
        // Tapping the goal text opens the same daily-goal dialog, with the same sign-in check.
        binding?.tvGoal?.setOnClickListener {
            adjustDailyGoal()
        }
    }


    /**
     * Does the same upload-then-fetch sequence as pull-to-refresh for EventRefresh.PAGE_HOME_ME
     * and ignores every other EventRefresh value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(refresh: EventRefresh) {
        when (refresh) {
            EventRefresh.PAGE_HOME_ME -> {
                if (UserManager.getLiPlay()) {
                    UploadLengthStudyManager.uploadLengthStudy()
                }
                val lengthOfStudy = UserManager.getLengthOfStudy()
                if (!TextUtils.isEmpty(lengthOfStudy)) {
                    val list: List<BKStudyTimeModel> = Gson().fromJson(
                        lengthOfStudy,
                        object : TypeToken<List<BKStudyTimeModel>>() {
                        }.type
                    )
                    AppLogManager.putStudyTime(list, object : BaseReqCallback {
                        override fun onRedFail() {
                            binding?.srlMe?.isRefreshing = false
                        }

                        override fun onRedSuccess() {
                            if (UserManager.isSignedIn())
                                mPresenter?.getHomeMe()
                        }
                    })
                } else {
                    mPresenter?.getHomeMe()
                }
            }
            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventAliPay:EventAliPay)
    {
        throw java.lang.NullPointerException()
    }

    /**
     * This method will be invoked by the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMark(data: EventMark) {
        // A positive markCount is the only case that refetches; zero or negative counts are
        // ignored.
        data.run {
            if (markCount > 0) {
                mPresenter?.getHomeMe()
            }
        }
    }

    /**
     * Hides any loading dialog for every EventUser. A subscription success or resume then
     * refetches the page. onEventUser also receives each EventUser, so a SUBSCRIPTION_SUCCEEDED
     * event requests the page from both methods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribeSucceed(eventUser: EventUser) {
        AppUtils.hideLoading(childFragmentManager)
        if (eventUser == EventUser.SUBSCRIPTION_SUCCEEDED || eventUser == EventUser.RESUME_SUBSCRIPTION) {
            mPresenter?.getHomeMe()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(data: EventUser) {
        // Login and logout reset the scroll position to the top before refetching, so the rebuilt
        // page is shown from its start.
        if (data == EventUser.LOGOUT || data == EventUser.LOGIN) {
            binding?.scrollMe?.fling(0)
            binding?.scrollMe?.smoothScrollTo(0, 0)
            mPresenter?.getHomeMe()
        } else if (data == EventUser.SUBSCRIPTION_SUCCEEDED) {
            mPresenter?.getHomeMe()
        }
    }

    /**
     * This method is called when the hidden state of the fragment changes
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // Tab switches show and hide this fragment without pausing it, so status bar styling and
        // the page-show event happen here when it becomes visible.
        super.onHiddenChanged(hidden)
        Timber.e("hidden - " + hidden)
        if (!hidden) {
            // The status bar icon mode follows the app's dark mode, and the bar colour is set from
            // the page background resource.
            if (AppUtils.isDarkMode()) {
                StatusBarUtil.setDarkMode(requireActivity())
            } else {
                StatusBarUtil.setLightMode(requireActivity())
            }
            StatusBarUtil.setColor(
                requireActivity(),
                ContextCompat.getColor(requireContext(), R.color.bkColor_F4F3EC),
                0
            )
            UmEventManager.postUmEvent(requireActivity(), "me_pageshow")
        }
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden behind another tab, so the fetch, page
        // timing and page-show event run only when this page is actually on screen.
        if (isVisible) {
            MobclickAgent.onPageStart("Me")
            mPresenter?.getHomeMe()
            UmEventManager.postUmEvent(requireActivity(), "me_pageshow")
        }
    }


    override fun onPause() {
        super.onPause()
        // Ends the analytics page session that onResume started with the same "Me" name.
        MobclickAgent.onPageEnd("Me");
    }

    /**
     * Renders the page for a signed-in user with data, and renders defaults in every other case.
     * hideLoading runs first so the refresh spinner stops on either path.
     */
    override fun setHomeMe(homeMe: HomeMeModel?) {
        hideLoading()
        if (homeMe != null && UserManager.isSignedIn()) {
            homeMe.run {
                //头像
                val avatarPath = this.avatarPath
                binding?.ivMeHead?.let {
                    GlideTodev.with(this@MeFragment)
                        .load(avatarPath)
                        .placeholder(R.drawable.placeholder_head)
                        .error(R.mipmap.me_head_default)
                        .thumbnail(0.3f)
                        .into(it)
                }

                //名字，邮箱或ID
                binding?.ivMeName?.text = if (!TextUtils.isEmpty(name)) name else if (!TextUtils.isEmpty(
                        email
                    )
                ) email else _id
                //看过的书
                binding?.tvMeFinished?.text = markCount.toString()
                // appUseTime is in milliseconds and integer division truncates to whole minutes.
                // For example, 3,600,000 gives 60 and 119,999 gives 1.
                val influenceMins = appUseTime / 60 / 1000
                binding?.tvMeInfluence?.text = influenceMins.toString()
                var userGoal = userDailyGoals
                var bestStreakDays = 0
                var weeklyGoalsLogs = emptyList<WeeklyGoalsLogs>()
                // Streak counts and the week's logs come only from userDailyGoals. When it is
                // null, the best streak stays 0 and the list stays empty.
                userGoal?.run {
                    weeklyGoalsLogs = this.weeklyGoalsLogs
                    val curStreakDays = this.curStreakDayCount
                    bestStreakDays = this.bestStreakDayCount
                    // A negative current streak matches no branch, so the streak text keeps its
                    // previous value.
                    when {
                        curStreakDays == 0 -> {
                            binding?.tvDayStreaks?.text = getString(R.string._0_day_streak)
                        }
                        curStreakDays == 1 -> {
                            binding?.tvDayStreaks?.text = getString(R.string._1_day_streak)
                        }
                        curStreakDays > 1 -> {
                            binding?.tvDayStreaks?.text =
                                getString(R.string._x_days_streak, curStreakDays.toString())
                        }
                    }
                }
                // The best-streak label and icon are hidden together for zero or less, and
                // otherwise use the singular string for 1 and the formatted string for anything
                // larger.
                if (bestStreakDays <= 0) {
                    binding?.tvBestDay?.visibility = View.GONE
                    binding?.ivBestDayIcon?.visibility = View.GONE
                } else {
                    binding?.tvBestDay?.visibility = View.VISIBLE
                    binding?.ivBestDayIcon?.visibility = View.VISIBLE
                    if (bestStreakDays == 1) {
                        binding?.tvBestDay?.text = getString(R.string._1_day)
                    } else {
                        binding?.tvBestDay?.text = getString(R.string.x_days, bestStreakDays.toString())
                    }
                }

                // 挑战
                val todayIndex = BKTimeUtils.getTodayIndexInWeek()
                if (weeklyGoalsLogs.isNotEmpty()) {
                    val todayData = weeklyGoalsLogs[todayIndex]
                    val todayPlanTime = todayData.planTimeInMinutes
                    planLearnMinTime = todayPlanTime
                    val currentProgress = todayData.learnTimeInSeconds
                    // Progress is kept in seconds and shown in truncated minutes, and the plan in
                    // minutes is converted to seconds for comparison. For example, with a 5-minute
                    // plan (300 s) and 420 s learned, the goal counts as finished, the text reads
                    // 7 of 5, and the ring gets 42000 / 300 = 140.
                    val currentProgressMine = currentProgress / 60
                    val planLearningSecond = todayPlanTime * 60

                    if (currentProgress >= planLearningSecond) {
                        binding?.ivGoalFinish?.visibility = View.VISIBLE
                        binding?.tvCurrentProgress?.visibility = View.GONE
                        binding?.tvGoal?.text = getString(
                            R.string.min_goal,
                            currentProgressMine.toString(),
                            todayPlanTime.toString()
                        )
                    } else {
                        binding?.ivGoalFinish?.visibility = View.GONE
                        binding?.tvCurrentProgress?.visibility = View.VISIBLE
                        binding?.tvGoal?.text = getString(R.string.min_goal, "", todayPlanTime.toString())
                    }
                    binding?.tvCurrentProgress?.text = currentProgressMine.toString()
                    if (todayPlanTime == 0) {
                        // A zero plan would make the percentage below divide by zero, so setHomeMe
                        // exits here. The calendar, membership and free-trial updates further down
                        // are then not reached on this call.
                        return
                    }
                    binding?.annulusView?.setProgress((currentProgress * 100) / planLearningSecond)
                }
                // The calendar shows the week's logs unchanged, or an empty list when
                // userDailyGoals was null.
                dailyGoalCalendarAdapter.setList(weeklyGoalsLogs)
                //会员状态
                if (UserManager.isMember()) {
                    binding?.bkMeCyletecPremium?.llSubscribePanel?.visibility = View.GONE
                    binding?.ivCrown?.visibility = View.VISIBLE
                } else {
                    binding?.bkMeCyletecPremium?.llSubscribePanel?.visibility = View.VISIBLE
                    binding?.ivCrown?.visibility = View.GONE
                }
                binding?.bkMeCyletecPremium?.tvMeFreeTrial?.visibility = View.VISIBLE
                // The domestic channel, a discount activity or a user who has already tried all
                // get the "try for free" text, and everyone else gets the free-week text.
                val freeTrialText =
                    if (AppUtils.isDomesticChannel() || UserManager.isDiscountActivity())
                        getString(R.string.try_for_free)
                    else {
                        if (UserManager.isTried())
                            getString(R.string.try_for_free)
                        else
                            getString(R.string.taste_a_free_week)
                    }
                binding?.bkMeCyletecPremium?.tvMeFreeTrial?.text = freeTrialText
                //需要刷新 = 是
                when (EventBus.getDefault().removeStickyEvent(
                    NeedRefreshUser::class.java)) {
                    NeedRefreshUser.BY_COUPON,
                    NeedRefreshUser.BY_COLLECTION -> {
                        mPresenter?.getHomeMe()
                        mPresenter?.getBadgeLatest()
                        mPresenter?.getChallengeStatusData()
                    }
                    else -> {
                    }
                }
            }
        } else {
            // The signed-out or no-data path resets every field to defaults: "Sign in", zero
            // counts, a 5-minute goal, no best streak, an empty ring and no crown.
            binding?.ivMeName?.text = getString(R.string.sign_in)
            binding?.tvMeFinished?.text = getString(R.string._0_)
            binding?.tvMeInfluence?.text = getString(R.string._0_)
            binding?.bkMeCyletecPremium?.tvMeFreeTrial?.visibility = View.VISIBLE
            val freeTrialText =
                if (AppUtils.isDomesticChannel() || UserManager.isDiscountActivity())
                    getString(R.string.try_for_free)
                else {
                    if (UserManager.isTried())
                        getString(R.string.try_for_free)
                    else
                        getString(R.string.taste_a_free_week)
                }
            binding?.bkMeCyletecPremium?.tvMeFreeTrial?.text = freeTrialText
            binding?.ivMeHead?.let {
                // Loading an empty path makes Glide show the error drawable, so the default avatar
                // replaces any previous user's picture.
                GlideTodev.with(this@MeFragment)
                    .load("")
                    .placeholder(R.drawable.placeholder_head)
                    .error(R.mipmap.me_head_default)
                    .thumbnail(0.3f)
                    .into(it)
            }
            binding?.conCurday?.visibility = View.GONE
            binding?.tvChallengeSlogan?.visibility = View.VISIBLE
            binding?.tvCurrentProgress?.text = "0"
            binding?.tvGoal?.text = getString(R.string.min_goal, "", "5")
            binding?.tvDayStreaks?.text = getString(R.string._0_day_streak)
            binding?.tvBestDay?.visibility = View.GONE
            binding?.ivBestDayIcon?.visibility = View.GONE
            binding?.annulusView?.setProgress(0)
            binding?.ivCrown?.visibility = View.GONE
            calendarList.clear()
            // Seven zeroed entries, one for each day, keep the calendar's cells in place with no
            // progress.
            for (i in 0..6) {
                calendarList.add(WeeklyGoalsLogs(0,0))
            }
            dailyGoalCalendarAdapter.setList(calendarList)
            dailyGoalCalendarAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Picks three badge icons. Earned badges come first, ordered by receiveLevel from highest to
     * lowest, and random icons from the other badges fill any free slots. Signed-out users and an
     * empty list get three placeholders.
     */
    override fun setBadge(badgeList: List<Badge>) {
        val list = mutableListOf<String>()
        val defaultShowList = mutableListOf<String>()
        val noDefaultShowList = mutableListOf<Badge>()
        binding?.bkMeFunction?.badgeEmphasis?.visibility = View.GONE
        if (!UserManager.isSignedIn()) {
            binding?.bkMeFunction?.ivBadge1?.setImageResource(R.drawable.ic_badge_placehold)
            binding?.bkMeFunction?.ivBadge2?.setImageResource(R.drawable.ic_badge_placehold)
            binding?.bkMeFunction?.ivBadge3?.setImageResource(R.drawable.ic_badge_placehold)
            return
        }
        // The emphasis marker starts hidden above and is shown if at least one badge still needs
        // to be received.
        if (badgeList.isNotEmpty()) {
            for (badge in badgeList) {
                if (badge.needReceive()) {
                    binding?.bkMeFunction?.badgeEmphasis?.visibility = View.VISIBLE
                }
            }

            // Every badge's current icon goes into the fallback pool. A badge that is received or
            // has a receiveLevel above zero also counts as earned, and contains keeps it from
            // being added twice.
            for (badge in badgeList) {
                val log = badge.badgeLog
                defaultShowList.add(badge.currentIcon())
                if (badge.isReceived() || log.receiveLevel > 0) {
                    if (!noDefaultShowList.contains(badge)) {
                        noDefaultShowList.add(badge)
                    }
                }
            }
            if (noDefaultShowList.size > 1) {
                noDefaultShowList.sortByDescending { it.badgeLog.receiveLevel }
            }
            list.clear()
            // With three or more earned badges, only earned icons are used, and the first three
            // are shown.
            if (noDefaultShowList.size >= 3) {
                for (badge in noDefaultShowList) {
                    list.add(badge.currentIcon())
                }
            } else if (noDefaultShowList.size in 0..2) {
                for (badge in noDefaultShowList) {
                    list.add(badge.currentIcon())
                }
                // The remaining slots are filled at random from icons not already chosen. For
                // example, with 5 badges and 1 earned, the earned icon comes first and 2 of the
                // other 4 icons are shuffled in, so the picks can differ on each call.
                val needShowCount = 3 - noDefaultShowList.size
                // 去除已经解锁的样式
                defaultShowList.removeAll(list.toSet())
                val randomList: List<String> = defaultShowList.shuffled().take(needShowCount)
                for (icon in randomList) {
                    list.add(icon)
                }
            } else {
                defaultShowList.shuffled().take(3).forEach {
                    list.add(it)
                }
            }
            // The three image views are filled from list positions 0, 1 and 2, and the placeholder
            // is used while loading and on error.
            binding?.bkMeFunction?.apply {
                ivBadge1?.let {
                    GlideTodev.with(this@MeFragment)
                            .load(list[0])
                            .placeholder(R.drawable.ic_badge_placehold)
                            .error(R.drawable.ic_badge_placehold)
                            .into(it)
                }
                ivBadge2?.let {
                    GlideTodev.with(this@MeFragment)
                            .load(list[1])
                            .placeholder(R.drawable.ic_badge_placehold)
                            .error(R.drawable.ic_badge_placehold)
                            .into(it)
                }

                ivBadge3?.let {
                    GlideTodev.with(this@MeFragment)
                            .load(list[2])
                            .placeholder(R.drawable.ic_badge_placehold)
                            .error(R.drawable.ic_badge_placehold)
                            .into(it)
                }

            }
        } else {
            binding?.bkMeFunction?.ivBadge1?.setImageResource(R.drawable.ic_badge_placehold)
            binding?.bkMeFunction?.ivBadge2?.setImageResource(R.drawable.ic_badge_placehold)
            binding?.bkMeFunction?.ivBadge3?.setImageResource(R.drawable.ic_badge_placehold)
        }

    }

    override fun getChallengeStatusData(data: BKChallengeMainModel) {
        // The thanks-letter row is shown only when the challenge data reports existsThinks.
        if (data.existsThinks) {
            binding?.bkMeFunction?.lineThanksLetter?.visibility = View.VISIBLE
        } else {
            binding?.bkMeFunction?.lineThanksLetter?.visibility = View.GONE
        }
    }

    override fun showMessage(message: String) {
        // Both supertypes provide showMessage, so the call names MeContract.View to pick its
        // version.
        super<MeContract.View>.showMessage(message)
    }

    /**
     * Stops both ways loading is shown: the pull-to-refresh spinner and any loading dialog in the
     * child fragment manager.
     */
    override fun hideLoading() {
        binding?.srlMe?.isRefreshing = false
        AppUtils.hideLoading(childFragmentManager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(event: TabName) {
        // TabName.ME scrolls to the top only while this page is shown, and ME_TOP scrolls
        // regardless of the hidden state. Any other tab is ignored.
        if (event == TabName.ME) {
            if (!isHidden) {
                binding?.scrollMe?.smoothScrollTo(0, 0)
            }
        } else if (event == TabName.ME_TOP) {
            // 回到顶部
            binding?.scrollMe?.smoothScrollTo(0, 0)
        }
    }

    //根据界面语言调整会员卡片布局
    private fun updatePremiumCardUI()
    {
        // "en", "zh" and "zhHant" get a fixed-height single-row card. Every other language value
        // stacks the free-trial text under the membership status.
        when (SPManager.getInterFaceLanguage())
        {
            "en", "zh", "zhHant" -> {
                binding?.bkMeCyletecPremium?.llSubscribePanel?.layoutParams =
                    binding?.bkMeCyletecPremium?.llSubscribePanel?.layoutParams?.apply {
                        // Fixed 69-unit height with horizontal padding only, so both texts are
                        // centred vertically in one row.
                        height = 69.getPx()
                    }
                binding?.bkMeCyletecPremium?.llSubscribePanel?.setPadding(16.getPx(),0,16.getPx(),0)
                // The set is cloned from the panel first so the panel's existing constraints are
                // kept. applyTo then writes them back with only these changes: status centred
                // vertically, and free-trial text centred and anchored to the end.
                val tempConstraintSet = ConstraintSet().apply {
                    clone(binding?.bkMeCyletecPremium?.llSubscribePanel)
                    clear(R.id.tvMeFreeTrial, ConstraintSet.START)
                    connect(R.id.tvMemberShipStatus,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP)
                    connect(R.id.tvMemberShipStatus,ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM)
                    connect(R.id.tvMeFreeTrial,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END)
                    connect(R.id.tvMeFreeTrial,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP)
                    connect(R.id.tvMeFreeTrial,ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM)
                }
                tempConstraintSet.applyTo(binding?.bkMeCyletecPremium?.llSubscribePanel)
            }
            else -> {
                // Top and bottom padding are added because the card height now depends on two
                // stacked lines.
                binding?.bkMeCyletecPremium?.llSubscribePanel?.setPadding(16.getPx(),20.getPx(),16.getPx(),16.getPx())
                binding?.bkMeCyletecPremium?.tvMeFreeTrial?.layoutParams =
                    binding?.bkMeCyletecPremium?.tvMeFreeTrial?.layoutParams?.apply {
                        // A width of 0 inside a ConstraintLayout means match constraints, so the
                        // free-trial text spans from the start to the end constraints set below.
                        width = 0
                    }
                val tempConstraintSet = ConstraintSet().apply {
                    clone(binding?.bkMeCyletecPremium?.llSubscribePanel)
                    clear(R.id.tvMemberShipStatus, ConstraintSet.BOTTOM)
                    clear(R.id.tvMeFreeTrial, ConstraintSet.TOP)
                    connect(R.id.tvMemberShipStatus, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(R.id.tvMeFreeTrial, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(R.id.tvMeFreeTrial, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    // The free-trial text sits 16 units below the membership status; the status's
                    // bottom constraint and the text's old top constraint were cleared above so
                    // the two stack cleanly.
                    connect(R.id.tvMeFreeTrial, ConstraintSet.TOP, R.id.tvMemberShipStatus, ConstraintSet.BOTTOM, 16.getPx())
                }
                tempConstraintSet.applyTo(binding?.bkMeCyletecPremium?.llSubscribePanel)
            }
        }
    }

}
