package app.cyletec.donwload

import android.app.Activity
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.music.MusicManager
import app.cyletec.mvp.ui.fragment.library.syncDataBaseRecords
import app.cyletec.third_party.eventbus.EventDownload
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.Utils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/**
 * Downloads a book's chapter audio (the selected voice) with OkDownload into the book's folder and
 * keeps its detail in BookDownloadLocal and, once complete, in the Room BookInfo the offline book
 * detail reads. Lists hear "refresh" when a book starts or fails, "add"
 * when it is complete and "remove" when it is deleted.
 */
object BookDownloadByOkDownload {
    private val bookService by lazy {
        DevFastUtils.obtainAppComponentFromContext(Utils.getApp()).repositoryManager().obtainRetrofitService(BookService::class.java)
    }

    /** Books whose detail request or chapter tasks are still in flight in this process. */
    private val active: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    /** The chapter tasks of each book in [active], so that one book can be cancelled alone. */
    private val tasks: MutableMap<String, List<DownloadTask>> = Collections.synchronizedMap(HashMap<String, List<DownloadTask>>())

    fun isCompleted(bookId: String) = BookDownloadLocal.getStatus(bookId) == BookDownloadStatus.COMPLETED

    fun download(bookIds: List<String>) {
        bookIds.filter { !isCompleted(it) && active.add(it) }.forEach { bookId ->
            BookDownloadLocal.setStatus(bookId, BookDownloadStatus.PENDING)
            EventBus.getDefault().post(EventDownload("refresh", arrayListOf(bookId)))
            bookService.findBookDetail(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (active.contains(bookId)) download(it) }, { fail(bookId) })
        }
    }

    private fun download(book: BookDetail) {
        val urls = book.dataList.orEmpty().associateWith { MusicManager.audioPath(it) }.filterValues { !it.isNullOrEmpty() }
        if (urls.isEmpty()) return fail(book._id)
        // made before the chapters' parallel tasks: each would make it itself, and one losing that race ends in ERROR
        val dir = BookDownloadLocal.bookDir(book._id).apply { mkdirs() }
        urls.forEach { (chapter, url) -> chapter.downloadAudioPath = File(dir, "${chapter._id}.${audioExtension(url!!)}").absolutePath }
        book.downloadTime = System.currentTimeMillis()
        BookDownloadLocal.putBook(book)
        BookDownloadLocal.setStatus(book._id, BookDownloadStatus.RUNNING)
        val left = AtomicInteger(urls.size)
        val failed = AtomicInteger(0)
        urls.forEach { (chapter, url) ->
            DownloadTask.Builder(url!!, dir)
                .setFilename(File(chapter.downloadAudioPath!!).name).build()
                .also { tasks[book._id] = tasks[book._id].orEmpty() + it }
                .enqueue(object : DownloadListener2() {
                    override fun taskStart(task: DownloadTask) {}

                    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                        if (cause != EndCause.COMPLETED) failed.incrementAndGet()
                        if (left.decrementAndGet() > 0) return
                        active.remove(book._id)
                        tasks.remove(book._id)
                        if (BookDownloadLocal.getBookDetail(book._id) == null) return
                        if (failed.get() > 0) return fail(book._id)
                        Schedulers.io().scheduleDirect { syncDataBaseRecords(book._id, book) }
                        BookDownloadLocal.setStatus(book._id, BookDownloadStatus.COMPLETED)
                        EventBus.getDefault().post(EventDownload("add", arrayListOf(book._id)))
                    }
                })
        }
    }

    private fun audioExtension(url: String) = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "mp3")

    private fun fail(bookId: String) {
        active.remove(bookId)
        BookDownloadLocal.setStatus(bookId, BookDownloadStatus.ERROR)
        EventBus.getDefault().post(EventDownload("refresh", arrayListOf(bookId)))
    }

    /** Stops this book's download alone: a detail still on its way starts no tasks, and its queued or running tasks end. */
    fun cancel(bookId: String) {
        active.remove(bookId)
        tasks.remove(bookId)?.let { DownloadTask.cancel(it.toTypedArray()) }
    }

    fun delete(activity: Activity, bookIds: List<String>) {
        bookIds.forEach { BookDownloadLocal.removeBook(it) }
        EventBus.getDefault().post(EventDownload("remove", bookIds))
    }

    /** A copy of the detail whose chapters play the downloaded files, when the book is downloaded. */
    fun copyBookDetailAndReplaceLocal(bookDetail: BookDetail): BookDetail {
        val local = BookDownloadLocal.getBookDetail(bookDetail._id)
        if (!isCompleted(bookDetail._id) || local == null) return bookDetail.copy()
        val files = local.dataList.orEmpty().associate { it._id to it.downloadAudioPath }
        return bookDetail.copy(dataList = bookDetail.dataList?.map { it.copy(downloadAudioPath = files[it._id]) })
    }
}
