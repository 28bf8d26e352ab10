/*
 * Forwards each click on a view to LibraryBookeysListActivity's static `initListener$lambda_5`,
 * passing the stored activity and the view.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

class LibraryBookeysListActivityExternalSyntheticLambda2(
    val activity: LibraryBookeysListActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        LibraryBookeysListActivity.`initListener$lambda_5`(activity, view)
    }
}
