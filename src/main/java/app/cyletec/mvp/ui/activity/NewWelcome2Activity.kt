/*
 * Runs the welcome and login screen: an intro banner, buttons for phone, WeChat, Alipay, sign-in
 * and sign-up, and policy text with clickable spans. Third-party results arrive as EventBus events
 * on the main thread (LoginEvent, AliAuthEvent) and become presenter login(type, code) calls,
 * while setLoading(true) blocks the buttons. The presenter then answers through the WelcomeView
 * methods: onLoginSuccess, onError, onAliAuthInfo, startLoginAnimation and resetLoginViews. Two
 * pieces of state are shared. The companion flag loginInProgress is set true by the small handler
 * classes and reset in initData. signInPlatform chooses which spinner runs. initView must request
 * window features before anything reads binding.
 */
package app.cyletec.mvp.ui.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.transition.TransitionInflater
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import cn.fenvorio.arch.base.BaseActivity
import app.cyletec.MainActivity
import app.cyletec.Spans
import app.cyletec.R
import app.cyletec.databinding.ActivityNewWelcome2Binding
import app.cyletec.di.component.ApiFactory
import app.cyletec.di.component.AuthRepoFactory
import app.cyletec.di.component.BookRepoFactory
import app.cyletec.di.component.CacheFactory
import app.cyletec.di.component.UserRepoFactory
import app.cyletec.di.module.ActivityModule
import app.cyletec.di.module.PresenterModule
import app.cyletec.di.module.ViewModule
import app.cyletec.event.login.AliAuthEvent
import app.cyletec.event.login.LoginEvent
import app.cyletec.helper.ActivityStack
import app.cyletec.helper.AliAuthRunnable
import app.cyletec.manager.AgreementPoliciesCallback
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.WelcomeView
import app.cyletec.mvp.model.ModelModule
import app.cyletec.mvp.model.entiry.AuthResult
import app.cyletec.mvp.model.entiry.BaseResponse
import app.cyletec.mvp.model.entiry.User
import app.cyletec.mvp.presenter.WelcomePresenter
import app.cyletec.mvp.presenter.WelcomePresenterFactory
import app.cyletec.mvp.ui.adapter.WelcomeVpAdapter2 as WelcomeBannerAdapter
import app.cyletec.mvp.ui.fragment.DialogAgreementsPoliciesFragment
import app.cyletec.mvp.ui.fragment.BSDialogTermsServiceFragment as TermsServiceDialog
import app.cyletec.session.SessionInfo
import app.cyletec.third_party.eventbus.WelcomeTag
import app.cyletec.utils.AppUtils
import app.cyletec.util.ImmersionUtil
import app.cyletec.util.SdkInitializer
import app.cyletec.utils.ToastUtils

import cn.fenvorio.libutils.SpanUtils

import com.amazonaws.mobile.client.LocalAWSMobileClient
import cn.fenvorio.arch.di.component.AppComponent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

import cn.fenvorio.libutils.SPUtils

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.lang.ref.WeakReference
import cn.fenvorio.ui.utils.StatusBarUtil

