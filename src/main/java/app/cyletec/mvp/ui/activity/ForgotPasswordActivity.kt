/*
 * Runs a two-step password reset screen. Step one takes and checks an email address, and step two
 * takes a verification code and a new password. Whether conStep1 or conStep2 is visible is the
 * only record of the current step, and both back paths read it to choose between returning to step
 * one and finishing. The presenter sends the code and then calls enableCountTimer, which moves to
 * step two and starts a 60-second resend countdown. On success, onSignInSuccess routes onward
 * based on the "from" extra.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityForgotPasswordBinding
import app.cyletec.di.component.DaggerForgotPasswordComponent
import app.cyletec.di.module.ForgotPasswordModule
import app.cyletec.helper.AppHelper
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.LoginManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.ForgotPwdContract
import app.cyletec.mvp.presenter.ForgotPwdPresenter
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.integration.AppManager
import cn.fenvorio.arch.utils.DeviceUtils
import cn.fenvorio.libutils.RegexUtils
import cn.fenvorio.libutils.SnackbarUtils
import cn.fenvorio.libutils.SpanUtils
import app.cyletec.extensions.onClick

class ForgotPasswordActivity : AppBaseActivity<ForgotPwdPresenter>(), ForgotPwdContract.View {

	/**
	 * Whether the password field shows plain text. tvShowPassword flips it after each change of
	 * input type.
	 */
	private var isShowPwd: Boolean = false
	/**
	 * Only one countdown runs at a time. Null means none is active, so enableCountTimer may start
	 * a new one.
	 */
	private var mCountDownTimer: CountDownTimer? = null
	/**
	 * The address codes are sent to. It is shared by the first step, the resend button and the
	 * final submit.
	 */
	private var email: String? = null

	// Inflates the view binding on first access and sets it as the content view
	val binding by lazy {
		val inflated = ActivityForgotPasswordBinding::class.java
			.getMethod("inflate", LayoutInflater::class.java)
			.invoke(null, layoutInflater) as ActivityForgotPasswordBinding
		setContentView(inflated.root)
		inflated
	}
	/**
	 * Entry source from the launching intent. "UserPage" and "welcome_2" change the starting step
	 * and what happens after success.
	 */
	val from by lazy {
		intent?.getStringExtra("from")
	}

	override fun initView(savedInstanceState: Bundle?): Int {
		return R.layout.activity_forgot_password
	}

	override fun initData(savedInstanceState: Bundle?) {
		binding.uiToolbar.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.mipmap.icon_back_page)
		UmEventManager.postUmEvent(this, "resetpassword_pageshow")

		SpanUtils.with(binding.tvEmailTip)
			.append(getString(R.string.Profile_reset_password_tips) + " ")
			.setForegroundColor(ContextCompat.getColor(this, R.color.Expassy_general_color_gray))
			.append(getString(R.string.Profile_be_our_club_member_star))
			.setForegroundColor(ContextCompat.getColor(this, R.color.Expassy_goldEnsure_color_accent))
			.create()

		// From the user page the account email is already stored, so step one is skipped and a
		// code is requested at once.
		if (from == "UserPage") {
			binding.conStep1.visibility = View.GONE
			binding.conStep2.visibility = View.VISIBLE
			binding.tvPasswordTitle.text = getString(R.string.Profile_reset_password)
			email = UserManager.getUserEmail()
			binding.tvEmail.text = email
			mPresenter?.sendVerifyCode(email!!)
		} else {
			email = intent.getStringExtra("email")
			// A passed-in address fills the field with the cursor placed after its last character.
			if (!email.isNullOrBlank()) {
				binding.etEmailAddress.setText(email)
				binding.etEmailAddress.setSelection(email!!.length)
				binding.tvEmail.text = email
			}
			binding.conStep1.visibility = View.VISIBLE
			binding.conStep2.visibility = View.GONE
			binding.tvPasswordTitle.text = getString(R.string.Account_forget_password)
		}

		initListener()
	}

	override fun setupActivityComponent(appComponent: AppComponent) {
		DaggerForgotPasswordComponent
			.builder()
			.appComponent(appComponent)
			.forgotPasswordModule(ForgotPasswordModule(this))
			.build()
			.inject(this)
	}

	override fun showLoading() {
		DialogFragmentHelper.showLoading(supportFragmentManager, false)
	}

	override fun hideLoading() {
		DialogFragmentHelper.hideLoading(supportFragmentManager)
	}

	override fun onSignInSuccess() {
		// Any source other than the two named ones goes on to boarding or the main screen.
		// "UserPage" simply closes this screen.
		if (from != "UserPage" && from != "welcome_2") {
			if (BoardingManager.isNeedBoarding()) {
				BoardingActivity.start(this, "login")
			} else {
				LoginManager.toMainActivity(this)
			}
		}
		// For "welcome_2" the sign-in screen and the welcome page are closed as well. Every path
		// then posts the success event and finishes.
		if (from == "welcome_2") {
			val signInActivity = AppManager.getAppManager().findActivity(SignInActivity::class.java)
			signInActivity?.finish()
			AppHelper.finishNewWelcome2Page()
		}
		UmEventManager.postUmEvent(this, "resetpassword_success")
		finish()
	}

	override fun onBackPressed() {
		// Outside the user-page flow, back on step two returns to step one instead of closing.
		// Either way the timer is cancelled and cleared, so a later code request can start a fresh
		// countdown.
		if (from != "UserPage") {
			if (binding.conStep1.visibility != View.VISIBLE) {
				if (binding.conStep2.visibility == View.VISIBLE) {
					binding.conStep2.visibility = View.GONE
					binding.conStep1.visibility = View.VISIBLE
				} else finish()
			} else finish()
		} else finish()

		mCountDownTimer?.cancel()
		mCountDownTimer = null
	}

	override fun onDestroy() {
		super.onDestroy()
		mCountDownTimer?.cancel()
	}

	fun initListener() {
		// Toolbar navigation repeats the onBackPressed logic exactly.
		binding.uiToolbar.toolbar.onClick {
			if (from != "UserPage") {
				if (binding.conStep1.visibility != View.VISIBLE) {
					if (binding.conStep2.visibility == View.VISIBLE) {
						binding.conStep2.visibility = View.GONE
						binding.conStep1.visibility = View.VISIBLE
					} else finish()
				} else finish()
			} else finish()

			mCountDownTimer?.cancel()
			mCountDownTimer = null
		}

		binding.buttonNext.onClick {
			// The trimmed input is stored before validation, so email keeps it even when it is
			// rejected.
			email = binding.etEmailAddress.text.toString().trim()
			if (!RegexUtils.isEmail(email)) {
				SnackbarUtils.show(this, resources.getString(R.string.invalid_email_address))
			} else mPresenter?.sendVerifyCode(email!!)
		}

		binding.tvRequireCode.onClick {
			mPresenter?.sendVerifyCode(email!!)
		}

		binding.tvShowPassword.onClick {
			// Hiding sets the text class plus the password variation. Showing uses the
			// visible-password variation.
			if (isShowPwd) {
				binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
				binding.tvShowPassword.setImageResource(R.mipmap.icon_password_hidden)
			} else {
				binding.etPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
				binding.tvShowPassword.setImageResource(R.mipmap.icon_password_display)
			}
			isShowPwd = !isShowPwd

			// Changing the input type can move the cursor, so it is put back at the end of the
			// text.
			binding.etPassword.setSelection(binding.etPassword.text.toString().length)
		}

		binding.buttonNext2.onClick {
			val password = binding.etPassword.text.toString().trim()
			// Counted after trimming, so "abc12" (5 characters) shows pwd_tip while "abc123" goes
			// on to submit.
			if (password.length in 6..12) {
				val code = binding.etVerifiedCode.text.toString().trim()
				// The presenter reports messages through needToast, and they appear as a snackbar.
				email?.let { emailAddress ->
					modifyPassword(emailAddress, password, code) {
						SnackbarUtils.show(this, it)
					}
				}
			} else {
				SnackbarUtils.show(this, resources.getString(R.string.pwd_tip))
			}
		}
	}

	fun modifyPassword(
		email: String, password: String,
		code: String, needToast: (String) -> Unit
	) {
		mPresenter?.confirmForgotPassword(this, email, password, code, needToast)
	}


	fun showForgotPasswordUI() {
		DeviceUtils.hideSoftKeyboard(this, binding.conStep1)

		binding.conStep1.visibility = View.GONE
		binding.conStep2.visibility = View.VISIBLE

		binding.tvEmail.text = email
		UmEventManager.postUmEvent(this, "resetpassword2_pageshow")
	}

	override fun enableCountTimer() {
		showForgotPasswordUI()

		// This check returns before a second timer is created. A resend during a running countdown
		// still switches to step two but keeps the existing timer.
		if (mCountDownTimer != null) return
		// Total is 60 000 ms with a tick every 1 000 ms. Each tick passes whole seconds left, so
		// 59 400 ms becomes 59.
		mCountDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
			override fun onTick(millisUntilFinished: Long) {
				binding.tvRequireCode.setTextColor(ContextCompat.getColor(this@ForgotPasswordActivity, R.color.color_count_down_text))
				setVerifyCodeTime((millisUntilFinished / 1000).toInt())
			}

			// Re-enables the resend button and clears the field so the next code request can start
			// a new countdown.
			override fun onFinish() {
				setVerifyCodeTime(0)
				mCountDownTimer?.cancel()
				mCountDownTimer = null
			}
		}.start()
	}

	fun setVerifyCodeTime(second: Int) {
		// The button stays disabled while any seconds remain. At zero or below it shows the plain
		// resend text in white.
		binding.tvRequireCode.isEnabled = second <= 0
		if (second <= 0) {
			binding.tvRequireCode.text = resources.getString(R.string.Subscriptions_resend_code)
			binding.tvRequireCode.setTextColor(ContextCompat.getColor(this, R.color.Expassy_goldEnsure_color_white))
		} else {
			binding.tvRequireCode.text = getString(R.string.Subscriptions_resend_code_second, second.toString())
		}
	}
}
