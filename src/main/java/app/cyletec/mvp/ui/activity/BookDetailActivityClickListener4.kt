/*
 * Forwards a view click to BookDetailActivity.handleClick4, passing the held activity and the
 * clicked view.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

internal class BookDetailActivityClickListener4(
    private val activity: BookDetailActivity,
) : View.OnClickListener {
    override fun onClick(view: View) = BookDetailActivity.handleClick4(activity, view)
}
