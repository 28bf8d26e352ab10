/*
 * Model for the charity points history list. It forwards a page number and a size to
 * UserService.getPointsHistoryList and hands back that Observable untouched. Nothing here
 * subscribes, so threading and subscription are left to the caller. Gson and Application are set
 * by field injection after construction.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.CharityPointsHistoryContract
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.CharityPointsHistoryModel as PointsHistory
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject

class CharityPointsHistoryModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CharityPointsHistoryContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * This is a getter, not a stored value, so each access calls obtainRetrofitService on the
     * repository manager again instead of keeping one reference.
     */
    private val service get() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    override fun requestPointsHistoryList(page: Int, size: Int): Observable<BaseResponseData<PointsHistory>> =
        service.getPointsHistoryList(page, size)
}
