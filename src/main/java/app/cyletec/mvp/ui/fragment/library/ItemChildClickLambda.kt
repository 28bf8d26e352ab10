/*
 * Handles the action chosen for one child record in the library list. The action string selects
 * download or delete, save, share or mark, and each branch hands off to the fragment's presenter,
 * the share helper or the fragment itself. Action strings that match no branch do nothing.
 */
package app.cyletec.mvp.ui.fragment.library

import app.cyletec.R
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.extensions.showCancelAdapt
import app.cyletec.manager.ShareManager
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.BookRecordsBean

import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class ItemChildClickLambda(private val fragment: LibraryBookeysFragment, private val item: BookRecordsBean, private val parentPosition: Int, private val childPosition: Int) : (String) -> Unit {
    override fun invoke(operationType: String) {
        // to_mark sends the negation of item.finished, so repeated marks flip the finished state.
        // to_save passes item.saved as it stands.
        when (operationType) {
            "to_download" -> {
                // A completed download turns this action into a delete. The dialog cannot be
                // cancelled from outside, and only Yes calls the presenter.
                if (BookDownloadLocal.getStatus(item._id) == BookDownloadStatus.COMPLETED) {
                    // 已下载，确认后删除
                    MaterialAlertDialogBuilder(fragment.requireActivity()).setMessage(R.string.dialog_content_sure_delete)
                            .setPositiveButton(R.string.common_yes) { _, _ ->
                                fragment.mPresenter?.deleteDownloadBooks(fragment.requireActivity(), item._id)
                            }.setNegativeButton(R.string.common_cancel, null).setCancelable(false).showCancelAdapt()
                } else {
                    // Any status other than COMPLETED goes to the fragment's initSubscription with
                    // the record id and its positions.
                    fragment.initSubscription(item._id, item.parentPosition, childPosition)
                }
            }
            "to_save" ->
                fragment.mPresenter?.requestBookLibrary(fragment.requireActivity(), item.saved, item._id, parentPosition, childPosition)
            "to_share" ->
                ShareManager.shareBook(fragment.requireActivity(), item._id, item.title, "")
            "to_mark" ->
                fragment.mPresenter?.libraryMark(fragment.requireActivity(), item._id, !item.finished, item.parentPosition, childPosition)
        }
    }
}
