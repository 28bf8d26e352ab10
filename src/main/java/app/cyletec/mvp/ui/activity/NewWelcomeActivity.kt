/*
 * Runs the welcome and sign-in screen: a swipeable three-page banner with a dot indicator, plus
 * Google, Facebook and email entry points. Google and Facebook each first get a token; Google
 * comes back through onActivityResult with request code 110, and Facebook comes back through
 * callbackManager into mFacebookCallback. After that, the screen shows a rotating spinner, locks
 * the buttons, disables the policy spans and hands the token to the presenter's federatedSignIn.
 * The presenter answers with onSignInSuccess or onSignInFail, and both restore the buttons.
 * signUpPlatform records the last chosen platform and is shared by the analytics events and by
 * showLoading.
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
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.Spans
import app.cyletec.databinding.ActivityNewWelcomeBinding
import app.cyletec.di.component.DaggerWelcomeComponent
import app.cyletec.di.module.WelcomeModule
import app.cyletec.extensions.px
import app.cyletec.helper.OpenAdRelatedInfo
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.LoginSignUpManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.WelcomeContract
import app.cyletec.mvp.model.entiry.User
import app.cyletec.mvp.presenter.WelcomePresenter
import app.cyletec.mvp.ui.adapter.WelcomeVpAdapter2
import app.cyletec.utils.ScreenUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.libutils.SPUtils
import cn.fenvorio.ui.utils.StatusBarUtil
import com.amazonaws.mobile.client.LocalAWSMobileClient
import com.amazonaws.mobile.client.IdentityProvider
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.umeng.analytics.MobclickAgent
import com.youth.banner.listener.OnPageChangeListener
import java.lang.ref.WeakReference

class NewWelcomeActivity : AppBaseActivity<WelcomePresenter>(), WelcomeContract.View {
    /**
     * The first access inflates the layout and calls setContentView, so every binding use shows
     * the inflated root.
     */
    val binding by lazy { ActivityNewWelcomeBinding.inflate(layoutInflater).apply { setContentView(root) } }

    /**
     * Passed to the span helpers so the clickable policy and login text do not hold a strong
     * reference to the activity.
     */
    private val weakActivity = WeakReference<FragmentActivity>(this)
    /**
     * Holds "google", "fb" or "email" after a button click and stays empty before any click; it
     * tags the success events and picks which spinner showLoading animates.
     */
    private var signUpPlatform = ""

    /**
     * Read lazily from the launch intent; toWelcomePage always sets both extras, and both default
     * to false when they are absent.
     */
    val needWindowAnim by lazy { intent.getBooleanExtra("isNeedWindowAnim", false) }
    val isShowBack by lazy { intent.getBooleanExtra("isShowBack", false) }

    /**
     * One Animation instance is shared by both spinners, and the linear interpolator keeps the
     * rotation speed constant.
     */
    val rotateAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.anim_rotate).apply {
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Undoes the loading state set before federatedSignIn: both buttons return, both spinners
     * hide, clicks are unlocked and the spans are enabled again.
     */
    override fun onSignInFail() {
        binding.conGoogle.visibility = View.VISIBLE
        binding.conFacebook.visibility = View.VISIBLE

        binding.ivGoogleLoading.visibility = View.GONE
        binding.ivFbLoading.visibility = View.GONE
        isForbiddenClick(false)
        spanToPolicyAndSignIn()
    }

    /**
     * A non-empty phone number sets the bindPhone flag to the string "true"; otherwise the flag is
     * left unchanged.
     */
    override fun onSignInSuccess(t: User) {
        if (!TextUtils.isEmpty(t.tel)) {
            UserManager.bindPhone = "true"
        }

        binding.conGoogle.visibility = View.VISIBLE
        binding.conFacebook.visibility = View.VISIBLE

        binding.ivGoogleLoading.visibility = View.GONE
        binding.ivFbLoading.visibility = View.GONE
        isForbiddenClick(false)
        Log.i("saaa_welcome", "onSignInSuccess: $t")
        UserManager.login(this, t)
        // A non-null, non-empty boarding tag marks a user who has already finished boarding, so
        // they go straight to main and the event is "signin_success". A null or empty tag resets
        // the local boarding timestamp to 0, opens BoardingActivity and logs "signup_success".
        if (t.boardingBookTag != null && t.boardingBookTag?.isEmpty() == false) {
            BoardingManager.userBookTag = t.boardingBookTag
            app.cyletec.manager.LoginManager.toMainActivity(this)
            UmEventManager.postUmEvent(this, "signin_success", mapOf("platform" to signUpPlatform))
        } else {
            BoardingManager.mLocalBoardingUpdateDate_ms = 0L
            startActivity(Intent(this, BoardingActivity::class.java))
            UmEventManager.postUmEvent(this, "signup_success", mapOf("platform" to signUpPlatform))
        }
        // Runs on both branches, so the splash-to-welcome flag is cleared after any successful
        // sign-in.
        SPUtils.getInstance().put("splash_to_welcome", false)
    }

    /**
     * Sets up the banner, registers the Facebook callback and applies the close-control mode; this
     * registration must happen before the Facebook button is tapped so results reach
     * mFacebookCallback.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Log.i("saaa_branch_time", "initData_welcome: ${System.currentTimeMillis()}")
        shown = true

        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        StatusBarUtil.setTransparentForWindow(this)
        UmEventManager.postUmEvent(this, "pageshow_guide_login")
        // Each adapter page pairs one of these string ids with the entries of the two hint arrays.
        val list = arrayListOf(R.string.welcome_page_1, R.string.welcome_page_2, R.string.welcome_page_3)
        val stringArray1 = resources.getStringArray(R.array.welcome_hint)
        val stringArray2 = resources.getStringArray(R.array.welcome_hint2)
        val newWelcomeVpAdapter = WelcomeVpAdapter2(list, stringArray1, stringArray2)
        binding.welcomeBanner.apply {
            setAdapter(newWelcomeVpAdapter)
            addBannerLifecycleObserver(this@NewWelcomeActivity)
            setUserInputEnabled(true)
        }
        // This is the first access of callbackManager and mFacebookCallback, so both are created
        // here; onDestroy removes the registration.
        LoginManager.getInstance().registerCallback(callbackManager, mFacebookCallback)

        // isShowBack chooses exactly one close control: ivClose simply finishes, while tvClose
        // moves on to boarding.
        binding.ivClose.visibility = if(isShowBack) View.VISIBLE else View.GONE
        binding.tvClose.visibility = if(isShowBack) View.GONE else View.VISIBLE

        initListener()
        spanToPolicyAndSignIn()
        // A transparent highlight stops the clickable spans from flashing a colour when tapped.
        binding.tvPolicy.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        binding.tvToLogin.highlightColor = ContextCompat.getColor(this, R.color.transparent)
    }

    fun initListener() {
        binding.welcomeBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The selected page's dot is widened to 36.px while the others stay 5.px squares, and
            // the drawables are swapped to match. For example, position 2 widens view3; position 0
            // and any unlisted position fall to else and widen view1.
            override fun onPageSelected(position: Int) {
                when (position) {
                    1 -> {
                        binding.view1.layoutParams = binding.view1.layoutParams.apply {
                            width = 5.px
                            height = 5.px
                        }
                        binding.view2.layoutParams = binding.view2.layoutParams.apply {
                            width = 36.px
                            height = 5.px
                        }
                        binding.view3.layoutParams = binding.view3.layoutParams.apply {
                            width = 5.px
                            height = 5.px
                        }
                        binding.view1.background = ContextCompat.getDrawable(this@NewWelcomeActivity, R.drawable.bg_dot_normal)
                        binding.view2.background = ContextCompat.getDrawable(this@NewWelcomeActivity, R.drawable.bg_dot_selected)
                        binding.view3.background = ContextCompat.getDrawable(this@NewWelcomeActivity, R.drawable.bg_dot_normal)
                    }

                    2 -> {
                        binding.view1.layoutParams = binding.view1.layoutParams.apply {
                            width = 5.px
                            height = 5.px
                        }
                        binding.view2.layoutParams = binding.view2.layoutParams.apply {
                            width = 5.px
                            height = 5.px
                        }
                        binding.view3.layoutParams = binding.view3.layoutParams.apply {
                            width = 36.px
                            height = 5.px
                        }
                        binding.view1.background = ContextCompat.getDrawable(this@NewWelcomeActivity, R.drawable.bg_dot_normal)
                        binding.view2.background = ContextCompat.getDrawable(this@NewWelcomeActivity, R.drawable.bg_dot_normal)
                        binding.view3.background = ContextCompat.getDrawable(this@NewWelcomeActivity, R.drawable.bg_dot_selected)
                    }

                    else -> {
                        binding.view1.layoutParams = binding.view1.layoutParams.apply {
                            width = 36.px
                            height = 5.px
                        }
                        binding.view2.layoutParams = binding.view2.layoutParams.apply {
                            width = 5.px
                            height = 5.px
                        }
                        binding.view3.layoutParams = binding.view3.layoutParams.apply {
                            width = 5.px
                            height = 5.px
                        }
                        binding.view1.background = ContextCompat.getDrawable(this@NewWelcomeActivity, R.drawable.bg_dot_selected)
                        binding.view2.background = ContextCompat.getDrawable(this@NewWelcomeActivity, R.drawable.bg_dot_normal)
                        binding.view3.background = ContextCompat.getDrawable(this@NewWelcomeActivity, R.drawable.bg_dot_normal)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Clicks are locked before the sign-in intent starts so a second tap cannot launch a
        // parallel flow; onActivityResult unlocks them if no token comes back.
        binding.relGoogle.setOnClickListener {
            isForbiddenClick(true)
            signUpPlatform = "google"
            val signIn = UserManager.googleSignInClient.signInIntent
            // 110 is the request code that onActivityResult uses to tell the Google result apart
            // from results sent on to the Facebook callbackManager.
            startActivityForResult(signIn, 110)
            UmEventManager.postUmEvent(this, "guide_login_continue_click", mapOf("platform" to signUpPlatform))
        }
        // Email sign-up only opens another screen, so it neither locks clicks nor shows a spinner.
        binding.relMail.setOnClickListener {
            signUpPlatform = "email"
            UmEventManager.postUmEvent(this, "guide_login_continue_click", mapOf("platform" to "email"))
            startActivity(Intent(this, SignUpActivity::class.java))
        }
        binding.relFb.setOnClickListener {
            isForbiddenClick(true)
            signUpPlatform = "fb"
            // The outcome arrives through callbackManager in onActivityResult and is delivered to
            // mFacebookCallback.
            LoginManager.getInstance()
                .logInWithReadPermissions(this, listOf("email"))
            UmEventManager.postUmEvent(this, "guide_login_continue_click", mapOf("platform" to signUpPlatform))
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.tvClose.setOnClickListener {
            // Clears the same splash-to-welcome flag as a successful sign-in, so leaving through
            // boarding counts the same way.
            BoardingActivity.start(this, "welcome")
            SPUtils.getInstance().put("splash_to_welcome", false)
        }
    }

    /**
     * requestFeature must run before any content is added to the window, so it happens here before
     * binding is first touched. The transitions are inflated every time but applied only when the
     * caller asked for window animation.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        //启用全局window动画
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        //转场动画
        val transitionUp = TransitionInflater.from(this).inflateTransition(R.transition.activity_fade)
        val transitionDown = TransitionInflater.from(this).inflateTransition(R.transition.activity_slide)
        if (needWindowAnim) {
            window.enterTransition = transitionUp
            window.exitTransition = transitionDown
        }
        return R.layout.activity_new_welcome
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWelcomeComponent
            .builder()
            .appComponent(appComponent)
            .welcomeModule(WelcomeModule(this))
            .build()
            .inject(this)
    }

    /**
     * Toggles clickability of all four entry controls at once. Unlocking also stops both spinners,
     * but it does not hide them; callers that need them gone set visibility themselves.
     */
    fun isForbiddenClick(isForbiddenClick: Boolean) {
        binding.tvClose.isClickable = !isForbiddenClick
        binding.relMail.isClickable = !isForbiddenClick
        binding.relFb.isClickable = !isForbiddenClick
        binding.relGoogle.isClickable = !isForbiddenClick

        if (!isForbiddenClick) {
            binding.ivFbLoading.clearAnimation()
            binding.ivGoogleLoading.clearAnimation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The callback gets the extracted token, or an empty value when the account or token could
        // not be read. Empty shows a toast and unlocks the screen; otherwise the Google spinner
        // replaces the button and the token goes to the presenter.
        if (requestCode == 110) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            LoginSignUpManager.handleGoogleSignInResult(this, task) {
                if (TextUtils.isEmpty(it)) {
                    ToastUtils.showCenterToast(this, resources.getString(R.string.google_sign_in_failed), -1)
                    spanToPolicyAndSignIn()
                    isForbiddenClick(false)
                } else {
                    binding.ivGoogleLoading.visibility = View.VISIBLE
                    binding.ivGoogleLoading.startAnimation(rotateAnimation)
                    binding.conGoogle.visibility = View.GONE
                    isForbiddenClick(true)
                    spanToPolicyAndSignIn(false)
                    // The else branch is reached only when isEmpty is false, so the token is
                    // non-null here.
                    mPresenter?.federatedSignIn(IdentityProvider.GOOGLE, it!!)
                }
            }
        } else {
            // Every other request code is forwarded, which is how Facebook login results reach
            // mFacebookCallback.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        // The superclass is called for every request code, including 110.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any sign-in wait still held by the mobile client, and removes the Facebook
        // callback that was registered in initData.
        LocalAWSMobileClient.getInstance().releaseSignInWait()
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onPageStart in onResume so analytics times the "Signin" page only while it is
        // in the foreground.
        MobclickAgent.onPageEnd("Signin")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("Signin")
    }

    /**
     * Only the exact value "fb" selects the Facebook spinner; "google", "email" or an empty value
     * all animate the Google one. The other spinner is cleared because both share one Animation.
     */
    override fun showLoading() {
        //正在加载是这样显示
        if (signUpPlatform == "fb") {
            binding.ivFbLoading.startAnimation(rotateAnimation)
            binding.ivGoogleLoading.clearAnimation()
        } else {
            binding.ivGoogleLoading.startAnimation(rotateAnimation)
            binding.ivFbLoading.clearAnimation()
        }
    }

    override fun hideLoading() {
        binding.ivGoogleLoading.clearAnimation()
        binding.ivFbLoading.clearAnimation()
    }

    /**
     * Receives the Facebook token from the sign-in helper; a blank value means login failed or was
     * cancelled, and the screen is unlocked.
     */
    val mFacebookCallback by lazy {
        LoginSignUpManager.getFacebookCallback(this) {
            if (it.isNotBlank()) {
                // no loading page or open ad for the current launch
                var openAdRelatedInfo = UserManager.openAdRelatedInfo
                // If no stored info exists, a fresh OpenAdRelatedInfo is created, the entry is
                // marked and the object is written back. For example, with currentLaunchCount 3
                // the map key 3 becomes false.
                openAdRelatedInfo = openAdRelatedInfo ?: OpenAdRelatedInfo()
                openAdRelatedInfo.currentLCIsNeedShowingLoadingPageOrOpenAd[openAdRelatedInfo.currentLaunchCount] = false
                UserManager.openAdRelatedInfo = openAdRelatedInfo
                Log.i("saaa_ad", "facebook  ${UserManager.openAdRelatedInfo}")

                binding.ivFbLoading.startAnimation(rotateAnimation)
                binding.ivFbLoading.visibility = View.VISIBLE
                binding.conFacebook.visibility = View.GONE
                spanToPolicyAndSignIn(false)
                isForbiddenClick(true)
                mPresenter?.federatedSignIn(IdentityProvider.FACEBOOK, it)
            } else {
                spanToPolicyAndSignIn()
                isForbiddenClick(false)
            }
        }
    }
    val callbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * isEnable false makes the policy and login spans inactive while a sign-in request is in
     * flight; calling with no argument turns them on again.
     */
    fun spanToPolicyAndSignIn(isEnable: Boolean = true) {
        Spans.initPolicySpan(weakActivity, binding.tvPolicy, isEnable)
        Spans.initToLoginSpan(weakActivity, binding.tvToLogin, isEnable)
    }

    companion object {
        /** Set once the welcome page has been shown in this process. */
        var shown = false

        fun toWelcomePage(activity: FragmentActivity, isShowBack: Boolean, isNeedWindowAnim: Boolean) {
            // The scene-transition bundle is built on every call but is passed only when window
            // animation is requested, which matches initView setting transitions only in that
            // case.
            val bundle = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            if(isNeedWindowAnim){
                activity.startActivity(Intent(activity, NewWelcomeActivity::class.java).apply {
                    putExtra("isShowBack", isShowBack)
                    putExtra("isNeedWindowAnim",isNeedWindowAnim)
                }, bundle)
            }else{
                activity.startActivity(Intent(activity, NewWelcomeActivity::class.java).apply {
                    putExtra("isShowBack", isShowBack)
                    putExtra("isNeedWindowAnim",isNeedWindowAnim)
                })
            }
        }
    }
}
