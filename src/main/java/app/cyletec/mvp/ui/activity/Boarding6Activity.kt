/*
 * Plays an onboarding intro animation, then reveals two cards showing reading-time and money
 * figures taken from the saved boarding answers. The Next button saves those answers and sends the
 * user to MainActivity, either directly or through a subscription dialog picked by the billing
 * status. initData drives the setup: it picks a Lottie file by interface language, fills the
 * cards, plays the Lottie view and wires the button. When the intro ends, doAfterAnimation reveals
 * the title, cards and button in steps on the shared main-thread handler. The opearte flag is
 * shared by the dialog callbacks and the EventTagSubscribeDialog subscriber, so only the first
 * successful outcome saves the book list and opens MainActivity.
 */
package app.cyletec.mvp.ui.activity

import android.animation.Animator
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle

import app.cyletec.AppBaseActivity
import app.cyletec.CyletecApp
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.ActivityBoarding6Binding
import app.cyletec.extensions.px
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.DialogHelper
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.DeepLinkManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.third_party.eventbus.BillingInit
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventShowSubscribeDialog
import app.cyletec.third_party.eventbus.EventSubscribeSucceed
import app.cyletec.third_party.eventbus.EventTagSubscribeDialog
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.xpopups.BKBoardingTipsBubbleBoxPopup

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IPresenter
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.arch.utils.DeviceUtils
import cn.fenvorio.libutils.ClickUtil
import cn.fenvorio.ui.utils.StatusBarUtil

import com.airbnb.lottie.LottieAnimationView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.cyletec.extensions.onClick

class Boarding6Activity : AppBaseActivity<IPresenter>() {
    /**
     * Lazily inflated binding that also calls setContentView, so the content view is installed the
     * first time any binding field is read, which happens in initData.
     */
    val binding by lazy {
        ActivityBoarding6Binding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    lateinit var mAppComponent: AppComponent
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * These three values are read once from UserManager's saved boarding model; a missing model
     * gives 0 or an empty list, and later changes to the model are not seen here.
     */
    val boardingReadBookCount: Int by lazy {
        UserManager.getBoardingSaveModel()?.boardingReadBookCount ?: 0
    }
    val boardingGender: Int by lazy {
        UserManager.getBoardingSaveModel()?.boardingGender ?: 0
    }
    val mGoal: List<Int> by lazy {
        UserManager.getBoardingSaveModel()?.mGoal ?: emptyList()
    }
    /**
     * Built in code rather than in the layout; initData puts it inside relLottie and
     * startSixAnimator plays it.
     */
    val lottieView by lazy {
        LottieAnimationView(this)
    }
    /**
     * Set true at once for non-Google channels in initData, otherwise taken from the BillingInit
     * event.
     */
    private var billingInitSuccess: Boolean = false
    /**
     * Becomes true after a success path has saved the book list and started MainActivity, so later
     * callbacks or events for the same outcome skip the save and navigation.
     */
    private var opearte = false
    /**
     * Labels for the chosen goal indices, passed to the "domestic_operation" subscription dialog.
     */
    var boardingGoalList = arrayListOf<String>()

    /**
     * Runs when the intro animation ends: the container appears, the title fades in over 600 ms,
     * con1 appears at 600 ms, con2 at 1200 ms, and the arrow and Next button at 1800 ms. All steps
     * are posted on handler, so clearing it in onDestroy drops any that have not run yet.
     */
    fun doAfterAnimation() {
        binding.conLottieAfterView.visibility = View.VISIBLE
        val alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 600
        }
        binding.tvBoarding6Title.startAnimation(alphaAnimation)

        // One Animation instance serves both cards; it is cleared from con1 at 1200 ms before it
        // is started on con2.
        val animation = AnimationUtils.loadAnimation(this, R.anim.boarding6_animator)
        handler.postDelayed({
            binding.con1.visibility = View.VISIBLE
            binding.con1.startAnimation(animation)
        }, 600)
        handler.postDelayed({
            binding.con1.clearAnimation()
            binding.con2.visibility = View.VISIBLE
            binding.con2.startAnimation(animation)
        }, 1200)
        val inflate = AnimationUtils.loadAnimation(this, R.anim.boarding_btn_show)
        handler.postDelayed({
            // arrow
            loadArrowAnimation()

            binding.btnBoardingNext6.visibility = View.VISIBLE
            binding.btnBoardingNext6.startAnimation(inflate)
        }, 1800)
    }


