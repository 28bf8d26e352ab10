// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served here: the real screen size in pixels.
package me.jessyan.autosize.utils

import android.app.Activity
import android.graphics.Point

object ScreenUtils {
    @JvmStatic
    fun getScreenSize(activity: Activity): IntArray {
        val size = Point()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealSize(size)
        return intArrayOf(size.x, size.y)
    }
}
