/*
 * Serves each LibraryBookeysContract.Model call by passing its arguments to the matching
 * UserService endpoint and returning that endpoint's result unchanged. Gson and Application are
 * not constructor parameters. They are set by field injection after the object is built, so both
 * read as null until that happens.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.LibraryBookeysContract
import app.cyletec.mvp.model.api.service.UserService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

/** Requests of the LibraryBookeys screen through the Retrofit services. */
class LibraryBookeysModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LibraryBookeysContract.Model {
    @Inject
    @JvmField
    var mGson: Gson? = null

    @Inject
    @JvmField
    var mApplication: Application? = null

    /**
     * Looks the service up through the repository manager on every call instead of keeping it in a
     * field, so each request method asks for it again.
     */
    private fun user() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    override fun requestBookeysDashboard() = user().libraryBookeysDashboard()

    override fun requestBookeysRecord(page: Int, size: Int, sort: String) = user().libraryBookeysRecord(page, size, sort)

    override fun addSaveBookLibrary(bookId: String) = user().libraryAddSaveBook(bookId)

    override fun deleteSaveBookLibrary(bookId: String) = user().libraryDeleteSaveBook(bookId)

    override fun libraryMark(bookId: String, isMark: Boolean) = user().libraryMarkFinished(bookId, isMark)
}
