/*
 * Forwards each click on a view to LibraryBookeysListActivity's static `initListener$lambda_2`,
 * passing the stored activity and the view.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

class LibraryBookeysListActivityExternalSyntheticLambda0(
    val activity: LibraryBookeysListActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        LibraryBookeysListActivity.`initListener$lambda_2`(activity, view)
    }
}
