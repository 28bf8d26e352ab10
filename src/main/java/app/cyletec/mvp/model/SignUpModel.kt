/*
 * Sign-up model with a single request. getUserInfo obtains UserService through the repository
 * manager when called and hands back its Observable untouched. The field-injected Gson and
 * Application are not read here.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.SignUpContract
import app.cyletec.mvp.model.api.service.UserService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

class SignUpModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SignUpContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The return type follows UserService.getUserInfo, because it is inferred.
     */
    override fun getUserInfo() = mRepositoryManager.obtainRetrofitService(UserService::class.java).getUserInfo()
}
