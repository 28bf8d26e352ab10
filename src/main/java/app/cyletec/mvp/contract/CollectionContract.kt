/*
 * Fetches one collection by id and sets its saved status, while the view shows the collection, a
 * saved flag for the menu, or a network error page.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BookCollection
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface CollectionContract {
    interface View : IView {
        fun setCollection(collection: BookCollection?)
        fun setMenuData(saved: Boolean)
        fun showNetErrorPage(isNetError: Boolean)
    }

    interface Model : IModel {
        fun findCollection(id: String): Observable<BookCollection>
        /**
         * Answers with Observable<Any>, unlike findCollection's typed BookCollection.
         */
        fun library(id: String, status: Boolean): Observable<Any>
    }
}
