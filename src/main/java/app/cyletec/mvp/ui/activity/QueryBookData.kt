/*
 * Takes a copy of the book detail with local data and marks it saved when its id is in the cached
 * library list. It then hands the copy to the activity.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.donwload.BookDownloadByOkDownload
import app.cyletec.manager.CacheManager
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.CyletecSaveData

/**
 * 查询书籍数据
 */
internal fun queryBookData(activity: BookDetailActivity, bookDetail: BookDetail) {
    var savedBook: CyletecSaveData? = null
    val newBookDetail = BookDownloadByOkDownload.copyBookDetailAndReplaceLocal(bookDetail)
    CacheManager.librarySavedList?.firstOrNull { it._id == bookDetail._id }?.let {
        savedBook = it
        // The saved book's current section replaces read progress only when a read set exists, so
        // a null set stays null.
        if (newBookDetail.read != null) {
            newBookDetail.read = mutableSetOf(it.curSectionId.toString())
        }
    }
    newBookDetail.saved = savedBook != null
    activity.setBookDetailData(newBookDetail)
}
