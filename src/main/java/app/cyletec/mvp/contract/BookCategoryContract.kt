/*
 * Loads a category by id through the model and passes it, with a refresh flag, to a view that also
 * shows failures and a network error page.
 */
package app.cyletec.mvp.contract

import app.cyletec.mvp.model.entiry.ResCategory
import cn.fenvorio.arch.mvp.IModel
import cn.fenvorio.arch.mvp.IView
import io.reactivex.Observable

interface BookCategoryContract {
    interface View : IView {
        fun requestFail()
        fun setCategoryData(bookCategory: ResCategory?, isRefresh: Boolean)
        fun showNetErrorPage(isError: Boolean)
    }

    interface Model : IModel {
        fun findBookCategory(categoryId: String, showSubCategoryListBySubType: Boolean): Observable<ResCategory>
    }
}
