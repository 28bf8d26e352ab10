/*
 * Loads one ranking by its id; the model returns the response wrapper and the view gets the inner
 * RankListData, which may be null.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.RankListData
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface RankListContract {
    interface View : IView {
        fun setRankListData(data: RankListData?)
    }

    interface Model : IModel {
        fun requestRankList(id: String): Observable<BaseResponseData<RankListData>>
    }
}
