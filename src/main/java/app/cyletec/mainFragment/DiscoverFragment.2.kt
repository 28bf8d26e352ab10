package app.cyletec.mainFragment

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.cyletec.databinding.FragmentDiscoverBinding
import app.cyletec.extensions.getPx
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.DiscoverContract
import app.cyletec.mvp.model.entiry.BannerBeanDiscover
import app.cyletec.mvp.model.entiry.RankDiscover
import app.cyletec.mvp.model.entiry.WeeklyNewDiscover
import app.cyletec.mvp.presenter.DiscoverPresenter
import app.cyletec.mvp.ui.activity.BKMessageInBoxActivity
import app.cyletec.mvp.ui.activity.BKSearchActivity
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.mvp.ui.activity.ChallengeActivity
import app.cyletec.mvp.ui.activity.CollectionActivity
import app.cyletec.mvp.ui.activity.QuoteActivity
import app.cyletec.mvp.ui.activity.RankListActivity
import app.cyletec.mvp.ui.activity.WebActivity
import app.cyletec.mvp.ui.activity.topic.TopicActivity
import app.cyletec.mvp.ui.activity.topic.TopicDetailActivity
import app.cyletec.mvp.ui.adapter.DiscoverBannerAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverCategoriesAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverCollectionsAdapter
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.utils.HapticFeedBackUtils
import app.cyletec.utils.SystemUtils
import cn.fenvorio.arch.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus

class DiscoverFragment : BaseFragment<DiscoverPresenter>(), DiscoverContract.View {
    var binding: FragmentDiscoverBinding? = null
    var timer: CountDownTimer? = null
    private var isVoted = false
    private var voteTopicId = ""
    private var userVoteOption = "1"

    companion object {
        fun newInstance(targetPage: String?, target: String): DiscoverFragment {
            val fragment = DiscoverFragment()
            val args = Bundle()
            args.putSerializable("", targetPage)
            args.putString("target_page", target)
            fragment.arguments = args
            return fragment
        }

        var isNeedShowHwSubscribeTips = false
    }

    /**
     * Each adapter is created on first access and then reused for this fragment instance.
     */
    val discoverBannerAdapter: DiscoverBannerAdapter by lazy {
        DiscoverBannerAdapter()
    }

    val discoverCategoriesAdapter: DiscoverCategoriesAdapter by lazy {
        DiscoverCategoriesAdapter()
    }

    val discoverCollectionsAdapter: DiscoverCollectionsAdapter by lazy {
        DiscoverCollectionsAdapter()
    }

    private fun initListener() {
        discoverBannerAdapter.setOnItemClickListener { adapter, _, position ->
            val banner = adapter.getItem(position) as BannerBeanDiscover
            clickBanner(banner)
        }
        binding?.toolbar?.setOnLeftClick {
            // The inbox needs a signed-in user. Anyone else is sent to the welcome page instead.
            if (!UserManager.isSignedIn()) {
                WelcomePageHelper.toWelcomePage(requireActivity())
                return@setOnLeftClick
            }
            UmEventManager.postUmEvent(requireActivity(), "home_message_click")
            BKMessageInBoxActivity.start(mContext)
        }
        binding?.toolbar?.setOnRightClick {
            UmEventManager.postUmEvent(requireActivity(), "home_search_click")
            val intent = Intent(context, BKSearchActivity::class.java)
            startActivity(intent)
        }
        binding?.toolbar?.setOnThrdClick {
            EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_CHARITY)
        }
        binding?.smartRefreshLayout?.setOnRefreshListener {
            HapticFeedBackUtils.openHapticFeedBack(binding?.smartRefreshLayout)
            refreshData()
        }

        binding?.root?.setOnClickListener {
            refreshData(true)
        }

        binding?.topicLayout?.setOnClickListener {
            startActivity(Intent(requireActivity(), TopicActivity::class.java))
        }
        binding?.pkLayout?.setOnClickListener {
            if (UserManager.isSignedIn()) {
                // A signed-in user who has not voted gets no navigation from this tap. Voting goes
                // through the leftVs and rightVs buttons, which keep voteTopicId.
                if (isVoted) {
                    UmEventManager.postUmEvent(mContext, "topics_click", mapOf("event" to "current"))
                    val activity = Intent(requireActivity(), TopicDetailActivity::class.java)
                    activity.putExtra("topicId", voteTopicId)
                    activity.putExtra("vote_option", userVoteOption)
                    startActivity(activity)
                }
            } else {
                WelcomePageHelper.toWelcomePage(requireActivity())
            }
        }
        binding?.leftVs?.setOnClickListener {
            UmEventManager.postUmEvent(mContext, "topics_vote_click")
            if (UserManager.isSignedIn())  {
                HapticFeedBackUtils.openHapticFeedBack(it)
                // The left button votes option 1 and the right one votes option 2.
                mPresenter?.voteTopic(mContext, voteTopicId, 1)
            } else {
                WelcomePageHelper.toWelcomePage(requireActivity())
            }
        }
        binding?.rightVs?.setOnClickListener {
            UmEventManager.postUmEvent(mContext, "topics_vote_click")
            if (UserManager.isSignedIn())  {
                HapticFeedBackUtils.openHapticFeedBack(it)
                mPresenter?.voteTopic(mContext, voteTopicId, 2)
            } else {
                WelcomePageHelper.toWelcomePage(requireActivity())
            }
        }
        binding?.quoteLayout?.setOnClickListener {
            // With no quotes, the tap is ignored. Otherwise only the first quote is passed on.
            if (QuoteManager.getRandomQuotes().isEmpty()) return@setOnClickListener
            startActivity(
                Intent(requireActivity(), QuoteActivity::class.java)
                    .putExtra("quote_list", arrayListOf(QuoteManager.getRandomQuotes()[0]))
                    .putExtra("from", "discover" as String)
            )
        }

