/*
 * Declares a model that fetches the ways to earn points and records a share by source id, and a
 * view that shows those ways or a network error page.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.CharityPointsWayModel
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

/** The ways to earn charity points. */
interface CharityPointsWayContract {
    interface View : IView {
        fun pointsGetWay(charityPointsWayModel: CharityPointsWayModel, isFirst: Boolean)
        fun showNetErrorPage(isShow: Boolean)
    }

    interface Model : IModel {
        fun requestGetPointsWay(): Observable<BaseResponseData<CharityPointsWayModel>>
        fun addSharePoint(sourceId: String): Observable<BaseResponseData<Boolean>>
    }
}
