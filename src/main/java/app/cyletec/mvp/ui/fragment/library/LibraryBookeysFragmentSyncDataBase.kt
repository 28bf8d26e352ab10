/*
 * Keeps the current user's cached book detail in the local database, serialised to JSON with Gson.
 */
package app.cyletec.mvp.ui.fragment.library

import app.cyletec.dao.BookDaoUtils
import app.cyletec.dao.book.BookInfo
import app.cyletec.manager.BKMultiToneManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BookDetail

import com.google.gson.Gson

// 本地已有该书记录则更新详情，否则插入新记录
internal fun syncDataBaseRecords(bookId: String, bookDetail: BookDetail) {
    // The lookup is keyed by user id and book id. With a null DAO every call is skipped, so
    // nothing is written.
    val bookInfoList = BookDaoUtils.bookInfoDao?.getBookInfo(UserManager.userId, bookId)
    if (bookInfoList?.isNotEmpty() == true) {
        // Only the first match is updated. Any further rows for the same user and book stay
        // unchanged.
        val bookInfo = bookInfoList[0]
        // The row's id, user, book and audio type are kept, and only the JSON detail is replaced.
        BookDaoUtils.bookInfoDao?.update(BookInfo(bookInfo.id, bookInfo.userId, bookInfo.bookId,
                Gson().toJson(bookDetail),
                bookInfo.audioType))
    } else {
        // A new row takes the currently selected voice as its audio type, and its id is not
        // passed.
        BookDaoUtils.bookInfoDao?.insert(BookInfo(userId = UserManager.userId, bookId = bookId,
                bookDetail = Gson().toJson(bookDetail), audioType = BKMultiToneManager.selectVoice))
    }
}
