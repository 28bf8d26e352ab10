/*
 * Four requests: fetching IdeaClips books for an ids string, collecting a card within a card
 * group, deleting that collected card, and adding card charity points for a source id. The book
 * and card calls go to BookService and the points call goes to UserService. Each result is cast to
 * an Observable whose payload type is nullable.
 */
@file:Suppress("UNCHECKED_CAST")

package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.IdeaClipsContract
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.IdeaClipsBookDetailBean
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject

/** Requests of the IdeaClips screen through the Retrofit services. */
class IdeaClipsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), IdeaClipsContract.Model {
    @Inject
    @JvmField
    var mGson: Gson? = null

    @Inject
    @JvmField
    var mApplication: Application? = null

    private fun book() = mRepositoryManager.obtainRetrofitService(BookService::class.java)
    private fun user() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    /**
     * This cast is unchecked because of type erasure, which is why UNCHECKED_CAST is suppressed
     * for the file. Only the Observable type itself is verified at runtime.
     */
    override fun getIdeaClipsBook(ids: String) = book().getIdeaClipsBook(ids) as Observable<BaseResponseData<List<IdeaClipsBookDetailBean>?>>

    override fun collectCard(cardGroupId: String, cardId: String) = book().collectCard(cardGroupId, cardId) as Observable<BaseResponseData<Boolean?>>

    override fun deleteCardCollected(cardGroupId: String, cardId: String) = book().deleteCardCollected(cardGroupId, cardId) as Observable<BaseResponseData<Boolean?>>

    override fun addCardPointsCharity(sourceId: String) = user().addCardPointsCharity(sourceId) as Observable<BaseResponseData<Boolean?>>
}
