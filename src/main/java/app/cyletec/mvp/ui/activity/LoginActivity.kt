/*
 * Runs the sign-in screen, which offers email and password through the AWS mobile client, Google,
 * Facebook and WeChat. The email, Google and Facebook paths end in `federatedSignIn`, which stores
 * the token and a platform name in `UserManager`, fetches user info and, when a value arrives,
 * opens `MainActivity` in a fresh task. Google and Facebook results come back through
 * `onActivityResult`: request code 110 is Google, and every other code goes to the Facebook
 * `callbackManager`. The `platform` field is set by the button handlers and read only by
 * `onSignInSuccess` for the analytics event. The Facebook callback is registered in `initData` and
 * unregistered in `onDestroy`.
 */
package app.cyletec.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.cyletec.AppBaseActivity
import app.cyletec.MainActivity
import app.cyletec.PrivacySpan
import app.cyletec.R
import app.cyletec.TermsSpan
import app.cyletec.databinding.ActivityAuthBinding
import app.cyletec.event.login.LoginEvent
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.manager.LoginSignUpManager
import app.cyletec.utils.AppUtils
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignInResult
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.cyletec.utils.ToastUtils
import cn.fenvorio.libutils.SpanUtils
import com.amazonaws.mobile.client.LocalAWSMobileClient
import com.amazonaws.mobile.client.IdentityProvider
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cn.fenvorio.libutils.SPUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import com.dylanc.viewbinding.nonreflection.binding
import java.lang.ref.WeakReference
import java.util.Locale

class LoginActivity() : AppBaseActivity<Any>() {

    private val binding by binding(ActivityAuthBinding::inflate)

    /**
     * Read once when the activity is constructed, falling back to "Google" when the preference is
     * absent; `onResume` uses it to decide whether the WeChat button shows.
     */
    private val installSource: String =
        SPUtils.getInstance().sp.getString("install_source", "Google")!!

    private var language: String? = null

    private var enabledFlag = false
    private var signInPending = false
    private val weakActivity = WeakReference<Activity>(this)

    /**
     * Lazy, so it is first built when `initData` registers it; any token the Facebook flow hands
     * back goes straight into `federatedSignIn` as FACEBOOK.
     */
    private val facebookCallback by lazy {
        LoginSignUpManager.getFacebookCallback(this) { token ->
            federatedSignIn(this, IdentityProvider.FACEBOOK, token)
        }
    }

    /**
     * Facebook results reach this manager only because `onActivityResult` forwards every request
     * code other than 110 to it.
     */
    private val callbackManager: CallbackManager by lazy {
        CallbackManagerImpl()
    }

    /**
     * Button label of the chosen sign-in path, "Google" or "Facebook", and empty until a sign-in
     * button is pressed; `onSignInSuccess` sends it as the analytics "platform" parameter.
     */
    private var platform = ""

