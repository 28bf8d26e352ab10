/*
 * Implements LibraryCollectionsContract.Model by passing the user id straight to
 * BookService.collectionMe and returning its result as it is. Gson and Application are filled in
 * after construction and are null before that.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.LibraryCollectionsContract
import app.cyletec.mvp.model.api.service.BookService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

/** Requests of the LibraryCollections screen through the Retrofit services. */
class LibraryCollectionsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LibraryCollectionsContract.Model {
    @Inject
    @JvmField
    var mGson: Gson? = null

    @Inject
    @JvmField
    var mApplication: Application? = null

    /**
     * Fetches BookService from the repository manager each time it is called.
     */
    private fun book() = mRepositoryManager.obtainRetrofitService(BookService::class.java)

    override fun requestCollectionList(userId: String) = book().collectionMe(userId)
}
