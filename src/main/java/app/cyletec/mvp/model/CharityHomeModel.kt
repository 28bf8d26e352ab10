/*
 * Backs the charity home screen with four UserService calls: the ways to earn points, a paged
 * donors list, a donation and a charity view call. Every method fetches the service through the
 * service getter and returns the Observable without changes.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.CharityHomeContract
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.CharityPointsWayModel
import app.cyletec.mvp.model.entiry.DonationBookModel
import app.cyletec.mvp.model.entiry.DonorsListExtData
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject

class CharityHomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CharityHomeContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Computed on each access, so every call looks the service up again.
     */
    private val service get() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    override fun requestGetPointsWay(): Observable<BaseResponseData<CharityPointsWayModel>> = service.getPointsWay()

    /**
     * isLatest fills the same first argument of requestDonationList that CharityDonorsListModel
     * passes as refresh.
     */
    override fun requestDonorsList(isLatest: Boolean, type: String, page: Int, size: Int): Observable<BaseResponseData<DonorsListExtData>> =
        service.requestDonationList(isLatest, type, page, size)

    /**
     * donors is sent as the given String; no parsing happens here.
     */
    override fun donationBook(donors: String): Observable<BaseResponseData<DonationBookModel>> = service.donationBook(donors)

    override fun viewCharity(): Observable<BaseResponseData<Boolean>> = service.viewCharity()
}
