/*
 * Pairs a search view with a model whose RxJava calls submit a book title and author, fetch a
 * ranking by type, run a search and page through further results; each reply arrives wrapped in
 * BaseResponseData.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookSearchListModel
import app.cyletec.mvp.model.entiry.RankDiscover
import app.cyletec.mvp.model.entiry.SearchBookModel
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface BkSearchContract {
    interface View : IView {
        fun putBookSuccess()
        fun setRankListData(data: RankDiscover?)
        fun setSearchResultData(data: SearchBookModel?)
        /**
         * Receives the later pages that searchBookMore loads, which come as BookSearchListModel
         * rather than the SearchBookModel of the first search.
         */
        fun setSearchResultDataMore(data: BookSearchListModel?)
    }

    interface Model : IModel {
        fun putBook(bookTitle: String, bookAuthor: String): Observable<BaseResponseData<Boolean>>
        fun requestBookRank(type: String): Observable<BaseResponseData<RankDiscover>>
        fun searchBook(content: String): Observable<BaseResponseData<SearchBookModel>>
        fun searchBookMore(content: String, page: Int, pageSize: Int): Observable<BaseResponseData<BookSearchListModel>>
    }
}
