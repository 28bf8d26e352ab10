package app.cyletec.utils

import android.app.Activity
import android.content.pm.ActivityInfo

/** Works around Android 8.0 refusing a fixed orientation on translucent or floating activities. */
object ActivityCore {
    /** Whether the activity's theme makes its window translucent, floating or swipe-to-dismiss. */
    fun isTranslucentOrFloating(activity: Activity): Boolean {
        val a = activity.obtainStyledAttributes(
            intArrayOf(android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating, android.R.attr.windowSwipeToDismiss)
        )
        val result = a.getBoolean(0, false) || a.getBoolean(1, false) || a.getBoolean(2, false)
        a.recycle()
        return result
    }

    /** Drops the fixed orientation from the activity's info; true when that was done. */
    fun fixOrientation(activity: Activity): Boolean = try {
        val field = Activity::class.java.getDeclaredField("mActivityInfo")
        field.isAccessible = true
        (field.get(activity) as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
