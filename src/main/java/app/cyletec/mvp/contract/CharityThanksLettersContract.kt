/*
 * Holds a single paged request for letter records, whose result goes with a Constants.LOAD_TYPE to
 * one view method that accepts null.
 */
package app.cyletec.mvp.contract

import app.cyletec.Constants
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DonationBookDataBean
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

/** The user's thank-you letters. */
interface CharityThanksLettersContract {
    interface View : IView {
        fun thanksLettersRecord(donationBook: DonationBookDataBean?, loadType: Constants.LOAD_TYPE)
    }

    interface Model : IModel {
        fun requestThanksLettersRecord(page: Int, pageSize: Int): Observable<BaseResponseData<DonationBookDataBean>>
    }
}