    /**
     * On API 24 and above the first entry of the device locale list is used, and earlier versions
     * use the default locale; for a zh-CN device the result is "zh".
     */
    private fun getLanguage(): String? {
        var locale: Locale? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0)
        } else {
            locale = Locale.getDefault()
        }
        return locale?.language
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_auth
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = ""
        binding.includeToolbar.toolbar.apply {
            setNavigationIcon(ContextCompat.getDrawable(this@LoginActivity, R.drawable.icon_back))
        }
        // Pre-fills the email field with the address `triggerLogin` saved after the last
        // successful email sign-in, or leaves it empty.
        binding.etEmail.setText(SPUtils.getInstance().sp.getString("lastUsername", ""))

        Log.i("UmEvent", "postUmEvent: signin_pageshow")
        MobclickAgent.onEvent(this, "signin_pageshow")

        binding.tvTitle.setText(getString(R.string.new_auth))
        binding.tvSubTitle.setText(getString(R.string.exist_auth))
        binding.ivGoogle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.svg_google))
        binding.ivFacebook.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.svg_facebook))
        binding.btnGoogle.background = ContextCompat.getDrawable(this, R.drawable.btn_login_google)
        binding.btnFacebook.background = ContextCompat.getDrawable(this, R.drawable.btn_login_facebook)

        // This registration is undone in `onDestroy`; without it, Facebook results forwarded from
        // `onActivityResult` would reach no callback.
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)
        binding.includeToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.btnGoogle.setOnClickListener {
            signInWithGoogle()
        }
        binding.btnFacebook.setOnClickListener {
            signInWithFacebook()
        }
        binding.btnSignIn.setOnClickListener {
            platform = "Google"
            triggerLogin()
        }
        binding.tvForgotPassword.setOnClickListener {
            val i = Intent(this, ForgotPasswordActivity::class.java)
            startActivity(i)
        }
        binding.tvSignUp.setOnClickListener {
            startActivity(Intent(this@LoginActivity, SignUpActivity::class.java))
        }
        binding.btnWechat.setOnClickListener {
            signInWithWechat()
        }
        // Email sign-in tip and terms / privacy policy text
        weakActivity.get()?.apply {
            val policyHead = this.getString(2131886197) + " "
            val termsText = this.getString(2131886450)
            val policyMiddle = "${this.getString(2131886198)}"
            val privacyText = this.getString(R.string.common_privacy_policy)
            val emailTitle = this.getString(R.string.auth_login_email)
            val emailTips = this.getString(R.string.auth_login_email_tips)
            val weakColor = ContextCompat.getColor(this, 2131099711)
            val medColor = ContextCompat.getColor(this, 2131099710)
            val titleColor = ContextCompat.getColor(this, 2131099710)
            val tipColor = ContextCompat.getColor(this, 2131099713)

            val spTncSpan = TermsSpan(this, medColor)
            val spPrivacySpan = PrivacySpan(this, medColor)

            // Each `append` starts a segment, and the colour and click calls after it style only
            // that segment; `create()` then applies the built text to the view.
            SpanUtils(this@LoginActivity.binding.tvSignInTip).apply {
                append(emailTitle)
                setForegroundColor(titleColor)

                append(emailTips)
                setForegroundColor(tipColor)

                create()
            }

            // Four segments are appended in order: lead-in text, terms link, joining text and
            // privacy link. Only the terms and privacy segments get click spans and the darker
            // colour.
            SpanUtils(this@LoginActivity.binding.tvPolicy).apply {
                append(policyHead)
                setForegroundColor(weakColor)

                append(termsText)
                setClickSpan(spTncSpan)
                setForegroundColor(medColor)

                append(policyMiddle)
                setForegroundColor(weakColor)

                append(privacyText)
                setForegroundColor(medColor)
                setClickSpan(spPrivacySpan)

                create()
            }
        }
        // Password title and tip text
        weakActivity.get()?.apply {
            val passwordTitle = this.getString(R.string.common_password)
            val passwordTip = this.getString(R.string.common_password_tip)
            val titleColor = ContextCompat.getColor(this, 2131099710)
            val tipColor = ContextCompat.getColor(this, 2131099713)

            SpanUtils(this@LoginActivity.binding.textView10).apply {
                append(passwordTitle)
                setForegroundColor(titleColor)

                append(passwordTip)
                setForegroundColor(tipColor)

                create()
            }
        }
    }

    /**
     * Branches on the request code first: 110 is the code `signInWithGoogle` starts with, and
     * anything else is passed to Facebook. The superclass call runs after either branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 110) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            LoginSignUpManager.handleGoogleSignInResult(this, task) { token ->
                if (TextUtils.isEmpty(token)) {
                    ToastUtils.showCenterToast(this@LoginActivity, resources.getString(2131887154), -1)
                } else {
                    federatedSignIn(this@LoginActivity, IdentityProvider.GOOGLE, token!!)
                }
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun signInWithGoogle() {
        platform = "Google"
        // The request code 110 must stay in step with the check in `onActivityResult`.
        startActivityForResult(UserManager.googleSignInClient.signInIntent, 110)
    }

    private fun signInWithFacebook() {
        platform = "Facebook"
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email"))
    }

    /** E-mail sign-in: the Cognito session's token then signs in like a federated one ("cognito"). */
    private fun triggerLogin() {
        // Only the email is trimmed, and the password is sent exactly as typed; the trimmed email
        // is what gets saved as "lastUsername".
        val email = binding.etEmail.text.toString().trim()
        LocalAWSMobileClient.getInstance().signIn(email, binding.etPassword.text.toString(), null, object : Callback<SignInResult> {
            // Both callbacks are wrapped in `runOnUiThread`, so saving the username, the toast and
            // `federatedSignIn` with its loading view all run on the main thread.
            override fun onResult(result: SignInResult) = runOnUiThread {
                SPUtils.getInstance().sp.edit().putString("lastUsername", email).apply()
                // The id token of the session just opened is passed as DEVELOPER, which
                // `federatedSignIn` maps to the "cognito" platform.
                federatedSignIn(this@LoginActivity, IdentityProvider.DEVELOPER, LocalAWSMobileClient.getInstance().getTokens().idToken.tokenString)
            }

            // A failure shows the exception message, or an empty toast when the message is null.
            override fun onError(e: Exception) = runOnUiThread { ToastUtils.showCenterToast(this@LoginActivity, e.message ?: "", -1) }
        })
    }

    private fun signInWithWechat() {
        // Returns with a toast when the "com.tencent.mm" package is not installed, so no request
        // is sent.
        if (!AppUtils.isAppInstalled(this, "com.tencent.mm")) return ToastUtils.showCenterToast(this, getString(R.string.wechat_not_app_installed), -1)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).sendReq(req)
        // Set only after the request has been sent; no result is handled in this method.
        AppUtils.loginType = 2
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the superclass teardown and also unregisters the Facebook callback set up in
        // `initData`.
        LocalAWSMobileClient.getInstance().releaseSignInWait()
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLogin(event: LoginEvent) {
        // Only codes -1 and -2 are acted on: the "dialog_loading" fragment is dismissed if present
        // and the event message is shown, while other codes are ignored.
        if (event.code == -2 || event.code == -1) {
            val dialog = supportFragmentManager.findFragmentByTag("dialog_loading") as? DialogFragment
            dialog?.dismiss()
            ToastUtils.showCenterToast(this@LoginActivity, event.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so a locale change made while the screen was hidden takes
        // effect on return; for example, language "en" always hides the WeChat button.
        language = getLanguage()
        if (language == "zh" && installSource != "google") {
            binding.btnWechat.visibility = View.VISIBLE
        } else {
            binding.btnWechat.visibility = View.GONE
        }
        Log.i("saaa", "onResume: " + intent.getIntExtra("value", 0))
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The token and platform are stored in `UserManager` before the user-info request is
         * built. FACEBOOK maps to "facebook", GOOGLE to "google", and any other provider, such as
         * the DEVELOPER one from email sign-in, to "cognito".
         */
        fun federatedSignIn(c: LoginActivity, provider: IdentityProvider, token: String) {
            Timber.d("federatedSignIn %s", provider)
            UserManager.setFederatedToken(token)
            val platform = when (provider) {
                IdentityProvider.FACEBOOK -> {
                    "facebook"
                }
                IdentityProvider.GOOGLE -> {
                    "google"
                }
                else -> "cognito"
            }
            UserManager.setLoginPlatform(platform)
            // The request runs on the io scheduler, which is nearest the source, while the later
            // `subscribeOn` makes `showLoading` run on the main thread. `doFinally` hides loading
            // on success, error or disposal, and the chain is tied to the activity's lifecycle.
            UserManager.appComponent()
                .repositoryManager().obtainRetrofitService(UserService::class.java)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { c.showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { c.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(c))
                .subscribe(
                    object : ErrorHandleSubscriber<Any>(UserManager.appComponent().rxErrorHandler()) {
                        // The response body is not inspected; any emitted value counts as success,
                        // and errors go only to the shared error handler.
                        override fun onNext(userInfoResponse: Any) {
                            onSignInSuccess(c)
                        }
                    })
        }

        @JvmStatic
        fun onSignInSuccess(c: LoginActivity) {
            // `CLEAR_TASK` with `NEW_TASK` removes this screen and everything under it, so Back
            // from the main screen does not return here.
            val i = Intent(c, MainActivity::class.java)
            i.putExtra("from", "")
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            c.startActivity(i)
            // Sends the button label in `c.platform`, not the provider string chosen in
            // `federatedSignIn`.
            val paramMap = mapOf("platform" to c.platform)
            Log.i("UmEvent", "postUmEvent: signin_success $paramMap")
            MobclickAgent.onEventObject(c, "signin_success", paramMap)
        }
    }
}
