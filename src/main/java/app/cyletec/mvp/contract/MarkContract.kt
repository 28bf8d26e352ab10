/*
 * Looks up books by a category id and shows them as a list; the view also takes optional
 * FinishPageData, for which this model has no request.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.FinishPageData

import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView

import io.reactivex.Observable

interface MarkContract {
    interface View : IView {
        fun setBookList(data: List<BookDetail>)
        fun setFinishBookExpandInfo(data: FinishPageData?)
    }

    interface Model : IModel {
        fun findMarkBook(categoryId: String): Observable<List<BookDetail>>
    }
}
