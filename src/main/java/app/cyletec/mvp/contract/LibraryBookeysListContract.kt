/*
 * Loads saved and finished lists and a book's detail, and saves, unsaves or marks a book, with
 * each result going to its own view method.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.CyletecFinishedData
import app.cyletec.mvp.model.entiry.CyletecSaveData
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface LibraryBookeysListContract {
    interface View : IView {
        /**
         * The view methods take MutableList where the model returns List.
         */
        fun setSaveListData(data: MutableList<CyletecSaveData>?)
        fun setFinishedListData(data: MutableList<CyletecFinishedData>?)
        fun setBookDetailData(bookDetail: BookDetail)
        /**
         * markBook and saveBook carry a single list position, unlike the parent and child pair in
         * LibraryBookeysContract.
         */
        fun markBook(isMark: Boolean, bookId: String, position: Int)
        fun saveBook(isSaved: Boolean, bookId: String, position: Int)
    }

    interface Model : IModel {
        fun requestSaveList(): Observable<BaseResponseData<List<CyletecSaveData>>>
        fun requestFinishedList(): Observable<BaseResponseData<List<CyletecFinishedData>>>
        fun addSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>>
        fun deleteSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>>
        fun libraryMark(bookId: String, isMark: Boolean): Observable<BaseResponseData<Int>>
        /**
         * requestBookDetail emits BookDetail directly, not wrapped in BaseResponseData like the
         * other calls.
         */
        fun requestBookDetail(bookId: String): Observable<BookDetail>
    }
}
