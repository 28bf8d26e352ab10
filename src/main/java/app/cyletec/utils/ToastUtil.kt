package app.cyletec.utils

import android.content.Context

/** Centered toast; type 2 shows the text alone, other types with the icon. */
object ToastUtil {
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, content: CharSequence?, type: Int = 2) =
        ToastUtils.showCenterToast(context, content ?: "", type)
}
