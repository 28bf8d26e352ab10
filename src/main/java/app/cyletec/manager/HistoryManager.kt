/*
 * The books this user opened lately (the "book_history" list in the per-user store, as JSON), and
 * the report of a chapter read (POST /history/{userid}/{bookid}/{sectionid}/{action}; action 2 = read).
 */
package app.cyletec.manager

import app.cyletec.mvp.model.entiry.BookDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.schedulers.Schedulers

object HistoryManager {
    private val gson = Gson()

    @get:JvmName("bookHistoryListValue") @set:JvmName("bookHistoryListValue")
    var bookHistoryList: MutableList<BookDetail>
        get() = try {
            gson.fromJson<MutableList<BookDetail>>(UserManager.curUserSPUtils.getString("book_history", ""),
                object : TypeToken<ArrayList<BookDetail>>() {}.type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
        set(value) = UserManager.curUserSPUtils.put("book_history", gson.toJson(value))
    fun getBookHistoryList() = bookHistoryList
    fun setBookHistoryList(list: MutableList<BookDetail>) { bookHistoryList = list }

    /** Sent for a signed-in user only; a failure is dropped (the next page sends again). */
    fun uploadBookHistory(bookId: String, sectionId: String, action: Int) {
        if (!UserManager.isSignedIn()) return
        UserManager.userServiceAPI.createHistory(UserManager.userId, bookId, sectionId, action)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
