package app.cyletec.mvp.ui.activity

import android.view.View

class LibraryBookeysListActivityExternalSyntheticLambda8(
    val activity: LibraryBookeysListActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        LibraryBookeysListActivity.`saveBook$lambda_38`(activity, view)
    }
}
