/*
 * Routes each view click to BookDetailActivity.handleClick5 together with the activity this
 * listener holds.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

internal class BookDetailActivityClickListener5(
    private val activity: BookDetailActivity,
) : View.OnClickListener {
    override fun onClick(view: View) = BookDetailActivity.handleClick5(activity, view)
}