        binding?.discountBoxIv?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "home_giftbox_click")
            DialogFragmentHelper.showDiscountSubscript(
                requireActivity(),
                childFragmentManager,
                "discover_gift"
            )
        }


        binding?.challengeClickLayout?.setOnClickListener  {
            UmEventManager.postUmEvent(requireActivity(), "home_challenge_click")
            EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_ME)
        }

    }

    private fun onRankingItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the "view all" entry of a ranking opens the full list
        if (view.id == 2131364554) {
            val discover = adapter.data[position] as RankDiscover
            val intent = Intent(requireActivity(), RankListActivity::class.java)
            intent.putExtra("rank_discover", discover)
            startActivity(intent)
            UmEventManager.postUmEvent(
                requireActivity(),
                "home_lists_viewall_click",
                mapOf("list" to discover.title.toString())
            )
        }
    }

    private fun onWeeklyNewItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val discover = adapter.getItem(position) as WeeklyNewDiscover
        BookDetailActivity.start(mContext, discover._id)
        UmEventManager.postUmEvent(requireActivity(), "home_modulebook_click", mapOf("source" to "weekly"))
    }

    private fun showLowTrialSubscribeSuccess() {
        DialogFragmentHelper.showGuideSubscribeSuccessDialog(childFragmentManager, "low_trial_popover")
        // The flag lives in the companion object and is shared by every instance. Clearing it here
        // stops the tips from being flagged again until something sets it back.
        isNeedShowHwSubscribeTips = false
    }

    private fun updatePkWidth(startWidth: Int, endWidth: Float, totalWidth: Int, animator: ValueAnimator) {
        // The animator must produce Int values; any other value type throws ClassCastException
        // here.
        val value = animator.animatedValue as Int
        // Shifts the red side from startWidth towards endWidth as the animated value grows; the blue side takes the rest
        val offset = (startWidth - endWidth) / 1500 * value
        val redParams = binding?.pkContainerRed?.layoutParams?.apply {
            width = (startWidth - offset).toInt() + 3.getPx()
        }
        binding?.pkContainerRed?.layoutParams = redParams
        val blueParams = binding?.pkContainerBlue?.layoutParams?.apply {
            // This reads red's width after it was assigned above, so the red update must run
            // first. Blue becomes totalWidth minus red's new width, plus 3.getPx().
            width = totalWidth - (binding?.pkContainerRed?.layoutParams?.width ?: 0) + 3.getPx()
        }
        binding?.pkContainerBlue?.layoutParams = blueParams
    }

    fun clickBanner(bannerBeanDiscover: BannerBeanDiscover) {
        when (bannerBeanDiscover.type) {
            "h5" -> {
                WebActivity.loadWeb(mContext, "", bannerBeanDiscover.link)
            }
            "book" -> {
                BookDetailActivity.start(mContext, bannerBeanDiscover.link)
            }
            "subscription" -> {
                if (UserManager.isSignedIn()) {
                    DialogFragmentHelper.showOtherPlanSubscript(
                        requireActivity(),
                        childFragmentManager,
                        "banner"
                    )
                }  else {
                    WelcomePageHelper.toWelcomePage(requireActivity())
                }
            }
            "collection" -> {
                CollectionActivity.start(mContext, bannerBeanDiscover.link)
            }
            "challenge" -> {
                startActivity(Intent(requireActivity(), ChallengeActivity::class.java))
            }
            "local_event" -> {
                // This type only logs an event and opens no screen.
                EventManager.logEvent("click_discover_gift")
            }
        }
        // This is posted for every banner, including types that match no branch and do nothing
        // else.
        UmEventManager.postUmEvent(requireActivity(), "home_banner_click")
    }

    inner class DiscoverCountDownTimer(
        millisInFuture: Long,
        private val context: DiscoverFragment,
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            // After stopping, asks the presenter to reload local data once the countdown ends.
            cancel()
            context.mPresenter?.requestLocalData()
        }

        override fun onTick(millisUntilFinished: Long) {
            val time = SystemUtils.generateTime(millisUntilFinished)
            binding?.freeBookLayoutShow?.cornerText = time
            binding?.discountBoxIv?.cornerText = time
        }
    }

    fun countDownTimer(delayTime: Long) {
        // Cancel any running timer first so that only one instance writes the corner text.
        // Otherwise two timers would tick and overwrite each other's text.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        timer = DiscoverCountDownTimer(delayTime, this)
        timer!!.start()
    }
}
