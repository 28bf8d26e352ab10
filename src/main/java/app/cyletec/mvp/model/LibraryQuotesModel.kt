/*
 * Implements LibraryQuotesContract.Model with one paged call to BookService.quoteCollectList,
 * returning its result as it is. Gson and Application are set by field injection after
 * construction.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.LibraryQuotesContract
import app.cyletec.mvp.model.api.service.BookService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

/** Requests of the LibraryQuotes screen through the Retrofit services. */
class LibraryQuotesModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LibraryQuotesContract.Model {
    @Inject
    @JvmField
    var mGson: Gson? = null

    @Inject
    @JvmField
    var mApplication: Application? = null

    private fun book() = mRepositoryManager.obtainRetrofitService(BookService::class.java)

    /**
     * Forwards page and size unchanged and in the same order. No range check happens here.
     */
    override fun requestQuoteList(page: Int, size: Int) = book().quoteCollectList(page, size)
}
