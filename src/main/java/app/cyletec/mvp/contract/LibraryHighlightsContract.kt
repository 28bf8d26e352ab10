/*
 * Lists highlights by id, deletes one, and fetches a book detail that the view receives either
 * with a section id and begin index or with a type and content to share.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.model.entiry.BookDetail
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface LibraryHighlightsContract {
    interface View : IView {
        fun setHighLights(data: List<BKHighlightModel>)
        fun deleteHighlightResult(position: Int)
        fun setBookDetail(bookDetail: BookDetail, sectionId: Int, beginIndex: Int)
        fun setBookDetailToShare(bookDetail: BookDetail, type: Int, content: String)
    }

    interface Model : IModel {
        fun getHighLights(id: String): Observable<List<BKHighlightModel>>
        /**
         * deleteHighlight emits a String, while the view is told only the position that was
         * deleted.
         */
        fun deleteHighlight(id: String): Observable<String>
        fun requestBookDetail(id: String): Observable<BookDetail>
    }
}
