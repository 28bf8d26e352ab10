/*
 * Model of the reader. findBookDetail goes to BookService. The highlight, note, library save,
 * finish-mark and finish-page calls go to UserService. Each service is fetched from the repository
 * manager when the method runs. Every method returns the service's Observable as it is, so the
 * subscriber must supply threading, lifecycle binding and error handling. Gson and Application are
 * injected into fields after construction and no method here reads them.
 */
package app.cyletec.mvp.model

import android.app.Application

import app.cyletec.mvp.contract.ReadContract
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.FinishPageData

import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel

import com.google.gson.Gson

import io.reactivex.Observable

import javax.inject.Inject

class ReadModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReadContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * The book detail is the only request sent through BookService.
     */
    override fun findBookDetail(id: String): Observable<BookDetail> =
        mRepositoryManager.obtainRetrofitService(BookService::class.java).findBookDetail(id)

    /**
     * The seven arguments reach UserService.addHighlight in this exact order, with content between
     * beginIndex and endIndex. If the service signature changes, this line must change to match.
     * The reply is the highlight as the server stores it.
     */
    override fun addHighlight(bookId: String, sectionId: String, beginIndex: Int, content: String, endIndex: Int, type: Int, note: String): Observable<BKHighlightModel> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).addHighlight(bookId, sectionId, beginIndex, content, endIndex, type, note)

    /**
     * The reply is a plain String, not a BaseResponseData wrapper.
     */
    override fun deleteHighlight(id: String): Observable<String> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).deleteHighlight(id)

    /**
     * Only the note text is sent with the highlight id, and the updated highlight comes back.
     */
    override fun updateNote(id: String, note: String): Observable<BKHighlightModel> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).updateNote(id, note)

    /**
     * Saving and removing are two separate endpoints. A caller that toggles the saved state
     * chooses one of them from the current value.
     */
    override fun addSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).libraryAddSaveBook(bookId)

    override fun deleteSaveBookLibrary(bookId: String): Observable<BaseResponseData<Boolean>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).libraryDeleteSaveBook(bookId)

    /**
     * isMark is sent to libraryMarkFinished as it is, so the same call both marks and unmarks. The
     * reply data is an Int.
     */
    override fun libraryMark(bookId: String, isMark: Boolean): Observable<BaseResponseData<Int>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).libraryMarkFinished(bookId, isMark)

    /**
     * No arguments are sent. The Int count comes from finishBookMarkCount.
     */
    override fun markCount(): Observable<BaseResponseData<Int>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).finishBookMarkCount()

    /**
     * Loads the finish-page data for bookId from loadBookFinishExpandInfo, wrapped in
     * BaseResponseData.
     */
    override fun finishExpandInfo(bookId: String): Observable<BaseResponseData<FinishPageData>> =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).loadBookFinishExpandInfo(bookId)
}
