/*
 * Handles an (email, bindEmail) pair for the captured book: a non-blank bindEmail only shows the
 * bound dialog through CommonBillHelper and goes no further.
 */
package app.cyletec.mvp.ui.activity

import android.view.View

import app.cyletec.billing.CommonBillHelper
import app.cyletec.mvp.model.entiry.BookDetail

internal class BookDetailReadCallback(
    private val activity: BookDetailActivity,
    private val bookDetail: BookDetail
) : (String, String) -> Unit {
    override fun invoke(email: String, bindEmail: String) {
        if (bindEmail.isNotBlank()) {
            CommonBillHelper.showBoundDialog(activity, bindEmail)
        } else {
            // An empty or whitespace-only bindEmail lands here; the list is refreshed and
            // relBookStatus hidden before the read page opens.
            activity.bookDetailContentAdapter.notifyDataSetChanged()
            activity.binding.relBookStatus.visibility = View.GONE
            activity.toReadPage(bookDetail)
        }
    }
}
