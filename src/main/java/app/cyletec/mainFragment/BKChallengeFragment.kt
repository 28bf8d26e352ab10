/*
 * Builds the challenge screen: a pull-to-refresh RecyclerView whose only content is three inflated
 * header views (progress card, 21-cell calendar, thanks letters and collections) plus an optional
 * footer spacer. Every path that changes the challenge ends in reqSubmitGetChallengeLastData,
 * which fetches the current challenge through UserService and redraws the card, progress bar,
 * calendar, letter count and collections from the response. refreshData first uploads locally
 * stored study time through AppLogManager and fetches only after that upload reports success. The
 * join, failure-acknowledge and success-acknowledge requests, the goal picker and several EventBus
 * events all trigger that same fetch again. The response status also sets the discover-visibility
 * flag in UserManager and can open a one-time failure or success popup.
 */
package app.cyletec.mainFragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.databinding.FragmentBKChallengeBinding
import app.cyletec.extensions.px
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.AppLogManager
import app.cyletec.manager.BaseReqCallback
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.EventManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UploadLengthStudyManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BKStudyTimeModel
import app.cyletec.mvp.model.entiry.BKCalendarModel
import app.cyletec.mvp.model.entiry.BKChallengeMainModel
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.FinishPageShowModel
import app.cyletec.mvp.ui.activity.BKNotificationSettingsActivity
import app.cyletec.mvp.ui.activity.BadgeActivity
import app.cyletec.mvp.ui.activity.BookCategoryActivity
import app.cyletec.mvp.ui.activity.charity.CharityThanksLettersActivity
import app.cyletec.mvp.ui.adapter.BKChallengeCalendarAdapter
import app.cyletec.mvp.ui.adapter.BKNullAdapter
import app.cyletec.mvp.ui.adapter.ChallengePersonalCollectionsAdapter
import app.cyletec.third_party.eventbus.EventChallengeProgressUpdate
import app.cyletec.third_party.eventbus.EventDiscoverChallengeStatus
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.TabName
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.HapticFeedBackUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.TextViewUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.xpopups.BKBaseBottomPopup
import app.cyletec.xpopups.BKChallengeFailPopup

import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.ui.recyclerview.GridSpacesItemDecoration
import cn.fenvorio.ui.utils.DisplayHelper
import cn.fenvorio.ui.utils.StatusBarUtil

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lihang.ShadowLayout
import com.lxj.xpopup.XPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * The request methods all dereference mAppComponent, so setupFragmentComponent must run before
 * initData or any click handler fires.
 */
class BKChallengeFragment : BaseFragment<Any>() {

    /**
     * These views belong to header layouts inflated in initData, not to the fragment binding, so
     * they stay null or uninitialised until initData has run.
     */
    var rlClHead: RelativeLayout? = null
    var slChallengeFrame: ShadowLayout? = null
    lateinit var tvStudyTime: TextView
    lateinit var pbChallenge: ProgressBar
    var tvDesc2: TextView? = null
    lateinit var tvIsComplete: TextView
    /**
     * Running total of vertical scroll in pixels, built from the dy values of onScrolled; it
     * drives the toolbar fade and can be pushed below zero by the mini bar handling.
     */
    private var mDistanceY = 0
    private var _binding: FragmentBKChallengeBinding? = null
    /**
     * Valid only between initView and onDestroyView; any access outside that window throws because
     * of the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * 0    //新用户
     * 1    //失败
     * 2    //结束
     * 3    //成功
     * 4    //取消
     * 5    //进行中
     *
     */
    private var status: Int = 0

    lateinit var mAppComponent: AppComponent
    override fun setupFragmentComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the base fragment receives the returned root and attaches
        // it itself.
        _binding = FragmentBKChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    lateinit var bkNullAdapter: BKNullAdapter
    lateinit var calendarAdapter: BKChallengeCalendarAdapter
    var tvThanksLetterCount: TextView? = null
    var tvThanksLetterCountUnits: TextView? = null
    var tvStartChallenge: TextView? = null
    /**
     * Stays true until the user acts on a failure or success popup, so showChallengePopup keeps
     * offering the popup on each fetch until then.
     */
    var isFirst = true
    /**
     * Rebuilt on every goal-adjust tap, so it only holds the most recent picker.
     */
    lateinit var pvNoLinkOptions: OptionsPickerView<String>

