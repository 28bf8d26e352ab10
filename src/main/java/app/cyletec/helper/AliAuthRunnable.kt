package app.cyletec.helper

import android.app.Activity
import app.cyletec.event.login.AliAuthEvent
import com.alipay.sdk.app.AuthTask
import org.greenrobot.eventbus.EventBus

/** Runs the Alipay auth step off the main thread and posts its result map to the welcome page. */
class AliAuthRunnable(private val activity: Activity, private val authInfo: String, private val version: Int) : Runnable {
    override fun run() {
        EventBus.getDefault().post(AliAuthEvent(AuthTask(activity).authV2(authInfo, true)))
    }
}
