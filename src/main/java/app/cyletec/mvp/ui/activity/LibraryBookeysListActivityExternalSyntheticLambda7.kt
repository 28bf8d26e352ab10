/*
 * Handles a dialog button press for one book by calling the activity's static
 * `initSubscription$lambda_12`.
 */
package app.cyletec.mvp.ui.activity

import android.content.DialogInterface

import app.cyletec.mvp.model.entiry.BookDetail

class LibraryBookeysListActivityExternalSyntheticLambda7(
    val activity: LibraryBookeysListActivity,
    val book: BookDetail
) : DialogInterface.OnClickListener {

    /**
     * The `which` value identifies the pressed button and goes through as is, along with the
     * dialog and the captured book.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        LibraryBookeysListActivity.`initSubscription$lambda_12`(activity, book, dialog, which)
    }
}
