/*
 * Serves MeContract.Model by forwarding each call to UserService for the home summary, the latest
 * badges, the latest challenge data and the daily goal update. Gson and Application are lateinit
 * fields injected after construction.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.MeContract
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BKChallengeMainModel
import app.cyletec.mvp.model.entiry.Badge
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DailyStatusModel
import app.cyletec.mvp.model.entiry.HomeMeModel
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject

class MeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MeContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * This is a getter, not a stored value, so every access asks the repository manager for the
     * service again.
     */
    private val service get() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    override fun getUserHomeMe(): Observable<BaseResponseData<HomeMeModel>> = service.getUserHomeMe()

    override fun getBadgeLogLast(): Observable<List<Badge>> = service.getBadgeLogLast()

    /**
     * Fixes the first two arguments to null and the third to an empty list, so callers cannot
     * supply them.
     */
    override fun getChallengeLastData(): Observable<BKChallengeMainModel> =
        service.getChallengeLastData(null, null, emptyList())

    /**
     * Sends the minute count as given. No range check happens here.
     */
    override fun updateDailyGoalPlanTime(planTimeInMinutes: Int): Observable<BaseResponseData<DailyStatusModel>> =
        service.updateDailyGoalPlanTime(planTimeInMinutes)
}
