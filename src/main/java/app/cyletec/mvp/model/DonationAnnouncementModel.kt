/*
 * Model for the donation announcement list. A page number and a page size go to
 * UserService.requestDonationAnnouncement, and the Observable comes back unchanged. The entity
 * type with the same name as this class is imported under the alias Announcements so the two names
 * do not clash.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.DonationAnnouncementContract
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DonationAnnouncementModel as Announcements
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject

class DonationAnnouncementModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DonationAnnouncementContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Obtains the service again from the repository manager on every read, because this is a
     * getter rather than a stored property.
     */
    private val service get() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    override fun requestDonationAnnouncement(page: Int, size: Int): Observable<BaseResponseData<Announcements>> =
        service.requestDonationAnnouncement(page, size)
}
