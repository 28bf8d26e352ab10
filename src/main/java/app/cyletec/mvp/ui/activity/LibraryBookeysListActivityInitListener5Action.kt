/*
 * Acts on one downloaded book once an operation string is chosen. It can share the book, toggle
 * its mark, pass its saved state to the presenter's library request, or confirm deleting the local
 * copy. Unlike the saved-book and finished-book handlers, the download choice never checks the
 * local status; it always shows the delete confirmation.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.R
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.manager.ShareManager
import app.cyletec.mvp.model.entiry.BookDetail

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Runs the operation picked for a downloaded book.
 */
internal class LibraryBookeysListActivityInitListener5Action(
    val activity: LibraryBookeysListActivity,
    val book: BookDetail,
    val position: Int
) : (String) -> Unit {

    override fun invoke(operationType: String) {
        // The to_mark case sends the inverse of book.mark. The to_save case sends book.saved
        // unchanged rather than a fixed value. Unmatched strings do nothing, and calls are skipped
        // when mPresenter is null.
        when (operationType) {
            "to_share" -> ShareManager.shareBook(activity, book._id, book.title, "")
            "to_mark" -> activity.mPresenter?.libraryMark(activity, book._id, !book.mark, position)
            "to_save" -> activity.mPresenter?.requestBookLibrary(activity, book.saved, book._id, position)
            "to_download" -> {
                // Confirming removes the local copy
                MaterialAlertDialogBuilder(activity)
                    .setMessage(R.string.unsubscribe_info_unlogin)
                    .setPositiveButton(R.string.confirm) { _, _ -> deleteDownload() }
                    .setNegativeButton(R.string.cancel, null)
                    .setCancelable(false)
                    .showCancelAdapt()
            }
        }
    }

    /**
     * Runs only when the non-cancelable dialog is confirmed, and sends just the book id.
     */
    private fun deleteDownload() {
        activity.mPresenter?.deleteDownloadBooks(activity, book._id)
    }
}
