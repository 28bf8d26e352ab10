/*
 * Application class that sets up process-wide services at start-up and keeps shared flags in its
 * companion. attachBaseContext starts the privacy checker first. onCreate then records the tablet
 * flag and context, picks and stores the install channel for analytics, and tracks live activities
 * through lifecycle callbacks. It also flags app updates and configures screen adaptation. Other
 * classes read the companion fields, and values such as isTablet stay at their defaults until
 * onCreate has set them.
 */
package app.cyletec

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import app.cyletec.helper.AdHelper
import app.cyletec.manager.AppLogManager
import app.cyletec.manager.SPManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.NewWelcomeActivity
import app.cyletec.utils.AppUtils

import cn.fenvorio.arch.base.BaseApplication
import cn.fenvorio.arch.utils.DeviceUtils

import com.android.billingclient.api.ProxyBillingActivity
import com.meituan.android.walle.WalleChannelReader
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.yl.lib.sentry.hook.PrivacyResultCallBack
import com.yl.lib.sentry.hook.PrivacySentry
import com.yl.lib.sentry.hook.PrivacySentryBuilder

import java.util.LinkedList

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class CyletecApp : BaseApplication() {
    companion object {
        var isBackground: Boolean = false

        /**
         * Holds activities created in this process, except SplashActivity and
         * ProxyBillingActivity; it is null until onCreate assigns it.
         */
        var activityLinkedList: MutableList<Activity>? = null
        var appContext: Context? = null

        /**
         * Set to true in onCreate and cleared at the first activity start, so the app-open ad setup
         * runs once per process; AppBaseActivity also logs it.
         */
        var isLaunch: Boolean = false
        /**
         * Stays true until the first open ad or loading page of the process closes and tells the
         * home page to show its welcome page.
         */
        var newProcess: Boolean = true
        var isMusicPlayer: Boolean = false
        @get:JvmName("getTabletFlag") @set:JvmName("setTabletFlag")
        var isTablet = false
        fun isTablet() = isTablet
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // Configured here, ahead of onCreate, so the checker is active before any start-up code
        // runs. Results are not written to a file, the watch window is 30 * 60 * 1000 = 1,800,000
        // ms, and the result callback ignores its path.
        val builder = PrivacySentryBuilder()
            .configResultFileName("cyletec_privacy_list")
            .configVisitorModel(false)
            .enableFileResult(false)
            .configWatchTime(30 * 60 * 1000L)
            .configResultCallBack(object : PrivacyResultCallBack {
                override fun onResultCallBack(filePath: String) {
                    // 不处理检测结果
                }
            })

        // 初始化隐私检测框架
        PrivacySentry.Privacy.init(this, builder)
    }

    /**
     * Logs every tracked activity and then finishes each one; the list must already exist, so this
     * may only be called after onCreate.
     */
    fun exitApp() {
        Log.d("baaa", "容器内的Activity列表如下 ")
        for (activity in activityLinkedList!!) {
            Log.d("baaa", activity.localClassName)
        }
        Log.d("baaa", "正逐步退出容器内所有Activity")
        for (activity in activityLinkedList!!) {
            activity.finish()
        }
    }


    override fun onCreate() {
        super.onCreate()
        isLaunch = true

        // Set first so the adapt listener below and AppBaseActivity see the right value.
        isTablet = AppUtils.isTablet(this)

        appContext = applicationContext

        AppLogManager.open()

        // 要收集的渠道
        val channel: String? = if (AppUtils.isGoogleChannel()) {
            SPManager.installSource = "google"
            "google"
        } else if (AppUtils.isHuaweiChannel()) {
            SPManager.installSource = "huawei"
            "huawei"
        } else {
            SPManager.installSource = WalleChannelReader.getChannel(this)
                ?: "domestic"
            WalleChannelReader.getChannel(this)
        }
        // 预初始化
        UMConfigure.preInit(
            this,
            if (AppUtils.isGoogleChannel()) "YOUR_UMENG_APP_KEY_GOOGLE" else "YOUR_UMENG_APP_KEY_DOMESTIC",
            channel
        )

        UMConfigure.setLogEnabled(false)
        // 手动采集页面路径
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)

        // 设置夜间模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        // Created before the callbacks are registered, so their ?.let blocks always find a list.
        activityLinkedList = LinkedList()

        this.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Splash and billing proxy activities are kept out of the list, so exitApp never
                // finishes them.
                if (!(activity is SplashActivity || activity is ProxyBillingActivity)) {
                    activityLinkedList?.let {
                        it.add(activity)
                    }
                }
                Log.i("baaa", "onActivityCreated: ${activity.localClassName}")
            }

            override fun onActivityStarted(activity: Activity) {
                if (isLaunch) {
                    // Runs on the first activity start in the process; clearing isLaunch right
                    // after makes later starts skip it.
                    AdHelper.openAdInit(activity, "1111")
                    isLaunch = false
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.i("baaa", "onActivityDestroyed: 销毁了:${activity.localClassName}")

                // Only logs when the last tracked activity, a NewWelcomeActivity or MainActivity,
                // is destroyed. The size is checked before the removal below, so it is still 1 at
                // that point.
                if (activityLinkedList?.let {
                        (it.size == 1 && (activity is NewWelcomeActivity || activity is MainActivity))
                    } == true) {
                    Log.i("baaa", "onActivityDestroyed: 最后一个了")
                }

                activityLinkedList?.let {
                    it.remove(activity)
                }
            }

        })

        //判断是否有版本更新
        if (UserManager.currentVersion != DeviceUtils.getVersionCode(this)) {
            // Example: a stored 40 against an installed 41 stores 41 and sets updateApp to true.
            // The next start sees 41 == 41 and sets it to false, so the flag lasts a single
            // launch.
            UserManager.currentVersion = DeviceUtils.getVersionCode(this)
            UserManager.updateApp = true
        } else {
            UserManager.updateApp = false
        }

        // 适配
        AutoSizeConfig.getInstance()
            .setBaseOnWidth(true) // 默认以便宽基准
            .setDesignWidthInDp(375) // 默认以iPhone6 为基准
            .setDesignHeightInDp(667) // 默认以iPhone6 为基准
            .setOnAdaptListener(object : onAdaptListener {
                // Runs before each adaptation. Phones take the activity's real screen size and
                // swap the 375 x 667 dp design to 667 x 375 in landscape. The design size is
                // written to the shared config on every call, so it always matches the current
                // orientation. Tablets stop adaptation for that activity.
                override fun onAdaptBefore(target: Any, activity: Activity) {
                    if (!isTablet) {
                        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
                        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1])
                        if (activity.getResources().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            AutoSizeConfig.getInstance().setDesignWidthInDp(667).setDesignHeightInDp(375)
                        } else {
                            AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(667)
                        }
                    } else {
                        // 平板不根据实际屏幕尺寸计算，采用平板标准尺寸计算
                        AutoSizeConfig.getInstance().stop(activity)
                    }
                }

                override fun onAdaptAfter(target: Any, activity: Activity) {

                }
            })
    }
}
