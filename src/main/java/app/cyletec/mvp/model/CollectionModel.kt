/*
 * Model for a single collection. findCollection loads one collection by id, and library sends an
 * id and a boolean status to BookService.collectionLibrary. Both methods obtain BookService from
 * the repository manager on each call and return its result unchanged.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.CollectionContract
import app.cyletec.mvp.model.api.service.BookService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

class CollectionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CollectionContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun findCollection(id: String) = mRepositoryManager.obtainRetrofitService(BookService::class.java).findCollection(id)

    override fun library(id: String, status: Boolean) =
        mRepositoryManager.obtainRetrofitService(BookService::class.java).collectionLibrary(id, status)
}
