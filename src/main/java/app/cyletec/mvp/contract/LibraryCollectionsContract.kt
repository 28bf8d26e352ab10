/*
 * Requests the collections for a user id as a plain list, without BaseResponseData, and hands them
 * to a view that accepts null.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BookCollection
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface LibraryCollectionsContract {
    interface View : IView {
        fun setCollectionsListData(collections: List<BookCollection>?)
    }

    interface Model : IModel {
        fun requestCollectionList(userId: String): Observable<List<BookCollection>>
    }
}
