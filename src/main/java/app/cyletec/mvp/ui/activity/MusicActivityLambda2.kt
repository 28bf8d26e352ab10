/*
 * Holds a BookDetail, so dialog button clicks reach lambdaDialogClick2 with that book, the dialog
 * and the button index.
 */
package app.cyletec.mvp.ui.activity

import android.content.DialogInterface

import app.cyletec.mvp.model.entiry.BookDetail

internal class MusicActivityLambda2(private val detail: BookDetail, private val activity: MusicActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.lambdaDialogClick2(detail, dialog, which)
    }
}
