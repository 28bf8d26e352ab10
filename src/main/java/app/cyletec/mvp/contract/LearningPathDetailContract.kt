/*
 * Covers a learning path's lifecycle: the model fetches the path detail, joins, finishes or
 * removes an ongoing path by id, and fetches a book detail, and the view receives each result.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.LearningPathDetailModel
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface LearningPathDetailContract {
    interface View : IView {
        fun finishStatus()
        /**
         * Receives a nullable Boolean along with a BookDetail and a type string, the same pair
         * that setBookDetailData takes.
         */
        fun joinStatus(b: Boolean?, bookDetail: BookDetail, type: String)
        fun removePathStatus(status: Boolean)
        fun setBookDetailData(bookDetail: BookDetail?, type: String)
        fun setLearningPathDetailData(pathDetailModel: LearningPathDetailModel?)
    }

    interface Model : IModel {
        fun findBookDetail(id: String): Observable<BookDetail>
        fun finishLearningPath(id: String): Observable<BaseResponseData<Boolean>>
        fun joinLearningPath(id: String): Observable<BaseResponseData<Boolean>>
        fun queryLearningPathDetail(id: String): Observable<BaseResponseData<LearningPathDetailModel>>
        fun removeOnGoingLearningPath(id: String): Observable<BaseResponseData<Boolean>>
    }
}
