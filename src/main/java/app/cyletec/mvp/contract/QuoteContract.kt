/*
 * Fetches random quotes, quote categories and themes, and lets a quote be collected or earn
 * charity points; the view receives only the quote list and the collect state.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.QuoteCategories
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.model.entiry.QuoteThemeData
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface QuoteContract {
    interface View : IView {
        fun setQuoteData(quotes: MutableList<QuoteData>?)
        fun setQuoteCollectStatus(status: Boolean)
    }

    interface Model : IModel {
        /**
         * The reply holds a read-only List, while setQuoteData takes a nullable MutableList, so
         * the list has to be converted before it can be passed to the view.
         */
        fun randomQuote(categoryId: String, count: Int, type: String): Observable<BaseResponseData<List<QuoteData>>>
        fun quoteCollect(id: String, collect: Boolean): Observable<BaseResponseData<Boolean>>
        fun addQuotePointsCharity(sourceId: String): Observable<BaseResponseData<Boolean>>
        fun getTreeCategories(): Observable<BaseResponseData<List<QuoteCategories>>>
        fun quoteTheme(): Observable<BaseResponseData<List<QuoteThemeData>>>
    }
}
