/*
 * Answers the note list request of LibraryNotesContract.Model with UserService.getHighlightBook,
 * which takes no arguments here. Gson and Application are injected into fields after construction.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.LibraryNotesContract
import app.cyletec.mvp.model.api.service.UserService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

/** Requests of the LibraryNotes screen through the Retrofit services. */
class LibraryNotesModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LibraryNotesContract.Model {
    @Inject
    @JvmField
    var mGson: Gson? = null

    @Inject
    @JvmField
    var mApplication: Application? = null

    /**
     * Obtains UserService from the repository manager every time it is called.
     */
    private fun user() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    override fun requestNotesList() = user().getHighlightBook()
}
