/*
 * Fetches the books for a category by forwarding the category id to BookService.findMarkBook and
 * returning its Observable of BookDetail lists.
 */
package app.cyletec.mvp.model

import android.app.Application

import app.cyletec.mvp.contract.MarkContract
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.entiry.BookDetail

import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel

import com.google.gson.Gson

import io.reactivex.Observable

import javax.inject.Inject

class MarkModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MarkContract.Model {
    /**
     * Because this is lateinit, reading it before injection throws rather than returning null,
     * unlike the nullable fields of the Library models.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun findMarkBook(categoryId: String): Observable<List<BookDetail>> =
        mRepositoryManager.obtainRetrofitService(BookService::class.java).findMarkBook(categoryId)
}
