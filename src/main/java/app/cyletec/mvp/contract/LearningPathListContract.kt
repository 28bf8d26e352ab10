/*
 * Fetches the whole list of learning paths in one call, with no paging, and passes it to a view
 * that accepts null.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DiscoverLearningModel
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface LearningPathListContract {
    interface View : IView {
        fun setLearningPathData(data: List<DiscoverLearningModel>?)
    }

    interface Model : IModel {
        fun getLearningPathList(): Observable<BaseResponseData<List<DiscoverLearningModel>>>
    }
}
