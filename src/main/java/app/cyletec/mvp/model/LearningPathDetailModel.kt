/*
 * Model for a learning path detail screen. Book detail comes from BookService, while querying,
 * joining, finishing and removing an ongoing learning path go to UserService, each keyed by an id
 * string. Every method obtains its service from the repository manager when called and returns the
 * service result unchanged.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.LearningPathDetailContract
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.api.service.UserService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

class LearningPathDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LearningPathDetailContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Only this method uses BookService; the other four share UserService.
     */
    override fun findBookDetail(id: String) = mRepositoryManager.obtainRetrofitService(BookService::class.java).findBookDetail(id)

    override fun finishLearningPath(id: String) = mRepositoryManager.obtainRetrofitService(UserService::class.java).finishLearningPath(id)

    override fun joinLearningPath(id: String) = mRepositoryManager.obtainRetrofitService(UserService::class.java).joinLearningPath(id)

    override fun queryLearningPathDetail(id: String) =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).queryLearningPathDetail(id)

    override fun removeOnGoingLearningPath(id: String) =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).removeOnGoingLearningPath(id)
}
