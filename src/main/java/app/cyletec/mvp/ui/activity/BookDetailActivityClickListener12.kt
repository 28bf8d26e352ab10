/*
 * Sends each view click to BookDetailActivity.handleClick12 along with the activity held here.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

internal class BookDetailActivityClickListener12(
    private val activity: BookDetailActivity,
) : View.OnClickListener {
    override fun onClick(view: View) = BookDetailActivity.handleClick12(activity, view)
}
