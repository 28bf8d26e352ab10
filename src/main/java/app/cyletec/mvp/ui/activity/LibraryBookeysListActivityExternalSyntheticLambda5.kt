/*
 * Relays a click on a child view inside a BaseQuickAdapter row to the activity's static
 * `initListener$lambda_6$lambda_2`.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class LibraryBookeysListActivityExternalSyntheticLambda5(
    val activity: LibraryBookeysListActivity
) : OnItemChildClickListener {

    /**
     * The adapter, the clicked child view and the row position pass through unchanged, together
     * with the stored activity.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        LibraryBookeysListActivity.`initListener$lambda_6$lambda_2`(activity, adapter, view, position)
    }
}
