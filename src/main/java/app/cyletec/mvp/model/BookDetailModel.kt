/*
 * Supplies a book detail screen with network calls: detail and mind map come from BookService,
 * while saving, unsaving and marking go through the library endpoints of UserService. Each method
 * obtains its service from the repository manager when called and returns the Retrofit Observable
 * as is, so no request is made until the caller subscribes.
 */
package app.cyletec.mvp.model

import android.app.Application

import app.cyletec.mvp.contract.BookDetailContract
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.MindMapModel

import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel

import com.google.gson.Gson

import io.reactivex.Observable

import javax.inject.Inject

class BookDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BookDetailContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The detail arrives as a bare BookDetail, unlike the other four calls, which wrap their
     * payload in BaseResponseData.
     */
    override fun findBookDetail(id: String): Observable<BookDetail> =
        mRepositoryManager.obtainRetrofitService(BookService::class.java).findBookDetail(id)

    override fun addSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).libraryAddSaveBook(bookId)

    override fun deleteSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).libraryDeleteSaveBook(bookId)

    /**
     * isMark is forwarded to libraryMarkFinished, so one endpoint serves both true and false; the
     * reply's payload is an Int.
     */
    override fun libraryMark(bookId: String, isMark: Boolean): Observable<BaseResponseData<Int>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).libraryMarkFinished(bookId, isMark)

    override fun getMindMapDetail(bookId: String): Observable<BaseResponseData<List<MindMapModel>>> =
        mRepositoryManager.obtainRetrofitService(BookService::class.java).getMindMapDetail(bookId)
}
