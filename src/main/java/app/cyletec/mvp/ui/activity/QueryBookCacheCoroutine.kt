/*
 * Passes the presenter's cached detail for the id, or null, to the activity.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.presenter.BookDetailPresenter

/**
 * 查询书籍缓存（挂起函数）
 */
internal suspend fun loadBookDetail(activity: BookDetailActivity, id: String) {
    activity.setBookDetailData((activity.mPresenter as BookDetailPresenter?)?.bookDetailCache(id))
}
