/*
 * Starts a book download through the activity's presenter when the menu's download item is chosen.
 * A null presenter skips the call.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.presenter.BookDetailPresenter

/**
 * 菜单下载动作
 */
internal class MenuDownloadAction(
    private val activity: BookDetailActivity,
    private val bookDetail: BookDetail
) : () -> Unit {
    override fun invoke() {
        (activity.mPresenter as BookDetailPresenter?)?.downloadBook(bookDetail)
    }
}
