/*
 * Acts on one saved book once the user picks an operation string. It can share the book through
 * ShareManager, toggle its finished mark, re-request it for the library, or handle the download
 * entry. The presenter calls go through the activity's mPresenter and carry the book id and row
 * position. For a download, the local status is checked first: a completed copy gets a
 * confirmation dialog that deletes it, and anything else is handed to the activity's
 * initSubscription.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.R
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.manager.ShareManager
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.CyletecSaveData

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Runs the operation picked for a saved book.
 */
internal class LibraryBookeysListActivityInitListener4Action(
    val activity: LibraryBookeysListActivity,
    val book: CyletecSaveData,
    val position: Int
) : (String) -> Unit {

    override fun invoke(operationType: String) {
        // An unmatched string does nothing, and every presenter call is skipped when mPresenter is
        // null. The to_mark case sends the inverse of book.finished, so a finished book is sent
        // false. The to_save case always sends true.
        when (operationType) {
            "to_share" -> ShareManager.shareBook(activity, book._id, book.title, "")
            "to_mark" -> activity.mPresenter?.libraryMark(activity, book._id, !book.finished, position)
            "to_save" -> activity.mPresenter?.requestBookLibrary(activity, true, book._id, position)
            "to_download" -> {
                // Only the COMPLETED status offers deletion. Any other status, including a
                // download still in progress, falls to initSubscription.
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
     * Reached only from the dialog's confirm button. Cancelling makes no call, and the dialog
     * cannot be dismissed any other way because it is not cancelable.
     */
    private fun deleteDownload() {
        activity.mPresenter?.deleteDownloadBooks(activity, book._id)
    }
}
