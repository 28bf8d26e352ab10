/*
 * Forwards each click on a view to LibraryBookeysListActivity's static `initListener$lambda_3`,
 * passing the stored activity and the view.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

class LibraryBookeysListActivityExternalSyntheticLambda1(
    val activity: LibraryBookeysListActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        LibraryBookeysListActivity.`initListener$lambda_3`(activity, view)
    }
}
