package app.cyletec.util

import android.app.Application
import app.cyletec.utils.SdkUtils

/** The SDKs started once a signed-in user agrees to the policies on the welcome page. */
object SdkInitializer {
    fun initAnalytics(application: Application) = SdkUtils.initDefault(application)
    fun initPush(application: Application) = SdkUtils.initOtherSDK(application)
    fun initShare(application: Application) = SdkUtils.initAWSUserState(application)
}
