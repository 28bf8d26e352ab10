/*
 * Routes each view click to BookDetailActivity.handleClick11 together with the activity this
 * listener holds.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

internal class BookDetailActivityClickListener11(
    private val activity: BookDetailActivity,
) : View.OnClickListener {
    override fun onClick(view: View) = BookDetailActivity.handleClick11(activity, view)
}
