/*
 * Forwards the category lookup to the contain-sub endpoint of BookService, fetching the service on
 * each call; showSubCategoryListBySubType is passed on untouched.
 */
package app.cyletec.mvp.model

import android.app.Application
import app.cyletec.mvp.contract.BookCategoryContract
import app.cyletec.mvp.model.api.service.BookService
import cn.fenvorio.arch.integration.IRepositoryManager
import cn.fenvorio.arch.mvp.BaseModel
import com.google.gson.Gson
import javax.inject.Inject

class BookCategoryModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BookCategoryContract.Model {
    /**
     * Filled by field injection after the constructor, so neither field is ready during
     * construction.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun findBookCategory(categoryId: String, showSubCategoryListBySubType: Boolean) =
        mRepositoryManager.obtainRetrofitService(BookService::class.java).findBookCategoryByContainSub(categoryId, showSubCategoryListBySubType)
}
