package app.cyletec.helper

import app.cyletec.mvp.ui.activity.NewWelcome2Activity
import cn.fenvorio.arch.integration.AppManager

object AppHelper {
    /** Closes the mainland-China welcome page once a sign-in or sign-up started from it is done. */
    fun finishNewWelcome2Page() = AppManager.getAppManager().killActivity(NewWelcome2Activity::class.java)
}
