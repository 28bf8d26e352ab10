/*
 * Feeds the donors list with two paged UserService queries, a plain one and an extended one, both
 * returning DonorsListExtData inside BaseResponseData. Arguments pass through unchanged and in the
 * same order.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.CharityDonorsListContract
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DonorsListExtData
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject

class CharityDonorsListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CharityDonorsListContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * A getter rather than a stored value, so each access asks the repository manager for the
     * service again.
     */
    private val service get() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    override fun requestDonorsList(refresh: Boolean, type: String, page: Int, pageSize: Int): Observable<BaseResponseData<DonorsListExtData>> =
        service.requestDonationList(refresh, type, page, pageSize)

    /**
     * Takes the same four arguments as requestDonorsList, sent to the Ext endpoint.
     */
    override fun requestDonorsListExt(refresh: Boolean, type: String, page: Int, pageSize: Int): Observable<BaseResponseData<DonorsListExtData>> =
        service.requestDonationListExt(refresh, type, page, pageSize)
}
