/*
 * Loads all collections in one call with no paging arguments, and lets the view show them, a
 * failure or a network error page.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BookCollection
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface CollectionListContract {
    interface View : IView {
        fun requestFail()
        fun setAllCollection(data: List<BookCollection>)
        fun showNetErrorPage(show: Boolean)
    }

    interface Model : IModel {
        fun findAllCollection(): Observable<List<BookCollection>>
    }
}
