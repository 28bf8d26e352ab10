/*
 * Starts the app's third-party services in stages. initDefault sets up core utilities, caches,
 * Firebase, the startup initializers and the global RxJava error handler. initOtherSDK then
 * registers messaging, analytics, foreground/background tracking and ads, and initAWSUserState
 * reconciles the stored login with the AWS mobile client. initDefault calls Utils.init, which
 * other helpers such as ScreenUtils.getNavBarHeight read through Utils.getApp. The AWS and
 * messaging results arrive later through callbacks, so UserManager and AppLogManager are updated
 * after these methods return.
 */
package app.cyletec.utils

import android.app.Application
import android.util.Log
import androidx.startup.AppInitializer
import app.cyletec.CyletecApp
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.manager.AppLogManager
import app.cyletec.manager.BranchManager
import app.cyletec.manager.CacheManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UserManager
import app.cyletec.manager.firebase.FirebaseManager
import app.cyletec.third_sdk_init.FacebookLocalInitializer
import app.cyletec.third_sdk_init.FireBasePerformanceLocalInitializer
import app.cyletec.third_sdk_init.FirebaseCrashlyticsLocalInitializer
import cn.fenvorio.arch.integration.AppManager
import cn.fenvorio.libutils.Utils
import com.amazonaws.mobile.client.LocalAWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.client.UserStateDetails
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.api.internal.BackgroundDetector
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.umeng.commonsdk.UMConfigure
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

object SdkUtils {

    fun initAWSUserState(application: Application) {
        // The callback runs once the client has loaded its stored state, after this method has
        // already returned.
        LocalAWSMobileClient.getInstance().initialize(application, object : Callback<UserStateDetails> {
            override fun onResult(userStateDetails: UserStateDetails) {
                Timber.e("onResult - userState:" + userStateDetails.userState)
                when (userStateDetails.userState) {
                    // A signed-in AWS session needs no change.
                    UserState.SIGNED_IN -> {
                    }
                    UserState.SIGNED_OUT -> {
                        // Only a session whose UserManager.tokenType is "cognito" is logged out
                        // locally when AWS reports signed-out. Other token types keep their login.
                        if (UserManager.tokenType == "cognito") {
                            UserManager.logout()
                        }
                    }
                    else -> LocalAWSMobileClient.getInstance().signOut()
                }
            }

            override fun onError(e: Exception) {
                e.printStackTrace()
                // Errors are only logged, and the local login state is left as it was.
                Timber.e(e, "onError")
            }
        })

    }

    fun initDefault(application: Application) {
        Utils.init(application)
        AppManager.getAppManager().init(application)
        // This runs on every initDefault call, so nothing held by CacheManager carries over.
        CacheManager.clear()
        BookDownloadLocal.init()
        // FirebaseApp has to exist before the Crashlytics and Performance initializers run and
        // before the Crashlytics instance is used in the error handler below.
        FirebaseApp.initializeApp(application)
        // initializeComponent runs each androidx.startup initializer, plus its declared
        // dependencies, at this point and in the order written.
        AppInitializer.getInstance(application).initializeComponent(FirebaseCrashlyticsLocalInitializer::class.java)
        AppInitializer.getInstance(application).initializeComponent(FireBasePerformanceLocalInitializer::class.java)
        AppInitializer.getInstance(application).initializeComponent(FacebookLocalInitializer::class.java)
        // Catches RxJava errors that cannot be delivered to any subscriber, which RxJava would
        // otherwise rethrow as a crash. Each one is recorded in Crashlytics and logged.
        RxJavaPlugins.setErrorHandler { throwable ->
            FirebaseManager.getFirebaseCrashlytics().recordException(throwable)
            Timber.e(throwable)
        }
    }

    fun initOtherSDK(application: Application) {
        BranchManager.init(application)
        // The token is fetched asynchronously. A failed task is ignored, and nothing here retries
        // it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            UserManager.registerDeviceToken = task.result
            // The token is stored in UserManager before AppLogManager.putEndpoint() is called.
            AppLogManager.putEndpoint()
            Timber.i("registerDeviceToken2 - " + task.result)
        }
        // SPManager.installSource is passed as the channel, the device type is phone, and the push
        // secret is left empty.
        UMConfigure.init(
            application,
            "YOUR_UMENG_APP_KEY",
            SPManager.installSource,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        Log.i("Mobclick saaa", "initOtherSDK: 初始化友盟  ${SPManager.installSource}")

        // BackgroundDetector is initialised with the application before a listener is added to its
        // instance.
        BackgroundDetector.initialize(application)
        BackgroundDetector.getInstance()
            .addListener { isBackground -> // 前后台状态记录到APP是否启动状态
                if (isBackground && !CyletecApp.isMusicPlayer) {
                    AppLogManager.destroy()
                } else {
                    AppLogManager.start()
                }
                CyletecApp.isBackground = isBackground
            }
        MobileAds.initialize(application)
    }

}
