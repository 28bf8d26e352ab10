/*
 * Serves the points-way contract with two UserService calls: listing the ways to earn charity
 * points and recording points for a share by sourceId. The service is looked up through a getter
 * on every call.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.CharityPointsWayContract
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.CharityPointsWayModel
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject

class CharityPointsGetWayModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CharityPointsWayContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    private val service get() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    /**
     * Same endpoint and payload as requestGetPointsWay in CharityHomeModel.
     */
    override fun requestGetPointsWay(): Observable<BaseResponseData<CharityPointsWayModel>> = service.getPointsWay()

    /**
     * sourceId goes unchanged to addSharePointsCharity; the reply's payload is a Boolean.
     */
    override fun addSharePoint(sourceId: String): Observable<BaseResponseData<Boolean>> = service.addSharePointsCharity(sourceId)
}
