/*
 * Sends each view click to BookDetailActivity.handleClick6 along with the activity held here.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

internal class BookDetailActivityClickListener6(
    private val activity: BookDetailActivity,
) : View.OnClickListener {
    override fun onClick(view: View) = BookDetailActivity.handleClick6(activity, view)
}
