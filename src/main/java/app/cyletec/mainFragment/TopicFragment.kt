/*
 * Shows a featured two-option topic above a paged list of past topics, and shows the vote result
 * for the featured topic. initData sets up the refresh layout, list, title gradient, bar widths
 * and click listeners, then either shows the empty layout or asks the presenter for page 0.
 * onTopicsLoaded fills the headline card from the first item, which covers the voted or unvoted
 * layout, the labels, and the remaining days or a countdown, and puts the other items into the
 * adapter. On a load-more response it appends the items instead. onTopicDetailLoaded and
 * updateVoteResult redraw the counts, percentages and animated bars. The fields topicId,
 * voteOption and dataLoaded, and the "is_voted" preference set by onVoteSuccess, tie these
 * callbacks together.
 */
package app.cyletec.mainFragment

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.databinding.FragmentTopicBinding
import app.cyletec.di.component.AppManagerProvider
import app.cyletec.di.component.ApplicationProvider
import app.cyletec.di.component.GsonProvider
import app.cyletec.di.component.RepositoryManagerProvider
import app.cyletec.di.module.TopicHomeModule
import app.cyletec.di.module.TopicHomeModuleModelFactory
import app.cyletec.di.module.TopicHomeModuleViewFactory
import app.cyletec.manager.TopicManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.TopicHomeView
import app.cyletec.mvp.model.TopicHomeModelFactory
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.TopicDataBean
import app.cyletec.mvp.model.entiry.TopicDetailBean
import app.cyletec.mvp.model.entiry.User
import app.cyletec.mvp.presenter.TopicHomePresenter
import app.cyletec.mvp.presenter.TopicHomePresenterFactory
import app.cyletec.mvp.ui.activity.topic.TopicDetailActivity
import app.cyletec.mvp.ui.adapter.topic.TopicAdapter as PastTopicAdapter
import app.cyletec.mvp.ui.fragment.BSDialogVoteTipFragment
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.TabName
import app.cyletec.topic.PkBarAnimatorListener
import app.cyletec.topic.TopicCountDownTimer
import app.cyletec.topic.TopicDetailClickListener
import app.cyletec.topic.TopicEmptyActionClickListener
import app.cyletec.topic.TopicEntryClickListener
import app.cyletec.topic.TopicItemClickListener
import app.cyletec.topic.TopicLoadMoreListener
import app.cyletec.topic.TopicPkClickListener
import app.cyletec.topic.TopicPkInfoClickListener
import app.cyletec.topic.TopicRefreshListener
import app.cyletec.topic.TopicShortcutClickListener
import app.cyletec.topic.UnvotedLayoutHeightRunnable
import app.cyletec.utils.CommonHelper
import app.cyletec.utils.CountFormatUtils
import app.cyletec.utils.StatusBarUtils
import app.cyletec.utils.ToastHelper

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.analytics.MobclickAgent

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import g.a.b.k_2
import cn.fenvorio.libutils.SPUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppUtils
import cn.fenvorio.ui.utils.StatusBarUtil

/**
 * The fragment is the presenter's view: the presenter reports results back through the overridden
 * callbacks below.
 */
class TopicFragment : BaseFragment<TopicHomePresenter?>(), TopicHomeView {

    /**
     * Set in onCreateView. Every later access is null-safe, so calls made before inflation or
     * after the view is gone do nothing.
     */
    private var binding: FragmentTopicBinding? = null
    /**
     * Id of the headline topic. It is empty until the first pull-refresh response, then copied
     * from the first list item and used for detail requests and for the detail-screen intents.
     */
    private var topicId: String = ""
    /**
     * "1" shows the agree avatar and "2" the disagree one in updateVoteResult. It is overwritten
     * with rivalryVoteOption.toString(), so a null option becomes "null" and both avatars are
     * hidden.
     */
    private var voteOption: String = "1"
    /**
     * Set true after a successful vote and when the headline item already carries a vote option.
     */
    private var hasVoted: Boolean = false
    /**
     * Sent with pageSize to getTopicList and compared with totalPage - 1 to decide whether more
     * pages exist.
     */
    private var pageIndex: Int = 0
    private val pageSize = 10

