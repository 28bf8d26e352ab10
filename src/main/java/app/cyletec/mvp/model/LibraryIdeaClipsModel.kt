/*
 * Implements LibraryIdeaClipsContract.Model with one paged request to
 * BookService.libraryIdeaClips, returning its result unchanged. Gson and Application arrive
 * through field injection after construction and are null before it.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.LibraryIdeaClipsContract
import app.cyletec.mvp.model.api.service.BookService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

/** Requests of the LibraryIdeaClips screen through the Retrofit services. */
class LibraryIdeaClipsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LibraryIdeaClipsContract.Model {
    @Inject
    @JvmField
    var mGson: Gson? = null

    @Inject
    @JvmField
    var mApplication: Application? = null

    private fun book() = mRepositoryManager.obtainRetrofitService(BookService::class.java)

    /**
     * Passes page and size to libraryIdeaClips unchanged and in the same order. Nothing here
     * checks their bounds.
     */
    override fun requestIdeaClipsList(page: Int, size: Int) = book().libraryIdeaClips(page, size)
}
