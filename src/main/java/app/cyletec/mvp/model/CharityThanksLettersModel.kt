/*
 * Model for the charity thanks letters record list. It passes a page number and a page size to
 * UserService.donationBookRecord and returns the resulting Observable unchanged, leaving
 * subscription to the caller. Gson and Application are field-injected after the constructor runs.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.CharityThanksLettersContract
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DonationBookDataBean
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject

class CharityThanksLettersModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CharityThanksLettersContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * This is a getter, not a stored value, so obtainRetrofitService is called on every access
     * rather than once.
     */
    private val service get() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    override fun requestThanksLettersRecord(page: Int, pageSize: Int): Observable<BaseResponseData<DonationBookDataBean>> =
        service.donationBookRecord(page, pageSize)
}
