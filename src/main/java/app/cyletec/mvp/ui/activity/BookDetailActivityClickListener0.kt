/*
 * Forwards a view click to BookDetailActivity.handleClick0, passing the held activity and the
 * clicked view.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

internal class BookDetailActivityClickListener0(
    private val activity: BookDetailActivity,
) : View.OnClickListener {
    override fun onClick(view: View) = BookDetailActivity.handleClick0(activity, view)
}
