/*
 * Handles the result of an ad shown from the book detail contents list. A completed ad or a
 * successful subscription opens the reader at the chosen position. A failed ad load falls back to
 * the subscription dialog. Any other status does nothing.
 */
package app.cyletec.mvp.ui.activity

import android.view.View
import app.cyletec.billing.CommonBillHelper
import app.cyletec.helper.AdHelper
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.utils.BookDetailUtils

/**
 * 广告播放状态处理器
 */
internal class InitContentsAdPlayHandler(
    private val activity: BookDetailActivity,
    private val bookDetail: BookDetail,
    private val position: Int
) : (AdHelper.AdPlayStatus, String) -> Unit {
    override fun invoke(status: AdHelper.AdPlayStatus, email: String) {
        when (status) {
            // Both statuses unlock reading the same way. The list is refreshed and the status bar
            // and ad icon are shown before navigating.
            AdHelper.AdPlayStatus.PLAY_AD_COMPLETED_CONTENT_DISMISSED, AdHelper.AdPlayStatus.SUBSCRIPTION_SUCCESS -> {
                activity.bookDetailContentAdapter.notifyDataSetChanged()
                activity.binding.relBookStatus.visibility = View.VISIBLE
                activity.binding.ivAd.visibility = View.VISIBLE
                activity.binding.tvBookStatus.text = activity.getString(2131886323)
                activity.toReadPage(bookDetail, position, "book_detail_content")
            }
            AdHelper.AdPlayStatus.AD_LOAD_FAIL -> {
                // If the dialog callback gives a non-blank bindHistoryEmail, only the bound dialog
                // is shown. A blank one refreshes the list, hides the status bar and opens
                // reading.
                BookDetailUtils.showSubscriptionDialog(activity, activity.supportFragmentManager, bookDetail, "read") { _, bindHistoryEmail ->
                    if (bindHistoryEmail.isNotBlank()) {
                        CommonBillHelper.showBoundDialog(activity, bindHistoryEmail)
                    } else {
                        activity.bookDetailContentAdapter.notifyDataSetChanged()
                        activity.binding.relBookStatus.visibility = View.GONE
                        activity.toReadPage(bookDetail, position, "book_detail_content")
                    }
                }
            }
            else -> {
            }
        }
    }
}
