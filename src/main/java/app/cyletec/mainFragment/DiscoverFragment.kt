/*
 * Drives the discover tab. initData wires one view binding, the section adapters and the click
 * listeners, then refreshData asks the injected presenter for data. Each section is filled when
 * results come back through the DiscoverContract.View callbacks, chiefly setNewDiscoverData.
 * Pull-to-refresh, the error page, EventBus events and the tab being shown again all lead back to
 * refreshData or to single presenter calls. The topic vote card keeps its state across callbacks
 * in fields and in the SPManager voted flag; that flag links a vote to the detail screen opened
 * once the result arrives.
 */
package app.cyletec.mainFragment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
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
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.palette.graphics.Palette
import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.databinding.FragmentDiscoverBinding
import app.cyletec.di.component.DaggerDiscoverComponent
import app.cyletec.di.module.DiscoverModule
import app.cyletec.extensions.getPx
import app.cyletec.extensions.getPxToInt
import app.cyletec.extensions.px
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.AppLogManager
import app.cyletec.manager.BaseReqCallback
import app.cyletec.manager.DeepLinkManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UploadLengthStudyManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.DiscoverContract
import app.cyletec.mvp.model.entiry.BKStudyTimeModel
import app.cyletec.mvp.model.entiry.BannerBeanDiscover
import app.cyletec.mvp.model.entiry.BooklistDiscover
import app.cyletec.mvp.model.entiry.CardGroupDiscover
import app.cyletec.mvp.model.entiry.CategoryDiscover
import app.cyletec.mvp.model.entiry.DailyStatusModel
import app.cyletec.mvp.model.entiry.DiscoverData
import app.cyletec.mvp.model.entiry.DiscoverLearningModel
import app.cyletec.mvp.model.entiry.Event
import app.cyletec.mvp.model.entiry.EventLog
import app.cyletec.mvp.model.entiry.ForYouDiscover
import app.cyletec.mvp.model.entiry.FreeBookDiscover
import app.cyletec.mvp.model.entiry.HomeMeModel
import app.cyletec.mvp.model.entiry.LatestTopic
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.model.entiry.RankDiscover
import app.cyletec.mvp.model.entiry.TopicBook
import app.cyletec.mvp.model.entiry.TopicDetailBean
import app.cyletec.mvp.model.entiry.UserScore
import app.cyletec.mvp.model.entiry.WeeklyNewDiscover
import app.cyletec.mvp.presenter.DiscoverPresenter
import app.cyletec.mvp.ui.activity.BKLearningPathActivity
import app.cyletec.mvp.ui.activity.BKLearningPathDetailsActivity
import app.cyletec.mvp.ui.activity.BKMessageInBoxActivity
import app.cyletec.mvp.ui.activity.BKSearchActivity
import app.cyletec.mvp.ui.activity.BookCategoryActivity
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.mvp.ui.activity.ChallengeActivity
import app.cyletec.mvp.ui.activity.CollectionActivity
import app.cyletec.mvp.ui.activity.CollectionListActivity
import app.cyletec.mvp.ui.activity.IdeaClipsActivity
import app.cyletec.mvp.ui.activity.QuoteActivity
import app.cyletec.mvp.ui.activity.RankListActivity
import app.cyletec.mvp.ui.activity.ShareActivity
import app.cyletec.mvp.ui.activity.WebActivity
import app.cyletec.mvp.ui.activity.topic.TopicDetailActivity
import app.cyletec.mvp.ui.adapter.DiscoverBannerAdapter
import app.cyletec.mvp.ui.adapter.DiscoverLearningPathStageAdapter
import app.cyletec.mvp.ui.adapter.DiscoverLearningPathStageAdapter as DiscoverLearningPathAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverCategoriesAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverCollectionsAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverForUAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverFreePicksAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverIdeaClipsAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverRankingsAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverWeeklyNewAdapter
import app.cyletec.third_party.eventbus.DiscoverFirstQuoteCollectStatus
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventChallengeProgressUpdate
import app.cyletec.third_party.eventbus.EventChangeLanguage
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventShowHwSubscribeTips
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.TabName
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.HapticFeedBackUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.widget.menus.ToolbarInboxActionProvider
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.http.imageloader.glide.GlideTodev
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.ui.recyclerview.GridSpacesItemDecoration2
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import cn.fenvorio.ui.utils.DisplayHelper
import cn.fenvorio.ui.utils.StatusBarUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.header.MaterialHeader
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class DiscoverFragment : BaseFragment<DiscoverPresenter>(), DiscoverContract.View {

    /**
     * Set in initView and read everywhere through safe calls, so a UI update that arrives when no
     * binding is set is skipped rather than failing.
     */
    var binding: FragmentDiscoverBinding? = null

    private var mEvent: Event? = null

    /**
     * Holds the unread-message badge. initToolbar builds it around tvMenuInboxCount,
     * getUnReadMessageCount shows the count and a LOGOUT event hides it.
     */
    private var mActionProvider: ToolbarInboxActionProvider? = null

    /**
     * Each section adapter is created on first use and kept for the fragment's life, so every
     * setList after a refresh replaces the rows of the same instance.
     */
    private val discoverBannerAdapter by lazy {
        DiscoverBannerAdapter()
    }
    private val discoverFreePickAdapter by lazy {
        DiscoverFreePicksAdapter()
    }
    private val discoverIdeaClipsAdapter by lazy {
        DiscoverIdeaClipsAdapter()
    }
    private val discoverForUAdapter by lazy {
        DiscoverForUAdapter()
    }
    private val discoverCategoriesAdapter by lazy {
        DiscoverCategoriesAdapter()
    }
    private val discoverWeeklyNewAdapter by lazy {
        DiscoverWeeklyNewAdapter()
    }
    private val discoverRankingsAdapter by lazy {
        DiscoverRankingsAdapter()
    }
    private val discoverCollectionsAdapter by lazy {
        DiscoverCollectionsAdapter()
    }
    /**
     * One instance serves both the recommended and the ongoing learning-path lists.
     * setNewDiscoverData shows only one of the two sections and fills this adapter with that
     * section's rows.
     */
    private val discoverLearningPathAdapter by lazy {
        DiscoverLearningPathAdapter()
    }

    /**
     * Countdown started by countDownTimer for a topic close to its end; each call replaces it and
     * onDestroy cancels it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Main-looper handler used to post the Huawei subscribe dialog 100 ms after the tab is shown
     * again.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Becomes true when the latest topic carries a vote option or a vote succeeds;
     * onCurrentTopicClick opens the topic detail only while it is true.
     */
    private var isVoted = false
    /**
     * Expiry in milliseconds of the discount event; setHandIsVisibility hands it to the gift view
     * when it starts.
     */
    private var expirationDate: Long = 0L
    /**
     * Vote option of the latest topic, copied in updateTopicView. In updatePkView "1" shows the
     * avatar on the red side and "2" on the blue side.
     */
    private var userVoteOption = "1"
    /**
     * Id of the latest topic, set in updateTopicView. Votes and both routes to TopicDetailActivity
     * use it, so it stays empty until a topic has been shown.
     */
    private var voteTopicId = ""
    /**
     * Last agree and disagree percentages given to updatePkView. They are kept so an orientation
     * change can redraw the bar with the same split.
     */
    private var agreePercent: Float? = null
    private var disAgreePercent: Float? = null
    /**
     * When true, updateBannerStatus stops the banner and turns auto-loop off whatever the banner
     * items are.
     */
    private var isProhibitCarousel = false
    /**
     * Last orientation seen; initTopic records it and onConfigurationChanged compares each new
     * configuration against it.
     */
    private var currentScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    companion object {
        /**
         * Process-wide flag read when the tab is shown again on a Huawei-channel build;
         * showLowTrialSubscribeSuccess clears it once the dialog opens.
         */
        var isNeedShowHwSubscribeTips = false

        /**
         * Builds the fragment with the param stored as a serializable value and the target page
         * name under "target_page" in its arguments bundle.
         */
        fun newInstance(param: String?, target: String): DiscoverFragment {
            val fragment = DiscoverFragment()
            val args = Bundle()
            args.putSerializable("", param)
            args.putString("target_page", target)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Opens the idea-clip screen for the tapped card group, passing its id and title as extras,
     * then logs the click.
     */
    private fun onIdeaClipsItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val model = adapter.getItem(position) as CardGroupDiscover
        val intent = Intent(requireActivity(), IdeaClipsActivity::class.java)
        intent.apply {
            putExtra("cardGroupId", model._id)
            putExtra("cardGroupTitle", model.title)
        }
        startActivity(intent)
        UmEventManager.postUmEvent(requireActivity(), "home_cards_click")
    }

    private fun onForYouItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val model = adapter.getItem(position) as ForYouDiscover
        BookDetailActivity.start(mContext, model._id)
        // For-you taps and weekly-new taps log the same event name; only the source value tells
        // them apart.
        UmEventManager.postUmEvent(
            requireActivity(),
            "home_modulebook_click",
            mapOf("source" to "foru")
        )
    }

    /**
     * Opens the category screen marked as coming from discover; the category name also serves as
     * the analytics value.
     */
    private fun onCategoryItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val model = adapter.getItem(position) as CategoryDiscover
        BookCategoryActivity.start(
            context = mContext,
            id = model._id,
            title = model.name,
            type = model.type,
            from = "discover"
        )
        UmEventManager.postUmEvent(
            requireActivity(),
            "home_categories_click",
            mapOf("categories" to model.name)
        )
    }

    private fun onFreeItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val model = adapter.data[position] as FreeBookDiscover
        // setNewDiscoverData puts freeBook first and freeBooklist second, and the section is
        // visible only when freeBook exists. So while it is on screen, position 0 is the free book
        // and any other row is the collection.
        if (position == 0) {
            // Analytics use the id when the book title is empty.
            val title =
                if (TextUtils.isEmpty(model.title)) model._id else model.title
            UmEventManager.postUmEvent(
                requireActivity(),
                "home_freebook_click",
                mapOf("booktitle" to title)
            )
            BookDetailActivity.start(requireActivity(), model._id, "freeLayout")
        } else {
            CollectionActivity.start(mContext, model._id)
            // The collection id is stored before row 1 is rebound, so that row redraws after the
            // new id is saved.
            UserManager.setFreeBookCollectionId(model._id)
            discoverFreePickAdapter.notifyItemChanged(1)
            UmEventManager.postUmEvent(
                requireActivity(),
                "home_topcollection_click"
            )
        }
    }

    private fun onFreeItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Handles taps on the child views registered in initFreeLayout. Only a cover tap on the
        // first row does anything, and it repeats the book branch of onFreeItemClick.
        if (view.id == R.id.ivBookCover) {
            val model = adapter.data[position] as FreeBookDiscover
            if (position == 0) {
                val title = if (TextUtils.isEmpty(model.title)) model._id else model.title
                UmEventManager.postUmEvent(
                    requireActivity(),
                    "home_freebook_click",
                    mapOf("booktitle" to title)
                )
                BookDetailActivity.start(requireActivity(), model._id, "freeLayout")
            }
        }
    }

    private fun onInvitationClick(view: View) {
        // Signed-out users are sent to the welcome page instead of the share screen.
        if (!UserManager.isSignedIn()) {
            WelcomePageHelper.toWelcomePage(requireActivity())
        } else {
            startActivity(Intent(context, ShareActivity::class.java))
        }
    }

    // Loads the vote option backgrounds, each sized to about half the screen width.
    private fun updatePkChooseImages() {
        val screenWidth = DevFastUtils.getScreenWidth()
        // Two equal halves of the screen less 64.getPx(), plus 3.getPx() of overlap. With a 1080
        // screen, 64.getPx() = 192 and 3.getPx() = 9, this gives (1080-192)/2 + 9 = 453.
        val iconWidth = screenWidth.minus(64.getPx()) / 2 + 3.getPx()
        // Keeps a 164:142 width-to-height ratio in integer math: 453 wide gives 453*142/164 = 392
        // high.
        val iconHeight = iconWidth * 142 / 164

        // The size is applied only when Glide reports the drawable ready. The error fallback is
        // the same resource, so a failed load still shows the image.
        binding?.ivPkChooseRed?.let {
            val activity: Activity? = activity
            if (activity == null || !activity.isFinishing) {
                Glide.with(this).load(R.drawable.bg_bn_vote_red).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).listener(object : RequestListener<Drawable> {
                    // Returning false leaves failure handling to Glide, which then shows the error
                    // drawable.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // binding is read again inside the callback because the load finishes
                        // later; the size goes onto whatever view is bound at that moment.
                        binding?.ivPkChooseRed?.let { view ->
                            view.layoutParams = view.layoutParams.apply {
                                width = iconWidth
                                height = iconHeight
                            }
                        }
                        // Returning false lets Glide put the drawable into the view itself.
                        return false
                    }
                }).error(R.drawable.bg_bn_vote_red).into(it)
            }
        }
        binding?.ivPkChooseBlue.let {
            if (it != null) {
                Glide.with(this).load(R.drawable.bg_bn_vote_blue).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                ).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding?.ivPkChooseBlue?.let { view ->
                            view.layoutParams = view.layoutParams.apply {
                                width = iconWidth
                                height = iconHeight
                            }
                        }
                        return false
                    }
                }).error(R.drawable.bg_bn_vote_blue).into(it)
            }
        }
    }

    /**
     * Both learning-path "more" links open the same list screen; only the module value in the
     * analytics map differs.
     */
    private fun onLearningPathMoreClick(view: View) {
        BKLearningPathActivity.start(requireActivity())
        UmEventManager.postUmEvent(
            requireActivity(),
            "home_path_more_click",
            mapOf(
                "modlue" to "learningpaths"
            )
        )
    }

    private fun onOngoingPathMoreClick(view: View) {
        BKLearningPathActivity.start(requireActivity())
        UmEventManager.postUmEvent(
            requireActivity(),
            "home_path_more_click",
            mapOf(
                "modlue" to "ongoingpaths"
            )
        )
    }

    private fun onLearningPathItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Opens the path details by id and logs the path name.
        val model = adapter.data[position] as DiscoverLearningModel
        BKLearningPathDetailsActivity.start(requireActivity(), model._id)
        UmEventManager.postUmEvent(
            requireActivity(), "home_path_click", mapOf("path" to model.name)
        )
    }

    private fun onCollectionsMoreClick(view: View) {
        UmEventManager.postUmEvent(requireActivity(), "home_collections_more_click")
        CollectionListActivity.start(requireActivity())
    }

    private fun onCollectionItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val model = adapter.data[position] as BooklistDiscover
        CollectionActivity.start(requireActivity(), model._id)
        // Analytics use the collection title, or the id when the title is empty.
        val collection =
            if (TextUtils.isEmpty(model.title)) model._id else model.title

        UmEventManager.postUmEvent(
            requireActivity(),
            "home_collections_click",
            mapOf("collections" to collection)
        )
    }


    private fun onRankingItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the "view all" entry of a ranking opens the full list
        if (view.id == 2131364554) {
            // The whole ranking object travels to RankListActivity as an extra, not just an id.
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

    /**
     * Opens the book from the weekly-new row by id and logs it with source "weekly".
     */
    private fun onWeeklyNewItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val discover = adapter.getItem(position) as WeeklyNewDiscover
        BookDetailActivity.start(mContext, discover._id)
        UmEventManager.postUmEvent(requireActivity(), "home_modulebook_click", mapOf("source" to "weekly"))
    }

    /**
     * Shows the low-trial success dialog, then clears the companion flag so later tab switches do
     * not show it again unless something sets the flag.
     */
    private fun showLowTrialSubscribeSuccess() {
        DialogFragmentHelper.showGuideSubscribeSuccessDialog(childFragmentManager, "low_trial_popover")
        isNeedShowHwSubscribeTips = false
    }

    /**
     * Runs for each animation frame from updatePkView. With startWidth 500, endWidth 300 and
     * animated value 750, offset is 200/1500*750 = 100, so red becomes 400 plus 3.getPx(). At
     * 1500, red reaches 300 plus 3.getPx().
     */
    private fun updatePkWidth(startWidth: Int, endWidth: Float, totalWidth: Int, animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        // Shifts the red side from startWidth towards endWidth as the animated value grows; the blue side takes the rest
        val offset = (startWidth - endWidth) / 1500 * value
        val redParams = binding?.pkContainerRed?.layoutParams?.apply {
            width = (startWidth - offset).toInt() + 3.getPx()
        }
        binding?.pkContainerRed?.layoutParams = redParams
        val blueParams = binding?.pkContainerBlue?.layoutParams?.apply {
            // Blue is sized from red's width set just above, so the two widths always add up to
            // totalWidth plus 3.getPx().
            width = totalWidth - (binding?.pkContainerRed?.layoutParams?.width ?: 0) + 3.getPx()
        }
        binding?.pkContainerBlue?.layoutParams = blueParams
    }

    fun clickBanner(bannerBeanDiscover: BannerBeanDiscover) {
        // Routes the banner by its type. An unknown type opens nothing, but the click is still
        // logged by the call at the end.
        when (bannerBeanDiscover.type) {
            "h5" -> {
                // For h5 and book banners the link field carries the page address or the book id.
                WebActivity.loadWeb(mContext, "", bannerBeanDiscover.link)
            }
            "book" -> {
                BookDetailActivity.start(mContext, bannerBeanDiscover.link)
            }
            "subscription" -> {
                // Subscription banners open the plan dialog only for signed-in users; everyone
                // else goes to the welcome page.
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
                // A local_event banner only logs an event here and opens no screen.
                EventManager.logEvent("click_discover_gift")
            }
        }
        UmEventManager.postUmEvent(requireActivity(), "home_banner_click")
    }

    fun countDownTimer(delayTime: Long) {
        // Cancels any running countdown before starting a new one for delayTime ms, so repeated
        // updateTopicView calls never leave two timers.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        timer = DiscoverFragmentCountDownTimer(delayTime, this)
        timer!!.start()
    }


    override fun getDiscoverDailyGoal(model: DailyStatusModel?) {
        // A null model hides the whole challenge row. Otherwise the row shows either the
        // reached-goal state or the in-progress bar, and the constraints are rearranged to match.
        if (model == null) {
            binding?.discoverChallenge?.lineChallengeState?.visibility = View.GONE
            return
        } else {
            binding?.discoverChallenge?.lineChallengeState?.visibility = View.VISIBLE
        }

        val best = model.bestStreakDayCount
        val current = model.curStreakDayCount
        val xp = model.learnTimeInSeconds
        val plan = model.planTimeInMinutes
        // The plan is in minutes and the learnt time in seconds, so the comparison is made in
        // seconds.
        val planSeconds = plan * 60


        // The goal counts as reached once learnt seconds meet the plan. A plan of 0 minutes lands
        // here for any non-negative time, so the division in the else branch never sees a zero
        // plan from that case.
        if (xp >= planSeconds) {
            // gone the progress bar
            binding?.discoverChallenge?.pbDiscover?.visibility = View.GONE
            binding?.discoverChallenge?.tvDiscoverStreakGoal?.visibility = View.GONE

            // current == 1 is tested before the best comparison, so a first day with best 0 shows
            // the on-fire state, not a new personal best.
            if (current == 1) {
                binding?.discoverChallenge?.tvDiscoverStreakDays?.visibility = View.GONE
                binding?.discoverChallenge?.tvDiscoverStreakStatus?.text = getString(R.string.on_fire)
                binding?.discoverChallenge?.ivDailyGoalStatus?.setImageResource(R.drawable.ic_fire)
            } else if (current > best) {
                binding?.discoverChallenge?.tvDiscoverStreakDays?.visibility = View.VISIBLE
                binding?.discoverChallenge?.tvDiscoverStreakDays?.text = getString(R.string.tv_streak_days_goal, current.toString())
                binding?.discoverChallenge?.tvDiscoverStreakStatus?.text = getString(R.string.new_personal_best)
                binding?.discoverChallenge?.ivDailyGoalStatus?.setImageResource(R.drawable.ic_cup_yellow)

                // Each ConstraintSet is cloned from the live layout, so links left by an earlier
                // call remain unless they are replaced here.
                val constraintSet2 = ConstraintSet()
                // status sits beside the streak days, aligned to the bottom
                constraintSet2.clone(binding?.discoverChallenge?.conDailyGoalDashboard)
                constraintSet2.connect(R.id.tvDiscoverStreakStatus, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet2.connect(R.id.tvDiscoverStreakStatus, ConstraintSet.START, R.id.tvDiscoverStreakDays, ConstraintSet.END, getPx(4))
                constraintSet2.applyTo(binding?.discoverChallenge?.conDailyGoalDashboard)
            } else {
                binding?.discoverChallenge?.tvDiscoverStreakDays?.visibility = View.VISIBLE
                binding?.discoverChallenge?.tvDiscoverStreakDays?.text = getString(R.string.tv_streak_days_goal, current.toString())
                binding?.discoverChallenge?.tvDiscoverStreakStatus?.text = getString(R.string.on_fire)
                binding?.discoverChallenge?.ivDailyGoalStatus?.setImageResource(R.drawable.ic_fire)

                // modify the layout
                val constraintSet2 = ConstraintSet()
                constraintSet2.clone(binding?.discoverChallenge?.conDailyGoalDashboard)
                constraintSet2.connect(R.id.tvDiscoverStreakStatus, ConstraintSet.START, R.id.tvDiscoverStreakDays, ConstraintSet.END)
                constraintSet2.applyTo(binding?.discoverChallenge?.conDailyGoalDashboard)
            }

            // The reached-goal state uses a 48 minimum height; the in-progress state, which adds
            // the bar, uses 60.
            binding?.discoverChallenge?.conDailyGoalDashboard?.minHeight = getPx(48)
        } else {
            binding?.discoverChallenge?.pbDiscover?.visibility = View.VISIBLE
            binding?.discoverChallenge?.tvDiscoverStreakGoal?.visibility = View.VISIBLE
            binding?.discoverChallenge?.tvDiscoverStreakDays?.visibility = View.GONE
            // With a 10-minute plan and 300 s learnt, progress is 300*100/600 = 50 and minutes
            // left is 10 - 300/60 = 5. Integer division drops partial minutes, so 359 s still
            // shows 5 left.
            binding?.discoverChallenge?.pbDiscover?.progress = xp * 100 / planSeconds
            binding?.discoverChallenge?.conDailyGoalDashboard?.minHeight = getPx(60)
            binding?.discoverChallenge?.tvDiscoverStreakGoal?.text = getString(R.string.streak_goal_minutes, (plan - xp / 60).toString())
            binding?.discoverChallenge?.ivDailyGoalStatus?.setImageResource(R.drawable.ic_streak_24)
            // A streak of zero uses the plain label; any other count is formatted into the days
            // label.
            binding?.discoverChallenge?.tvDiscoverStreakStatus?.text = if (current == 0) getString(R.string.latest_streak) else getString(R.string.latest_streak_days, current.toString())

            // modify the layout
            val constraintSet2 = ConstraintSet()
            constraintSet2.clone(binding?.discoverChallenge?.conDailyGoalDashboard)
            // stack the status above the progress indicator in a vertical chain
            constraintSet2.addToVerticalChain(R.id.tvDiscoverStreakStatus, ConstraintSet.PARENT_ID, R.id.progressIndicator)
            constraintSet2.addToVerticalChain(R.id.progressIndicator, R.id.tvDiscoverStreakStatus, ConstraintSet.PARENT_ID)
            //设置链中的view居中
            constraintSet2.setVerticalChainStyle(R.id.tvDiscoverStreakStatus, ConstraintSet.CHAIN_PACKED)
            constraintSet2.connect(R.id.tvDiscoverStreakStatus, ConstraintSet.START, R.id.ivDailyGoalStatus, ConstraintSet.END, getPx(8))
            constraintSet2.connect(R.id.tvDiscoverStreakStatus, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet2.connect(R.id.tvDiscoverStreakStatus, ConstraintSet.BOTTOM, R.id.progressIndicator, ConstraintSet.TOP)
            constraintSet2.connect(R.id.progressIndicator, ConstraintSet.TOP, R.id.tvDiscoverStreakStatus, ConstraintSet.BOTTOM, getPx(11))
            constraintSet2.connect(R.id.progressIndicator, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet2.applyTo(binding?.discoverChallenge?.conDailyGoalDashboard)
        }
    }

    override fun getUnReadMessageCount(count: Int) {
        // Puts the count on the badge bound in initToolbar.
        mActionProvider?.showTagTextView(count)
    }

    override fun hideCircleLoading() {
        // The circle loading pair uses the shared dialog in the child fragment manager, while the
        // plain pair below drives the pull-to-refresh header.
        AppUtils.hideLoading(childFragmentManager)
    }

    override fun hideLoading() {
        binding?.smartRefreshLayout?.finishRefresh()
    }

    fun initBannerLayout() {
        // The indicator follows the banner's ViewPager2 and observes the banner adapter, so its
        // dots follow each setList. The banner also observes this fragment's lifecycle.
        binding?.discoverBanner?.bnDiscover?.setAdapter(discoverBannerAdapter)
        binding?.discoverBanner?.indicator?.setViewPager(
            binding?.discoverBanner?.bnDiscover?.viewPager2
        )
        binding?.discoverBanner?.indicator?.adapterDataObserver?.let {
            discoverBannerAdapter.registerAdapterDataObserver(it)
        }
        binding?.discoverBanner?.bnDiscover?.addObserverLifecycle(this)
    }

    fun initCategories() {
        // Two-column grid whose spacing values are given in dp and converted to pixels.
        binding?.discoverCategoriesList?.setAdapter(discoverCategoriesAdapter)
        binding?.discoverCategoriesList?.addItemDecoration(
            GridSpacesItemDecoration2(
                2, 0, DisplayHelper.dpToPx(
                    context,
                    8
                ), DisplayHelper.dpToPx(context, 8), 0, DisplayHelper.dpToPx(
                    context,
                    16
                ), DisplayHelper.dpToPx(context, 8)
            )
        )
        discoverCategoriesAdapter.setOnItemClickListener(CategoriesItemClickListener(this))
    }

    fun initCollections() {
        // Horizontal collection cards get 16.getPx() spacing values, the same as the for-you,
        // idea-clip and ranking lists.
        binding?.discoverCollectionList?.addItemDecoration(
            SpacesItemDecoration(
                16.getPx(),
                0,
                0,
                0,
                0,
                16.getPx()
            )
        )
        binding?.discoverCollectionList?.setAdapter(discoverCollectionsAdapter)
        discoverCollectionsAdapter.setOnItemClickListener(CollectionsItemClickListener(this))
        binding?.tvCollectionAll?.setOnClickListener(CollectionAllClickListener(this))
    }

    /**
     * 初始化当前话题
     */
    fun initCurrentTopicView() {
        // Posting defers image sizing until conPkChoose has been attached and can run the posted
        // work on the main thread.
        binding?.conPkChoose?.post(PkChoosePostRunnable(this))
    }

    override fun initData(bundle: Bundle?) {
        // Every init step runs before refreshData sends the first presenter requests, except
        // initListener, which follows it. initTopic records the orientation before any topic
        // arrives.
        UmEventManager.postUmEvent(requireActivity(), "discover_pageshow")
        binding?.smartRefreshLayout?.setRefreshHeader(MaterialHeader(requireActivity()))
        initToolbar()
        initBannerLayout()
        initQuoteLayout()
        initFreeLayout()
        initForYou()
        initIdeaClips()
        initCategories()
        initWeeklyNew()
        initInvitation()
        initRankings()
        initCollections()
        initLearningPath()
        initTopic()
        refreshData()
        initListener()
    }

    fun initForYou() {
        binding?.discoverForUList?.addItemDecoration(
            SpacesItemDecoration(
                16.getPx(),
                0,
                0,
                0,
                0,
                16.getPx()
            )
        )
        binding?.discoverForUList?.setAdapter(discoverForUAdapter)
        discoverForUAdapter.setOnItemClickListener(ForUItemClickListener(this))
    }

    fun initFreeLayout() {
        // Free picks use tighter 4.getPx() spacing than the other horizontal lists.
        binding?.discoverFreeList?.addItemDecoration(
            SpacesItemDecoration(
                4.getPx(),
                0,
                0,
                0,
                0,
                16.getPx()
            )
        )
        binding?.discoverFreeList?.setAdapter(discoverFreePickAdapter)
        discoverFreePickAdapter.setOnItemClickListener(FreePickItemClickListener(this))
        // Child clicks reach FreePickChildClickListener only for view ids registered here.
        discoverFreePickAdapter.addChildClickViewIds(R.id.iv_book_username)
        discoverFreePickAdapter.setOnItemChildClickListener(FreePickChildClickListener(this))
    }

    fun initIdeaClips() {
        binding?.discoverIdeaClipsList?.addItemDecoration(
            SpacesItemDecoration(
                16.getPx(),
                0,
                0,
                0,
                0,
                16.getPx()
            )
        )
        binding?.discoverIdeaClipsList?.setAdapter(discoverIdeaClipsAdapter)
        discoverIdeaClipsAdapter.setOnItemClickListener(IdeaClipsItemClickListener(this))
    }

    fun initInvitation() {
        binding?.relShareEntrance?.setOnClickListener(ShareEntranceClickListener(this))
    }

    fun initLearningPath() {
        // The same adapter is attached to both lists below; setNewDiscoverData hides one of the
        // two sections and fills the adapter for the other.
        binding?.discoverLearningPathList?.setAdapter(discoverLearningPathAdapter)
        binding?.discoverLearningPathList?.addItemDecoration(
            SpacesItemDecoration(
                DisplayHelper.dpToPx(
                    context,
                    16
                ), 0, 0, 0, 0, DisplayHelper.dpToPx(mContext, 16)
            )
        )
        binding?.discoverOnGoingLearningPathList?.setAdapter(discoverLearningPathAdapter)
        binding?.discoverOnGoingLearningPathList?.addItemDecoration(
            SpacesItemDecoration(
                DisplayHelper.dpToPx(
                    context,
                    16
                ), 0, 0, 0, 0, DisplayHelper.dpToPx(mContext, 16)
            )
        )
        discoverLearningPathAdapter.setOnItemClickListener(LearningPathItemClickListener(this))
        binding?.tvLearningPathAll?.setOnClickListener(LearningPathAllClickListener(this))
        binding?.tvLearningPathOnGoingAll?.setOnClickListener(
            OnGoingLearningPathAllClickListener(
                this
            )
        )
    }

    /**
     * 点击刷新
     */
    fun initListener() {
        // The error-page button calls refreshData(true), while pull-to-refresh goes through
        // onRefresh, which uses the default false.
        binding?.netErrorPage?.tvRefresh?.setOnClickListener(RefreshClickListener(this))
        binding?.smartRefreshLayout?.setOnRefreshListener(RefreshListener(this))
        binding?.discoverChallenge?.lineChallengeState?.setOnClickListener(
            ChallengeStateClickListener(
                this
            )
        )
        discoverBannerAdapter.setOnItemClickListener(BannerItemClickListener(this))
        binding?.handGift?.setOnClickListener(HandGiftClickListener(this))
        // The red image votes option 1 and the blue image option 2 through onPkChooseClick.
        binding?.ivPkChooseRed?.setOnClickListener(PkChooseRedClickListener(this))
        binding?.ivPkChooseBlue?.setOnClickListener(PkChooseBlueClickListener(this))
        binding?.conCurrentTopic?.setOnClickListener(CurrentTopicClickListener(this))
    }

    fun initPkView() {
        // Phone layout starts the bar at an even split. With a 1080 screen, 64.getPx() = 192 and
        // 3.getPx() = 9, each side becomes 444 + 9 = 453.
        val deltaWidth = 64.getPx()
        val itemWidth = (DevFastUtils.getScreenWidth() - deltaWidth) / 2
        val layoutParamsRed = binding?.pkContainerRed?.layoutParams
        layoutParamsRed?.width = itemWidth + 3.getPx()
        val layoutParamsBlue = binding?.pkContainerBlue?.layoutParams
        layoutParamsBlue?.width = itemWidth + 3.getPx()

        binding?.pkContainerRed?.layoutParams = layoutParamsRed
        binding?.pkContainerBlue?.layoutParams = layoutParamsBlue
    }

    fun initQuoteLayout() {
        // The quote card is shown only for content languages listed in AppUtils.CLRelativeSetting;
        // setQuoteDate applies the same check.
        if (!AppUtils.CLRelativeSetting.contains(SPManager.contentLanguage)) {
            binding?.discoverQuote?.frameQuote?.visibility = View.GONE
        } else {
            binding?.discoverQuote?.frameQuote?.visibility = View.VISIBLE
        }
        binding?.discoverQuote?.conQuote?.setOnClickListener(QuoteClickListener(this))
    }

    fun initRankings() {
        binding?.discoverRankList?.addItemDecoration(
            SpacesItemDecoration(
                16.getPx(),
                0,
                0,
                0,
                0,
                16.getPx()
            )
        )
        binding?.discoverRankList?.setAdapter(discoverRankingsAdapter)
        // The "view all" entry must be registered as a child click view for
        // RankingsChildClickListener to receive its taps.
        discoverRankingsAdapter.addChildClickViewIds(R.id.view_all)
        // Tapping a ranking's "view all" entry opens the full list through
        // onRankingItemChildClick.
        discoverRankingsAdapter.setOnItemChildClickListener(RankingsChildClickListener(this))
    }

    fun initToolbar() {
        // The badge provider is built around tvMenuInboxCount so getUnReadMessageCount can update
        // it.
        mActionProvider = ToolbarInboxActionProvider(mContext).apply { tagTextView = binding?.tvMenuInboxCount }
        binding?.relMsg?.setOnClickListener(MessageClickListener(this))
        binding?.ivSearch?.setOnClickListener(SearchClickListener(this))
        // The points listener needs no fragment reference; it only posts a tab switch.
        binding?.conPoints?.setOnClickListener(PointsClickListener())
    }


    fun initTopic() {
        // Sizing of the choice images is posted first, then the tablet or phone layout is applied,
        // and the topic list link is wired last.
        initCurrentTopicView()
        currentScreenOrientation = resources.configuration.orientation
        if (CyletecApp.isTablet()) {
            // Tablets show larger PK option images side by side
            val chooseParams = binding?.conPkChoose?.layoutParams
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

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding?.conPkChoose)
            constraintSet.connect(2131362817, ConstraintSet.START, 2131362819, ConstraintSet.END, 8)
            constraintSet.applyTo(binding?.conPkChoose)

            binding?.ivPkChooseRed?.setImageResource(2131232124)
            binding?.ivPkChooseBlue?.setImageResource(2131232126)
        } else {
            // Phones start the vote bar at an even split.
            initPkView()
        }
        // Opens the topic list with no sign-in check.
        binding?.tvTopicAll?.setOnClickListener {
            startActivity(Intent(requireActivity(), app.cyletec.mvp.ui.activity.topic.TopicActivity::class.java))
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching; the returned root is what the base fragment shows.
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding?.root
    }

    // 推荐书
    fun initWeeklyNew() {
        binding?.discoverWeeklyNewList?.addItemDecoration(
            SpacesItemDecoration(16.px, 0, 0, 0, 0, 16.px),
        )
        binding?.discoverWeeklyNewList?.setAdapter(discoverWeeklyNewAdapter)
        // Weekly-new taps go to onWeeklyNewItemClick through a lambda rather than a nested
        // listener class.
        discoverWeeklyNewAdapter.setOnItemClickListener { adapter, _, position ->
            onWeeklyNewItemClick(adapter, position)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Starts at -1, so the first change is always handled if initTopic has not recorded the
        // orientation. Only an orientation change, while the voted state is shown, rebuilds the PK
        // view with the saved vote and percentages, while the banner is refreshed on every
        // configuration change.
        if (currentScreenOrientation != newConfig.orientation) {
            currentScreenOrientation = newConfig.orientation // 更新当前屏幕方向
            if (binding?.conPkVoted?.visibility == View.VISIBLE) {
                updatePkView(userVoteOption, agreePercent, disAgreePercent)
            }
        }
        discoverBannerAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the topic countdown together with the fragment.
        timer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(discoverFirstQuoteCollectStatus: DiscoverFirstQuoteCollectStatus) {
        // Replace the first random quote with a copy carrying the new collect status
        val data: QuoteData = QuoteManager.randomQuotes[0]
        data.collect = discoverFirstQuoteCollectStatus.status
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
        // Emptying the quotes makes the next refreshData fetch new ones through randomQuote.
        if (event == EventChangeLanguage.CONTENT_LANGUAGE) {
            QuoteManager.randomQuotes = mutableListOf()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventChallengeProgressUpdate(event: EventChallengeProgressUpdate) {
        // Reloads the daily goal and tells the Me page to refresh.
        if (event == EventChallengeProgressUpdate.CHALLENGE_PROGRESS_DISCOVER_UPDATE) {
            mPresenter?.getDailyGoal(mContext)
            EventBus.getDefault().post(EventRefresh.PAGE_HOME_ME)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        // The checks below are independent and run in order, so one event can trigger several.
        // MARK_SUCCEEDED reloads data and queries the discount. LOGOUT reloads the goal, hides the
        // badge and points and removes the gift. LOGIN queries the discount and replays the stored
        // deep link.
        when (eventUser) {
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
            // LOGIN replays the stored deep link. onResume leaves a link with an unhandled page
            // type in SPManager while the user is signed out, so it is picked up here.
            DeepLinkManager.start(
                requireActivity(),
                Uri.parse(SPManager.deepLinkTarget),
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.e("hidden - $hidden")
        // Runs only when the tab becomes shown: it restores the status-bar style, restarts or
        // stops the banner, uploads pending study time, logs a page view and may show the Huawei
        // dialog.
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
            val lengthOfStudy = UserManager.lengthOfStudy
            // Pending study time is stored as JSON and parsed into models here. After a successful
            // upload the daily goal is reloaded and the Me page is told to refresh.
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
                // The dialog is posted only when the fragment is resumed on a Huawei-channel build
                // and the companion flag is set.
                if (isNeedShowHwSubscribeTips) {
                    handler.postDelayed({
                        showLowTrialSubscribeSuccess()
                    }, 100)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Umeng page tracking: onResume starts "Discover" and onPause ends it, so the two calls
        // must stay paired.
        MobclickAgent.onPageEnd("Discover")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Discover")
        // Re-applies the banner loop rule now that the fragment is resumed; updateBannerStatus
        // starts the loop only while resumed and not hidden.
        updateBannerStatus()

        mPresenter?.getUnReadMessageCount()
        mPresenter?.getHomeMe()

        // A stored deep link is read through its "page" query parameter.
        if (SPManager.deepLinkTarget.isNotEmpty()) {
            val deepUri = Uri.parse(SPManager.deepLinkTarget)
            val pageType = deepUri.getQueryParameter("page")
            pageType?.let {
                when (it) {
                    "topic-list" -> {
                        EventBus.getDefault()
                            .post(EventRefresh.SET_HOME_TAB_TOPIC_FROM_MESSAGE)
                        SPManager.deepLinkTarget = ""
                        // Handled targets are cleared and return early, which also skips the
                        // visible-page logging at the end.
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
            // Any other target stays stored. Signed-in users return here, and signed-out users see
            // the welcome page; after login, onEventUser replays the link.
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


    /**
     * Reloads every section. isRefreshDiscount is forwarded as the second getDiscoverData
     * argument, and the error-page button sets it to true.
     */
    fun refreshData(isRefreshDiscount: Boolean = false) {
        mPresenter?.getDiscoverData(requireActivity(), isRefreshDiscount)
        binding?.handGift?.destroyGiftView()
        // Each refresh drops the quote already shown, so setQuoteDate then shows the next one.
        // With 3 quotes, 2 remain; with 1, the list empties and the block below fetches more.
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
        // Pending study time is parsed as plain maps here. A failed upload ends the refresh
        // animation. With nothing pending, signed-in users get the daily goal reloaded directly.
        if (!TextUtils.isEmpty(durationJson)) {
            val durationList: List<Map<String, Any>> =
                Gson().fromJson(durationJson, object : TypeToken<List<Map<String, Any?>>>() {}.type)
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
            EventRefresh.SET_HOME_TAB_DISCOVER_FROM_CHARITY -> {
                binding?.scrollView?.smoothScrollTo(0, 0)
            }
            else -> {
            }
        }
    }

    override fun setEventDate(event: Event?) {
        // A null event clears the discount flag and allows the banner carousel.
        if (event == null) {
            UserManager.discountActivity = false
            isProhibitCarousel = false
            return
        }
        mEvent = event
        // Only premium_b_50off turns the discount on. Without an event log, the join is requested
        // first. With a log, the gift starts at once using the log's expiry.
        when (event.googleProductId) {
            "premium_b_50off" -> {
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
        // The gift view is always destroyed first, so a second start replaces the first rather
        // than stacking.
        if (isVisibility) {
            binding?.handGift?.destroyGiftView()
            binding?.handGift?.startGiftView(mContext, expirationDate)
        } else {
            binding?.handGift?.destroyGiftView()
        }
    }

    override fun setHomeMe(homeMe: HomeMeModel?) {
        // A null result hides the points chip. Otherwise the chip shows only when scoring is
        // enabled, and the score is formatted by TextViewUtils.formatCount.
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
        binding?.tvPoints?.text = TextViewUtils.formatCount(userScore.score)
    }

    override fun setJoinEvent(eventLog: EventLog?) {
        UserManager.discountActivity = eventLog == null
        // A join log restarts the gift with its expiry; null removes the gift.
        if (eventLog == null) {
            setHandIsVisibility(false)
        } else {
            expirationDate = eventLog.expirationDate_ms
            setHandIsVisibility(true)
        }
    }


    override fun setNewDiscoverData(data: DiscoverData?) {
        // The refresh animation ends first whatever the result. Null data shows the error page and
        // leaves every section as it was.
        binding?.smartRefreshLayout?.finishRefresh()
        if (data == null) {
            binding?.netErrorPage?.llNetErrorPage?.visibility = View.VISIBLE
            return
        } else {
            binding?.netErrorPage?.llNetErrorPage?.visibility = View.GONE
        }
        //页头Banner处理
        val bannerList = data.bannerList
        val bannerVisible = if (bannerList.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        binding?.discoverBanner?.relBanner?.visibility = bannerVisible
        discoverBannerAdapter.setList(bannerList?.toMutableList())
        // The banner restarts after its list is replaced; updateBannerStatus later decides whether
        // the loop keeps running.
        binding?.discoverBanner?.bnDiscover?.reStart()
        QuoteManager.randomQuotes?.let {
            if (it.isNotEmpty()) {
                setQuoteDate()
            }
        }
        // The free section needs a free book and a user for whom UserManager.isValid() is false;
        // the share entrance below uses the same user test.
        binding?.llDiscoverFree?.visibility = if (data.freeBook != null && !UserManager.isValid()) View.VISIBLE else View.GONE
        //免费书推荐模块
        val mutableSetOf = mutableListOf<FreeBookDiscover>()
        data.freeBook?.let {
            mutableSetOf.add(it)
        }
        data.freeBooklist?.let {
            mutableSetOf.add(it)
        }
        discoverFreePickAdapter.setList(mutableSetOf)
        //Book Notes for you推荐
        val newForYouList = data.forYouList.take(10)
        val forYouListVisible = if (newForYouList.isEmpty()) View.GONE else View.VISIBLE
        binding?.llDiscoverForU?.visibility = forYouListVisible
        discoverForUAdapter.setList(newForYouList)
        //想法卡片
        val newCardGroupList = data.cardGroupList?.take(10)
        if (newCardGroupList.isNullOrEmpty()) {
            binding?.llDiscoverIdeaClips?.visibility = View.GONE
        } else {
            binding?.llDiscoverIdeaClips?.visibility = View.VISIBLE
            // The longest title is handed to the adapter. Because the comparison is strict, the
            // first of equally long titles wins: for "ab", "cd", "efg" it is "efg".
            var maxTitle = ""
            newCardGroupList.forEach {
                if (maxTitle.length < it.title.length) {
                    maxTitle = it.title
                }
            }
            discoverIdeaClipsAdapter.setMaxTitle(maxTitle)
            discoverIdeaClipsAdapter.setList(newCardGroupList)
        }
        //Categories
        val categoryList = data.categoryList
        binding?.llDiscoverCategories?.visibility = if (categoryList.isEmpty()) View.GONE else View.VISIBLE
        discoverCategoriesAdapter.setList(categoryList)
        // Categories are also saved in SPManager as well as shown.
        SPManager.setBookCategoriesList(categoryList)
        //Weekly New
        val weeklyVisible = if (data.weeklyNewList.take(10).isEmpty()) View.GONE else View.VISIBLE
        val weekLyNewList = data.weeklyNewList.take(10)
        binding?.conDiscoverWeeklyNew?.visibility = weeklyVisible
        discoverWeeklyNewAdapter.setList(weekLyNewList)
        //分享相关
        binding?.relShareEntrance?.visibility = if (!UserManager.isValid()) View.VISIBLE else View.GONE

        //Ranking
        //第一次进来是有可能为空的
        var tempRankList = data.rankList.toMutableList()
        if (tempRankList.isNullOrEmpty()) {
            binding?.conDiscoverRank?.visibility = View.GONE
        } else {
            // Rankings with fewer than 3 books are dropped. Lists of sizes 5, 2 and 3 keep the
            // first and third. If none remain, the section hides and the adapter keeps its
            // previous rows.
            val remove = tempRankList.filter { it.dataList.size < 3 }
            tempRankList.removeAll(remove)
            if (tempRankList.isEmpty()){
                binding?.conDiscoverRank?.visibility = View.GONE
            }else{
                binding?.conDiscoverRank?.visibility = View.VISIBLE
                discoverRankingsAdapter.setList(tempRankList)
            }
        }
        //Editor's Choice
        val tempBookListList = data.booklistList.toMutableList()
        if (tempBookListList.isNullOrEmpty()) {
            binding?.conDiscoverCollections?.visibility = View.GONE
        } else {
            // Editor's-choice collections follow the same rule: fewer than 3 books drops a
            // collection, and none left hides the section.
            tempBookListList.removeAll(tempBookListList.filter { it.dataList.size < 3 })
            if (tempBookListList.isEmpty()){
                binding?.conDiscoverCollections?.visibility = View.GONE
            }else{
                binding?.conDiscoverCollections?.visibility = View.VISIBLE
                discoverCollectionsAdapter.setList(tempBookListList)
            }
        }
        //Learning Paths
        val onGoingList = data.onGoingStudyPlanList ?: arrayListOf()
        val recommendList = data.studyPlanList ?: arrayListOf()
        // The ongoing section wins only when the user needs it and it has entries; otherwise the
        // recommended section shows. Either list is capped at 10.
        if (UserManager.isNeedShowOnGoingLearningPath() && onGoingList.isNotEmpty()) {
            binding?.conDiscoverLearningPath?.visibility = View.GONE
            binding?.conDiscoverLearningPathOngoing?.visibility = View.VISIBLE
            val newOnGoingList = onGoingList.take(10)
            discoverLearningPathAdapter.setList(newOnGoingList)
        } else {
            binding?.conDiscoverLearningPath?.visibility = View.VISIBLE
            binding?.conDiscoverLearningPathOngoing?.visibility = View.GONE
            val newRecommendList = recommendList.take(10)
            discoverLearningPathAdapter.setList(newRecommendList)
        }
        //topic
        updateTopicView(data.latestTopic)
    }

    override fun setQuoteDate() {
        // Shows the first loaded quote, prefixed with "- " before its source. The card hides when
        // no quotes are loaded, and nothing changes for content languages outside
        // AppUtils.CLRelativeSetting.
        if (AppUtils.CLRelativeSetting.contains(SPManager.getContentLanguage())) {
            val randomQuotes = QuoteManager.randomQuotes
            binding?.discoverQuote?.frameQuote?.isVisible = randomQuotes?.isNotEmpty() ?: false
            if (randomQuotes?.isNotEmpty() == true) {
                val newQuote = randomQuotes[0]
                binding?.discoverQuote?.tvQuote?.text = newQuote.content
                binding?.discoverQuote?.tvBookTitle?.text = "- ${newQuote.sourceDesc}"
            }
        }
    }



    override fun setTopicHeaderData(bean: TopicDetailBean?) {
        // Redraws the vote bar from fresh topic data. Percentages arrive as strings, and any that
        // do not parse become null before TopicManager.processProgress2 sees them.
        if (bean == null) {
            return
        }
        updatePkView(
            bean.rivalryVoteOption,
            bean.rivalryPercentageByAgree.toFloatOrNull(),
            bean.rivalryPercentageByDisAgree.toFloatOrNull()
        )
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Dagger builds the component from the app component and a module holding this view, then
        // injects the presenter into this fragment.
        DaggerDiscoverComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .discoverModule(DiscoverModule(this))
            .build()
            .inject(this)
    }

    override fun showCircleLoading() {
        AppUtils.showLoading(childFragmentManager)
    }

    override fun showLoading() {
        // Plays only the refresh header animation, without firing the refresh listener, so no
        // second load starts.
        binding?.smartRefreshLayout?.autoRefreshAnimationOnly()
    }

    override fun showMessage(message: String) {
        // Calls the contract interface's default implementation explicitly.
        super<DiscoverContract.View>.showMessage(message)
    }

    /**
     * 投票回调
     * 更新投票状态到本地
     */
    override fun topicVoteResult(voteTopicId: String) {
        // The stored voted flag makes the next updatePkView, reached through requestHeaderData and
        // setTopicHeaderData, open the topic detail once and clear the flag.
        isVoted = true
        SPManager.setVoted(isVoted)
        //投票后重新请求pk数据
        mPresenter?.requestHeaderData(mContext, voteTopicId)
    }



    /**
     * 刷新当前的banner 显示
     */
    fun updateBannerStatus() {
        // The carousel is stopped when banners are prohibited or when any banner has type
        // local_event. Otherwise it loops, and it starts only while resumed and not hidden.
        if (isProhibitCarousel) {
            binding?.discoverBanner?.bnDiscover?.setAutoLoop(false)
            binding?.discoverBanner?.bnDiscover?.stop()
        } else {
            val beans: List<BannerBeanDiscover>? = discoverBannerAdapter.data
            if (beans != null && beans.size > 0) {
                //  含有活动 banner 时停止轮播
                if (beans.count { it.type == "local_event" } > 0) {
                    binding?.discoverBanner?.bnDiscover?.setAutoLoop(false)
                    binding?.discoverBanner?.bnDiscover?.stop()
                } else {
                    binding?.discoverBanner?.bnDiscover?.setAutoLoop(true)
                    if (isResumed && !isHidden) {
                        // 仅在 Fragment 可见时开始轮播
                        binding?.discoverBanner?.bnDiscover?.start()
                    }
                }
            }
        }
    }



    fun updatePkView(option: String?, pkInitAgree: Float?, pkInitDisagree: Float?) {
        // Switches the card to the voted state and stores the percentages so
        // onConfigurationChanged can redraw with them.
        binding?.conPkChoose?.visibility = View.GONE
        binding?.conPkVoted?.visibility = View.VISIBLE
        agreePercent = pkInitAgree
        disAgreePercent = pkInitDisagree

        // Option "1" shows the avatar on the red side and "2" on the blue side; any other value
        // shows neither.
        if (option == "1") {
            binding?.ivPkChooseRedAvatar?.visibility = View.VISIBLE
            binding?.ivPkChooseBlueAvatar?.visibility = View.GONE
        } else if (option == "2") {
            binding?.ivPkChooseRedAvatar?.visibility = View.GONE
            binding?.ivPkChooseBlueAvatar?.visibility = View.VISIBLE
        } else {
            binding?.ivPkChooseRedAvatar?.visibility = View.GONE
            binding?.ivPkChooseBlueAvatar?.visibility = View.GONE
        }

        // The avatar source is either the user's avatar path or a drawable id when there is no
        // user or no path; both avatar views load the same source.
        val avatarUrl = UserManager.getUser()?.avatarPath ?: R.drawable.vector_no_login_head
        binding?.ivPkChooseRedAvatar?.let { avatarView ->
            GlideTodev.with(this)
                .load(avatarUrl)
                .placeholder(R.drawable.default_image_icon)
                .error(R.drawable.vector_no_login_head)
                .into(avatarView)
        }

        binding?.ivPkChooseBlueAvatar?.let { avatarView ->
            GlideTodev.with(this)
                .load(avatarUrl)
                .placeholder(R.drawable.default_image_icon)
                .error(R.drawable.vector_no_login_head)
                .into(avatarView)
        }

        // processProgress2 returns the two sides as floats. The labels truncate them, so 62.8
        // shows as 62%.
        val resultValue: Array<Float> = TopicManager.processProgress2(pkInitAgree, pkInitDisagree)
        val initPkGreen: Float = resultValue[0]
        val initPkPink: Float = resultValue[1]

        binding?.tvPkChooseRedPercent?.text = "${initPkGreen.toInt()}%"
        binding?.tvPkChooseBluePercent?.text = "${initPkPink.toInt()}%"

        // Calculate the new width for PK container
        val animationTime = 1500
        val currentContainerWidth = binding?.pkContainerRed?.layoutParams?.width ?: 0

        val dotWidth = 21.getPx()  // Width of the dot
        val pkContainerMaxWidth = DevFastUtils.getScreenWidth() - 64.getPx()  // Screen width minus 64dp of padding
        // With a max width of 1000 and green at 1%, 10 is raised to the dot width 21. At 99%, 990
        // + 21 exceeds 1000, so the width drops to 969.
        var redContainerNewWidth = (pkContainerMaxWidth * initPkGreen / 100)  // Calculate the new width based on green percentage

        // Adjust the new width to prevent overflow
        if (redContainerNewWidth < dotWidth) {
            redContainerNewWidth = dotWidth.toFloat()
        } else if (redContainerNewWidth + dotWidth > pkContainerMaxWidth) {
            redContainerNewWidth -= dotWidth.toFloat()
        }

        // updatePkWidth reads the int values this animator produces to size both sides.
        val animator = ValueAnimator.ofInt(animationTime)

        // Animate the red container from its current width toward the new width
        animator.addUpdateListener { animation ->
            updatePkWidth(currentContainerWidth, redContainerNewWidth, pkContainerMaxWidth, animation)
        }

        animator.start()
        // Only a redraw that follows a vote has the stored flag set. It opens the topic detail
        // with the option once and clears the flag, so later redraws from updateTopicView or
        // rotation open nothing.
        if(SPManager.isVoted()){
            val intent = Intent(requireActivity(), TopicDetailActivity::class.java)
            intent.putExtra("topicId", voteTopicId)
            intent.putExtra("vote_option", option)
            startActivity(intent)
            SPManager.setVoted(false)
        }

    }

    fun updateTopicView(topic: LatestTopic?) {
        // With topics turned off, the section hides whatever data arrives; a null topic also hides
        // it.
        if (!AppUtils.openTopic()) {
            binding?.conDiscoverTopic?.visibility = View.GONE
            return
        }
        topic?.let {
            binding?.conDiscoverTopic?.visibility = View.VISIBLE
            binding?.tvCurrentTopic?.text = it.title
            binding?.tvTopicNumbering?.text = "#${it.rivalryNumber}"

            // Counts above 1 use the plural label, so both 0 and 1 use the singular one.
            if (it.rivalryVoteCount > 1) {
                binding?.tvVotes?.text = "${TextViewUtils.formatCount(it.rivalryVoteCount)} ${getString(R.string.votes)}"
            } else {
                binding?.tvVotes?.text = "${TextViewUtils.formatCount(it.rivalryVoteCount)} ${getString(R.string.vote)}"
            }

            // 计算时间差
            val creatTime: Long = it.rivalryEndTime
            // A positive remainder shows time left, and zero or less shows the ended text.
            val offset = creatTime - System.currentTimeMillis()
            if (offset > 0) {
                val time = BKTimeUtils.timeProcess(offset)
                // timeProcess returning -1 switches to the live countdown; 1 uses the single-unit
                // string, and other values are formatted into the plural string.
                if (time != -1L) {
                    binding?.tvTimeLeft?.visibility = View.VISIBLE
                    binding?.tvTimeLeftCountDown?.visibility = View.GONE
                    if(time == 1L){
                        binding?.tvTimeLeft?.text = getString(R.string.time_left_one)
                    }else{
                        binding?.tvTimeLeft?.text = String.format(getString(R.string.topic_days_left_tip_list_one),time)
                    }

                } else {
                    // 使用倒计时显示
                    binding?.tvTimeLeft?.visibility = View.GONE
                    binding?.tvTimeLeftCountDown?.visibility = View.VISIBLE
                    countDownTimer(offset)
                }
            } else {
                // 已结束
                binding?.tvTimeLeft?.visibility = View.VISIBLE
                binding?.tvTimeLeftCountDown?.visibility = View.GONE
                binding?.tvTimeLeft?.text = getString(R.string.pk_ended)

            }
            // 用户是否已经对该辩论投票
            voteTopicId = it._id
            userVoteOption = it.rivalryVoteOption
            if (!TextUtils.isEmpty(it.rivalryVoteOption)) {
                binding?.conPkChoose?.visibility = View.GONE
                binding?.conPkVoted?.visibility = View.VISIBLE
                updatePkView(it.rivalryVoteOption,
                    it.rivalryPercentageByAgree.toFloatOrNull(),
                    it.rivalryPercentageByDisAgree.toFloatOrNull())
                isVoted = true
            } else {
                binding?.conPkChoose?.visibility = View.VISIBLE
                binding?.conPkVoted?.visibility = View.GONE
            }


            val book: TopicBook? = it.book
            // A related book fills one title into three views; without a book that block hides.
            if (book != null) {
                binding?.topicBookDetail?.visibility = View.VISIBLE
                binding?.tvRelatedCyletecTitle?.text = book.title
                binding?.tvTitleBac?.text = book.title
                binding?.tvTitleFore?.text = book.title

                //计算一下一个title占几个字的最大值，再将其设置给title
                val cyletecTitle = TextViewUtils.getMaxLines(
                    binding?.tvTitleBac?.text.toString(),
                    17.5f.getPxToInt(),
                    4f.getPx()
                )
                binding?.tvTitleBac?.maxLines = cyletecTitle
                binding?.tvTitleFore?.maxLines = cyletecTitle
                // A cover path that is empty or ends in "null" counts as missing, and the square
                // cover is used instead.
                if (!TextUtils.isEmpty(book.coverPath) && !book.coverPath.endsWith("null")) {
                    binding?.ivBook?.visibility = View.VISIBLE
                    binding?.cardImgMinor?.visibility = View.GONE

                    // 如果有coverPath，直接使用coverPath渲染UI
                    binding?.ivBook?.let { imageView ->
                        Glide.with(this)
                            .load(book.coverPath)
                            .placeholder(R.drawable.default_image_icon)
                            .error(R.drawable.default_image_icon)
                            .into(imageView)
                    }
                } else {
                    binding?.ivBook?.visibility = View.GONE
                    binding?.cardImgMinor?.visibility = View.VISIBLE
                    // 如果没有coverPath，则使用squareCoverPath来渲染UI，并获取图片颜色以应用渐变效果
                    GlideTodev.with(this)
                        .asBitmap()
                        .load(book.squareCoverPath)
                        .placeholder(R.drawable.default_image_icon)
                        .error(R.drawable.default_image_icon)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                binding?.ivBookMinor?.setImageBitmap(resource)
                                // 获取Palette生成器
                                Palette.Builder(resource).generate { palette ->
                                    // 从Palette中获取颜色
                                    val dominantColor = palette?.getDominantColor(Color.parseColor("#22334600"))
                                    dominantColor?.let {
                                        val gradientDrawable = GradientDrawable(
                                            GradientDrawable.Orientation.RIGHT_LEFT,
                                            intArrayOf(Color.parseColor("#00334600"), it)
                                        ).apply {
                                            gradientType = GradientDrawable.LINEAR_GRADIENT
                                        }
                                        // 设置渐变色背景
                                        binding?.cardImgMinor?.background = gradientDrawable
                                    }
                                }
                            }

                            // Glide calls this when the bitmap is released, so the view switches
                            // to the placeholder and stops using the old bitmap.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                binding?.ivBookMinor?.setImageDrawable(placeholder)
                            }
                        })
                }
            } else {
                binding?.topicBookDetail?.visibility = View.GONE
            }
        } ?: run {
            binding?.conDiscoverTopic?.visibility = View.GONE
        }
    }


    /**
     * 是否使用eventBus
     */
    override fun useEventBus(): Boolean {
        // Tells the base fragment to register this fragment with EventBus, which the @Subscribe
        // methods need.
        return true
    }

    private fun onMessageClick(view: View) {
        // The inbox needs a signed-in user; a tap from anyone else goes to the welcome page
        // without logging.
        if (!UserManager.isSignedIn()) {
            WelcomePageHelper.toWelcomePage(requireActivity())
            return
        }
        UmEventManager.postUmEvent(requireActivity(), "home_message_click")
        BKMessageInBoxActivity.start(mContext)
    }

    private fun onSearchClick(view: View) {
        UmEventManager.postUmEvent(requireActivity(), "home_search_click")
        val intent = Intent(context, BKSearchActivity::class.java)
        startActivity(intent)
    }

    private fun onRefresh() {
        // Gives haptic feedback on the refresh layout before reloading with the default
        // refreshData argument.
        HapticFeedBackUtils.openHapticFeedBack(binding?.smartRefreshLayout)
        refreshData()
    }

    private fun onCurrentTopicClick(view: View) {
        if (UserManager.isSignedIn()) {
            // A signed-in user who has not voted gets no navigation from this tap. Voting goes
            // through the two choice images, which keep voteTopicId.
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

    // The red choice votes option 1 and the blue one votes option 2.
    private fun onPkChooseClick(it: View, option: Int) {
        UmEventManager.postUmEvent(mContext, "topics_vote_click")
        // Votes need a signed-in user. The presenter gets the stored voteTopicId, so a vote before
        // updateTopicView has run carries an empty id.
        if (UserManager.isSignedIn())  {
            HapticFeedBackUtils.openHapticFeedBack(it)
            mPresenter?.voteTopic(mContext, voteTopicId, option)
        } else {
            WelcomePageHelper.toWelcomePage(requireActivity())
        }
    }

    private fun onQuoteClick(view: View) {
        // Opens the quote screen with only the first quote in a one-item list; with no quotes
        // loaded the tap does nothing.
        if (QuoteManager.randomQuotes.isEmpty()) return
        startActivity(
            Intent(requireActivity(), QuoteActivity::class.java)
                .putExtra("quote_list", arrayListOf(QuoteManager.randomQuotes[0]))
                .putExtra("from", "discover")
        )
    }

    private fun onHandGiftClick(view: View) {
        // Logs the tap and opens the discount subscription dialog tagged discover_gift.
        UmEventManager.postUmEvent(requireActivity(), "home_giftbox_click")
        DialogFragmentHelper.showDiscountSubscript(
            requireActivity(),
            childFragmentManager,
            "discover_gift"
        )
    }

    private fun onChallengeStateClick(view: View) {
        // The challenge row switches to the Me tab through an EventBus post rather than opening a
        // screen.
        UmEventManager.postUmEvent(requireActivity(), "home_challenge_click")
        EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_ME)
    }

    /**
     * The nested listener classes hold the fragment and forward to its handlers; Kotlin lets a
     * nested class call the private functions of its outer class.
     */
    class BannerItemClickListener(private val fragment: DiscoverFragment) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.clickBanner(adapter.getItem(position) as BannerBeanDiscover)
    }

    class CategoriesItemClickListener(private val fragment: DiscoverFragment) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onCategoryItemClick(adapter, view, position)
    }

    class CollectionsItemClickListener(private val fragment: DiscoverFragment) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onCollectionItemClick(adapter, view, position)
    }

    class ForUItemClickListener(private val fragment: DiscoverFragment) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onForYouItemClick(adapter, view, position)
    }

    class FreePickItemClickListener(private val fragment: DiscoverFragment) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onFreeItemClick(adapter, view, position)
    }

    class IdeaClipsItemClickListener(private val fragment: DiscoverFragment) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onIdeaClipsItemClick(adapter, view, position)
    }

    class LearningPathItemClickListener(private val fragment: DiscoverFragment) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onLearningPathItemClick(adapter, view, position)
    }

    class FreePickChildClickListener(private val fragment: DiscoverFragment) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onFreeItemChildClick(adapter, view, position)
    }

    class RankingsChildClickListener(private val fragment: DiscoverFragment) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            fragment.onRankingItemChildClick(adapter, view, position)
    }

    class CollectionAllClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.onCollectionsMoreClick(v)
    }

    class LearningPathAllClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.onLearningPathMoreClick(v)
    }

    class OnGoingLearningPathAllClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.onOngoingPathMoreClick(v)
    }

    class ShareEntranceClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.onInvitationClick(v)
    }

    class RefreshClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.refreshData(true)
    }

    class RefreshListener(private val fragment: DiscoverFragment) : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) = fragment.onRefresh()
    }

    class ChallengeStateClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.onChallengeStateClick(v)
    }

    class HandGiftClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.onHandGiftClick(v)
    }

    class PkChooseRedClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.onPkChooseClick(v, 1)
    }

    class PkChooseBlueClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.onPkChooseClick(v, 2)
    }

    class CurrentTopicClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.onCurrentTopicClick(v)
    }

    class QuoteClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.onQuoteClick(v)
    }

    class MessageClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.onMessageClick(v)
    }

    class SearchClickListener(private val fragment: DiscoverFragment) : View.OnClickListener {
        override fun onClick(v: View) = fragment.onSearchClick(v)
    }

    // Points open the charity tab.
    class PointsClickListener : View.OnClickListener {
        override fun onClick(v: View) = EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_CHARITY)
    }

    /**
     * Posted from initCurrentTopicView, so the choice images are sized only after the view can run
     * posted work.
     */
    class PkChoosePostRunnable(private val fragment: DiscoverFragment) : Runnable {
        override fun run() = fragment.updatePkChooseImages()
    }
}
