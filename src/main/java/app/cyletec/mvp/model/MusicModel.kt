/*
 * Implements MusicContract.Model by forwarding a book id to UserService to save a book to the
 * library, remove it, mark it finished or load its finish page details. Each method returns the
 * service's Observable unchanged. Gson and Application are lateinit fields injected after
 * construction.
 */
package app.cyletec.mvp.model

import android.app.Application

import app.cyletec.mvp.contract.MusicContract
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.FinishPageData

import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel

import com.google.gson.Gson

import io.reactivex.Observable

import javax.inject.Inject

class MusicModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MusicContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun addSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).libraryAddSaveBook(bookId)

    override fun deleteSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).libraryDeleteSaveBook(bookId)

    /**
     * Passes isMark through as it is. The reply carries an Int, unlike the Boolean replies from
     * save and delete.
     */
    override fun libraryMark(bookId: String, isMark: Boolean): Observable<BaseResponseData<Int>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).libraryMarkFinished(bookId, isMark)

    override fun finishExpandInfo(bookId: String): Observable<BaseResponseData<FinishPageData>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).loadBookFinishExpandInfo(bookId)
}
