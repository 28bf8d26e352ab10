/*
 * Saves a bitmap as a PNG in the app's cache and hands back a content Uri for it through the
 * app's FileProvider (authority <package>.provider), so it can be shared with other apps.
 */
package cn.fenvorio.libutils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object UriUtils {
    @JvmStatic
    fun getUriFromBitmap(context: Context, bitmap: Bitmap?): Uri? {
        if (bitmap == null) return null
        return try {
            val dir = File(context.cacheDir, "share").apply { mkdirs() }
            val file = File(dir, "share_${System.currentTimeMillis()}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
