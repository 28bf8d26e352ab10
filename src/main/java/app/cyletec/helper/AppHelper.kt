package app.cyletec.helper

import app.cyletec.mvp.ui.activity.NewWelcome2Activity
import cn.fenvorio.arch.integration.AppManager

object AppHelper {
    /** Closes the welcome page a sign-in or sign-up was started from, once the user is in. */
    fun finishNewWelcome2Page() = AppManager.getAppManager().killActivity(NewWelcome2Activity::class.java)
}
