/*
 * Pairs a paged request for idea clips with view callbacks that take a possibly null page with its
 * LOAD_TYPE, plus separate calls that end a refresh or a load-more.
 */
package app.cyletec.mvp.contract

import app.cyletec.Constants.LOAD_TYPE
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.LibraryIdeaClipsModel
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface LibraryIdeaClipsContract {
    interface View : IView {
        fun setIdeaClipsListData(loadType: LOAD_TYPE, itemData: LibraryIdeaClipsModel?)
        fun finishRefresh()
        fun finishLoadMore()
    }

    interface Model : IModel {
        fun requestIdeaClipsList(page: Int, size: Int): Observable<BaseResponseData<LibraryIdeaClipsModel>>
    }
}
