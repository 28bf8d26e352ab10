/* Logs under the calling class's name. */
package cn.fenvorio.libutils

import android.util.Log

object LogUtils {
    @JvmStatic
    fun e(vararg contents: Any?) {
        val tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.') ?: "LogUtils"
        Log.e(tag, contents.joinToString(" "))
    }
}
