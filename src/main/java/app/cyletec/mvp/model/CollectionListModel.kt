/*
 * Model for the collection list screen. Its single query asks the repository manager for
 * BookService and returns that service's findAllCollection result directly. Gson and Application
 * are injected into fields after construction.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.CollectionListContract
import app.cyletec.mvp.model.api.service.BookService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

class CollectionListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CollectionListContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun findAllCollection() = mRepositoryManager.obtainRetrofitService(BookService::class.java).findAllCollection()
}
