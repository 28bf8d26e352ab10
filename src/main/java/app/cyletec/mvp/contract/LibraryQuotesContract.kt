/*
 * Pages quotes by page and size; the model returns the response wrapper, while the view takes the
 * unwrapped, nullable QuoteListData with its LOAD_TYPE and has separate end-of-refresh and
 * end-of-load-more calls.
 */
package app.cyletec.mvp.contract

import app.cyletec.Constants.LOAD_TYPE
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.QuoteListData
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface LibraryQuotesContract {
    interface View : IView {
        fun setQuoteListData(data: QuoteListData?, loadType: LOAD_TYPE)
        fun finishRefresh()
        fun finishLoadMore()
    }

    interface Model : IModel {
        fun requestQuoteList(page: Int, size: Int): Observable<BaseResponseData<QuoteListData>>
    }
}
