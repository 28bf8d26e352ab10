/*
 * Sets out what the model fetches and the view shows: the ways to earn points, donors, the result
 * of donating, and a network error page.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.CharityPointsWayModel
import app.cyletec.mvp.model.entiry.DonationBookModel
import app.cyletec.mvp.model.entiry.DonorsListExtData
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

/** The charity tab: points balance, the donor carousel and donating a book. */
interface CharityHomeContract {
    interface View : IView {
        fun pointsGetWay(data: CharityPointsWayModel, isLocalData: Boolean)
        /**
         * donorsList takes a non-null DonorsListExtData, while donateStatus accepts null.
         */
        fun donorsList(data: DonorsListExtData)
        fun donateStatus(data: DonationBookModel?)
        fun showNetErrorPage(isShowNetErrorPage: Boolean)
    }

    interface Model : IModel {
        fun requestGetPointsWay(): Observable<BaseResponseData<CharityPointsWayModel>>
        fun requestDonorsList(isLatest: Boolean, type: String, page: Int, size: Int): Observable<BaseResponseData<DonorsListExtData>>
        fun donationBook(donors: String): Observable<BaseResponseData<DonationBookModel>>
        /**
         * viewCharity takes no arguments, and no view method is declared for its Boolean reply.
         */
        fun viewCharity(): Observable<BaseResponseData<Boolean>>
    }
}
