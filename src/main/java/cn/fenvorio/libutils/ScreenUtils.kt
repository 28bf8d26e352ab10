/* Screen sizes in pixels from the application's display metrics. */
package cn.fenvorio.libutils

object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int = Utils.getApp().resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Utils.getApp().resources.displayMetrics.heightPixels

    /** Height of the area the app may draw in; the app's display metrics already leave out the bars. */
    @JvmStatic
    fun getAppScreenHeight(): Int = getScreenHeight()
}
