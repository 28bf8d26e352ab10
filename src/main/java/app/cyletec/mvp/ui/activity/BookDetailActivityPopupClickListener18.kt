/*
 * Forwards a BKGoogleTranslatePopup click, with the view and its untyped data payload, to
 * BookDetailActivity.handlePopupClick18 along with the held activity.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

import app.cyletec.xpopups.BKGoogleTranslatePopup

internal class BookDetailActivityPopupClickListener18(
    private val activity: BookDetailActivity,
) : BKGoogleTranslatePopup.BkOnClickListener {
    override fun onClick(view: View, data: Any)
            = BookDetailActivity.handlePopupClick18(activity, view, data)
}
