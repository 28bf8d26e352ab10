package app.cyletec.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

/**
 * Files for photos taken with the camera app: saveFileName makes a new empty JPEG in the app's
 * pictures folder and remembers it, getDestinationUri gives that file's plain file URI (before
 * Android 7), and getUriForFile a URI other apps may read, through the app's file provider.
 */
object CameraUtils {
    private var lastFile: File? = null

    fun saveFileName(context: Context): File? {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        if (!dir.exists() && !dir.mkdirs()) return null
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        return try {
            if (file.exists() || file.createNewFile()) file.also { lastFile = it } else null
        } catch (e: Exception) {
            null
        }
    }

    fun getDestinationUri(context: Context): Uri? = (lastFile ?: saveFileName(context))?.let { Uri.fromFile(it) }

    fun getUriForFile(context: Context, file: File?): Uri {
        file ?: return Uri.EMPTY
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        } else {
            Uri.fromFile(file)
        }
    }
}
