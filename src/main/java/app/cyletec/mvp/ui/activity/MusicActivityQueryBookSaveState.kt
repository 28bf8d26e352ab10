/*
 * Marks a book as saved or not and passes the result to the network-error dialog.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.donwload.BookDownloadByOkDownload
import app.cyletec.manager.CacheManager
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.CyletecSaveData

internal fun MusicActivity.applyLibrarySavedState(bookDetail: BookDetail) {
    val copiedBookDetail = BookDownloadByOkDownload.copyBookDetailAndReplaceLocal(bookDetail)
    // A book counts as saved when an entry in the cached library list has the same _id; a null
    // list means not saved.
    val savedBook: CyletecSaveData? = CacheManager.getLibrarySavedList()?.firstOrNull { it._id == bookDetail._id }
    if (savedBook != null) {
        val saveBook = savedBook
        // read is replaced only when it is already non-null. For example, a saved entry with
        // curSectionId 3 gives read = {"3"}.
        if (copiedBookDetail.read != null) {
            copiedBookDetail.read = mutableSetOf(saveBook.curSectionId.toString())
        }
    }
    // The flags go on the object returned by copyBookDetailAndReplaceLocal, not on bookDetail.
    copiedBookDetail.isSaved = savedBook != null
    showNetErrorDialog(copiedBookDetail)
}
