/*
 * Sends each view click to BookDetailActivity.handleClick23 along with the activity held here.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

internal class BookDetailActivityClickListener23(
    private val activity: BookDetailActivity,
) : View.OnClickListener {
    override fun onClick(view: View) = BookDetailActivity.handleClick23(activity, view)
}
