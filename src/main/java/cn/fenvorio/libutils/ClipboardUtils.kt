/* Puts plain text on the system clipboard. */
package cn.fenvorio.libutils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    @JvmStatic
    fun copyText(text: CharSequence?) {
        val cm = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The app's package name becomes the clip label, and the new clip replaces the current
        // one.
        cm.setPrimaryClip(ClipData.newPlainText(Utils.getApp().packageName, text))
    }
}
