package app.cyletec.mainFragment

import android.text.TextUtils
import android.view.View
import app.cyletec.databinding.FragmentDiscoverBinding
import app.cyletec.manager.AppLogManager
import app.cyletec.manager.BaseReqCallback
import app.cyletec.manager.EventManager
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.UploadLengthStudyManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.DiscoverContract
import app.cyletec.mvp.model.entiry.Event
import app.cyletec.mvp.model.entiry.EventLog
import app.cyletec.mvp.model.entiry.HomeMeModel
import app.cyletec.mvp.model.entiry.UserScore
import app.cyletec.mvp.presenter.DiscoverPresenter
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.TabName
import app.cyletec.utils.TextViewUtils
import cn.fenvorio.arch.base.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Discover tab: refreshes discover data, quotes, discount event, points and daily goal, and shows
 * the gift countdown while the 50%-off event is active.
 */
class DiscoverFragment : BaseFragment<DiscoverPresenter>(), DiscoverContract.View {

    var binding: FragmentDiscoverBinding? = null
    var isProhibitCarousel = false//是否禁止轮播
    var expirationDate: Long = 0
    var mEvent: Event? = null

    fun refreshData(isRefreshDiscount: Boolean) {
        mPresenter?.getDiscoverData(requireActivity(), isRefreshDiscount)
        // Cleared here because a refresh may end the event; setEventDate or setJoinEvent starts
        // the countdown again.
        binding?.handGift?.destroyGiftView()
        // Drops the quote already shown so each refresh moves to the next one.
        if (QuoteManager.randomQuotes.isNotEmpty()) {
            val mutableQuotes = QuoteManager.randomQuotes.toMutableList()
            mutableQuotes.removeAt(0)
            QuoteManager.randomQuotes = mutableQuotes
        }
        //引言已用完就去刷新名人金句
        if (QuoteManager.randomQuotes.isEmpty()) {
            mPresenter?.randomQuote(false)
        }
        mPresenter?.queryEventDiscount()//刷新是否是活动用户
        mPresenter?.getUnReadMessageCount()
        mPresenter?.getHomeMe()
        if (UserManager.liPlay) {
            UploadLengthStudyManager.uploadLengthStudy()
        }
        val durationJson = UserManager.lengthOfStudy
        if (!TextUtils.isEmpty(durationJson)) {
            val durationList: List<Map<String, Any>> =
                Gson().fromJson(durationJson, object : TypeToken<List<Map<String, Any?>>>() {}.type)
            // Daily goal is fetched only after stored study time uploads, so the goal includes it;
            // on failure only the refresh spinner stops.
            AppLogManager.putStudyTime(durationList, object : BaseReqCallback {

                override fun onRedFail() {
                    binding?.smartRefreshLayout?.finishRefresh()
                }

                override fun onRedSuccess() {
                    if (UserManager.isSignedIn()) {
                        (mPresenter as? DiscoverPresenter)?.getDailyGoal(requireActivity())
                        EventBus.getDefault().post(EventRefresh.PAGE_HOME_ME)
                    }
                }
            })
        } else {
            // With no stored study time there is nothing to upload, so the goal is fetched at
            // once.
            if (UserManager.isSignedIn()) {
                (mPresenter as? DiscoverPresenter)?.getDailyGoal(requireActivity())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(event: Any?) {
        when (event) {
            TabName.DISCOVER -> {
                if (!isHidden || isVisible) {
                    binding?.scrollView?.smoothScrollTo(0, 0)
                }
            }
            // Unlike the tab reselect above, this scrolls without checking visibility.
            EventRefresh.SET_HOME_TAB_DISCOVER_FROM_CHARITY -> {
                binding?.scrollView?.smoothScrollTo(0, 0)
            }
            else -> {
            }
        }
    }

    override fun setEventDate(event: Event?) {
        // A null event clears the flags but keeps the previous mEvent.
        if (event == null) {
            UserManager.discountActivity = false
            isProhibitCarousel = false
            return
        }
        mEvent = event
        when (event.googleProductId) {
            "premium_b_50off" -> {
                // No log means the user has not joined yet; setJoinEvent receives the result and
                // starts the countdown.
                if (event.eventLog == null) {
                    mPresenter?.joinEvent(event._id)
                } else {
                    expirationDate = event.eventLog!!.expirationDate_ms
                    setHandIsVisibility(true)
                }
                UserManager.discountActivity = true
                EventManager.logEvent("view_discover_gift")
            }
            else -> {
                isProhibitCarousel = false
                setHandIsVisibility(false)
            }
        }
    }

    fun setHandIsVisibility(isVisibility: Boolean) {
        if (isVisibility) {
            // Destroyed first so a second start does not stack two countdowns.
            binding?.handGift?.destroyGiftView()
            binding?.handGift?.startGiftView(mContext, expirationDate)
        } else {
            binding?.handGift?.destroyGiftView()
        }
    }

    override fun setHomeMe(homeMe: HomeMeModel?) {
        if (homeMe == null) {
            binding?.conPoints?.visibility = View.GONE
            return
        }
        val userScore: UserScore = homeMe.userScore
        if (userScore.enableScore) {
            binding?.conPoints?.visibility = View.VISIBLE
        } else {
            binding?.conPoints?.visibility = View.GONE
        }
        // The score is written even when the points view is hidden.
        binding?.tvPoints?.text = TextViewUtils.formatCount(userScore.score)
    }

    override fun setJoinEvent(eventLog: EventLog?) {
        UserManager.discountActivity = eventLog == null
        if (eventLog == null) {
            setHandIsVisibility(false)
        } else {
            expirationDate = eventLog.expirationDate_ms
            setHandIsVisibility(true)
        }
    }
}