class NewWelcome2Activity : BaseActivity<WelcomePresenter>(), WelcomeView {
    /**
     * The first read inflates the layout and calls setContentView, so it must come after
     * requestFeature in initView; Android rejects requestFeature once content has been added.
     */
    val binding: ActivityNewWelcome2Binding by lazy {
        ActivityNewWelcome2Binding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Set by UserLoginHandler; "wechat" picks the WeChat spinner in startLoginAnimation, while any
     * other value, including empty, picks the Alipay one.
     */
    var signInPlatform = ""
    /**
     * Handed to Spans.initPolicySpan and SignInSpan, which get the activity through this
     * reference.
     */
    private val activityRef = WeakReference<FragmentActivity>(this)

    /**
     * Defaults to false when the extra is missing, although start2 sends true unless told
     * otherwise.
     */
    private val needWindowAnim: Boolean by lazy {
        intent.getBooleanExtra("isNeedWindowAnim", false)
    }

    /**
     * loginInProgress lives in the companion, so it is one value shared by all instances, not per
     * activity.
     */
    companion object Launcher{
        var loginInProgress=false
        /**
         * The scene-transition options bundle lets the enter and exit transitions set in initView
         * run when the activity is started this way.
         */
        fun start2(activity: FragmentActivity, isShowBack : Boolean = true, isNeedWindowAnim: Boolean = true) {
            var sceneTransitionAnimation = ActivityOptions.makeSceneTransitionAnimation(activity);
            val bundle = sceneTransitionAnimation.toBundle();
            val intent = Intent(activity, NewWelcome2Activity::class.java)
            intent.putExtra("isShowBack", isShowBack)
            intent.putExtra("isNeedWindowAnim", isNeedWindowAnim)
            activity.startActivity(intent,bundle)
        }
    }

    override fun useEventBus(): Boolean {
        return true;
    }

    /**
     * setLoading(false) makes the buttons clickable again and stops both spinner animations, but
     * the spinners stay visible until resetLoginViews runs.
     */
    override fun onError() {
        setLoading(false)
        ToastUtils.showCenterToast(this, getString(R.string.network_error_message), -1)
    }

    /**
     * Both transitions are inflated every time but are only assigned when the launch intent asked
     * for window animation.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        val inflateTransition = TransitionInflater.from(this).inflateTransition(R.transition.custom_transition_slide_left)
        val outflateTransition = TransitionInflater.from(this).inflateTransition(R.transition.custom_transition_slide_right)
        if (needWindowAnim){
            window.enterTransition =inflateTransition
            window.exitTransition =outflateTransition
        }
        return R.layout.activity_new_welcome2;
    }

    /**
     * Builds the presenter graph by hand. checkBuilderRequirement throws if either module is null.
     * DoubleCheck.provider caches the first instance it creates, and the same apiFactory feeds
     * both the model and the presenter factory.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val activityModule = ActivityModule(this)
        Preconditions.checkBuilderRequirement(activityModule, ActivityModule::class.java)
        Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
        val cacheFactory = CacheFactory(appComponent)
        val authRepoFactory = AuthRepoFactory(appComponent)
        val apiFactory = ApiFactory(appComponent)
        val modelProvider = DoubleCheck.provider(ModelModule(cacheFactory, authRepoFactory, apiFactory))
        val presenterModuleProvider = DoubleCheck.provider(PresenterModule(activityModule, modelProvider))
        val viewModuleProvider = DoubleCheck.provider(ViewModule(activityModule))
        val userRepoFactory = UserRepoFactory(appComponent)
        val bookRepoFactory = BookRepoFactory(appComponent)
        val presenterFactory = WelcomePresenterFactory(presenterModuleProvider, viewModuleProvider, userRepoFactory, apiFactory, bookRepoFactory)
        mPresenter = DoubleCheck.provider(presenterFactory).get()
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionUtil.setPadding(this, binding.viewTitleHeader)
        StatusBarUtil.setTransparentForWindow(this)
        // A fresh screen starts with no login under way, and the white close icon matches that
        // state; the handlers switch it to grey.
        loginInProgress =false
        binding.ivLoginClose.setImageResource(R.drawable.icon_x_white)
        Log.i("UmEvent", "postUmEvent: pageshow_guide_login")
        MobclickAgent.onEvent(this, "pageshow_guide_login")
        // Three loop strings and the two hint arrays are given to the adapter together, so the
        // arrays are expected to match the loop count.
        val loops = arrayListOf(R.string.intro_welcome_loop_0,R.string.intro_welcome_loop_1,R.string.intro_welcome_loop_2);
        val titles = resources.getStringArray(R.array.welcome_hint)
        val contents = resources.getStringArray(R.array.welcome_hint2)
        val adapter = WelcomeBannerAdapter(loops,titles,contents)
        val welcomeBanner = binding.welcomeBanner
        welcomeBanner.adapter=adapter
        welcomeBanner.addBannerLifecycleObserver(this)
        welcomeBanner.setUserInputEnabled(true)
        // Keeps up to three pages on each side alive, so all intro pages stay built while swiping.
        welcomeBanner.viewPager2.offscreenPageLimit = 3
        welcomeBanner.addOnPageChangeListener(PageChangeListener(this))
        binding.tvWechatSign.setOnClickListener(WeChatClickListener(this))
        binding.tvPhoneSign.setOnClickListener(PhoneClickListener(this))
        binding.tvAliSign.setOnClickListener(AliClickListener(this))
        binding.tvSignIn.setOnClickListener(SignInClickListener(this))
        binding.tvSignUp.setOnClickListener(SignUpClickListener(this))
        binding.tvPrivacyPolicies.setOnClickListener(PolicyClickListener(this))
        binding.ivLoginClose.setOnClickListener(LoginIconClickListener(this))
        // Builds the policy spans in their enabled state; setLoading rebuilds them later with the
        // opposite flag.
        setupPolicyText(true)
        binding.tvPolicy.highlightColor= ContextCompat.getColor(this, R.color.translucent_fill)
        binding.tvPolicyTip.highlightColor= ContextCompat.getColor(this, R.color.translucent_fill)

        val fragmentManager = supportFragmentManager
        // Starts analytics, push and share only if the user is still logged out when they agree to
        // the policies.
        val agreedHandler: () -> Unit = {
            if (!UserManager.isLoggedIn()) {
                SdkInitializer.initAnalytics(application)
                SdkInitializer.initPush(application)
                SdkInitializer.initShare(application)
            }
        }
        // One the fragment manager restored after a rotation or process restore has lost its
        // callbacks, so it is removed first and shown again with them. The tag check stops a
        // second dialog from stacking on one that is still shown.
        (fragmentManager.findFragmentByTag("agreement_policies") as? DialogAgreementsPoliciesFragment)?.takeIf { it.callback == null }
            ?.let { fragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        // The dialog is shown only when no dialog with this tag exists and nobody is logged in.
        if (fragmentManager.findFragmentByTag("agreement_policies") == null && !UserManager.isLoggedIn()) {
            val dlg = DialogAgreementsPoliciesFragment().apply {
                // Setting callback here means the stale-dialog check above finds it non-null on a
                // later pass.
                callback = agreedHandler
                dismissCallback = AgreementPoliciesCallback
            }
            dlg.show(fragmentManager, "agreement_policies")
        }
    }


    /**
     * A single Animation instance is shared by both spinners, so starting it on one spinner is
     * paired with clearing it on the other.
     */
    private val rotateAnimation by lazy { AnimationUtils.loadAnimation(this, R.anim.rotate_loop) }

    /**
     * Toggles clickability of five views; tvSignUp and ivLoginClose are left alone. Rebuilding the
     * policy text with !loading makes SignInSpan ignore clicks while loading.
     */
    fun setLoading(loading: Boolean){
        binding.tvPrivacyPolicies.isClickable=!loading
        binding.tvPhoneSign.isClickable=!loading
        binding.tvWechatSign.isClickable=!loading
        binding.tvAliSign.isClickable=!loading
        binding.tvSignIn.isClickable=!loading
        if(!loading){
            binding.ivAliLoading.clearAnimation()
            binding.ivWechatLoading.clearAnimation()
        }
        setupPolicyText(!loading)
    }

    /**
     * Undoes startLoginAnimation for both platforms: it stops and hides both spinners and shows
     * both buttons again.
     */
    override fun resetLoginViews() {
        binding.ivAliLoading.clearAnimation()
        binding.ivWechatLoading.clearAnimation()
        binding.ivAliLoading.visibility = View.GONE
        binding.ivWechatLoading.visibility = View.GONE
        binding.tvAliSign.visibility = View.VISIBLE
        binding.tvWechatSign.visibility = View.VISIBLE
    }
    /**
     * Swaps the chosen platform's button for its spinner and clears the other spinner's animation.
     * Only "wechat" goes to the first branch.
     */
    override fun startLoginAnimation(){
        if (signInPlatform == "wechat") {
            binding.tvWechatSign.visibility = View.GONE
            binding.ivWechatLoading.visibility = View.VISIBLE
            binding.ivWechatLoading.startAnimation(rotateAnimation)
            binding.ivAliLoading.clearAnimation()
        } else {
            binding.tvAliSign.visibility = View.GONE
            binding.ivAliLoading.visibility = View.VISIBLE
            binding.ivAliLoading.startAnimation(rotateAnimation)
            binding.ivWechatLoading.clearAnimation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventTag: WelcomeTag) {
        // TO_SIGNIN is posted by SignInSpan. The tag check keeps a second terms dialog from
        // stacking on one already shown.
        if (eventTag == WelcomeTag.TO_SIGNIN) {
            val fragmentManager = supportFragmentManager
            // Runs when the terms dialog is dismissed. Only agreed == true opens SignInActivity
            // and logs the click; a refusal leaves the screen as it is.
            val dismissHandler: (Boolean) -> Unit = { agreed ->
                if (agreed) {
                    loginInProgress = true
                    binding.ivLoginClose.setImageResource(R.drawable.icon_x_grey)
                    val intent = Intent(this, SignInActivity::class.java)
                    intent.putExtra("from", "welcome_2")
                    startActivity(intent)
                    val eventMap = mapOf("action" to "signin")
                    Log.i("UmEvent", "postUmEvent: guide_login_sign_click $eventMap")
                    MobclickAgent.onEventObject(this, "guide_login_sign_click", eventMap)
                }
            }
            if (fragmentManager.findFragmentByTag("terms_service_dialog") == null) {
                val loginDialog = TermsServiceDialog().apply {
                    dismiss = dismissHandler
                }
                loginDialog.show(fragmentManager, "terms_service_dialog")
            }
        }
    }
    /**
     * 登录结果回调
     * @param loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLogin(loginEvent: LoginEvent) {
        // Code 0 sends the event data to login with type 0. Codes -1 and -2 unlock the buttons and
        // toast the message. Any other code is ignored.
        when (loginEvent.code) {
            0 -> {
                // Creates a new SessionInfo when none is stored, then marks the current state key
                // as no longer a guest before the login request goes out.
                val session = UserManager.getSession() ?: SessionInfo()
                session.guestStates[session.stateKey] = false
                UserManager.saveSession(session)
                val data:String=loginEvent.data;
                mPresenter?.login(0,data)
                setLoading(true)
            }

            -1, -2 -> {
                setLoading(false)
                ToastUtils.showCenterToast(this@NewWelcome2Activity,loginEvent.message)
            }

        }
    }
    /**
     * 登录结果回调
     * @param aliAuthEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAliLogin(aliAuthEvent: AliAuthEvent) {
        val resultMap = aliAuthEvent.resultMap
        // An empty result map returns at once without changing the loading state.
        if (resultMap.isEmpty()) {
            return
        }
        val authResult = AuthResult(resultMap, true)
        val resultStatus = authResult.resultStatus
        // 判断resultStatus 为“9000”且result_code
        // 为“200”则代表授权成功
        if (TextUtils.equals(resultStatus, "9000")
            && TextUtils.equals(authResult.resultCode, "200")
        ) {
            // Same session update as the WeChat path, but the auth code is sent as login type 1.
            val session = UserManager.getSession() ?: SessionInfo()
            session.guestStates[session.stateKey] = false
            UserManager.saveSession(session)
            val authCode = authResult.authCode
            mPresenter?.login(1,authCode)
            setLoading(true)
            Log.i("Saaa", "handleMessage: 认证成功 $authResult")
        } else {
            // On any other status or code the buttons are unlocked; no toast is shown.
            setLoading(false)
            Log.i("Saaa", "handleMessage: 认证失败")
        }

    }

    override fun onAliAuthInfo(baseResponse: BaseResponse<String>) {
        // TextUtils.isEmpty also returns true for null, so the !! on the next line is only reached
        // with non-empty data.
        if (!TextUtils.isEmpty(baseResponse.data)) {
            val thread = AliAuthRunnable(this, baseResponse.data!!,2)
            // The runnable runs on a new background thread instead of the main thread.
            Thread(thread).start()
        } else {
            ToastUtils.showCenterToast(this, "认证失败")
        }
    }
    /**
     * Rebuilds both policy TextViews each call. The second one gets the prefix plus a space in the
     * link color at size 12, followed by the sign-in word at size 14 in the secondary color with a
     * SignInSpan attached.
     */
    fun setupPolicyText(valid: Boolean) {
        Spans.initPolicySpan(activityRef,binding.tvPolicy,valid)
        // get() returns null once the activity has been collected, and that null is passed on to
        // SignInSpan.
        val activity = activityRef.get()
        val span1 = getString(R.string.intro_sign_in_prefix)+" "
        val span2 = getString(R.string.sign_in)
        val color = ContextCompat.getColor(this, R.color.color_link)
        val color2 = ContextCompat.getColor(this, R.color.color_text_secondary)
        val span = SignInSpan(valid, activity,this,color2)
        SpanUtils.with(binding.tvPolicyTip)
            .append(span1).apply { setFontFamily("sans-serif") }
            .setFontSize(12, true).setForegroundColor(color)
            .append(span2).apply { setFontFamily("sans-serif-medium") }
            .setFontSize(14, true).setClickSpan(span).setForegroundColor(color2)
            .create()
    }

    fun startWeChatLogin(){
        // Checks for the WeChat package first; without it only a toast is shown and no request is
        // sent.
        if (AppUtils.isAppInstalled(this, "com.tencent.mm")) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wx_sdk_demo"
            req.transaction = "login"
            val api =
                WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            // The app is registered with the same id used to create the API object, before
            // sendReq.
            api.registerApp("YOUR_WECHAT_APP_ID")
            api.sendReq(req)
            // Records login type 2 in AppUtils when the auth request is sent.
            AppUtils.loginType = 2
        } else {
            ToastUtils.showCenterToast(this, getString(R.string.wechat_not_app_installed), -1)
        }
    }
    override fun onLoginSuccess(user: User) {
        // Unlocks the buttons first; the user is then saved and the splash_to_welcome preference
        // is set to false.
        setLoading(false)
        //将用户写入本地
        UserManager.saveUser(this,user)
        val preferenceManager = SPUtils.getInstance().sp
        preferenceManager.edit().putBoolean("splash_to_welcome",false).apply()
        // A blank boarding tag or a non-positive boarding date uploads the answers kept on the
        // device, clears the stack and finishes. Otherwise MainActivity is started.
        if (user.boardingBookTag.isNullOrEmpty() || user.boardingUpdateDate_ms <= 0) {
            BoardingManager.saveLocalAndUpload()
            ActivityStack.clearStack()
            finish()
        } else {
            val intent = Intent(this@NewWelcome2Activity, MainActivity::class.java)
            intent.putExtra("from", "")
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task, this
            // one included, so this branch needs no finish call.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the "Signin" page record that onResume starts, so each visible period is logged as
        // one pair.
        MobclickAgent.onPageEnd("Signin")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Signin")
    }

    override fun onDestroy() {
        super.onDestroy()
        val instance = LocalAWSMobileClient.getInstance()
        // Releases the AWS client's sign-in wait when this screen is destroyed.
        instance.releaseSignInWait()
    }
}
