package app.cyletec.mainFragment

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import app.cyletec.CyletecApp
import app.cyletec.databinding.FragmentDiscoverBinding
import app.cyletec.extensions.px
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.AppLogManager
import app.cyletec.manager.BaseReqCallback
import app.cyletec.manager.DeepLinkManager
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.DiscoverContract
import app.cyletec.mvp.model.entiry.BKStudyTimeModel
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.presenter.DiscoverPresenter
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.mvp.ui.activity.ChallengeActivity
import app.cyletec.third_party.eventbus.DiscoverFirstQuoteCollectStatus
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventChallengeProgressUpdate
import app.cyletec.third_party.eventbus.EventChangeLanguage
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventShowHwSubscribeTips
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.widget.menus.ToolbarInboxActionProvider
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import cn.fenvorio.ui.utils.StatusBarUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class DiscoverFragment : BaseFragment<DiscoverPresenter>(), DiscoverContract.View {
    private var binding: FragmentDiscoverBinding? = null
    private var mActionProvider: ToolbarInboxActionProvider? = null
    private var agreePercent: Float? = null
    private var disAgreePercent: Float? = null
    private var timer: CountDownTimer? = null
    private val handler = Handler(Looper.getMainLooper())
    private var userVoteOption = "1"
    private var currentScreenOrientation = -1

    fun initTopic() {
        initCurrentTopicView()
        currentScreenOrientation = resources.configuration.orientation
        if (CyletecApp.isTablet()) {
            // Tablets show larger PK option images side by side
            val chooseParams = binding?.conPkChoose?.layoutParams
            // WRAP_CONTENT lets the container grow to fit the enlarged images set below.
            chooseParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding?.conPkChoose?.layoutParams = chooseParams

            val redParams = binding?.ivPkChooseRed?.layoutParams
            redParams?.width = 224.px
            redParams?.height = 146.px
            binding?.ivPkChooseRed?.layoutParams = redParams

            val blueParams = binding?.ivPkChooseBlue?.layoutParams
            blueParams?.width = 224.px
            blueParams?.height = 146.px
            binding?.ivPkChooseBlue?.layoutParams = blueParams

            // clone copies the current constraints first, so connect only adds one link with an 8
            // margin and keeps the rest of the layout.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding?.conPkChoose)
            constraintSet.connect(2131362817, ConstraintSet.START, 2131362819, ConstraintSet.END, 8)
            constraintSet.applyTo(binding?.conPkChoose)

            binding?.ivPkChooseRed?.setImageResource(2131232124)
            binding?.ivPkChooseBlue?.setImageResource(2131232126)
        } else {
            initPkView()
        }
        binding?.tvTopicAll?.setOnClickListener {
            EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_TOPIC_FROM_MESSAGE)
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding?.root
    }

    // 推荐书
    fun initWeeklyNew() {
        binding?.discoverWeeklyNewList?.addItemDecoration(
            SpacesItemDecoration(16.px, 0, 0, 0, 0, 16.px),
        )
        binding?.discoverWeeklyNewList?.setAdapter(discoverWeeklyNewAdapter)
        discoverWeeklyNewAdapter.setOnItemClickListener { _, _, position ->
            BookDetailActivity.start(requireActivity(), discoverWeeklyNewAdapter.getItem(position))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Starts at -1, so the first change is always handled if initTopic has not recorded the
        // orientation. Only an orientation change rebuilds the PK view with the saved vote and
        // percentages, while the banner is refreshed on every configuration change.
        if (currentScreenOrientation != newConfig.orientation) {
            currentScreenOrientation = newConfig.orientation // 更新当前屏幕方向
            updatePkView(userVoteOption, agreePercent, disAgreePercent)
        }
        discoverBannerAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks do not run after the fragment is destroyed.
        timer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * MAIN thread mode lets these handlers touch views and call the presenter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(discoverFirstQuoteCollectStatus: DiscoverFirstQuoteCollectStatus) {
        // Replace the first random quote with a copy carrying the new collect status
        val data: QuoteData = QuoteManager.randomQuotes[0]
        data.isCollect = discoverFirstQuoteCollectStatus.status
        val list = QuoteManager.randomQuotes.toMutableList()
        list.removeAt(0)
        list.add(0, data)
        QuoteManager.randomQuotes = list
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowHwSubscribeTips(eventShowSubscribeDialog: EventShowHwSubscribeTips) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: EventRefresh) {
        when (event) {
            EventRefresh.CHARITY_DATA_REFRESH -> {
                mPresenter?.getHomeMe()
            }
            EventRefresh.PAGE_HOME_ME_CHARITY_STATUS -> {
                mPresenter?.getHomeMe()
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventAliPay: EventAliPay) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventChangeLanguage(event: EventChangeLanguage) {
        if (event == EventChangeLanguage.CONTENT_LANGUAGE) {
            // Emptied so quotes in the previous content language are no longer used.
            QuoteManager.randomQuotes = mutableListOf()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventChallengeProgressUpdate(event: EventChallengeProgressUpdate) {
        if (event == EventChallengeProgressUpdate.CHALLENGE_PROGRESS_DISCOVER_UPDATE) {
            mPresenter?.getDailyGoal(mContext)
            EventBus.getDefault().post(EventRefresh.PAGE_HOME_ME)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        when (eventUser) {
            // REFRESH also triggers refreshData below, and MARK_SUCCEEDED also triggers
            // queryEventDiscount, so one event can cause several requests. The flag tells the
            // presenter whether the network error page is currently showing.
            EventUser.MARK_SUCCEEDED,
            EventUser.SET_SUCCEEDED,
            EventUser.RESET_SUCCEEDED,
            EventUser.REFRESH,
            ->
                mPresenter?.getDiscoverData(
                    requireActivity(),
                    binding?.netErrorPage?.llNetErrorPage?.visibility == View.VISIBLE,
                )
            else -> {
            }
        }
        // On logout, the points view and inbox tag are hidden and the daily goal is reloaded for
        // the signed-out state.
        if (eventUser == EventUser.LOGOUT) {
            mPresenter?.getDailyGoal(requireActivity())
            mActionProvider?.hideTagTextView()
            binding?.conPoints?.visibility = View.GONE
        }
        if (eventUser == EventUser.SUBSCRIPTION_SUCCEEDED ||
            eventUser == EventUser.REFRESH ||
            eventUser == EventUser.RESUME_SUBSCRIPTION
        ) {
            refreshData()
        }
        if (eventUser == EventUser.LOGIN || eventUser == EventUser.MARK_SUCCEEDED) {
            mPresenter?.queryEventDiscount()
        }
        if (eventUser == EventUser.LOGOUT || eventUser == EventUser.SUBSCRIPTION_SUCCEEDED) {
            binding?.handGift?.destroyGiftView()
        }
        if (eventUser == EventUser.LOGIN) {
            DeepLinkManager.start(
                requireActivity(),
                Uri.parse(SPManager.deepLinkTarget),
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.e("hidden - $hidden")
        if (!hidden) {
            activity?.let { UserManager.needCommentGuide(it) }
            activity?.let {
                if (AppUtils.isDarkMode()) {
                    StatusBarUtil.setDarkMode(it)
                } else {
                    StatusBarUtil.setLightMode(it)
                }
                updateBannerStatus()
            }
            // Stored study time is a JSON list. On a successful upload, the daily goal is reloaded
            // and the Me page is told to refresh.
            val lengthOfStudy = UserManager.lengthOfStudy
            if (!TextUtils.isEmpty(lengthOfStudy)) {
                val list: List<BKStudyTimeModel> = Gson().fromJson(
                    lengthOfStudy,
                    object :
                        TypeToken<List<BKStudyTimeModel?>?>() {}.type,
                )
                AppLogManager.putStudyTime(
                    list,
                    object : BaseReqCallback {
                        override fun onRedSuccess() {
                            mPresenter?.getDailyGoal(requireActivity())
                            EventBus.getDefault().post(EventRefresh.PAGE_HOME_ME)
                        }

                        override fun onRedFail() {}
                    },
                )
            }

            UmEventManager.postUmEvent(
                requireActivity(),
                "discover_pageshow",
            )

            // 华为手机切换到发现页，显示订阅弹窗
            if (lifecycle.currentState == Lifecycle.State.RESUMED && AppUtils.isHuaweiChannel()) {
                if (isNeedShowHwSubscribeTips) {
                    handler.postDelayed({
                        showHwSubscribeTips()
                    }, 100)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Page name must match the one passed to onPageStart in onResume so the analytics page
        // session is paired.
        MobclickAgent.onPageEnd("Discover")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Discover")
        updateBannerStatus()

        mPresenter?.getUnReadMessageCount()
        mPresenter?.getHomeMe()

        // The target is cleared before each early return so a later resume does not act on the
        // same link again; those returns also skip the comment guide and the page-show event
        // below.
        if (SPManager.deepLinkTarget.isNotEmpty()) {
            val deepUri = Uri.parse(SPManager.deepLinkTarget)
            val pageType = deepUri.getQueryParameter("page")
            pageType?.let {
                when (it) {
                    "topic-list" -> {
                        EventBus.getDefault()
                            .post(EventRefresh.SET_HOME_TAB_TOPIC_FROM_MESSAGE)
                        SPManager.deepLinkTarget = ""
                        return
                    }
                    "challenge21" -> {
                        startActivity(
                            Intent(
                                requireActivity(),
                                ChallengeActivity::class.java,
                            ),
                        )
                        SPManager.deepLinkTarget = ""
                        return
                    }
                    "charity" -> {
                        EventBus.getDefault()
                            .post(EventRefresh.SET_HOME_TAB_CHARITY)
                        SPManager.deepLinkTarget = ""
                        return
                    }
                    else -> {
                    }
                }
            }
            // An unrecognised page with a signed-in user also returns here, so the page-show event
            // is not posted on this resume; a signed-out user is sent to the welcome page and the
            // method continues.
            val isSignedIn = UserManager.isSignedIn()
            if (isSignedIn) return
            WelcomePageHelper.toWelcomePage(requireActivity())
        }

        if (isVisible) {
            activity?.let { UserManager.needCommentGuide(requireActivity()) }
            UmEventManager.postUmEvent(
                requireActivity(),
                "discover_pageshow",
            )
        }
    }

    companion object {
        /**
         * Companion property, shared by every instance of this fragment and kept after one is
         * destroyed.
         */
        var isNeedShowHwSubscribeTips = false
    }
}