    /**
     * Takes the arrow's asset name from a string resource and starts it; called from the 1800 ms
     * step of doAfterAnimation.
     */
    fun loadArrowAnimation() {
        // arrow
        binding.lottieArrow.apply {
            setAnimation(getString(R.string.boarding6_arrow_lottie))
            playAnimation()
        }
    }

    /**
     * Maps boardingReadBookCount to the time and money figures on the first card: 1 gives 30 and
     * 10, 2 gives 90 and 30, 3 gives 150 and 50, 4 gives 180 and 60, and 0 or any other value
     * leaves both at 0. For example, a count of 3 shows "150" for time and "$50" in English.
     */
    fun initCardData() {
        var money = 0
        var time = 0
        when (boardingReadBookCount) {
            0 -> {
            }
            1 -> {
                time = 30
                money = 10
            }
            2 -> {
                time = 90
                money = 30
            }
            3 -> {
                time = 150
                money = 50
            }
            4 -> {
                time = 180
                money = 60
            }
            else -> {
            }
        }
        binding.tvSaveTime.text = "${time}"
        // The currency prefix depends on the interface language: ¥ for "zh" and "zhHant", $ for
        // every other language.
        if (SPManager.getInterFaceLanguage() == "zh" || SPManager.getInterFaceLanguage() == "zhHant") {
            binding.tvSaveMoney.text = "¥${money}"
        } else {
            binding.tvSaveMoney.text = "$${money}"
        }
        // Tapping the tip icon shows a bubble popup below the icon, offset horizontally by 42.px,
        // with no shadow background and a dark theme. Its status-bar flag follows
        // AppUtils.isDarkMode, and the popup is destroyed on dismiss, so each tap builds a new
        // one.
        binding.ivBoarding6Tip.onClick {
            val boardingTipsBubbleBoxPopup = BKBoardingTipsBubbleBoxPopup(this)
            XPopup.Builder(this)
                .atView(binding.ivBoarding6Tip)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .isDarkTheme(true)
                .isLightStatusBar(!AppUtils.isDarkMode())
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightBottom)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗对象，推荐设置这个
                .offsetX(42.px)
                .asCustom(boardingTipsBubbleBoxPopup).show()
        }
    }

    /**
     * Hides the Next button until doAfterAnimation brings it back, then plays the intro. When it
     * ends, the Lottie view is made invisible and the cards are revealed. Called from initData and
     * again on every non-tablet configuration change.
     */
    fun startSixAnimator() {
        binding.btnBoardingNext6.visibility = View.GONE
        /*动画监听*/
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                lottieView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                lottieView.visibility = View.INVISIBLE
                doAfterAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        lottieView.playAnimation()
    }

    /**
     * The order matters: the card text and the Lottie file must be set before startSixAnimator
     * plays the intro, and the binding's first use here is what installs the content view.
     */
    override fun initData(savedInstanceState: Bundle?) {
        UmEventManager.postUmEvent(this, "pageshow_guide_change")
        StatusBarUtil.setTransparentForWindow(this)
        if (CyletecApp.isTablet()) {
            updateTabletUI()
        }
        // Outside the Google channel, billing counts as ready at once and needs no BillingInit
        // event.
        if (!AppUtils.isGoogleChannel()) {
            billingInitSuccess = true
        }
        //几条Interests
        val goals = resources.getStringArray(R.array.boarding_goal)
        // Each saved goal index picks a label from R.array.boarding_goal; for example, mGoal [0,
        // 2] yields the first and third labels. An index outside the array throws.
        boardingGoalList = mGoal.map { goals[it] } as ArrayList<String>
        //动画一开始 加入卡片数据 根据boardingReadBookCount
        initCardData()
        // Only "zhHant", "en", "es", "fr" and "zh" get the boarding6 animation; all other
        // languages get boarding6_delete.
        if (SPManager.getInterFaceLanguage() == "zhHant" || SPManager.getInterFaceLanguage() == "en" || SPManager.getInterFaceLanguage() == "es" || SPManager.getInterFaceLanguage() == "fr" || SPManager.getInterFaceLanguage() == "zh") {
            lottieView.setAnimation(getString(R.string.boarding6))
        } else {
            lottieView.setAnimation(getString(R.string.boarding6_delete))
        }
        // Clearing relLottie first means it holds only this lottieView.
        binding.relLottie.apply {
            removeAllViews()
            addView(lottieView)
        }

        startSixAnimator()
        initListener()
    }

    /**
     * Handles Next. The answers are first saved and uploaded together with the book_tags array.
     * Users for whom UserManager.isTried is true, outside the domestic channel, go straight to
     * MainActivity. Otherwise, if BillingHelper is ready, checkCertificate reports a status
     * string that decides the flow; if it is not ready, onboarding ends without a dialog.
     */
    fun initListener() {
        binding.btnBoardingNext6.setOnClickListener {
            // The tap is dropped whenever ClickUtil.isFastClick returns false.
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            val answer = resources.getStringArray(R.array.book_tags)
            UserManager.saveLocalAndUpload(answer, mGoal, boardingGender, boardingReadBookCount)
            if (UserManager.isTried() && !AppUtils.isDomesticChannel()) {
                toMain()
            } else {
                if (BillingHelper.isReady()) {
                    // "invalid_certificate" offers a subscription dialog, "bound_certificate" and
                    // "efficient_certificate" finish onboarding at once, "domestic_operation"
                    // opens the domestic dialog, and any other status does nothing here.
                    CommonBillHelper.checkCertificate(this) { status, _ ->
                        when (status) {
                            "invalid_certificate" -> {
                                try {
                                    // The dialog is shown only while the activity is neither
                                    // finishing nor destroyed, because the fragment manager cannot
                                    // add a dialog after that.
                                    if (!isFinishing && !isDestroyed) {
                                        if (DeviceUtils.hasInternet(this)) {
                                            DialogFragmentHelper.showBoarding1Subscript(
                                                supportFragmentManager,
                                                "bording",
                                                "high_trial_popover"
                                            ) { success, trailsubcripe ->
                                                if (success) {
                                                    // On success, the trial flag decides the
                                                    // MainActivity extras: a trial passes isPaySuccess
                                                    // true with type "high_trial_popover", and other
                                                    // purchases use the defaults.
                                                    if (!opearte) {
                                                        BoardingManager.saveBoardingBookList()
                                                        EventBus.getDefault()
                                                            .postSticky(EventShowSubscribeDialog(true))
                                                        //是否有通知连接跳转
                                                        DeepLinkManager.checkUpDeepLinkJump(this)
                                                        if (trailsubcripe) {
                                                            toMain(true, "high_trial_popover")
                                                        } else {
                                                            toMain()
                                                        }
                                                        opearte = true
                                                    }
                                                } else {
                                                    //购买没成功
                                                    if (DeviceUtils.hasInternet(this)) {
                                                        try {
                                                            // Shown when the first dialog fails and the network
                                                            // is up. Its boolean result is both the
                                                            // EventShowSubscribeDialog value and isPaySuccess,
                                                            // tagged "14_trial_dialog".
                                                            DialogFragmentHelper.showBoarding3Subscript(
                                                                supportFragmentManager, "bording", "14_trial_dialog"
                                                            ) { boolean ->
                                                                if (!opearte) {
                                                                    EventBus.getDefault()
                                                                        .postSticky(
                                                                            EventShowSubscribeDialog(
                                                                                boolean
                                                                            )
                                                                        )
                                                                    BoardingManager.saveBoardingBookList()
                                                                    //是否有通知连接跳转
                                                                    DeepLinkManager.checkUpDeepLinkJump(this)
                                                                    toMain(
                                                                        boolean,
                                                                        "14_trial_dialog"
                                                                    )
                                                                    opearte = true
                                                                }
                                                            }
                                                        } catch (e: java.lang.Exception) {
                                                            Log.i(
                                                                TAG,
                                                                "initListener: " + e.localizedMessage
                                                            )
                                                            if (!opearte) {
                                                                BoardingManager.saveBoardingBookList()
                                                                //是否有通知连接跳转
                                                                DeepLinkManager.checkUpDeepLinkJump(this)
                                                                toMain()
                                                                opearte = true
                                                            }
                                                        }
                                                    } else {
                                                        // Offline: the event reports no subscription, deep
                                                        // links are still checked, a no-network toast
                                                        // appears, and onboarding ends without payment.
                                                        EventBus.getDefault()
                                                            .postSticky(EventShowSubscribeDialog(false))
                                                        //是否有通知连接跳转
                                                        DeepLinkManager.checkUpDeepLinkJump(this)
                                                        ToastUtils.showCenterToast(
                                                            this, getString(R.string.net_none)
                                                        )

                                                        toMain()
                                                    }
                                                }
                                            }

                                        } else {
                                            // Same offline outcome as the inner branch, reached
                                            // before any dialog has been shown.
                                            EventBus.getDefault().postSticky(EventShowSubscribeDialog(false))
                                            //是否有通知连接跳转
                                            DeepLinkManager.checkUpDeepLinkJump(this)
                                            ToastUtils.showCenterToast(
                                                this, getString(R.string.net_none)
                                            )

                                            toMain()
                                        }
                                    }
                                } catch (e: Throwable) {
                                    Log.i(TAG, "initListener: " + e.localizedMessage)
                                    if (!opearte) {
                                        BoardingManager.saveBoardingBookList()
                                        //是否有通知连接跳转
                                        DeepLinkManager.checkUpDeepLinkJump(this)
                                        toMain()
                                        opearte = true
                                    }
                                }
                            }

                            "bound_certificate" -> {
                                // In both certificate statuses below, the user gets no dialog; the
                                // book list is saved and onboarding ends.
                                BoardingManager.saveBoardingBookList()
                                //是否有通知连接跳转
                                DeepLinkManager.checkUpDeepLinkJump(this)
                                toMain()
                            }

                            "efficient_certificate" -> {
                                BoardingManager.saveBoardingBookList()
                                //是否有通知连接跳转
                                DeepLinkManager.checkUpDeepLinkJump(this)
                                toMain()
                            }

                            "domestic_operation" -> {//用户选用了域内订阅的选择
                                // The domestic dialog returns subscribeSuccess and changePlan.
                                // Without a plan change, the result is posted and onboarding ends
                                // once, guarded by opearte. With a plan change and a network
                                // connection, a second plan dialog runs the same guarded finish.
                                if (DeviceUtils.hasInternet(this)) {
                                    // The dialog is shown only while the fragment manager is still
                                    // alive; otherwise the flow falls back to the no-network
                                    // finish.
                                    if (!supportFragmentManager.isDestroyed) {
                                        DialogHelper.showBoardingDomesticSubscript(
                                            supportFragmentManager,
                                            boardingGoalList
                                        ) { subscribeSuccess, changePlan ->
                                            if (!changePlan) {
                                                EventBus.getDefault()
                                                    .postSticky(EventShowSubscribeDialog(subscribeSuccess))
                                                if (!opearte) {
                                                    BoardingManager.saveBoardingBookList()
                                                    //是否有通知连接跳转
                                                    DeepLinkManager.checkUpDeepLinkJump(this)
                                                    toMain()
                                                    opearte = true
                                                }
                                            } else {
                                                // The network is checked again here because time may
                                                // have passed while the first dialog was open.
                                                if (DeviceUtils.hasInternet(this)) {
                                                    //切换plan
                                                    DialogFragmentHelper.showOtherPlanSubscript(
                                                        this,
                                                        supportFragmentManager,
                                                        "bording"
                                                    ) { paySuccess, subscribeType ->
                                                        EventBus.getDefault()
                                                            .postSticky(EventShowSubscribeDialog(paySuccess))
                                                        if (!opearte) {
                                                            BoardingManager.saveBoardingBookList()
                                                            //是否有通知连接跳转
                                                            DeepLinkManager.checkUpDeepLinkJump(this)
                                                            toMain()
                                                            opearte = true
                                                        }
                                                    }
                                                } else {
                                                    EventBus.getDefault()
                                                        .postSticky(EventShowSubscribeDialog(false))
                                                    //是否有通知连接跳转
                                                    DeepLinkManager.checkUpDeepLinkJump(this)
                                                    ToastUtils.showCenterToast(
                                                        this, getString(R.string.net_none)
                                                    )
                                                    toMain()
                                                }
                                            }
                                        }
                                    } else {
                                        EventBus.getDefault().postSticky(EventShowSubscribeDialog(false))
                                        //是否有通知连接跳转
                                        DeepLinkManager.checkUpDeepLinkJump(this)
                                        ToastUtils.showCenterToast(
                                            this, getString(R.string.net_none)
                                        )
                                        toMain()
                                    }
                                } else {
                                    EventBus.getDefault().postSticky(EventShowSubscribeDialog(false))
                                    //是否有通知连接跳转
                                    DeepLinkManager.checkUpDeepLinkJump(this)
                                    ToastUtils.showCenterToast(
                                        this, getString(R.string.net_none)
                                    )
                                    toMain()
                                }
                                // These two events are posted as soon as the domestic dialog has
                                // been requested, before the user answers it.
                                EventBus.getDefault().post(EventUser.BOOK_TAG)
                                EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_DISCOVER)
                            }
                            else -> {
                            }
                        }
                    }
                    // Posted once checkCertificate returns, on every billing-ready path; the
                    // "domestic_operation" status posts the same pair again.
                    EventBus.getDefault().post(EventUser.BOOK_TAG)
                    EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_DISCOVER)
                } else {
                    // Billing not ready: no dialog, only the save, the deep-link check and
                    // navigation.
                    BoardingManager.saveBoardingBookList()
                    //是否有通知连接跳转
                    DeepLinkManager.checkUpDeepLinkJump(this)
                    toMain()
                }
            }
        }
    }

    /**
     * Returns the same layout that the binding inflates.
     */
    override fun initView(savedInstanceState: Bundle?): Int =
        R.layout.activity_boarding6

    /**
     * BillingHelper is set up only on the Google channel, matching initData, which treats other
     * channels as already billing-ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUtils.isGoogleChannel()) {
            BillingHelper.init(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results go to BillingHelper together with the fragment manager so it can handle
        // them, for example by showing dialogs.
        BillingHelper.activityResult(this, supportFragmentManager, requestCode, resultCode, data)
    }

    /**
     * Phones replay the intro from the start; tablets reapply their layout adjustments for the new
     * configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!CyletecApp.isTablet()) {
            startSixAnimator()
        } else {
            updateTabletUI()
        }
    }

    override fun onDestroy() {
        // Drops reveal steps still pending from doAfterAnimation so they cannot touch views after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun useEventBus(): Boolean = true
    /**
     * Becomes true when EventSubscribeSucceed arrives.
     */
    private var subscribeSucceed = false
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(subscribeSucceed: EventSubscribeSucceed) {
        this.subscribeSucceed = true
    }

    //通知订阅的状态结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventTagSubscribeDialog: EventTagSubscribeDialog) {
        // Follows the same steps as the "invalid_certificate" callback, but for a result delivered
        // as an event. The retry dialog is shown only when the lifecycle is at least RESUMED, so a
        // failure arriving in the background shows nothing.
        val subscribeSuccess = eventTagSubscribeDialog.subscribeSuccess
        val trialSubscribe = eventTagSubscribeDialog.isTrialSubscribe
        if (subscribeSuccess) {
            if (!opearte) {
                BoardingManager.saveBoardingBookList()
                EventBus.getDefault().postSticky(EventShowSubscribeDialog(true))
                //是否有通知连接跳转
                DeepLinkManager.checkUpDeepLinkJump(this)
                if (trialSubscribe) {
                    toMain(true, "high_trial_popover")
                } else {
                    toMain()
                }
                opearte = true
            }
        } else {
            // Failed purchase: online, a second "14_trial_dialog" offer follows; offline,
            // onboarding ends with a toast.
            if (DeviceUtils.hasInternet(this)) {
                //购买没成功
                try {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        DialogFragmentHelper.showBoarding3Subscript(
                            supportFragmentManager, "bording", "14_trial_dialog"
                        ) { boolean ->
                            if (!opearte) {
                                EventBus.getDefault().postSticky(EventShowSubscribeDialog(boolean))
                                BoardingManager.saveBoardingBookList()
                                //是否有通知连接跳转
                                DeepLinkManager.checkUpDeepLinkJump(this)
                                toMain(boolean, "14_trial_dialog")
                                opearte = true
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    Log.i(TAG, "initListener: " + e.localizedMessage)
                }
            } else {
                EventBus.getDefault().postSticky(EventShowSubscribeDialog(false))
                //是否有通知连接跳转
                DeepLinkManager.checkUpDeepLinkJump(this)
                ToastUtils.showCenterToast(
                    this, getString(R.string.net_none)
                )

                toMain()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowDialog(billingInit: BillingInit) {
        // Stores whether the billing connection succeeded.
        billingInitSuccess = billingInit.isConnectSuccess
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Keeps the component injected by the base class.
        mAppComponent = appComponent
    }

    /**
     * Starts MainActivity with NEW_TASK and CLEAR_TASK, so this activity and the rest of the
     * existing task are cleared. The extras carry "from" = "boarding", the pay flag and the
     * subscribe type, which default to false and "".
     */
    fun toMain(isPaySuccess: Boolean = false, subscribeType: String = "") {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("from", "boarding")
        intent.putExtra("isPaySuccess", isPaySuccess)
        intent.putExtra("subscribeType", subscribeType)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Tablet layout. Widths are capped at the smaller of 680.px and 80% of the screen width; for
     * example, if 680.px is 1020 and the screen is 1000 px wide, the width is 800.
     */
    fun updateTabletUI() {
        binding.tvBoarding6Title.updateLayoutParams {
            // A width of 0 makes the title's size come from its start and end constraints, which
            // are tied to con1 below.
            width = 0
        }
        binding.con1.updateLayoutParams {
            width = 680.px.coerceAtMost((DevFastUtils.getScreenWidth() * 0.8).toInt())
            height = 270.px
        }
        binding.btnBoardingNext6.updateLayoutParams {
            width = 680.px.coerceAtMost((DevFastUtils.getScreenWidth() * 0.8).toInt())
        }
        (binding.btnBoardingNext6.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        }.also { newLp ->
            binding.btnBoardingNext6.layoutParams = newLp
        }
        binding.con2.updateLayoutParams {
            height = 270.px
        }
        binding.lottieArrow.updateLayoutParams {
            width = ConstraintSet.WRAP_CONTENT
        }
        // Enlarges the arrow composition inside its wrap-content width.
        binding.lottieArrow.scaleX = 1.62f
        binding.lottieArrow.scaleY = 1.62f

        // Centres con1 in the container, ties the title and con2 to con1's edges, and puts the
        // title's top at 7% of the screen height, for example 140 px on a 2000 px screen.
        ConstraintSet().apply {
            clone(binding.conLottieAfterView)
            //-----con1-----
            connect(
                R.id.con1,
                ConstraintSet.START,
                R.id.con_lottie_after_view,
                ConstraintSet.START,
                0
            )
            connect(
                R.id.con1,
                ConstraintSet.END,
                R.id.con_lottie_after_view,
                ConstraintSet.END,
                0
            )

            connect(
                R.id.tv_boarding6_title,
                ConstraintSet.START,
                R.id.con1,
                ConstraintSet.START,
                0
            )
            connect(
                R.id.tv_boarding6_title,
                ConstraintSet.TOP,
                R.id.con_lottie_after_view,
                ConstraintSet.TOP,
                (ScreenUtils.getScreenHeight(this@Boarding6Activity) * 0.07).toInt()
            )
            connect(
                R.id.tv_boarding6_title,
                ConstraintSet.END,
                R.id.con1,
                ConstraintSet.END,
                0
            )

            connect(
                R.id.con2,
                ConstraintSet.START,
                R.id.con1,
                ConstraintSet.START,
                0
            )
            connect(
                R.id.con2,
                ConstraintSet.END,
                R.id.con1,
                ConstraintSet.END,
                0
            )
            applyTo(binding.conLottieAfterView)
        }
        ConstraintSet().apply {
            // Inside con1, title 1 gets a 40.px start margin, title 2 is re-anchored below another
            // view with an 8.px gap after its bottom constraint is cleared, and the card is
            // aligned vertically with title 2.
            clone(binding.con1)
            connect(
                R.id.tv_contain1_title,
                ConstraintSet.START,
                R.id.con1,
                ConstraintSet.START,
                40.px
            )
            // maxWidth is set on the view directly rather than through this ConstraintSet, so it
            // takes effect at once: 80% of the screen width minus 60.px.
            binding.tvContain1Title.maxWidth = (DevFastUtils.getScreenWidth() * 0.8).toInt() - 60.px
            clear(R.id.tv_contain2_title, ConstraintSet.BOTTOM)
            connect(
                R.id.tv_contain2_title,
                ConstraintSet.TOP,
                2131364590,
                ConstraintSet.BOTTOM,
                8.px
            )
            connect(
                R.id.cl_boarding6_card,
                ConstraintSet.TOP,
                R.id.tv_contain2_title,
                ConstraintSet.TOP
            )
            connect(
                R.id.cl_boarding6_card,
                ConstraintSet.BOTTOM,
                R.id.tv_contain2_title,
                ConstraintSet.BOTTOM
            )
            applyTo(binding.con1)
        }
        ConstraintSet().apply {
            // Inside con2, both titles get top and bottom links, then form a packed vertical chain
            // so they sit together at the centre. The line view loses its start link and is pinned
            // to con2's end with a 32.px margin.
            clone(binding.con2)
            connect(
                R.id.tv_contain3_title1,
                ConstraintSet.START,
                R.id.con2,
                ConstraintSet.START,
                40.px
            )
            connect(
                R.id.tv_contain3_title1, ConstraintSet.TOP, R.id.con2, ConstraintSet.TOP, 0
            )
            connect(
                R.id.tv_contain3_title1,
                ConstraintSet.BOTTOM,
                R.id.ll_contain3_title2,
                ConstraintSet.TOP,
                0
            )
            connect(
                R.id.ll_contain3_title2,
                ConstraintSet.TOP,
                R.id.tv_contain3_title1,
                ConstraintSet.BOTTOM,
                4.px
            )
            connect(
                R.id.ll_contain3_title2, ConstraintSet.BOTTOM, R.id.con2, ConstraintSet.BOTTOM
            )
            // packed vertical chain of the two titles
            addToVerticalChain(R.id.tv_contain3_title1, ConstraintSet.PARENT_ID, R.id.ll_contain3_title2)
            // Both ends of the chain must be set before the packed style applies to the pair.
            addToVerticalChain(R.id.ll_contain3_title2, R.id.tv_contain3_title1, ConstraintSet.PARENT_ID)
            setVerticalChainStyle(R.id.tv_contain3_title1, ConstraintSet.CHAIN_PACKED)
            setVerticalChainStyle(R.id.ll_contain3_title2, ConstraintSet.CHAIN_PACKED)
            clear(R.id.view_contain3_line, ConstraintSet.START)
            connect(
                R.id.view_contain3_line, ConstraintSet.END, R.id.con2, ConstraintSet.END, 32.px
            )
            applyTo(binding.con2)
        }
    }
}
