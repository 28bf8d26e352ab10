/* Formats epoch milliseconds in local time. */
package cn.fenvorio.libutils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * Builds a fresh SimpleDateFormat on each call, so no formatter is shared between threads; it
     * uses the default time zone.
     */
    @JvmStatic
    fun millis2String(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
