/* dp to pixel conversion with a context's display density (the system's when there is no context yet). */
package cn.fenvorio.ui.utils

import android.content.Context
import android.content.res.Resources

object DisplayHelper {
    /** dp times the density, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Number): Int =
        (dp.toFloat() * (context?.resources ?: Resources.getSystem()).displayMetrics.density + if (dp.toFloat() >= 0) 0.5f else -0.5f).toInt()
}
