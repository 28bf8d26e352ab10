package app.cyletec.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Loads bitmaps from resources and resolves or deletes the image files behind share Uris.
 */
object BitmapLoadUtil {

    fun loadBitmap(context: Context, resId: Int): Bitmap? =
        BitmapFactory.decodeResource(context.resources, resId)

    /** The file path of a file or media-store Uri; null when the Uri names no file. */
    fun getRealFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> try {
                context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)?.use {
                    val index = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index >= 0 && it.moveToFirst()) it.getString(index) else null
                }
            } catch (e: Exception) {
                null
            }
            else -> null
        }
    }

    /** Removes the image from the media store and the disk; true when anything was deleted. */
    fun deleteImage(context: Context, path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val rows = try {
            context.contentResolver.delete(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.ImageColumns.DATA + "=?", arrayOf(path)
            )
        } catch (e: Exception) {
            0
        }
        val file = File(path)
        return (file.exists() && file.delete()) || rows > 0
    }
}