    override fun initData(savedInstanceState: Bundle?) {
        // Starts the first load before the header views below exist; the response reaches onNext
        // through the main-thread scheduler, which runs only after initData has returned and the
        // headers are assigned.
        refreshData()
        // A manual pull repeats the whole upload-then-fetch sequence, not only the fetch.
        binding.challengeRefresh.setOnRefreshListener {
            HapticFeedBackUtils.openHapticFeedBack(binding.challengeRefresh)
            refreshData()
        }
        ScreenUtils.setBaseTopBarHeight(requireActivity(), binding.baseTopbar)
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        // The toolbar height is 50 dp plus the status bar height, so the toolbar reaches up under
        // the transparent status bar; it falls back to 0 when the fragment has no context.
        requireView().findViewById<Toolbar>(R.id.toolbar).layoutParams.height =
            if (context != null) 50.px + StatusBarUtil.getStatusBarHeight(context) else 0

        val layoutManager = LinearLayoutManager(context)
        binding.ryChallenge.layoutManager = layoutManager
        bkNullAdapter = BKNullAdapter()
        binding.ryChallenge.adapter = bkNullAdapter
        binding.ryChallenge.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Kept between calls, so a scroll event that arrives while the list has no children
            // reuses the last child seen.
            var firstChild: View? = null
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.childCount > 0) {
                    firstChild = recyclerView.getChildAt(0)
                }
                // getChildLayoutPosition gives the adapter position of the first laid-out child; 0
                // means the first header is the top item.
                val firstVisibleItem =
                    if (firstChild == null) 0 else recyclerView.getChildLayoutPosition(firstChild!!)
                // Pull-to-refresh is enabled only when the first header is the top item and its
                // top edge is not above the list, so a swipe down inside scrolled content scrolls
                // the list instead of refreshing.
                binding.challengeRefresh.isEnabled = firstVisibleItem == 0 &&
                        firstChild!!.top >= 0
                var headerDistance = dy
                // Only the first positive dy is discarded; any negative values received before it
                // still count toward mDistanceY.
                if (!isFirstRyDy && headerDistance > 0) {
                    isFirstRyDy = true
                    // 一定会调用第一次的 onScrolled() 方法，并且此方法内并没有初始化mDistanceY = 0，这就导致了获取距离时数值发生混乱，处理默认情况下的距离为0
                    headerDistance = 0
                }
                mDistanceY += headerDistance
                // The toolbar bottom is read on every scroll, so the fade range follows the height
                // set in initData.
                val toolbarHeight = requireView().findViewById<Toolbar>(R.id.toolbar).bottom
                // 当滑动的距离 <= toolbarHeight 时，修改Toolbar的背景色和字体颜色的透明度，最小为0，最大为1
                if (mDistanceY <= toolbarHeight) {
                    // Example: with a toolbar bottom of 200 px and mDistanceY of 100, scale is 0.5
                    // and alpha is 127.5, which toInt truncates to 127, giving a half-transparent
                    // white background and title.
                    val scale = mDistanceY.toFloat() / toolbarHeight
                    var alpha = 255 * scale
                    // A negative scroll total would give a negative alpha, so both the total and
                    // alpha are reset to 0, which leaves the toolbar fully transparent.
                    if (alpha < 0) {
                        mDistanceY = 0;
                        alpha = mDistanceY.toFloat()
                    }
                    binding.toolbar.setBackgroundColor(
                        Color.argb(
                            alpha.toInt(),
                            255,
                            255,
                            255
                        )
                    )
                    // 字体也需要跟着滑动的距离而改变
                    binding.toolbar.setTitleTextColor(
                        Color.argb(
                            alpha.toInt(),
                            25,
                            19,
                            0
                        )
                    )
                } else {
                    // Past the toolbar height the fade stops and the toolbar takes its opaque page
                    // background and primary text colour; both calls are skipped when the fragment
                    // is detached.
                    activity?.resources?.let {
                        binding.toolbar.setBackgroundColor(it.getColor(R.color.bg_page_02))
                    }

                    activity?.resources?.let {
                        binding.toolbar.setTitleTextColor(it.getColor(R.color.text_primary_900))
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // The first of three header views; together they make up all visible content of
        // ryChallenge.
        val headerBk: View = LayoutInflater.from(context).inflate(R.layout.head_challenge_layout, null)
        tvStartChallenge = headerBk.findViewById<TextView>(R.id.tvStartChallenge)
        val ivRemind = headerBk.findViewById<ImageView>(R.id.iv_remind)
        rlClHead = headerBk.findViewById<RelativeLayout>(R.id.rl_cl_head)
        slChallengeFrame = headerBk.findViewById<ShadowLayout>(R.id.slChallengeFrame)
        tvStudyTime = headerBk.findViewById(R.id.tvStudyTime)
        pbChallenge = headerBk.findViewById(R.id.pbChallenge)
        tvIsComplete = headerBk.findViewById(R.id.tvIsComplete)
        val titleBar = headerBk.findViewById<View>(R.id.topBar)
        val rlChinese = headerBk.findViewById<RelativeLayout>(R.id.rl_chinese)
        val imgChinese = headerBk.findViewById<ImageView>(R.id.img_chinese)
        val ivMore = headerBk.findViewById<ImageView>(R.id.ivChallengeMore)
        ScreenUtils.setBaseTopBarHeight(requireActivity(), titleBar)
        // Only the interface languages en, es and fr show the image banner; every other value,
        // including an unset one, shows the rl_chinese layout.
        when (SPManager.interFaceLanguage) {
            "en", "es", "fr" -> {
                rlChinese.visibility = View.GONE
                imgChinese.visibility = View.VISIBLE
            }

            else -> {
                rlChinese.visibility = View.VISIBLE
                imgChinese.visibility = View.GONE
            }
        }
        // The join request and the notification prompt start together; the join's own success
        // handler refetches the challenge.
        tvStartChallenge?.setOnClickListener {
            //点击集体加入挑战
            putChallengeJoin()
            // 挑战提醒
            notificationAuthorityCheck()
            UmEventManager.postUmEvent(requireActivity(), "challenge_start_click")
        }
        // Signed-out users go to the welcome page instead of the reminder settings screen.
        ivRemind?.setOnClickListener {
            if (!UserManager.isSignedIn) {
                WelcomePageHelper.toWelcomePage(requireActivity())
            } else {
                activity?.let { it1 -> BKNotificationSettingsActivity.start(it1) }
            }
        }
        ivMore.setOnClickListener {
            // 更多 弹窗
            UmEventManager.postUmEvent(requireActivity(), "challenge_more_click")
            if (!UserManager.isSignedIn) {
                WelcomePageHelper.toWelcomePage(requireActivity())
                return@setOnClickListener
            }
            // Any popup still open is dismissed before a new one is built, so only one more-menu
            // popup is open at a time.
            if (customPopup != null) {
                customPopup?.popupDismiss()
            }
            customPopup = BKBaseBottomPopup(mContext, null)
            XPopup.Builder(context)
                .asCustom(customPopup!!)
                .show()
            // The popup reports which view was tapped; the goal row opens the minutes picker, and
            // the discover row toggles the challenge card on the discover tab.
            customPopup?.setBkOnClickListener { view, info ->
                if (view.id == R.id.ll_discover_page_based_on_my_progress) {
                    UmEventManager.postUmEvent(requireActivity(), "challenge_adjustgoal_click")
                    val options1Items: ArrayList<String> = ArrayList()
                    val options2Items: ArrayList<String> = ArrayList()
                    val options3Items: ArrayList<String> = ArrayList()
                    // The middle column lists the labels 1 to 300; the outer columns stay empty,
                    // so only the minutes wheel is visible.
                    for (i in 1 until 301) {
                        options2Items.add("" + i)
                    }
                    // The picker returns indexes; index n maps to the label n + 1, so choosing
                    // index 29 sends 30 as learnMinTime. The picker opens at index
                    // planLearnMinTime - 1, so a goal of 5 preselects the label 5.
                    pvNoLinkOptions = OptionsPickerBuilder(context) { options1, option2, options3, v ->
                        val optionStr = options2Items[option2]
                        reqSubmitGetChallengeLastData(null, optionStr.toInt())

                        UmEventManager.postUmEvent(
                            requireActivity(),
                            "challenge_goal_adjust", mapOf(
                                "goal_mins" to optionStr,
                            )
                        )
                    }
                        .setLayoutRes(R.layout.item_time_picker) { v ->
                            val tvGoToGood = v?.findViewById<TextView>(R.id.tv_get_to_know)
                            tvGoToGood?.visibility = View.VISIBLE
                            tvGoToGood?.setOnClickListener {
                                DialogFragmentHelper.showGoToKnow(childFragmentManager)
                            }
                            BKChallengeFragmentCustomLayoutListener(this@BKChallengeFragment).customLayout(v)
                        }
                        .setSelectOptions(0, planLearnMinTime - 1, 0)
                        .setContentTextSize(22)
                        .setCyclic(false, true, false)
                        .setTypeface(Typeface.DEFAULT)
                        .setLabels("", getString(R.string.challenge_time_unit), "")
                        .isCenterLabel(true)
                        .setDecorView(activity?.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
                        .setOutSideCancelable(true)
                        .setDividerColor(ContextCompat.getColor(requireActivity(), R.color.black_12))
                        .setTextColorCenter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.black_normal
                            )
                        )
                        .setBgColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        .build()

                    // setNPicker is used because the three columns do not depend on each other.
                    pvNoLinkOptions.setNPicker(options1Items, options2Items, options3Items)
                    pvNoLinkOptions.show()

                } else if (view.id == R.id.tv_discover_page_based_on_my_progress) {
                    // The popup passes the current visibility as a Boolean: true means the card is
                    // shown, so the tap hides it, posts GONE and logs close; false does the
                    // reverse.
                    if (info as Boolean) {
                        UserManager.setDiscoverChallengeIsVisible = false
                        EventBus.getDefault()
                            .post(EventDiscoverChallengeStatus.CHALLENGE_STATUS_GONE)
                        ToastUtils.showCenterToast(requireActivity(), getString(R.string.disable))
                        UmEventManager.postUmEvent(
                            requireActivity(),
                            "challenge_remind_switch", mapOf(
                                "action" to "close"
                            )
                        )

                    } else {
                        UserManager.setDiscoverChallengeIsVisible = true
                        EventBus.getDefault()
                            .post(EventDiscoverChallengeStatus.CHALLENGE_STATUS_VISIBLE)
                        ToastUtils.showCenterToast(requireActivity(), getString(R.string.enable))
                        UmEventManager.postUmEvent(
                            requireActivity(),
                            "challenge_remind_switch", mapOf(
                                "action" to "open"
                            )
                        )
                    }
                }
            }

        }
        // Twenty-one placeholder days, labelled "1" to "21" with status 0, fill a 5-column grid.
        // onNext rebuilds the same list.
        val listCalendar: ArrayList<BKCalendarModel> = ArrayList<BKCalendarModel>()
        for (i in 1..21) {
            listCalendar.add(BKCalendarModel(0, i.toString()))
        }
        val calendarBk: View = LayoutInflater.from(context).inflate(R.layout.head_challenge2_layout, null)
        val rvCalendar = calendarBk.findViewById<RecyclerView>(R.id.rvCalendar)
        // Five columns hold the 21 cells as four full rows plus one cell in a fifth row.
        rvCalendar.layoutManager =
            GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
        calendarAdapter = BKChallengeCalendarAdapter()
        rvCalendar.adapter = calendarAdapter
        rvCalendar.addItemDecoration(
            GridSpacesItemDecoration(
                5,
                0,
                DisplayHelper.dpToPx(context, 9), 0,
                DisplayHelper.dpToPx(context, 9), 0, 0
            )
        )
        // The calendar starts with every cell at status 0 until the first response rebuilds it in
        // onNext.
        calendarAdapter.setList(listCalendar)
        val thanksLetterBk: View =
            LayoutInflater.from(context).inflate(R.layout.head_challenge3_layout, null)
        val thanksLetter = thanksLetterBk.findViewById<ConstraintLayout>(R.id.con_badge)
        tvDesc2 = thanksLetterBk.findViewById<TextView>(R.id.tv_desc_2)
        tvThanksLetterCount = thanksLetterBk.findViewById<TextView>(R.id.tv_thanks_letter_count)
        tvThanksLetterCountUnits =
            thanksLetterBk.findViewById<TextView>(R.id.tv_thanks_letter_count_units)
        val rvThanksLetter = thanksLetterBk.findViewById<RecyclerView>(R.id.rv_person_collections)
        // Assigning flags replaces every flag with underline, so anti-aliasing must be switched
        // on after it or it is lost.
        tvDesc2?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        tvDesc2?.paint?.isAntiAlias = true
        // The whole badge area opens the badge screen; the underlined text inside it opens the
        // thanks letters instead.
        thanksLetter.setOnClickListener {
            context?.let { context -> BadgeActivity.start(context) }
        }
        tvDesc2?.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "challenge_letter_click")
            context?.let { context ->
                startActivity(
                    Intent(
                        context,
                        CharityThanksLettersActivity::class.java
                    )
                )
            }
        }
        rvThanksLetter.layoutManager = LinearLayoutManager(requireActivity())
        // The lazy adapter is created here on first access and refilled later from the response's
        // bookTags.
        rvThanksLetter.adapter = challengePersonalCollectionsAdapter
        challengePersonalCollectionsAdapter.setOnItemClickListener { adapter, view, position ->
            UmEventManager.postUmEvent(
                requireActivity(),
                "challenge_collection_click"
            )
            // position indexes the adapter's data list directly, because this adapter has no
            // header views of its own.
            val item = challengePersonalCollectionsAdapter.data[position]
            BookCategoryActivity.start(
                requireActivity(),
                item._id, item.title, "", item
            )
        }
        // Copies the signed-in user's boarding tags into BoardingManager, where
        // reqSubmitGetChallengeLastData reads them; a null or empty tag list leaves the stored
        // value unchanged.
        try {
            if (UserManager.isSignedIn) {
                val user = UserManager.user
                if (user != null) {
                    val boardingBookTag = user.boardingBookTag
                    if (boardingBookTag != null && !boardingBookTag.isEmpty()) {
                        BoardingManager.userBookTag = boardingBookTag
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception is reported to the user as a toast with its message.
            ToastUtils.showCenterToast(requireActivity(), e.message.toString())
        }
        // The headers are added in display order: progress card, then calendar, then thanks
        // letters and collections.
        bkNullAdapter.addHeaderView(headerBk)
        bkNullAdapter.addHeaderView(calendarBk)
        bkNullAdapter.addHeaderView(thanksLetterBk)
        // When the mini bar is showing, a 56 dp empty footer keeps the last header from sitting
        // under it; onEventRefresh repeats the same steps when the mini bar later appears or
        // disappears.
        if (SPManager.isMiniBarShow) {
            bkNullAdapter.removeAllFooterView()
            val headerView = View(context)
            bkNullAdapter.addFooterView(headerView)
            val layoutParams = headerView.layoutParams
            layoutParams.height = 56.px
            headerView.layoutParams = layoutParams
            bkNullAdapter.notifyDataSetChanged()
        } else {
            bkNullAdapter.removeAllFooterView()
            bkNullAdapter.notifyDataSetChanged()
            mDistanceY -= 56.px
        }
    }

    /**
     * Goal in minutes; 5 is used only until the first response replaces it, and it sets both the
     * picker preselection and the progress bar maximum.
     */
    var planLearnMinTime = 5

    /**
     * Set by the first positive scroll delta and never cleared while the fragment exists.
     */
    private var isFirstRyDy: Boolean = false

    /**
     * Created lazily so initData can attach it to rvThanksLetter and onNext can refill it through
     * the same instance.
     */
    private val challengePersonalCollectionsAdapter: ChallengePersonalCollectionsAdapter
            by lazy { ChallengePersonalCollectionsAdapter() }

    /**
     * Orders the work so the server sees uploaded study time before the challenge is fetched;
     * otherwise today's minutes could lag behind local listening.
     */
    private fun refreshData() {
        // When the liPlay flag is set, playback length is uploaded through
        // UploadLengthStudyManager before the stored study-time list is read.
        if (UserManager.liPlay) {
            UploadLengthStudyManager.uploadLengthStudy()
        }
        val audioListenString = UserManager.lengthOfStudy
        if (!TextUtils.isEmpty(audioListenString)) {
            // The stored value is a JSON array of BKStudyTimeModel records; the TypeToken keeps
            // the generic List type for Gson.
            val audioListenList = Gson().fromJson<List<BKStudyTimeModel>>(
                audioListenString,
                object : TypeToken<List<BKStudyTimeModel?>?>() {}.type
            )
            AppLogManager.putStudyTime(audioListenList, object : BaseReqCallback {
                override fun onRedSuccess() {
                    reqSubmitGetChallengeLastData(null, null)
                }

                // A failed upload skips the fetch, so only the refresh spinner is cleared.
                override fun onRedFail() {
                    binding.challengeRefresh.isRefreshing = false
                }
            })
        } else {
            // With nothing stored there is nothing to upload, so the fetch runs at once.
            reqSubmitGetChallengeLastData(null, null)
        }
    }

    /**
     * The 21-challenge dialog shows at most once, guarded by is21ChallengeNotice. With
     * notifications enabled it is skipped when the user already has notify21Challenge set to true.
     * With them disabled it shows regardless of that setting.
     */
    private fun notificationAuthorityCheck() {
        if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            if (!UserManager.is21ChallengeNotice) {
                if (UserManager.user?.notify21Challenge != true) {
                    DialogFragmentHelper.show21ChallengeDialog(childFragmentManager, null, "");
                    UserManager.is21ChallengeNotice = true
                }
            }
        } else {
            if (!UserManager.is21ChallengeNotice) {
                DialogFragmentHelper.show21ChallengeDialog(childFragmentManager, null, "");
                UserManager.is21ChallengeNotice = true
            }
        }
    }

    /**
     * 集体加入挑战
     */
    private fun putChallengeJoin() {
        // subscribeOn(io) nearest the source runs the request on the IO pool. The later
        // subscribeOn(main) makes doOnSubscribe, and so showLoading, run on the main thread.
        // observeOn(main) delivers onNext and doFinally there. The other request methods use the
        // same chain.
        mAppComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .putChallengeLastJoinData()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() } //请求完成后关闭页面加载提示
            .compose(RxLifecycleUtils.bindToLifecycle(activity as IView))
            .subscribe(object : ErrorHandleSubscriber<Any>(mAppComponent.rxErrorHandler()) {
                // The join response body is ignored; success only triggers a fresh fetch, which
                // redraws the card with the joined state.
                override fun onNext(aBoolean: Any) {
                    reqSubmitGetChallengeLastData(null, null)
                }

            })
    }

    /**
     * Loading is shown with the pull-to-refresh spinner instead of a separate dialog.
     */
    override fun showLoading() {
        binding.challengeRefresh.isRefreshing = true
    }

    override fun hideLoading() {
        binding.challengeRefresh.isRefreshing = false
    }

    /**
     * 重置
     */
    private fun reqChallengeFailure(id: String) {
        // Acknowledges a failed challenge by id and then refetches, so the status returned
        // afterwards replaces status 1.
        mAppComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .getChallengeFailureData(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() } //请求完成后关闭页面加载提示
            .compose(RxLifecycleUtils.bindToLifecycle(activity as IView))
            .subscribe(object : ErrorHandleSubscriber<Any>(mAppComponent.rxErrorHandler()) {
                override fun onNext(aBoolean: Any) {
                    reqSubmitGetChallengeLastData(null, null)
                }

            })
    }

    /**
     * 展示
     */
    private fun reqChallengeSuccess(id: String) {
        // Acknowledges a completed challenge by id; like the failure path, only the refetch in
        // onNext changes the screen.
        mAppComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .getChallengeSuccessData(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() } //请求完成后关闭页面加载提示
            .compose(RxLifecycleUtils.bindToLifecycle(activity as IView))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponseData<Boolean>>(mAppComponent.rxErrorHandler()) {
                override fun onNext(aBoolean: BaseResponseData<Boolean>) {
                    reqSubmitGetChallengeLastData(null, null)

                }

            })
    }

    /**
     * Kept so the next more-menu tap can dismiss the previous popup.
     */
    var customPopup: BKBaseBottomPopup? = null

    /**
     * Holds the most recent challenge response.
     */
    var challengeModel: BKChallengeMainModel? = null

    /**
     * 获取挑战信息
     */
    private fun reqSubmitGetChallengeLastData(join: Boolean?, learnMinTime: Int?) {
        // A null join or learnMinTime is passed straight to the service call; only a goal chosen
        // in the picker sends a minute value.
        try {
            mAppComponent.repositoryManager()
                .obtainRetrofitService(UserService::class.java)
                .getChallengeLastData(join, learnMinTime, BoardingManager.userBookTag ?: emptyList())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() } //请求完成后关闭页面加载提示
                .compose(RxLifecycleUtils.bindToLifecycle(activity as IView))
                .subscribe(object :
                    ErrorHandleSubscriber<BKChallengeMainModel>(mAppComponent.rxErrorHandler()) {
                    @SuppressLint("LogNotTimber")
                    override fun onNext(challenge: BKChallengeMainModel) {
                        // INVISIBLE keeps the letters link's space in the layout, so the header
                        // does not shift when no letters exist.
                        if (challenge.existsThinks) {
                            tvDesc2?.visibility = View.VISIBLE
                            tvDesc2?.isEnabled = true
                        } else {
                            tvDesc2?.visibility = View.INVISIBLE
                            tvDesc2?.isEnabled = false
                        }
                        tvThanksLetterCount?.text =
                            TextViewUtils.formatCount(challenge.finishCount.toLong())
                        // Counts above 1 use the plural unit string; 0 and 1 use the singular.
                        tvThanksLetterCountUnits?.let {
                            it.text = getString(
                                if (challenge.finishCount > 1) {
                                    R.string.home_page_post_card_times
                                } else {
                                    R.string.home_page_post_card_time
                                }
                            )
                        }
                        //复原界面
                        challengeModel = challenge
                        status = challengeModel!!.status
                        // Status 2 or 4 shows the taller 220 dp header with the start button and
                        // hides the discover card; every other status shows the 193 dp header with
                        // the progress frame and makes the discover card visible.
                        if (status == 2 || status == 4) {
                            rlClHead?.layoutParams?.height = 220.px
                            slChallengeFrame?.visibility = View.GONE
                            tvStartChallenge?.visibility = View.VISIBLE
                            calendarAdapter.notifyDataSetChanged()
                            UserManager.setDiscoverChallengeIsVisible = false
                            EventBus.getDefault()
                                .post(EventDiscoverChallengeStatus.CHALLENGE_STATUS_GONE)
                        } else {
                            rlClHead?.layoutParams?.height = 193.px
                            slChallengeFrame?.visibility = View.VISIBLE
                            tvStartChallenge?.visibility = View.GONE
                            calendarAdapter.notifyDataSetChanged()
                            UserManager.setDiscoverChallengeIsVisible = true
                            EventBus.getDefault()
                                .post(EventDiscoverChallengeStatus.CHALLENGE_STATUS_VISIBLE)
                        }
                        // Called before the calendar is rebuilt, so any popup appears on top of
                        // the screen as it was before this response.
                        showChallengePopup(status, challenge._id)
                        //重置学习时间
                        planLearnMinTime = challenge.planLearnMinTime
                        // Today's key is the date formatted as yyyyMMdd and read as a number,
                        // because learnLogs is keyed by Long dates.
                        val longString =
                            BKTimeUtils.getLongString(System.currentTimeMillis(), "yyyyMMdd")
                        val learnLogs = challenge.learnLogs
                        var studyTime: Long = 0
                        // Today's log value is in milliseconds and is divided down to whole
                        // minutes; 450000 ms becomes 450 s, then 7 minutes. A missing entry counts
                        // as 0.
                        if (learnLogs != null && !learnLogs.isEmpty() && learnLogs.size > 0) {
                            studyTime = learnLogs[longString.toLong()]
                                ?.div(1000)
                                ?.div(60)
                                ?: 0
                        }
                        // Time above the goal is capped for display; with a goal of 5 and 7
                        // minutes learned, the text reads 5, a slash, then 5 and the unit,
                        // separated by tabs.
                        if (studyTime > planLearnMinTime) {
                            studyTime = planLearnMinTime.toLong()
                            val timeRichText =
                                "$studyTime" + "\t" + "/" + "\t" + "$planLearnMinTime" + "\t" + getString(
                                    R.string.challenge_time_unit
                                )
                            tvStudyTime.text = timeRichText
                        } else {
                            val timeRichText =
                                "$studyTime" + "\t" + "/" + "\t" + "$planLearnMinTime" + "\t" + getString(
                                    R.string.challenge_time_unit
                                )
                            tvStudyTime.text = timeRichText
                        }
                        //重置挑战进度
                        if (studyTime.toInt() != planLearnMinTime) {
                            // After the cap, studyTime equals planLearnMinTime exactly when the
                            // goal is met, so this equality decides the finished label.
                            tvIsComplete.text = getString(R.string.has_not_finished)
                        } else {
                            tvIsComplete.text = getString(R.string.has_finished)
                        }
                        // The maximum is set before the progress value, so the capped studyTime
                        // never exceeds it.
                        pbChallenge.max = planLearnMinTime
                        pbChallenge.progress = studyTime.toInt()
                        //重置看书完成展示
                        if (learnMinTime != null) {
                            // Only a goal change from the picker reaches this path; if today's
                            // time is now below the new goal, the stored finish-page challenge
                            // show time is reset to 0, creating the stored model first when none
                            // exists.
                            if (studyTime < planLearnMinTime) {
                                var finishPageRelativeModelShow: FinishPageShowModel? =
                                    SPManager.getFinishPageRelativeModelShow()
                                if (finishPageRelativeModelShow == null) {
                                    finishPageRelativeModelShow = FinishPageShowModel()
                                }
                                finishPageRelativeModelShow.challengeShowTime = 0
                                SPManager.setFinishPageRelativeModelShow(
                                    finishPageRelativeModelShow)
                            }
                        }
                        //重置日历展示
                        calendarAdapter.data.clear()
                        // The old cells are cleared and redrawn before the list is rebuilt from
                        // scratch.
                        calendarAdapter.notifyDataSetChanged()
                        val listCalendar = ArrayList<BKCalendarModel>()
                        for (i in 1..21) {
                            listCalendar.add(BKCalendarModel(0, i.toString()))
                        }
                        // Status 2 leaves all 21 cells at 0. Otherwise the first completeDays
                        // cells get 2, then the first curDays cells get 1, overwriting any 2s they
                        // cover. For example, completeDays 3 and curDays 5 leaves cells 1 to 5 at
                        // 1. The size checks keep k below 21.
                        if (status != 2) {
                            for (i in listCalendar.indices) {
                                /** 满天数等于完成天数 */
                                if (challenge.completeDays == challenge.curDays) {
                                    /**
                                     * status 0//未来    2完成  1进行中
                                     */
                                    for (k in 0 until challenge.completeDays) {
                                        if (listCalendar.size > k) {
                                            listCalendar[k].status = 2
                                        }
                                    }
                                } else {
                                    if (challenge.completeDays > 0) {
                                        /**完成天数颜色*/
                                        for (k in 0 until challenge.completeDays) {
                                            if (listCalendar.size > k) {
                                                listCalendar[k].status = 2
                                            }
                                        }
                                    }
                                    /**进行中天数颜色*/
                                    for (k in 0 until challenge.curDays) {
                                        if (listCalendar.size > k) {
                                            listCalendar[k].status = 1
                                        }
                                    }
                                }
                            }
                        }
                        // maxCompleteDays is handed to the adapter before setList, so the new
                        // cells are drawn with it.
                        calendarAdapter.maxCompleteDays = challenge.maxCompleteDays
                        calendarAdapter.setList(listCalendar)
                        val bookTags = challenge.bookTags
                        // An empty or null bookTags list leaves the previous collections and title
                        // in place.
                        if (bookTags != null && bookTags.isNotEmpty()) {
                            challengePersonalCollectionsAdapter.setList(bookTags.toMutableList())
                            if (bookTags.size == 1) {
                                // Exactly one tag selects the singular title string; two or more
                                // select the other one.
                                requireView().findViewById<MaterialTextView>(R.id.tv_collection_title)?.text =
                                    getString(R.string.sub_collection_such_a_what)
                            } else {
                                requireView().findViewById<MaterialTextView>(R.id.tv_collection_title)?.text =
                                    getString(R.string.sub_collection_such_a_where)
                            }
                        }
                        // onEventChallengeProgressUpdate in this fragment reacts only to
                        // CHALLENGE_PROGRESS_CHALLENGE_UPDATE, so this DISCOVER_UPDATE post does
                        // not start another fetch here.
                        EventBus.getDefault()
                            .post(EventChallengeProgressUpdate.CHALLENGE_PROGRESS_DISCOVER_UPDATE)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showCenterToast(requireActivity(), e.message.toString())
        }
    }


    /**
     * Nothing is shown while the fragment is hidden; the next fetch while visible offers the popup
     * again because isFirst is still true.
     */
    private fun showChallengePopup(status: Int, id: String) {
        if (isHidden) {
            return
        }
        when (status) {
            1 -> {
                // Status 1 opens the failure popup, which cannot be dismissed by back press or
                // outside touch, so the user must pick one of its buttons.
                if (isFirst) {
                    val bkChallengeFailPopup = BKChallengeFailPopup(mContext)
                    XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .hasStatusBarShadow(false)
                        .asCustom(bkChallengeFailPopup)
                        .show()
                    UmEventManager.postUmEvent(
                        requireActivity(),
                        "challenge_fail_popup", mapOf(
                            "event" to "show"
                        )
                    )
                    // Both tv_tomorrow and iv_close acknowledge the failure and clear isFirst;
                    // every other tapped view is logged as a close event.
                    bkChallengeFailPopup.setBkOnClickListener { view, info ->
                        if (view.id == R.id.tv_tomorrow || view.id == R.id.iv_close) {
                            isFirst = false
                            EventManager.logEvent("click_challenge_21_confirm_failed")
                            reqChallengeFailure(id)
                        }
                        if (view.id == R.id.tv_tomorrow) {
                            UmEventManager.postUmEvent(
                                requireActivity(),
                                "challenge_fail_popup", mapOf(
                                    "event" to "confirm"
                                )
                            );
                        } else {
                            UmEventManager.postUmEvent(
                                requireActivity(),
                                "challenge_fail_popup", mapOf(
                                    "event" to "close"
                                )
                            );
                        }

                    }
                }
            }
            3 -> {
                if (isFirst) {
                    // Status 3 opens the success dialog; its callback clears isFirst and sends the
                    // success acknowledgement, which then refetches.
                    DialogFragmentHelper.showChallengeSuccessDialog(childFragmentManager) {
                        isFirst = false
                        reqChallengeSuccess(id)
                    }
                }
            }
        }
    }

    /**挑战21个用户手动加入挑战*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventChallengeProgressUpdate(event: EventChallengeProgressUpdate) {
        // Identity comparison works because the event values are single shared constants.
        if (event === EventChallengeProgressUpdate.CHALLENGE_PROGRESS_CHALLENGE_UPDATE) {
            reqSubmitGetChallengeLastData(null, null)
        }
    }

    /**
     * 书籍分类 获取书籍标签与更新兴趣更换tag
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: EventUser) {
        // A book-tag change only refetches; BOOK_TAG returns early so the subscription check is
        // skipped.
        if (event === EventUser.BOOK_TAG) {
            reqSubmitGetChallengeLastData(null, null)
            return
        }
        //续订成功
        if (event === EventUser.SUBSCRIPTION_SUCCEEDED) {
            // A successful subscription runs the full upload-then-fetch refresh.
            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: EventRefresh) {
        // Matches the footer handling in initData, so the spacer follows the mini bar after the
        // screen is built.
        if (event === EventRefresh.MINI_BAR_SHOW) {
            bkNullAdapter.removeAllFooterView()
            val headerView = View(context)
            bkNullAdapter.addFooterView(headerView)
            val layoutParams = headerView.layoutParams
            layoutParams.height = 56.px
            headerView.layoutParams = layoutParams
            bkNullAdapter.notifyDataSetChanged()
        } else if (event === EventRefresh.MINI_BAR_HIDE) {
            bkNullAdapter.removeAllFooterView()
            bkNullAdapter.notifyDataSetChanged()
            mDistanceY -= 56.px
        }
    }


    private var isChallengeFragmentHidden = false
    /**
     * Returning to the screen uploads stored study time and refetches only after a successful
     * upload; unlike refreshData, nothing is fetched when no study time is stored, and a failed
     * upload is ignored.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isChallengeFragmentHidden = hidden
        Timber.e("hidden - " + hidden)
        if (!hidden) {
            EventManager.viewEvent(this);
            // The status bar is made transparent again on each return, because the toolbar is
            // drawn under it.
            StatusBarUtil.setTransparentForWindow(requireActivity())
            val audioListenString = UserManager.lengthOfStudy
            if (!TextUtils.isEmpty(audioListenString)) {
                val audioListenList = Gson().fromJson<List<BKStudyTimeModel>>(
                    audioListenString,
                    object : TypeToken<List<BKStudyTimeModel?>?>() {}.type
                )
                AppLogManager.putStudyTime(audioListenList, object : BaseReqCallback {
                    override fun onRedSuccess() {
                        reqSubmitGetChallengeLastData(null, null)
                    }

                    override fun onRedFail() {}
                })
            }
            UmEventManager.postUmEvent(requireActivity(), "challenge_pageshow")
        }
    }

    /**
     * The page-show event is also sent on resume, but only while the fragment is visible, so it is
     * not counted while another tab covers it.
     */
    override fun onResume() {
        super.onResume()
        if (this.isVisible) {
            UmEventManager.postUmEvent(requireActivity(), "challenge_pageshow")
        }
    }

    /**
     * Because the parameter is Any, every posted event reaches this method; only TabName.CHALLENGE
     * acts, and only while the fragment is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(event: Any?) {
        if (event === TabName.CHALLENGE) {
            if (!isHidden) {
                binding.ryChallenge.scrollToPosition(0)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * The binding is cleared after the view is destroyed, so later access through binding fails
     * instead of touching stale views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object
}