    /**
     * Becomes true once any response brings a non-empty list. onResume and onHiddenChanged then
     * fetch only the topic detail instead of starting a full refresh.
     */
    private var dataLoaded = false
    /**
     * At most one timer is kept. It is cancelled before being replaced and again in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Computed on first use and kept from then on. It falls back to AppUtils.getAppContext() when
     * the first value is null.
     */
    val localContext by lazy {
        c_3 ?: AppUtils.getAppContext()
    }

    /**
     * A single adapter instance is shared by the RecyclerView and by onTopicsLoaded, which
     * replaces or extends its data.
     */
    val pastTopicAdapter by lazy { PastTopicAdapter() }

    /**
     * Set by the event bus and cleared only after the detail screen is actually started from
     * onTopicDetailLoaded.
     */
    private var openDetailPending = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the root. initView returns
        // null, so this is the fragment's only view.
        binding = FragmentTopicBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer ticks into this fragment after destruction.
        countDownTimer?.cancel()
    }

    override fun setLoadingVisible(loadingVisible: Boolean) {
        binding?.detailIcon?.visibility = if (loadingVisible) View.VISIBLE else View.GONE
    }

    override fun showDialog() {
        CommonHelper.showDialog(childFragmentManager)
    }

    override fun onTopicDetailLoaded(it: TopicDetailBean?) {
        if (it != null) {
            // Counts above 1 take the plural string, while 0 and 1 take the singular one. For
            // example, 1 gives "1 vote" and 2 gives "2 votes".
            if (it.rivalryVoteCount > 1) {
                binding?.voteCountText?.text = "${CountFormatUtils.formatCount(it.rivalryVoteCount)} ${localContext?.getString(R.string.votes)}"
            } else {
                binding?.voteCountText?.text = "${CountFormatUtils.formatCount(it.rivalryVoteCount)} ${localContext?.getString(R.string.vote)}"
            }

            // The percentages arrive as strings. toFloatOrNull turns unparsable text into null,
            // which is passed on to TopicManager.processProgress2 unchanged.
            try {
                updateVoteResult(
                    voteOption,
                    it.rivalryPercentageByAgree.toFloatOrNull(),
                    it.rivalryPercentageByDisAgree.toFloatOrNull()
                )
            } catch (e: Exception) {
                Log.i("saaa", "onNext: ${e.message}")
            }

            // The detail screen opens only when the topic has a non-blank vote option and the
            // fragment is attached. Otherwise the flag stays set for the next detail response.
            if (openDetailPending) {
                val opt = it.rivalryVoteOption
                if (!opt.isNullOrBlank() && activity != null) {
                    val intent = Intent(activity, TopicDetailActivity::class.java)
                    intent.putExtra("topicId", topicId)
                    intent.putExtra("vote_option", it.rivalryVoteOption)
                    startActivity(intent)
                    openDetailPending = false
                }
            }
        }
    }

    override fun onVoteSuccess() {
        hasVoted = true
        // Persist voted state to SharedPreferences
        SPUtils.getInstance().sp.edit().putBoolean("is_voted", true).apply()
        // The flag stored above is read by the next updateVoteResult call, which opens the detail
        // screen once.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun onTopicsLoaded(
        loadType: Constants.LOAD_TYPE,
        data: BaseResponseData<TopicDataBean>
    ) {
        // Any code other than 200 skips all UI updates and shows a toast built from the code and
        // message.
        if (data.code == 200) {
            val it = data.data
            if (localContext != null) {
                //check totalPage
                val totalPage = it?.totalPage ?: 0

                val inflater = LayoutInflater.from(localContext)
                // The footer view is inflated on every response but only attached when hasFooterLayout() reports
                // false. The else branch calls removeAllFooterView() only when hasFooterLayout() reports true.
                val footer = inflater.inflate(R.layout.item_topic_footer, null)

                // With totalPage 3, page index 2 is the last page, so load-more is disabled and
                // the footer shown. A null body gives totalPage 0, and 0 >= -1 also counts as the
                // last page.
                if (pageIndex >= totalPage - 1) {
                    // no more items, show footer
                    binding?.refreshLayout?.setEnableLoadMore(false)
                    if (!pastTopicAdapter.hasFooterLayout()) {
                        pastTopicAdapter.addFooterView(footer)
                    }
                } else {
                    // items can fetch more, remove footer
                    binding?.refreshLayout?.setEnableLoadMore(true)
                    if (pastTopicAdapter.hasFooterLayout()) {
                        pastTopicAdapter.removeAllFooterView()
                    }
                }

                val list = it?.list

                // A null or empty list changes neither the UI nor dataLoaded. Only the footer and
                // load-more state above are updated.
                if (!list.isNullOrEmpty()) {
                    dataLoaded = true

                    // A pull refresh rebuilds the headline card and replaces the past-topic list.
                    // Any other load type appends to the list.
                    if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
                        if (list.isNotEmpty()){
                            val topData = list[0]

                            topData._id
                            val voteOption1 = topData.rivalryVoteOption
                            // A non-empty vote option means the user has already voted. Both
                            // containers then wrap their content and the result layout replaces
                            // the voting layout.
                            if (!TextUtils.isEmpty(voteOption1)) {
                                binding?.pkContentLayout?.layoutParams?.height =
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                // Reassigning the same params object makes the view request a new
                                // layout with the changed height.
                                binding?.pkContentLayout?.layoutParams = binding?.pkContentLayout?.layoutParams
                                binding?.pkLayout?.layoutParams?.height =
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                binding?.pkLayout?.layoutParams = binding?.pkLayout?.layoutParams
                                binding?.unvotedLayout?.visibility = View.GONE
                                binding?.votedLayout?.visibility = View.VISIBLE

                                updateVoteResult(voteOption1, topData.rivalryPercentageByAgree.toFloatOrNull(), topData.rivalryPercentageByDisAgree.toFloatOrNull())

                                hasVoted = true
                            } else {
                                if (localContext != null && activity != null) {
                                    // Example: with a 2400px screen at density 3, 278dp is 834px,
                                    // giving 1566px. Taking off a 72px status bar leaves 1494px
                                    // for the card.
                                    var itemHeight =
                                        AppUtils.getScreenHeight(localContext) - AppUtils.dp2px(localContext, 278f)
                                    itemHeight -= StatusBarUtils.getStatusBarHeight(localContext)

                                    binding?.pkLayout?.layoutParams?.height = itemHeight
                                    binding?.pkLayout?.layoutParams = binding?.pkLayout?.layoutParams

                                    // Posted so the runnable runs after the pending layout pass,
                                    // when the unvoted layout has been measured.
                                    binding?.unvotedLayout?.post(UnvotedLayoutHeightRunnable(this, itemHeight))
                                }

                                binding?.unvotedLayout?.visibility = View.VISIBLE
                                binding?.votedLayout?.visibility = View.GONE
                            }

                            binding?.optionAText?.text = topData.rivalryOptionA.toString()
                            binding?.optionALabel?.text = topData.rivalryOptionA.toString()
                            binding?.optionBLabel?.text = topData.rivalryOptionB.toString()
                            binding?.optionBText?.text = topData.rivalryOptionB.toString()
                            topicId = topData._id
                            voteOption = topData.rivalryVoteOption.toString()
                            binding?.titleText?.text = topData.title
                            binding?.numberText?.text = "#${topData.rivalryNumber}"
                            if(topData.rivalryVoteCount > 1){
                                binding?.voteCountText?.text = "${CountFormatUtils.formatCount(topData.rivalryVoteCount)} ${getString(R.string.votes)}"
                            }else{
                                binding?.voteCountText?.text = "${CountFormatUtils.formatCount(topData.rivalryVoteCount)} ${getString(R.string.vote)}"
                            }


                            val endTime = topData.rivalryEndTime
                            var remainTimeDay: Long
                            // Example: an end time 2.5 days ahead leaves 216,000,000 ms, which is
                            // 2 whole days and shows the "days left" text with 2. Five hours ahead
                            // is under one day, so remainTimeDay is -1 and the live countdown is
                            // used instead.
                            var remainTime = endTime - System.currentTimeMillis()
                            if (remainTime > 0) {
                                remainTimeDay = if (remainTime >= 1000 * 3600 * 24) {
                                    remainTime / (1000 * 3600 * 24)
                                } else {
                                    -1
                                }

                                if (remainTimeDay != -1L) {
                                    binding?.daysLeftText?.visibility = View.VISIBLE
                                    binding?.countdownText?.visibility = View.GONE

                                    // Exactly one whole day uses its own string instead of the
                                    // formatted plural.
                                    if (remainTimeDay == 1L) {
                                        binding?.daysLeftText?.text = getString(R.string.day_remaining)
                                    } else {
                                        binding?.daysLeftText?.text =
                                            String.format(getString(R.string.topic_days_left_tip_list_one), remainTimeDay)
                                    }
                                } else {
                                    binding?.daysLeftText?.visibility = View.GONE
                                    binding?.countdownText?.visibility = View.VISIBLE

                                    // The previous timer is cancelled first so two countdowns
                                    // never write to countdownText at once.
                                    if (countDownTimer != null) {
                                        countDownTimer!!.cancel()
                                        countDownTimer = null
                                    }
                                    // Takes the fragment so the timer can update its views as it
                                    // ticks.
                                    countDownTimer = TopicCountDownTimer(remainTime, this)
                                    countDownTimer!!.start()
                                }
                            } else {
                                // Zero or negative remaining time shows the ended text and starts
                                // no timer.
                                binding?.daysLeftText?.visibility = View.VISIBLE
                                binding?.countdownText?.visibility = View.GONE
                                binding?.daysLeftText?.text = getString(R.string.has_ended)
                            }

                            // The first item is the headline, so only the rest go to the adapter.
                            // With a single item the adapter keeps its previous data.
                            if (list.size > 1) {
                                val mutableList = list.toMutableList()
                                mutableList.removeFirst()
                                pastTopicAdapter.setList(mutableList)
                            }
                        }
                    } else {
                        // Appends the new page to the adapter's current data and sets it back, so
                        // earlier pages stay in place.
                        val newList = pastTopicAdapter.data
                        newList.addAll(list)
                        pastTopicAdapter.setList(newList)
                    }
                }
            }
        } else {
            val errorMessage = CommonHelper.getErrorMessage(localContext, data.code, data.message)
            ToastHelper.show(
                localContext,
                errorMessage,
                -1
            )
        }
    }


    /**
     * Each time the tab becomes visible, this method sets the status bar style, logs a page-show
     * event, offers the first-vote guide, and then either refreshes or reloads the topic detail.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (activity != null) {
                StatusBarUtil.setTransparentForWindow(activity)
                if (CommonHelper.isDarkMode(activity!!)) {
                    StatusBarUtil.setDarkMode(activity!!)
                } else {
                    StatusBarUtil.setLightMode(activity!!)
                }
            }
            Log.i("UmEvent", "postUmEvent: topics_pageshow")
            MobclickAgent.onEvent(localContext, "topics_pageshow")

            val pref = SPUtils.getInstance().sp
            // The guide dialog is offered while this preference is false. The lookup by tag keeps
            // a second copy from being added while one is still attached.
            if (!pref.getBoolean("is_show_first_vote_dialog", false)) {
                // 弹出投票引导弹窗
                val fragmentManager = childFragmentManager
                val tip_dialog = fragmentManager.findFragmentByTag("vote_tip_dialog")

                if (tip_dialog == null) {
                    val dialog = BSDialogVoteTipFragment()
                    dialog.showDialog(fragmentManager, "vote_tip_dialog")
                }
            }


            // Before any data has arrived, a full refresh runs. Afterwards only the detail is
            // reloaded, and not during a refresh that is already running.
            if (!dataLoaded) {
                binding?.refreshLayout?.autoRefresh()
            } else {
                if (binding?.refreshLayout != null &&
                    binding?.refreshLayout?.state != RefreshState.Refreshing
                ) {
                    // do not load data when refreshing
                    mPresenter?.getTopicDetail(
                        localContext,
                        topicId
                    )
                }
            }
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null because the view is built in onCreateView from the binding.
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparentForWindow(requireActivity())
        StatusBarUtils.fitStatusBar(localContext, binding?.statusBarView)

        binding?.refreshLayout?.setRefreshHeader(MaterialHeader(localContext))
        binding?.refreshLayout?.setRefreshFooter(ClassicsFooter(localContext))
        binding?.recyclerView?.layoutManager = LinearLayoutManager(localContext)
        binding?.recyclerView?.adapter = pastTopicAdapter

        //set pk title path color
        binding?.pkTitleText?.let {
            // The gradient spans the screen width less 32dp. CLAMP repeats the end colors beyond
            // that width.
            val pathLength = AppUtils.getScreenWidth(localContext) - AppUtils.dp2px(localContext, 32f)
            it.paint.shader = LinearGradient(
                0f,
                0f,
                pathLength.toFloat(),
                0f,
                intArrayOf(
                    Color.parseColor("#FFF69728"),
                    Color.parseColor("#FFE73177"),
                    Color.parseColor("#FF2242FE"),
                ),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
        }

        val token = k_2.b()
        // When this value is false, only the empty layout is shown and nothing is requested.
        // Otherwise page 0 of the list and the topic state are fetched.
        if (token == false) {
            setEmptyState(true)
        } else {
            setEmptyState(false)
            pageIndex = 0
            mPresenter?.getTopicList(
                requireActivity(),
                Constants.LOAD_TYPE.PULL_REFRESH,
                pageIndex,
                pageSize
            )


            mPresenter?.fetchTopicState()
        }

        // Load-more starts off and is enabled only by onTopicsLoaded when more pages remain.
        binding?.refreshLayout?.setEnableLoadMore(false)

        // Each listener gets the fragment itself so it can reach the presenter, binding and
        // fields.
        binding?.emptyLayout?.actionText?.setOnClickListener(TopicEmptyActionClickListener(this))


        //init listener
        //下拉刷新
        binding?.refreshLayout?.setOnRefreshListener(TopicRefreshListener(this))
        //上拉加载更多
        binding?.refreshLayout?.setOnLoadMoreListener(TopicLoadMoreListener(this))

        binding?.entryIcon?.setOnClickListener(TopicEntryClickListener(this))
        binding?.shortcutIcon?.setOnClickListener(TopicShortcutClickListener(this))

        binding?.pkLayout?.setOnClickListener(TopicPkClickListener(this))

        binding?.pkInfoIcon?.setOnClickListener(TopicPkInfoClickListener(this))

        pastTopicAdapter.setOnItemClickListener(TopicItemClickListener(this))

        binding?.detailIcon?.setOnClickListener(TopicDetailClickListener(this))

        if (localContext != null) {
            // Example: on a 1080px screen at density 3, 64dp is 192px, which leaves 888px. Each
            // bar then gets 444 + 9 = 453px, so the two bars overlap slightly in the middle.
            val pkBarWidth = AppUtils.getScreenWidth(localContext) - AppUtils.dp2px(
                localContext,
                64f
            )
            binding?.agreeBar?.layoutParams?.width =
                pkBarWidth / 2 + AppUtils.dp2px(localContext, 3f)
            binding?.disagreeBar?.layoutParams?.width =
                pkBarWidth / 2 + AppUtils.dp2px(localContext, 3f)
            binding?.agreeBar?.layoutParams = binding?.agreeBar?.layoutParams
            binding?.disagreeBar?.layoutParams = binding?.disagreeBar?.layoutParams
        }
    }

    /**
     * Receives any event-bus message on the main thread and compares it by equality with known tab
     * and refresh constants. Any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(msg: Any?) {
        if (msg == TabName.TOPIC) {
            // A reselect of this tab scrolls to the top only while the fragment is showing.
            if (!isHidden) {
                binding?.scrollView?.smoothScrollTo(0, 0)
            }
        }else if (msg == EventRefresh.SET_HOME_TAB_TOPIC_FROM_CHARITY || msg == EventRefresh.SET_HOME_TAB_TOPIC_FROM_MESSAGE) {
            binding?.scrollView?.smoothScrollTo(0, 0)
        }else if (msg == EventRefresh.SET_HOME_TAB_TOPIC_FROM_CHARITY_DETAIL) {
            // The next topic detail response that carries a vote option opens the detail screen.
            openDetailPending = true
            binding?.scrollView?.smoothScrollTo(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()

        // Uses the same rule as onHiddenChanged: a full refresh until data exists, then only a
        // detail reload.
        if (!dataLoaded) {
            binding?.refreshLayout?.autoRefresh()
        } else {
            if (binding?.refreshLayout != null &&
                binding?.refreshLayout?.state != RefreshState.Refreshing
            ) {
                // do not load data when refreshing
                if (localContext != null) {
                    mPresenter?.getTopicDetail(
                        localContext,
                        topicId
                    )
                }
            }
        }

        // The analytics page start here is paired with onPageEnd in onPause, and is recorded only
        // while the fragment is visible.
        if (isVisible) {
            if (localContext != null) {
                MobclickAgent.onPageStart("TopicsList")
                Log.i("UmEvent", "postUmEvent: topics_pageshow")
                MobclickAgent.onEvent(localContext, "topics_pageshow")
            }
        }

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("TopicsList")
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
    }

    companion object {
        const val DEFAULT_VALUE = 0;
    }

    /**
     * Shows the empty layout and hides the refresh layout, or the other way round.
     */
    override fun setEmptyState(stateVisible: Boolean) {
        if (stateVisible) {
            binding?.emptyLayout?.emptyContainer?.visibility = View.VISIBLE
            binding?.refreshLayout?.visibility = View.GONE
        } else {
            binding?.emptyLayout?.emptyContainer?.visibility = View.GONE
            binding?.refreshLayout?.visibility = View.VISIBLE
        }
    }

    override fun finishRefresh() {
        binding?.refreshLayout?.finishRefresh()
    }

    override fun finishLoadMore() {
        binding?.refreshLayout?.finishLoadMore()
    }

    override fun showRetryDialog() {
        CommonHelper.showRetryDialog(childFragmentManager, true)
    }

    override fun isLoadOnDemand(): Boolean {
        return true
    }

    /**
     * Each factory is wrapped in DoubleCheck, so every provider builds its instance once. The
     * presenter is then taken from it and stored in mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The module wraps this fragment, and the view provider built from it hands the fragment
        // to the presenter.
        val topicHomeModule = TopicHomeModule(this)
        // Dagger's check throws if either required object is null.
        Preconditions.checkBuilderRequirement(topicHomeModule, TopicHomeModule::class.java)
        Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
        val repositoryManagerProvider = RepositoryManagerProvider(appComponent)
        val gsonProvider = GsonProvider(appComponent)
        val applicationProvider = ApplicationProvider(appComponent)
        val modelFactoryProvider = DoubleCheck.provider(
            TopicHomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider)
        )
        val modelProvider = DoubleCheck.provider(
            TopicHomeModuleModelFactory(topicHomeModule, modelFactoryProvider)
        )
        val viewProvider = DoubleCheck.provider(TopicHomeModuleViewFactory(topicHomeModule))
        val appManagerProvider = AppManagerProvider(appComponent)
        mPresenter = DoubleCheck.provider(
            TopicHomePresenterFactory(
                modelProvider,
                viewProvider,
                gsonProvider,
                appManagerProvider,
                applicationProvider
            )
        ).get() as TopicHomePresenter
    }

    /**
     * Shows the avatar on the chosen side and loads the user's avatar or a default. It normalises
     * the two percentages, writes them as whole numbers, then animates the agree bar from its
     * current width to the new one. Last, it opens the detail screen if a vote was just stored.
     */
    fun updateVoteResult(
        vote_option: String?,
        agree_persentage: Float?,
        disagree_persentage: Float?
    ) {
        if (localContext == null) {
            return
        }

        if (vote_option == "1") {
            binding?.agreeAvatar?.visibility = View.VISIBLE
            binding?.disagreeAvatar?.visibility = View.GONE
        } else if (vote_option == "2") {
            binding?.agreeAvatar?.visibility = View.GONE
            binding?.disagreeAvatar?.visibility = View.VISIBLE
        } else {
            binding?.agreeAvatar?.visibility = View.GONE
            binding?.disagreeAvatar?.visibility = View.GONE
        }

        // Anything that is not a User, or a user with no avatar path, falls back to a drawable
        // resource id. For this reason the value is typed Any?.
        val userInfo = UserManager.getUser()
        var avatar_path: Any? =
            (userInfo as? User)?.avatarPath
        if (avatar_path == null) {
            avatar_path = R.drawable.ic_avatar
        }

        if (binding?.agreeAvatar != null) {
            AppUtils.glideWith(localContext).b(avatar_path)
                .f(R.drawable.ic_default_avatar_small).d(R.drawable.ic_avatar)
                .into(binding!!.agreeAvatar!!);
        }
        if (binding?.disagreeAvatar != null) {
            AppUtils.glideWith(localContext).b(avatar_path)
                .f(R.drawable.ic_default_avatar_small).d(R.drawable.ic_avatar)
                .into(binding!!.disagreeAvatar!!);
        }

        val agree_percent: Float
        val disagree_percent: Float
        // Index 0 of the result is the agree share and index 1 the disagree share, both used as
        // percentages.
        val persentage = TopicManager.processProgress2(agree_persentage, disagree_persentage)

        agree_percent = persentage[0];
        disagree_percent = persentage[1];

        // toInt truncates, so 66.7 is shown as "66%".
        binding?.agreePercentText?.text = agree_percent.toInt().toString() + "%"
        binding?.disagreePercentText?.text = disagree_percent.toInt().toString() + "%"

        Log.i(
            "ssss",
            "initPkView: " + binding?.agreeBar?.layoutParams?.width + "    " + binding?.disagreeBar?.layoutParams?.width
        )

        // The animation starts from the agree bar's current width, or from 0 when the params are
        // not available.
        val currentWidth: Int = binding?.agreeBar?.layoutParams?.width ?: 0
        val guide = AppUtils.dp2px(localContext, 21f)

        val pathLength = AppUtils.getScreenWidth(localContext) - AppUtils.dp2px(
            localContext,
            64f
        )
        // Example with pathLength 888 and guide 63: 5% gives 44.4, which is raised to 63. 97%
        // gives 861.36, and since 861.36 + 63 is over 888 it becomes 798.36. 50% stays at 444.
        var totalPathLength = agree_percent * pathLength / 100.0f
        if (totalPathLength < guide) {
            totalPathLength = guide.toFloat()
        } else if (totalPathLength + guide > pathLength) {
            totalPathLength -= guide.toFloat()
        }

        val transition = ValueAnimator.ofInt(1500)
        transition.addUpdateListener(
            PkBarAnimatorListener(
                currentWidth,
                totalPathLength,
                this,
                pathLength
            )
        )
        transition.start()

        val pref = SPUtils.getInstance().sp
        val isVoted = pref.getBoolean("is_voted", false)

        // After a vote, the first result update opens the detail screen with the chosen option.
        // The flag is then cleared so later updates do not open it again.
        if (isVoted) {
            val topicDetailIntent = Intent(requireActivity(), TopicDetailActivity::class.java)
            topicDetailIntent.putExtra("topicId", topicId)
            topicDetailIntent.putExtra("vote_option", vote_option)
            startActivity(topicDetailIntent)
            SPUtils.getInstance().sp.edit().putBoolean("is_voted", false).apply()
        }
    }
}
