/*
 * Loads clip detail for a string of ids, collects or removes a card within a card group, and adds
 * charity points for a source id, reporting each outcome to the view.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.IdeaClipsBookDetailBean
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface IdeaClipsContract {
    interface View : IView {
        fun getIdeaClipsBook(ideaClipsBookDetailBean: List<IdeaClipsBookDetailBean>?)
        fun cardCollectedSuccess()
        fun cardDeletedSuccess()
        fun showNetErrorPage(show: Boolean)
    }

    interface Model : IModel {
        /**
         * The list and Boolean payloads in this model are nullable inside BaseResponseData.
         */
        fun getIdeaClipsBook(ids: String): Observable<BaseResponseData<List<IdeaClipsBookDetailBean>?>>
        fun collectCard(cardGroupId: String, cardId: String): Observable<BaseResponseData<Boolean?>>
        fun deleteCardCollected(cardGroupId: String, cardId: String): Observable<BaseResponseData<Boolean?>>
        fun addCardPointsCharity(sourceId: String): Observable<BaseResponseData<Boolean?>>
    }
}
