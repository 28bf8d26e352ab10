/*
 * Implements LibraryHighlightsContract.Model over two services. Listing and deleting highlights go
 * to UserService, and the book detail request goes to BookService. Each method passes its id
 * through unchanged and returns the service's result. Gson and Application are injected into
 * fields after construction.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.LibraryHighlightsContract
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.api.service.UserService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

/** Requests of the LibraryHighlights screen through the Retrofit services. */
class LibraryHighlightsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LibraryHighlightsContract.Model {
    @Inject
    @JvmField
    var mGson: Gson? = null

    @Inject
    @JvmField
    var mApplication: Application? = null

    /**
     * Both helpers look their service up again on every call rather than caching it.
     */
    private fun book() = mRepositoryManager.obtainRetrofitService(BookService::class.java)
    private fun user() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    override fun getHighLights(id: String) = user().getHighlightList(id)

    override fun deleteHighlight(id: String) = user().deleteHighlight(id)

    override fun requestBookDetail(id: String) = book().findBookDetail(id)
}
