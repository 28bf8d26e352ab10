/*
 * The read gate and the per-book state kept on the device. hasPermission lets a member, the free
 * book of the day and the one book unlocked by a rewarded ad through; everything else goes to the
 * paywall (the first chapter stays open). Reading positions live in the BookReadProgress table,
 * finish marks made without network wait in the per-user store until submitOfflineMarkBook sends
 * them (POST /ums/library/finished/offline), and the voice of each downloaded book is kept as JSON.
 */
package app.cyletec.manager

import android.content.Context
import app.cyletec.dao.CyletecDataBase
import app.cyletec.dao.book.bookProgress.BookReadProgress
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookDownloadAudioTimber
import app.cyletec.mvp.model.entiry.OfflineBookMarkModel
import app.cyletec.music.MusicManager
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.NetworkUtils
import cn.fenvorio.libutils.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

object BookManager {
    private val gson = Gson()
    /** Room refuses the main thread: every query runs here, reads wait for their answer. */
    private val db = Executors.newSingleThreadExecutor()
    private val progressDao get() = CyletecDataBase.getInstance(Utils.getApp())?.bookReadProgressDao()
    private val bookService: BookService by lazy {
        DevFastUtils.obtainAppComponentFromContext(Utils.getApp()).repositoryManager().obtainRetrofitService(BookService::class.java)
    }

    // ---- the gate ----
    /** Today's free book: the server flags it free and dates it today (yyyyMMdd); a stale copy of another day is not. */
    fun isFreeBook(book: BookDetail): Boolean =
        book.free && (book.freeDate.isNullOrEmpty() || book.freeDate == SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()))

    /** A member, today's free book or the ad-unlocked book; with a chapter index, the first chapter is open to all. */
    @JvmOverloads
    fun hasPermission(book: BookDetail, position: Int = -1): Boolean =
        position == 0 || UserManager.isValid() || isFreeBook(book) || (adUnlockBookId.isNotEmpty() && adUnlockBookId == book._id)

    /** The one book a rewarded ad unlocked for this user. */
    @get:JvmName("adUnlockBookIdValue") @set:JvmName("adUnlockBookIdValue")
    var adUnlockBookId: String
        get() = UserManager.curUserSPUtils.getString("ad_unlock_book_id", "")
        set(value) = UserManager.curUserSPUtils.put("ad_unlock_book_id", value)
    fun getAdUnlockBookId() = adUnlockBookId
    fun setAdUnlockBookId(id: String) { adUnlockBookId = id }

    // ---- reading position ----
    @get:JvmName("lastReadBookIdValue") @set:JvmName("lastReadBookIdValue")
    var lastReadBookId: String
        get() = UserManager.curUserSPUtils.getString("last_read_book_id", "")
        set(value) = UserManager.curUserSPUtils.put("last_read_book_id", value)

    /** The chapter index last read or played in this book, 0 when none is stored. */
    fun getBookReadProgress(bookId: String): Int {
        val userId = UserManager.userId
        return try {
            db.submit<Int> { progressDao?.getBookReadProgress(userId, bookId)?.firstOrNull()?.position ?: 0 }.get()
        } catch (e: Exception) {
            0
        }
    }

    fun updateBookCacheProgress(bookId: String, position: Int) {
        val userId = UserManager.userId
        db.execute {
            val dao = progressDao ?: return@execute
            val row = dao.getBookReadProgress(userId, bookId).firstOrNull()
            if (row == null) dao.insert(BookReadProgress(userId = userId, bookId = bookId, position = position))
            else dao.update(row.apply { this.position = position })
        }
    }

    // ---- the kept copies of a book ----
    /**
     * Writes a changed "mark" or "saved" into the player's copy and the downloaded copy of the book.
     * A mark made without network is also queued for submitOfflineMarkBook.
     */
    fun updateBookCache(context: Context, bookId: String, key: String, value: Boolean) {
        listOfNotNull(MusicManager.mCacheBookDetail, MusicManager.curBookDetail).filter { it._id == bookId }.forEach {
            if (key == "mark") it.mark = value else if (key == "saved") it.saved = value
        }
        if (key == "mark" && !NetworkUtils.isConnected(context)) {
            val marks = offlineMarks.filter { it.bookId != bookId } + OfflineBookMarkModel(bookId, value)
            UserManager.curUserSPUtils.put("offline_mark_book", gson.toJson(marks))
        }
        val userId = UserManager.userId
        val dao = CyletecDataBase.getInstance(context.applicationContext)?.bookInfoDao() ?: return
        db.execute {
            dao.getBookInfo(userId, bookId).forEach { info ->
                val json = gson.fromJson(info.bookDetail, JsonObject::class.java) ?: return@forEach
                json.addProperty(key, value)
                dao.update(info.copy(bookDetail = json.toString()))
            }
        }
    }

    /** A book marked finished elsewhere (history) shows as finished in the player too. */
    fun markMusicCache(bookId: String) {
        listOfNotNull(MusicManager.mCacheBookDetail, MusicManager.curBookDetail).filter { it._id == bookId }.forEach { it.mark = true }
    }

    private val offlineMarks: List<OfflineBookMarkModel>
        get() = try {
            gson.fromJson<List<OfflineBookMarkModel>>(UserManager.curUserSPUtils.getString("offline_mark_book", ""),
                object : TypeToken<List<OfflineBookMarkModel>>() {}.type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

    /** Sends the marks queued offline once signed in and online; they are dropped when the server took them. */
    fun submitOfflineMarkBook(context: Context) {
        val marks = offlineMarks
        if (marks.isEmpty() || !UserManager.isSignedIn() || !NetworkUtils.isConnected(context)) return
        val store = UserManager.curUserSPUtils
        bookService.offlineMarkBook(marks).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(UserManager.appComponent.rxErrorHandler()) {
                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.data == true) store.remove("offline_mark_book")
                }

                override fun onError(t: Throwable) {}
            })
    }

    // ---- the voice of each downloaded book ----
    @get:JvmName("bookDownloadAudioTimberValue") @set:JvmName("bookDownloadAudioTimberValue")
    var bookDownloadAudioTimber: ArrayList<BookDownloadAudioTimber>
        get() = try {
            gson.fromJson<ArrayList<BookDownloadAudioTimber>>(UserManager.curUserSPUtils.getString("book_download_audio_timber", ""),
                object : TypeToken<ArrayList<BookDownloadAudioTimber>>() {}.type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
        set(value) = UserManager.curUserSPUtils.put("book_download_audio_timber", gson.toJson(value))
    fun getBookDownloadAudioTimber() = bookDownloadAudioTimber
    fun setBookDownloadAudioTimber(list: ArrayList<BookDownloadAudioTimber>) { bookDownloadAudioTimber = list }
}
