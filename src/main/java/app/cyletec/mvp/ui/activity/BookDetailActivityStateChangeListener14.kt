/*
 * Sends a ReadMoreTextView's new expanded state, as isExpand, to
 * BookDetailActivity.handleStateChange14 together with the held activity.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.widget.readmore.ReadMoreTextView

internal class BookDetailActivityStateChangeListener14(
    private val activity: BookDetailActivity,
) : ReadMoreTextView.OnStateChangeListener {
    override fun onStateChanged(isExpand: Boolean)
            = BookDetailActivity.handleStateChange14(activity, isExpand)
}
