/* Directory checks and listings by path. */
package cn.fenvorio.libutils

import java.io.File

object FileUtils {
    @JvmStatic
    fun isDir(dirPath: String?): Boolean = !dirPath.isNullOrBlank() && File(dirPath).isDirectory

    /** The files and folders directly inside the directory; empty when it is not one. */
    @JvmStatic
    fun listFilesInDir(dirPath: String?): List<File> =
        if (isDir(dirPath)) File(dirPath!!).listFiles()?.toList() ?: emptyList() else emptyList()
}
