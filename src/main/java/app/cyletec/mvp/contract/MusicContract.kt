/*
 * Covers saving a book to the library, removing it, marking it and fetching its finish-page data,
 * each keyed by bookId.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.FinishPageData

import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView

import io.reactivex.Observable

interface MusicContract {
    interface View : IView {
        fun saveToLibrary(isSave: Boolean)
        /**
         * libraryMark answers with an Int, and this callback takes an Int mark count, the mark
         * state and optional FinishPageData of the type finishExpandInfo returns.
         */
        fun onMarkSuccess(currentMarkCount: Int, currentBookStatus: Boolean, data: FinishPageData?)
    }

    interface Model : IModel {
        fun addSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>>
        fun deleteSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>>
        fun libraryMark(bookId: String, isMark: Boolean): Observable<BaseResponseData<Int>>
        fun finishExpandInfo(bookId: String): Observable<BaseResponseData<FinishPageData>>
    }
}
