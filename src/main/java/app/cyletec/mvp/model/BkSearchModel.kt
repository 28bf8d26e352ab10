/*
 * Backs book search by turning each contract call into one Retrofit call: book submission goes to
 * UserService, while rank, search and paged search go to BookService. Every method fetches the
 * service from the repository manager at call time and returns its Observable unchanged.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.BkSearchContract
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.api.service.UserService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

class BkSearchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BkSearchContract.Model {
    /**
     * Filled by field injection after the constructor has run, so neither this nor mApplication
     * can be read in the constructor or an init block.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun putBook(bookTitle: String, bookAuthor: String) =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).putBook(bookTitle, bookAuthor)

    override fun requestBookRank(type: String) = mRepositoryManager.obtainRetrofitService(BookService::class.java).requestBookRankSearch(type)

    override fun searchBook(content: String) = mRepositoryManager.obtainRetrofitService(BookService::class.java).searchBook(content)

    /**
     * page and pageSize are forwarded unchanged; plain searchBook takes only the content.
     */
    override fun searchBookMore(content: String, page: Int, pageSize: Int) =
        mRepositoryManager.obtainRetrofitService(BookService::class.java).searchBookMore(content, page, pageSize)
}
