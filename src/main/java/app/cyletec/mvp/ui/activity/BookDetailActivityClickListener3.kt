/*
 * Sends each view click to BookDetailActivity.handleClick3 along with the activity held here.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

internal class BookDetailActivityClickListener3(
    private val activity: BookDetailActivity,
) : View.OnClickListener {
    override fun onClick(view: View) = BookDetailActivity.handleClick3(activity, view)
}
