/*
 * Declares a paged view and model pair for donor lists, with two model calls of the same shape,
 * each feeding its own view method.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DonorsListExtData
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

/** The donors page: recent donations and the ranking. */
interface CharityDonorsListContract {
    interface View : IView {
        fun donorsList(data: DonorsListExtData?)
        fun donorsListExt(data: DonorsListExtData?)
    }

    interface Model : IModel {
        /**
         * refresh, type, page and pageSize are passed as given, and both calls return
         * DonorsListExtData.
         */
        fun requestDonorsList(refresh: Boolean, type: String, page: Int, pageSize: Int): Observable<BaseResponseData<DonorsListExtData>>
        fun requestDonorsListExt(refresh: Boolean, type: String, page: Int, pageSize: Int): Observable<BaseResponseData<DonorsListExtData>>
    }
}
