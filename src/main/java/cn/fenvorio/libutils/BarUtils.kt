/* Navigation bar size and visibility. */
package cn.fenvorio.libutils

import android.app.Activity
import android.view.View

object BarUtils {
    @JvmStatic
    fun getNavBarHeight(): Int {
        val res = Utils.getApp().resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id != 0) res.getDimensionPixelSize(id) else 0
    }

    /** True when the window's decor holds a visible navigation bar background. */
    @JvmStatic
    fun isNavBarVisible(activity: Activity): Boolean {
        val decor = activity.window.decorView
        val navBar: View? = decor.findViewById(android.R.id.navigationBarBackground)
        return navBar != null && navBar.visibility == View.VISIBLE &&
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == 0
    }
}
