/*
 * Loads announcements one page at a time and gives the view each page with a Constants.LOAD_TYPE,
 * plus separate calls to end refreshing or loading more.
 */
package app.cyletec.mvp.contract

import app.cyletec.Constants
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DonationAnnouncementModel
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

/** The donation announcements, page by page. */
interface DonationAnnouncementContract {
    interface View : IView {
        fun donationNotionList(model: DonationAnnouncementModel?, loadType: Constants.LOAD_TYPE)
        fun finishRefresh()
        fun finishLoadMore()
    }

    interface Model : IModel {
        fun requestDonationAnnouncement(page: Int, size: Int): Observable<BaseResponseData<DonationAnnouncementModel>>
    }
}
