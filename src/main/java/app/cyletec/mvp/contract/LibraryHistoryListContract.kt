/*
 * Declares the view callbacks and model requests for a paged list of book records in which each
 * book can be marked or saved by its bookId.
 */
package app.cyletec.mvp.contract

import app.cyletec.Constants.LOAD_TYPE
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookRecordsData
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface LibraryHistoryListContract {
    interface View : IView {
        fun setHistoryData(booksRecords: BookRecordsData?, loadType: LOAD_TYPE)
        /**
         * parentPosition and childPosition address one book inside a two-level list; saveBook uses
         * the same pair, so both updates find the row the same way.
         */
        fun markBook(isMarked: Boolean, bookId: String, parentPosition: Int, childPosition: Int)
        fun saveBook(isSaved: Boolean, bookId: String, parentPosition: Int, childPosition: Int)
    }

    interface Model : IModel {
        fun requestBookeysHistory(page: Int, size: Int, sort: String): Observable<BaseResponseData<BookRecordsData>>
        fun addSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>>
        fun deleteSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>>
        fun libraryMark(bookId: String, isMark: Boolean): Observable<BaseResponseData<Int>>
    }
}
