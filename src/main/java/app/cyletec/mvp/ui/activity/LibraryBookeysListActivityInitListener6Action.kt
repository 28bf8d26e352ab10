/*
 * Acts on one finished book once an operation string is chosen. Sharing goes to ShareManager.
 * Marking and saving go through the activity's presenter with the book id and row position. A
 * download first checks BookDownloadLocal, where a completed copy leads to a delete confirmation
 * and any other status leads to the activity's initSubscription.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.R
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.manager.ShareManager
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.CyletecFinishedData

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Runs the operation picked for a finished book.
 */
internal class LibraryBookeysListActivityInitListener6Action(
    val activity: LibraryBookeysListActivity,
    val book: CyletecFinishedData,
    val position: Int
) : (String) -> Unit {

    override fun invoke(operationType: String) {
        // The to_mark case always sends false, whatever the book's state, so it only ever clears
        // the mark. The to_save case passes book.saved unchanged. Unmatched strings do nothing,
        // and presenter calls are skipped when mPresenter is null.
        when (operationType) {
            "to_share" -> ShareManager.shareBook(activity, book._id, book.title, "")
            "to_mark" -> activity.mPresenter?.libraryMark(activity, book._id, false, position)
            "to_save" -> activity.mPresenter?.requestBookLibrary(activity, book.saved, book._id, position)
            "to_download" -> {
                // Only the COMPLETED status offers deletion. Every other status, including a
                // download still in progress, starts the subscription path instead.
                if (BookDownloadLocal.getStatus(book._id) == BookDownloadStatus.COMPLETED) {
                    // Already downloaded: confirming removes the local copy
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.unsubscribe_info_unlogin)
                        .setPositiveButton(R.string.confirm) { _, _ -> deleteDownload() }
                        .setNegativeButton(R.string.cancel, null)
                        .setCancelable(false)
                        .showCancelAdapt()
                } else {
                    activity.initSubscription(book._id, position)
                }
            }
        }
    }

    /**
     * Reached only through the dialog's confirm button. Cancel makes no call, and the dialog
     * cannot be dismissed otherwise.
     */
    private fun deleteDownload() {
        activity.mPresenter?.deleteDownloadBooks(activity, book._id)
    }
}
