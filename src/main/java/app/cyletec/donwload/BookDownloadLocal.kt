package app.cyletec.donwload

import android.content.Context
import app.cyletec.manager.GsonManager
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.BookDetail
import cn.fenvorio.libutils.Utils
import org.greenrobot.eventbus.EventBus
import app.cyletec.third_party.eventbus.EventDownload
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The books kept for offline use: each one's detail (stored as JSON, its chapters pointing at the
 * downloaded audio) and its download state. A book with no record is NORMAL.
 */
object BookDownloadLocal {
    private val books = ConcurrentHashMap<String, BookDetail>()
    private val statuses = ConcurrentHashMap<String, BookDownloadStatus>()
    private val prefs get() = Utils.getApp().getSharedPreferences("book_download", Context.MODE_PRIVATE)

    /** Loads the stored books; one whose audio isn't all on disk was cut off and counts as ERROR. */
    fun init() {
        books.clear()
        statuses.clear()
        prefs.all.values.forEach { json ->
            val book = GsonManager.gson.fromJson(json as String, BookDetail::class.java) ?: return@forEach
            books[book._id] = book
            statuses[book._id] = if (isOnDisk(book)) BookDownloadStatus.COMPLETED else BookDownloadStatus.ERROR
        }
    }

    fun bookDir(bookId: String) = File(Utils.getApp().filesDir, "books/$bookId")

    private fun isOnDisk(book: BookDetail) = !book.dataList.isNullOrEmpty() &&
            book.dataList.all { !it.downloadAudioPath.isNullOrEmpty() && File(it.downloadAudioPath!!).exists() }

    fun getStatus(bookId: String): BookDownloadStatus = statuses[bookId] ?: BookDownloadStatus.NORMAL

    /** The state shown on a row of the saved and downloaded lists: a book never downloaded is IDLE there. */
    fun getDownloadStatus(bookId: String): BookDownloadStatus = statuses[bookId] ?: BookDownloadStatus.IDLE

    fun setStatus(bookId: String, status: BookDownloadStatus) {
        statuses[bookId] = status
    }

    /** Every book with a record, downloading or not, in the order they were added. */
    fun getBooks(): List<BookDetail> = books.values.sortedBy { it.downloadTime }

    fun getDownloadedBooks(): List<BookDetail> = getBooks().filter { getStatus(it._id) == BookDownloadStatus.COMPLETED }

    fun getBookDetail(bookId: String): BookDetail? = books[bookId]

    fun putBook(bookDetail: BookDetail) {
        books[bookDetail._id] = bookDetail
        prefs.edit().putString(bookDetail._id, GsonManager.toJson(bookDetail)).apply()
    }

    /** Stores a changed detail of a book that is already kept; other books are left alone. */
    fun updateBookDetail(bookDetail: BookDetail) {
        if (books.containsKey(bookDetail._id)) putBook(bookDetail)
    }

    /** Drops the book's record and files, and tells the lists it is gone. */
    fun removeBook(bookId: String) {
        books.remove(bookId)
        statuses.remove(bookId)
        prefs.edit().remove(bookId).apply()
        bookDir(bookId).deleteRecursively()
    }

    /** Stops keeping a book whose download is cancelled. */
    fun cancelTask(bookId: String) {
        removeBook(bookId)
        EventBus.getDefault().post(EventDownload("remove", arrayListOf(bookId)))
    }
}
