/*
 * Passes each ReadMoreTextView expand or collapse change, as isExpand, to
 * BookDetailActivity.handleStateChange13 with the held activity.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.widget.readmore.ReadMoreTextView

internal class BookDetailActivityStateChangeListener13(
    private val activity: BookDetailActivity,
) : ReadMoreTextView.OnStateChangeListener {
    override fun onStateChanged(isExpand: Boolean)
            = BookDetailActivity.handleStateChange13(activity, isExpand)
}
