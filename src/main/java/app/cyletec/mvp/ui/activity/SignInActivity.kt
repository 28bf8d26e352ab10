/*
 * Runs the email and password sign-in screen. It fills in the email field, checks the input
 * locally and passes the credentials to the injected presenter. The presenter reports back through
 * showLoading, hideLoading, onSignInSuccess and onSignInFail. While a request is loading, the next
 * button, the forgot-password link and the policy span are disabled, and only onSignInFail turns
 * them back on. After a successful sign-in, the next screen depends on the "from" extra and on
 * fields of the returned User.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.Spans
import app.cyletec.databinding.ActivityAuthBinding
import app.cyletec.di.component.DaggerSignInComponent
import app.cyletec.di.module.SignInModule
import app.cyletec.helper.AppHelper
import app.cyletec.manager.LoginManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.SignInContract
import app.cyletec.mvp.model.entiry.User
import app.cyletec.mvp.presenter.SignInPresenter
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.libutils.KeyBordUtils
import cn.fenvorio.libutils.RegexUtils
import cn.fenvorio.libutils.SPUtils
import com.amazonaws.mobile.client.LocalAWSMobileClient
import java.lang.ref.WeakReference

class SignInActivity : AppBaseActivity<SignInPresenter>(), SignInContract.View {
    // Inflates the layout on first access and sets it as the content view
    private val binding: ActivityAuthBinding by lazy {
        ActivityAuthBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Spans helpers receive this weak reference, so the spans they attach hold the activity only
     * weakly.
     */
    private val weakActivity: WeakReference<FragmentActivity> = WeakReference(this)
    /**
     * True while the password is shown in plain text; the toggle handler flips it after changing
     * the input type.
     */
    private var isShowPwd = false
    /**
     * The linear interpolator keeps the loading spinner turning at a constant speed instead of
     * easing in and out.
     */
    private val rotateAnimation by lazy {
        val animation = AnimationUtils.loadAnimation(this@SignInActivity, R.anim.anim_loading)
        animation.interpolator = LinearInterpolator()
        animation
    }
    /**
     * A missing extra, or a missing intent, becomes "", which initData treats as "no email
     * supplied".
     */
    private val userEmail by lazy {
        intent?.getStringExtra("user_email") ?: ""
    }

    /**
     * Forwarded to ForgotPasswordActivity, and compared with "welcome_2" after a successful
     * sign-in to choose the next screen.
     */
    private val from by lazy {
        intent?.getStringExtra("from") ?: ""
    }

    /**
     * Builds the Dagger component with this view in SignInModule and injects the presenter that
     * the sign-in click handler uses.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSignInComponent
            .builder()
            .appComponent(appComponent)
            .signInModule(SignInModule(this@SignInActivity))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = ""
        binding.uiToolbar.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.colorful_arrow_black)
        binding.etEmailAddress.setText(UserManager.lastUsername)
        binding.etEmailAddress.setSelection(UserManager.lastUsername.length)

        UmEventManager.postUmEvent(this, "signin_pageshow")

        if (userEmail.isNotBlank()) {
            binding.etEmailAddress.setText(userEmail)
            binding.etEmailAddress.setSelection(userEmail.length)
        }

        initListener()
        Spans.initLoginSpan(weakActivity, binding.tvSignInTip)
        spanToPolicyAndSignIn()
        binding.tvPolicy.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        Spans.initLoginPasswordSpan(weakActivity, binding.textView10)
    }

    private fun initListener() {
        binding.uiToolbar.toolbar.setNavigationOnClickListener { finish() }
        binding.tvForgetPassword.setOnClickListener {
            val email = binding.etEmailAddress.text.toString().trim()
            // A malformed address is sent as an empty string. For example, "abc" reaches
            // ForgotPasswordActivity as "".
            val intent = if (!RegexUtils.isEmail(email)) {
                Intent(this, ForgotPasswordActivity::class.java).also {
                    it.putExtra("email", "")
                    it.putExtra("from", from)
                }
            } else {
                Intent(this, ForgotPasswordActivity::class.java).also {
                    it.putExtra("email", email)
                    it.putExtra("from", from)
                }
            }
            startActivity(intent)
            UmEventManager.postUmEvent(this, "signin_forget_click")
        }
        binding.tvShowPassword.setOnClickListener {
            // If the password is currently visible, it is masked again with class text plus the
            // password variation; otherwise it is switched to the visible-password variation.
            if (isShowPwd) {
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.tvShowPassword.setImageResource(R.drawable.ic_register_password_show)
            } else {
                binding.etPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.tvShowPassword.setImageResource(R.drawable.ic_register_password_hide)
            }
            isShowPwd = !isShowPwd
            // Moves the cursor back to the end of the text after the input type changes.
            binding.etPassword.setSelection(binding.etPassword.text.toString().length)
        }

        // 登录
        binding.relNext.setOnClickListener {
            // The checks run in order: any field empty, then email format, then a password of at
            // least 6 characters after trimming. For example, " 12345 " trims to 5 characters and
            // shows password_short.
            val email = binding.etEmailAddress.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                val invalidMsg = resources.getString(R.string.enter_complete_info)
                ToastUtils.showCenterToast(this, invalidMsg, 1)
                return@setOnClickListener
            }
            if (!RegexUtils.isEmail(email)) {
                val invalidMsg = resources.getString(R.string.invalid_email)
                ToastUtils.showCenterToast(this, invalidMsg, 1)
                return@setOnClickListener
            }
            if (password.length < 6) {
                val invalidMsg = this.resources.getString(R.string.password_short)
                ToastUtils.showCenterToast(this, invalidMsg, 1)
                return@setOnClickListener
            }
            // A null presenter makes this a no-op, but the keyboard is still hidden and the event
            // is still posted.
            mPresenter?.login(this, email, password)
            KeyBordUtils.hideKeyboard(this)
            UmEventManager.postUmEvent(this, "signin_mail_click")
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_auth
    }

    override fun onSignInSuccess(t: User) {
        // Any non-empty phone number sets the bindPhone flag to the string "true"; an empty one
        // leaves the flag as it was.
        if (!TextUtils.isEmpty(t.tel)) {
            UserManager.bindPhone = "true"
        }
        SPUtils.getInstance().put("splash_to_welcome", false)
        UmEventManager.postUmEvent(
            this,
            "signin_success",
            mapOf("platform" to "email")
        )
        // Coming from "welcome_2", a valid user goes to the main screen; otherwise the welcome
        // page and this screen close. From anywhere else, an empty boardingBookTag sends the user
        // to boarding first.
        if (from == "welcome_2") {
            if (UserManager.isValid()) {
                LoginManager.toMainActivity(this)
            } else {
                AppHelper.finishNewWelcome2Page()
                finish()
            }
        } else {
            val boardingBookTag = t.boardingBookTag
            if (boardingBookTag.isNullOrEmpty()) {
                BoardingActivity.start(this@SignInActivity)
            } else {
                LoginManager.toMainActivity(this)
            }
        }
    }

    override fun onSignInFail() {
        // Re-enables the controls that showLoading disabled, because hideLoading restores only the
        // button label and the spinner.
        binding.relNext.isClickable = true
        binding.tvForgetPassword.isClickable = true
        spanToPolicyAndSignIn()
    }

    /**
     * Replaces the button label with the spinning image and blocks a second submit or a
     * forgot-password click while the request runs.
     */
    override fun showLoading() {
        binding.tvNext.visibility = View.GONE
        binding.ivSigninLoading.visibility = View.VISIBLE
        binding.ivSigninLoading.startAnimation(rotateAnimation)
        binding.relNext.isClickable = false
        binding.tvForgetPassword.isClickable = false
        spanToPolicyAndSignIn(false)
    }

    override fun hideLoading() {
        binding.tvNext.visibility = View.VISIBLE
        binding.ivSigninLoading.clearAnimation()
        binding.ivSigninLoading.visibility = View.GONE
    }

    override fun onResume() {
        // The policy text is shown only on the Google channel, and the check runs again on every
        // resume.
        if (AppUtils.isGoogleChannel()) {
            binding.tvPolicy.visibility = View.VISIBLE
        } else {
            binding.tvPolicy.visibility = View.GONE
        }

        KeyBordUtils.showSoftInput(this, binding.etEmailAddress)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any sign-in wait still held in the AWS mobile client once the screen is
        // destroyed.
        LocalAWSMobileClient.getInstance().releaseSignInWait()
    }

    /**
     * Enabled by default; showLoading passes false to disable the policy span during a request.
     */
    private fun spanToPolicyAndSignIn(isEnable: Boolean = true) {
        Spans.initPolicySpan(weakActivity, binding.tvPolicy, isEnable)
    }
}
