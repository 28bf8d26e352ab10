/*
 * Defines a book screen's view and model: the model fetches the book, adds it to or removes it
 * from the library, marks it and loads its mind map, and the view receives each result.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.MindMapModel

import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView

import io.reactivex.Observable

interface BookDetailContract {
    interface View : IView {
        fun setBookDetailData(item: BookDetail?)
        fun showNetErrorPage(isShow: Boolean)
        fun showAuthUI()
        fun collectStatus(boolean: Boolean)
        fun onMarkSuccess(position: Int, boolean: Boolean)
        fun mindMapDetail(data: MutableList<MindMapModel>?)
    }

    interface Model : IModel {
        /**
         * findBookDetail emits BookDetail directly, while the other calls are wrapped in
         * BaseResponseData.
         */
        fun findBookDetail(id: String): Observable<BookDetail>
        fun addSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>>
        fun deleteSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>>
        /**
         * libraryMark answers with an Int, while the view's onMarkSuccess takes a position and a
         * Boolean.
         */
        fun libraryMark(bookId: String, isMark: Boolean): Observable<BaseResponseData<Int>>
        fun getMindMapDetail(bookId: String): Observable<BaseResponseData<List<MindMapModel>>>
    }
}
