/*
 * Drives a library view from a dashboard request and a sorted, paged history request, plus calls
 * to save, unsave and mark a book.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookRecordsData
import app.cyletec.mvp.model.entiry.LibraryBookeysDashboard
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface LibraryBookeysContract {
    interface View : IView {
        fun setDashboardData(data: LibraryBookeysDashboard?)
        fun setHistoryData(data: BookRecordsData?)
        /**
         * saveBook and markBook carry a parent and a child position besides the book id.
         */
        fun saveBook(saved: Boolean, bookId: String, parentPosition: Int, childPosition: Int)
        fun markBook(finished: Boolean, bookId: String, parentPosition: Int, childPosition: Int)
    }

    interface Model : IModel {
        fun requestBookeysDashboard(): Observable<BaseResponseData<LibraryBookeysDashboard>>
        fun requestBookeysRecord(page: Int, size: Int, sort: String): Observable<BaseResponseData<BookRecordsData>>
        fun addSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>>
        fun deleteSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>>
        /**
         * libraryMark replies with an Int, while the view's markBook takes a Boolean finished
         * flag.
         */
        fun libraryMark(bookId: String, isMark: Boolean): Observable<BaseResponseData<Int>>
    }
}
