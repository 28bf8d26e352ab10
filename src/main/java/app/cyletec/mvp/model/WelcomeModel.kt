/*
 * Welcome-screen model with no requests of its own. It holds the repository manager through
 * BaseModel, and its Gson and Application fields are unset until the factory injects them.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.WelcomeContract
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

class WelcomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WelcomeContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application
}
