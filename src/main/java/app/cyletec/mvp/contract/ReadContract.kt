/*
 * Serves a reading screen for one book: it loads the book detail, adds, deletes and annotates
 * highlights, saves or unsaves the book, marks it, and reads the mark count and finish-page data.
 * Highlight calls return bare models, while library calls come wrapped in BaseResponseData.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.FinishPageData

import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView

import io.reactivex.Observable

interface ReadContract {
    interface View : IView {
        fun netError()
        fun addHighlightsSuccess(model: BKHighlightModel?, sectionId: String, type: Int)
        fun deleteHighlight(id: String?)
        fun updateNote(mBKHighlightModel: BKHighlightModel?)
        fun saveToLibrary(isSaved: Boolean)
        fun onMarkSuccess(mark_count: Int, isMark: Boolean, expandInfo: FinishPageData?)
        fun setMarkCount(count: Int)
    }

    interface Model : IModel {
        fun findBookDetail(id: String): Observable<BookDetail>
        /**
         * A highlight is the content between beginIndex and endIndex within sectionId, with a type
         * and a note; addHighlightsSuccess receives the sectionId and type next to a possibly null
         * model.
         */
        fun addHighlight(bookId: String, sectionId: String, beginIndex: Int, content: String, endIndex: Int, type: Int, note: String): Observable<BKHighlightModel>
        fun deleteHighlight(id: String): Observable<String>
        fun updateNote(id: String, note: String): Observable<BKHighlightModel>
        fun addSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>>
        fun deleteSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>>
        fun libraryMark(bookId: String, isMark: Boolean): Observable<BaseResponseData<Int>>
        fun markCount(): Observable<BaseResponseData<Int>>
        fun finishExpandInfo(bookId: String): Observable<BaseResponseData<FinishPageData>>
    }
}
