/*
 * Each QuoteContract.Model call goes to BookService or UserService and returns that service's
 * Observable unchanged. Both services are fetched from the repository manager on every call
 * through book() and user(). Gson and Application are nullable @JvmField fields, which lets the
 * members injector assign them directly. No call here reads them.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.QuoteContract
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.api.service.UserService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

/** Requests of the Quote screen through the Retrofit services. */
class QuoteModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), QuoteContract.Model {
    @Inject
    @JvmField
    var mGson: Gson? = null

    @Inject
    @JvmField
    var mApplication: Application? = null

    /**
     * These are functions, not stored fields, so every request looks the service up again. Reuse
     * of the service object depends on the repository manager.
     */
    private fun book() = mRepositoryManager.obtainRetrofitService(BookService::class.java)
    private fun user() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    /**
     * The return type is inferred from BookService.randomQuote, and the three arguments are passed
     * on in order.
     */
    override fun randomQuote(categoryId: String, count: Int, type: String) = book().randomQuote(categoryId, count, type)

    override fun quoteCollect(id: String, collect: Boolean) = book().quoteCollect(id, collect)

    /**
     * This is the only quote request that goes to UserService instead of BookService.
     */
    override fun addQuotePointsCharity(sourceId: String) = user().addQuotePointsCharity(sourceId)

    override fun getTreeCategories() = book().getTreeCategories()

    override fun quoteTheme() = book().quoteTheme()
}
