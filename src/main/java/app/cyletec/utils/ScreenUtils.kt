/*
 * Measures screen, status bar, navigation bar and notch sizes in pixels. Most sizes come from
 * framework "dimen" resources looked up by name, and a lookup that finds nothing gives 0. The
 * notch helpers reach vendor classes and system properties through reflection and catch every
 * failure, so a device without them simply reports no notch. setBaseTopBarHeight and
 * baseTopBarHeight use the same priority order: the hasNotchInHuawei path first, then
 * hasNotchInXiaoMi, then the plain status bar height. Each getNotch… call therefore runs only
 * after its matching has… check returned true.
 */
package app.cyletec.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import android.view.View
import cn.fenvorio.libutils.Utils
import java.lang.reflect.Method

object ScreenUtils {

    /**
     * 获取 屏幕高度
     */
    fun getScreenHeight(activity: Activity): Int {
        // The value is in pixels, not dp, and is read from the given activity's own resources.
        return activity.resources.displayMetrics.heightPixels
    }

    /**
     * 获取 屏幕宽度
     */
    fun getScreenWidth(activity: Activity): Int {
        return activity.resources.displayMetrics.widthPixels
    }

    fun getNavBarHeight():Int{
        val resources: Resources = Utils.getApp().resources
        // getIdentifier returns 0 when the framework has no such dimen. Checking for 0 keeps
        // height at 0 instead of letting getDimensionPixelSize throw Resources.NotFoundException.
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var height = 0
        if (resourceId != 0) {
            // This is the framework's configured bar size, read whether or not a navigation bar is
            // actually shown on screen.
            height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    /**
     * 获取状态栏的高度。
     */
    fun getStatusBarHeight(): Int {
        // Resources.getSystem() needs no Context, so this overload can be called before any
        // Context is available.
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Does the same lookup through the caller's resources. The notch helpers below use this
     * overload.
     */
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    /**
     * 用了判断是否是刘海屏
     */
    fun hasNotchInHuawei(context: Context): Boolean {
        // Stays false unless every reflective step succeeds. A missing class or method on other
        // devices is printed and treated as "no notch".
        var ret = false
        try {
            val classLoader = context.classLoader
            val HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = HwNotchSizeUtil.getMethod("hasNotchInScreen")
            // The method is static, so the Class object passed as the receiver is ignored by
            // reflection.
            ret = get.invoke(HwNotchSizeUtil) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

    /**
     * 为前面已经判断过是否是刘海屏，所以前提是这个设备是华为,获取刘海在华为设备高度
     */
    fun getNotchInHuaweiSize(context: Context): Int {
        // h stays 0 if any reflective step fails. The return inside finally hands back h on every
        // path, including after each catch block.
        var h = 0
        var result = intArrayOf(0, 0)
        val classLoader = context.classLoader
        try {
            val HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get: Method = HwNotchSizeUtil.getMethod("getNotchSize")
            //result[0]是刘海余宽度 ,result[1]是刘海的长度
            result = get.invoke(HwNotchSizeUtil) as IntArray
            // Element 1, which the comment above calls the notch length, is used as the height.
            h = result[1]
        } catch (e: ClassNotFoundException) {
            Log.e("test", "getNotchSize ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            Log.e("test", "getNotchSize NoSuchMethodException")
        } catch (e: Exception) {
            Log.e("test", "getNotchSize Exception")
        } finally {
            return h
        }
    }

    /**
     * 为前面已经判断过是否是刘海屏，所以前提是这个设备是小米,获取刘海在小米设备高度
     *
     */
    fun getNotchInXiaoMi(context: Context): Int {
        //最终刘海屏大小
        var barHeight: Int = 0;
        // A missing notch_width dimen leaves resourceId at 0 and h at 0.
        val resourceId = context.resources.getIdentifier("notch_width", "dimen", "android")
        var h = 0

        if (resourceId > 0) {
            h = context.resources.getDimensionPixelSize(resourceId);
        }

        // Returns the larger of the notch dimen and the status bar height, so the result is never
        // below the status bar height. Example: notch 89 px with status bar 80 px gives 89, and a
        // missing dimen (h = 0) gives 80.
        if (h > getStatusBarHeight(context)) {
            barHeight = h
        } else {
            barHeight = getStatusBarHeight(context)
        }


        return barHeight
    }

    /**
     * android 获取 hasNotchScreen是否是刘海屏
     */
    fun hasNotchInXiaoMi(context: Context?): Boolean {
        var ret = false
        try {
            // SystemProperties.getInt(key, default) is reached by reflection and returns the
            // default 0 when the property is unset, so only the exact value 1 counts as a notch.
            // Any Throwable, including blocked reflection, yields false.
            val c = Class.forName("android.os.SystemProperties")
            val get =
                c.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
            return get.invoke(null, "ro.miui.notch", 0) as Int == 1
        } catch (e: Throwable) {
        }
        return ret
    }


    fun setBaseTopBarHeight(context: Context, id: View?) {
        val mNotchHeight: Int
        // The view is made visible first. With a null view, only the height is computed and
        // logged.
        id?.visibility = View.VISIBLE
        mNotchHeight = if (hasNotchInHuawei(context)) getNotchInHuaweiSize(context) else if (hasNotchInXiaoMi(context)) getNotchInXiaoMi(context) else getStatusBarHeight(context)
        val params = id?.layoutParams
        params?.height = mNotchHeight
        Log.i("saaa_height", "setBaseTopBarHeight: $mNotchHeight")
        // Assigning layoutParams back makes the view request a new layout. Changing params.height
        // alone would not be applied.
        id?.layoutParams = params
    }

    /**
     * 获取toolbar top 高度
     */
    fun baseTopBarHeight(context: Context): Int {
        // Uses the same priority as setBaseTopBarHeight but returns the height instead of applying
        // it to a view.
        var mNotchHeight: Int = 0
        if (hasNotchInHuawei(context)) {
            mNotchHeight =  getNotchInHuaweiSize(context)
        }  else if (hasNotchInXiaoMi(context)) {
            mNotchHeight =  getNotchInXiaoMi(context)
        } else {
            mNotchHeight =  getStatusBarHeight(context)
        }
        return mNotchHeight
    }

    fun dp2px(dp: Float): Float {
        // Uses the system display metrics and does not round. Example: 10 dp at density 2.75 gives
        // 27.5 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }


}
