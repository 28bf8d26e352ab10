// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served here: scales each activity's density to the design size.
package me.jessyan.autosize

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle

class AutoSizeConfig private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance() = instance
    }

    private var baseOnWidth = true
    private var designWidthInDp = 360
    private var designHeightInDp = 640
    private var screenWidth = 0
    private var screenHeight = 0
    private var listener: onAdaptListener? = null
    private var stopped = false
    private var application: Application? = null

    fun setBaseOnWidth(baseOnWidth: Boolean) = apply { this.baseOnWidth = baseOnWidth }
    fun setDesignWidthInDp(dp: Int) = apply { designWidthInDp = dp }
    fun setDesignHeightInDp(dp: Int) = apply { designHeightInDp = dp }
    fun setScreenWidth(px: Int) = apply { screenWidth = px }
    fun setScreenHeight(px: Int) = apply { screenHeight = px }
    fun setOnAdaptListener(listener: onAdaptListener) = apply { this.listener = listener }

    /** Stops adapting and gives [activity] back the system density. */
    fun stop(activity: Activity) {
        stopped = true
        val system = Resources.getSystem().displayMetrics
        listOf(activity.resources.displayMetrics, activity.application.resources.displayMetrics).forEach {
            it.density = system.density
            it.densityDpi = system.densityDpi
            it.scaledDensity = system.scaledDensity
        }
    }

    /** Registered once by [InitProvider] when the application starts. */
    internal fun init(app: Application) {
        if (application != null) return
        application = app
        val metrics = app.resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Every activity here is adapted to the one global design size. AndroidAutoSize instead leaves
     * activities that implement CancelAdapt unadapted and gives activities that implement
     * CustomAdapt their own design size.
     */
    private fun adapt(activity: Activity) {
        listener?.onAdaptBefore(activity, activity)
        if (stopped) return
        val system = Resources.getSystem().displayMetrics
        val density = if (baseOnWidth) screenWidth.toFloat() / designWidthInDp else screenHeight.toFloat() / designHeightInDp
        if (density <= 0f) return
        val scaled = density * (system.scaledDensity / system.density)
        listOf(activity.resources.displayMetrics, activity.application.resources.displayMetrics).forEach {
            it.density = density
            it.densityDpi = (density * 160).toInt()
            it.scaledDensity = scaled
        }
        listener?.onAdaptAfter(activity, activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = adapt(activity)
    override fun onActivityStarted(activity: Activity) = adapt(activity)
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
