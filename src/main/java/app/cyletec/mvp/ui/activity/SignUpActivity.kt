/*
 * Runs the email sign-up screen: it checks the email and password locally, hands valid input to
 * the injected presenter, and reacts to the presenter's view callbacks. showLoading swaps the
 * continue label for a spinning icon and re-initialises the policy and to-login spans with refresh
 * false. onSignUpFail re-initialises them with the default true. On success, the "from" extra
 * picks the route: it either closes the welcome flow, or opens boarding or the main screen in a
 * cleared task. An email that already exists leads, through a dialog, to the sign-in screen with
 * the typed email and the same "from" value.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.cyletec.AppBaseActivity
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.Spans
import app.cyletec.databinding.SignUpActivityBinding
import app.cyletec.di.component.DaggerSignUpComponent
import app.cyletec.di.module.SignUpModule
import app.cyletec.helper.AppHelper
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.SignUpContract
import app.cyletec.mvp.model.entiry.User
import app.cyletec.mvp.presenter.SignUpPresenter
import app.cyletec.mvp.ui.fragment.DialogLogInFragment
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.libutils.KeyBordUtils
import cn.fenvorio.libutils.RegexUtils
import cn.fenvorio.libutils.SPUtils
import com.amazonaws.mobile.client.LocalAWSMobileClient
import java.lang.ref.WeakReference

class SignUpActivity : AppBaseActivity<SignUpPresenter>(), SignUpContract.View {
    // inflates the layout and sets it as the content view on first access
    val binding by lazy { SignUpActivityBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * Passed to the Spans helpers in place of the activity itself.
     */
    private val weakActivity = WeakReference<FragmentActivity>(this)
    val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.rotate).apply { interpolator = LinearInterpolator() }
    }
    /**
     * Starts false, so the password field begins masked; flipped on every eye-icon tap.
     */
    private var isShowPwd = false

    /**
     * Empty when the extra is missing, so only an explicit "welcome_2" selects the welcome-flow
     * branch in onSignUpSuccess; it is also forwarded unchanged to SignInActivity.
     */
    val from by lazy {
        intent?.getStringExtra("from") ?: ""
    }


    /**
     * Builds the Dagger component with SignUpModule bound to this view and injects this activity,
     * which supplies mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSignUpComponent.builder()
            .appComponent(appComponent)
            .signUpModule(SignUpModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.sign_up_activity
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.uiToolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_new_back))

        // 注册页面显示
        UmEventManager.postUmEvent(this, "signup_pageshow")
        initListener()

        // 协议，登陆页面跳转
        Spans.initSignUpSpan(weakActivity, binding.tvSignUpTip, binding.tvPwdTip)
        spanToPolicyAndSignIn()

        binding.tvPolicy.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        binding.tvToLogin.highlightColor = ContextCompat.getColor(this, R.color.transparent)
    }


    fun initListener() {
        // back
        binding.uiToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }

        // show / hide pwd
        binding.tvShowPassword.setOnClickListener {
            // isShowPwd true means the text is currently visible, so this branch masks it again by
            // combining the text class with the password variation.
            if (isShowPwd) {
                binding.etPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.tvShowPassword.setImageResource(R.drawable.ic_new_look_hide)
            } else {
                binding.etPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.tvShowPassword.setImageResource(R.drawable.ic_new_look_show)
            }
            isShowPwd = !isShowPwd
            // Moves the cursor back to the end after the input type change, e.g. to index 8 for an
            // 8-character password.
            binding.etPassword.setSelection(binding.etPassword.text.toString().length)
        }

        // submit
        binding.relContinue.setOnClickListener {
            // Both fields are trimmed, so whitespace-only input counts as empty and the password
            // is sent without surrounding spaces.
            val email = binding.etEmailAddress.text.toString().trim()
            val pwd = binding.etPassword.text.toString().trim()

            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(pwd)) {
                ToastUtils.showCenterToast(this, resources.getString(R.string.memo_051))
            } else if (!RegexUtils.isEmail(email)) {
                ToastUtils.showCenterToast(this@SignUpActivity, resources.getString(R.string.memo_208))
            } else if (pwd.length < 6) {
                ToastUtils.showCenterToast(this, resources.getString(R.string.memo_211))
            } else {
                KeyBordUtils.hideKeyboard(this)
                // The lambda receives a message string and shows it as a centred toast.
                mPresenter?.signUp(this, email, pwd) {
                    ToastUtils.showCenterToast(this, it)
                }

                // email邮箱按钮点击情况
                UmEventManager.postUmEvent(this, "signup_mail_click")
            }
        }
    }

    // sign up success
    override fun onSignUpSuccess(t: User) {
        // Cleared before either route so the flag is false whichever screen follows.
        SPUtils.getInstance().put("splash_to_welcome", false)

        // Coming from the welcome flow, this saves and uploads the boarding data, closes that page
        // and finishes, which leaves the user on whatever screen lies underneath.
        if (from == "welcome_2") {
            BoardingManager.saveLocalAndUpload()
            // finish boarding page
            AppHelper.finishNewWelcome2Page()
            finish()
        } else {
            BoardingManager.apply {
                // Zeroed before the tag check, so both branches see a reset update date.
                mLocalBoardingUpdateDate_ms = 0
                if (mLocalBoardingBookTag.isEmpty()) { // 没有编辑过
                    // toBoard
                    val intent = Intent(this@SignUpActivity, BoardingActivity::class.java).also {
                        // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return
                        // to sign-up.
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                } else {
                    saveLocalAndUpload()
                    // 跳转主页
                    val mainIntent = Intent(this@SignUpActivity, MainActivity::class.java).also {
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(mainIntent)
                }
            }
        }

        // 上传 um，邮箱登陆成功
        UmEventManager.postUmEvent(this, "signup_success", mapOf("platform" to "email"))
    }


    override fun showLoading() {
        binding.tvContinue.visibility = View.GONE
        binding.ivLoading.visibility = View.VISIBLE
        // The spinner keeps running until hideLoading clears the animation.
        binding.ivLoading.startAnimation(rotateAnimation)
        spanToPolicyAndSignIn(false)
    }

    /**
     * Restores the button but leaves the spans as showLoading set them; only onSignUpFail
     * re-initialises them with refresh true.
     */
    override fun hideLoading() {
        binding.tvContinue.visibility = View.VISIBLE
        binding.ivLoading.visibility = View.GONE
        binding.ivLoading.clearAnimation()
    }


    // show dialog
    override fun showLogInDialog() {
        val logInDialog = DialogLogInFragment.newInstance()
        logInDialog.setCallback {
            val signInIntent = Intent(this, SignInActivity::class.java).also {
                // Passes the untrimmed field text, unlike the value sent by the submit handler.
                it.putExtra("user_email", binding.etEmailAddress.text.toString())
                it.putExtra("from", from)
            }
            // Started through the dialog fragment, then this activity finishes so sign-up is not
            // left on the stack.
            logInDialog.startActivity(signInIntent)
            finish()
        }
        logInDialog.show(supportFragmentManager, "dialog_log_in")
    }


    override fun onSignUpFail() {
        spanToPolicyAndSignIn()
    }



    /**
     * refresh defaults to true for initData and onSignUpFail; showLoading passes false.
     */
    fun spanToPolicyAndSignIn(refresh: Boolean = true) {
        Spans.initPolicySpan(weakActivity, binding.tvPolicy, refresh)
        Spans.initToLoginSpan(weakActivity, binding.tvToLogin, refresh)
    }


    override fun onResume() {
        // Recomputed on every resume, so the policy text appears only on the Google channel; the
        // keyboard is also reopened on the email field each time.
        binding.tvPolicy.visibility = if (AppUtils.isGoogleChannel()) View.VISIBLE else View.GONE
        KeyBordUtils.showSoftInput(this, binding.etEmailAddress)
        super.onResume()
    }



    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and calls releaseSignInWait on the shared AWSMobileClient
        // instance.
        LocalAWSMobileClient.getInstance().releaseSignInWait()
    }

    companion object {
        fun start(context: android.content.Context) = context.startActivity(Intent(context, SignUpActivity::class.java))
    }
}
