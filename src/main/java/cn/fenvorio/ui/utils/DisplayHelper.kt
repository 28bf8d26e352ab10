/* dp to pixel conversion with a context's display density. */
package cn.fenvorio.ui.utils

import android.content.Context

object DisplayHelper {
    /** dp times the density, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Number): Int =
        (dp.toFloat() * context.resources.displayMetrics.density + if (dp.toFloat() >= 0) 0.5f else -0.5f).toInt()
}
