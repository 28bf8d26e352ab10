/*
 * Routes a tap from the book detail screen: "share" shares the book and logs a click event, and
 * any other value toggles the bookmark.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.presenter.BookDetailPresenter

/**
 * 分享或书签处理器
 */
internal class ShareOrBookmarkHandler(
    private val activity: BookDetailActivity
) : (String) -> Unit {
    override fun invoke(type: String) {
        if (type == "share") {
            activity.shareBook()
            UmEventManager.postUmEvent(activity, "bookdetail_share_click")
        } else {
            // Nothing happens until the book detail is loaded. The presenter gets the opposite of
            // the current mark flag.
            val bookDetail = activity.mBookDetail ?: return
            (activity.mPresenter as BookDetailPresenter?)?.bookMark(bookDetail._id, !bookDetail.mark)
        }
    }
}
