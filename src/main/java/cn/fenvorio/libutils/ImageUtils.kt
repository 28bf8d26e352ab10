/* Reads a bitmap from a content Uri and compresses it to JPEG under a byte budget. */
package cn.fenvorio.libutils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

object ImageUtils {
    @JvmStatic
    fun getBitmap(uri: Uri): Bitmap? =
        Utils.getApp().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    /** JPEG bytes at the highest quality (stepping down by 5) that fits maxByteSize, or quality 0. */
    @JvmStatic
    fun compressByQuality(src: Bitmap?, maxByteSize: Long): ByteArray {
        if (src == null || maxByteSize <= 0) return ByteArray(0)
        val out = ByteArrayOutputStream()
        var quality = 100
        while (true) {
            out.reset()
            src.compress(Bitmap.CompressFormat.JPEG, quality, out)
            if (out.size() <= maxByteSize || quality == 0) return out.toByteArray()
            quality = maxOf(0, quality - 5)
        }
    }
}
