/*
 * Guards against double taps. isFastClick is true when the tap is far enough from the last
 * accepted one to go ahead (callers return when it is false), and then records it.
 */
package cn.fenvorio.libutils

import android.os.SystemClock

object ClickUtil {
    private const val MIN_CLICK_DELAY_TIME = 500L
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_DELAY_TIME) return false
        lastClickTime = now
        return true
    }
}
