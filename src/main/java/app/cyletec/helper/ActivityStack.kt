package app.cyletec.helper

import app.cyletec.mvp.ui.activity.ForgotPasswordActivity
import app.cyletec.mvp.ui.activity.SignInActivity
import app.cyletec.mvp.ui.activity.SignUpActivity
import cn.fenvorio.arch.integration.AppManager

/**
 * The sign-in screens the welcome page opens. Once the user is in, they close with it, and the
 * screen the welcome page was opened from (boarding's paywall) is shown again.
 */
object ActivityStack {
    fun clearStack() = listOf(SignInActivity::class.java, SignUpActivity::class.java, ForgotPasswordActivity::class.java)
        .forEach { AppManager.getAppManager().killActivity(it) }
}
