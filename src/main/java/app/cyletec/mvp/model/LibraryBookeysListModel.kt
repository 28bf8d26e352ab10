/*
 * Six library requests: loading the saved and finished book lists, adding and deleting a saved
 * book, setting a book's finished mark, and loading one book's detail. All but the detail call go
 * to UserService, and the detail call goes to BookService. Each service is fetched from the
 * repository manager per call.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.LibraryBookeysListContract
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.api.service.UserService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

/** Requests of the LibraryBookeysList screen through the Retrofit services. */
class LibraryBookeysListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LibraryBookeysListContract.Model {
    @Inject
    @JvmField
    var mGson: Gson? = null

    @Inject
    @JvmField
    var mApplication: Application? = null

    private fun book() = mRepositoryManager.obtainRetrofitService(BookService::class.java)
    private fun user() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    override fun requestSaveList() = user().libraryBookeysSaveList()

    override fun requestFinishedList() = user().libraryBookeysFinishedList()

    override fun addSaveBookLibrary(bookId: String) = user().libraryAddSaveBook(bookId)

    override fun deleteSaveBookLibrary(bookId: String) = user().libraryDeleteSaveBook(bookId)

    override fun libraryMark(bookId: String, isMark: Boolean) = user().libraryMarkFinished(bookId, isMark)

    override fun requestBookDetail(bookId: String) = book().findBookDetail(bookId)
}
