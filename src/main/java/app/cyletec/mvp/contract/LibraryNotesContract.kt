/*
 * The notes list is requested whole, with no page arguments or response wrapper, and the view
 * takes a non-null list of BKHighlightBookModel.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.BKHighlightBookModel
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface LibraryNotesContract {
    interface View : IView {
        fun setNotesListData(data: List<BKHighlightBookModel>)
    }

    interface Model : IModel {
        fun requestNotesList(): Observable<List<BKHighlightBookModel>>
    }
}
