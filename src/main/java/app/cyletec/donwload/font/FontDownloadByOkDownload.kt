package app.cyletec.donwload.font

import app.cyletec.third_party.eventbus.FontDownloadStatus
import cn.fenvorio.libutils.Utils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import org.greenrobot.eventbus.EventBus
import java.io.File

/** Quote-theme fonts, downloaded once into the app's files and read back by their file name. */
object FontDownloadByOkDownload {
    fun getFontDownloadPath(): String = File(Utils.getApp().filesDir, "fonts").absolutePath

    fun url2FileName(url: String): String = url.substringBefore('?').substringAfterLast('/')

    fun getDownloadPath(url: String): String = File(getFontDownloadPath(), url2FileName(url)).absolutePath

    /** Posts FontDownloadStatus when the download ends, true only when the file is complete. */
    fun download(url: String) {
        DownloadTask.Builder(url, File(getFontDownloadPath())).setFilename(url2FileName(url)).build()
            .enqueue(object : DownloadListener2() {
                override fun taskStart(task: DownloadTask) {}

                override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                    EventBus.getDefault().post(FontDownloadStatus(cause == EndCause.COMPLETED, url2FileName(url)))
                }
            })
    }
}
