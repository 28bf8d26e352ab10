/*
 * Shows a Material Snackbar attached to the activity's content view. One overload uses a default
 * long duration, and the other anchors the bar above a given view.
 */
package cn.fenvorio.libutils

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {

    /**
     * 在指定的活动中显示一个Snackbar消息。
     * Snackbar是一种轻量级的、非阻塞的消息提示组件，显示在屏幕的底部或顶部，提供用户反馈。
     *
     * @param activity 活动上下文，用于获取Snackbar需要的视图和资源。
     * @param message Snackbar要显示的消息文本。
     * @param duration Snackbar显示的持续时间，默认为较长时间（Snackbar.LENGTH_LONG）。
     */
    fun show(activity: Activity, message: String, duration: Int = Snackbar.LENGTH_LONG) {
        // 获取当前窗口的根视图
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content) ?: return
        // 创建并显示Snackbar
        Snackbar.make(rootView, message, duration).show()
    }

    /**
     * 在指定的活动中显示一个Snackbar消息，并将其定位到指定的视图上方。
     * 类似于show方法，但增加了定位功能，使Snackbar显示在一个指定视图的上方。
     *
     * @param activity 活动上下文。
     * @param message Snackbar要显示的消息文本。
     * @param duration Snackbar显示的持续时间。
     * @param anchorView 要定位到的视图，Snackbar将显示在这个视图的上方。
     */
    fun show(activity: Activity, message: String, duration: Int, anchorView: View) {
        // Like the first overload, this one silently shows nothing when the content view cannot be
        // found.
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content) ?: return
        // 创建Snackbar并设置其锚点视图（用于定位）
        val snackbar = Snackbar.make(rootView, message, duration).apply {
            // The anchor is set before show, so the Snackbar is positioned above anchorView from
            // its first appearance.
            setAnchorView(anchorView)
        }
        // 显示Snackbar
        snackbar.show()
    }
}
