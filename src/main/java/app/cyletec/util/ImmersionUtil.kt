package app.cyletec.util

import android.app.Activity
import android.view.View
import cn.fenvorio.ui.utils.StatusBarUtil

/** Room for the status bar over a full-screen page. */
object ImmersionUtil {
    fun setPadding(activity: Activity, view: View) =
        view.setPadding(view.paddingLeft, view.paddingTop + StatusBarUtil.getStatusBarHeight(activity), view.paddingRight, view.paddingBottom)
}
