/*
 * Pairs a paged points-history request with a view that takes each page together with a
 * Constants.LOAD_TYPE and is told separately when refreshing or loading more has ended.
 */
package app.cyletec.mvp.contract

import app.cyletec.Constants
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.CharityPointsHistoryModel
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

/** The points history, page by page. */
interface CharityPointsHistoryContract {
    interface View : IView {
        fun pointsHistoryData(data: CharityPointsHistoryModel, loadType: Constants.LOAD_TYPE)
        fun finishRefresh()
        fun finishLoadMore()
    }

    interface Model : IModel {
        fun requestPointsHistoryList(page: Int, size: Int): Observable<BaseResponseData<CharityPointsHistoryModel>>
    }
}
