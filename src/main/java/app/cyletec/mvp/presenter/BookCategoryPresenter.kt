/*
 * Loads one book category page for the view, from the network when connected and otherwise from a
 * local JSON cache. requestBookCategory checks connectivity first: offline, it reads the cache in
 * a lifecycle coroutine and shows a network toast. Online, it subscribes to the model on the io
 * scheduler and shows and hides loading around the request. Each result is pushed to the view and
 * written back under the same key that bookCategoriesCache reads. A failed request marks the view
 * as failed and then falls back to the cache.
 */
package app.cyletec.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.cyletec.R
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.GsonManager
import app.cyletec.mvp.contract.BookCategoryContract
import app.cyletec.mvp.model.entiry.ResCategory
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import timber.log.Timber

class BookCategoryPresenter(model: BookCategoryContract.Model, rootView: BookCategoryContract.View) :
    BasePresenter<BookCategoryContract.Model, BookCategoryContract.View>(model, rootView) {

    //用于框架中 Application 的信息
    @Inject
    lateinit var mApplication: Application

    //处理 RxJava 错误的管理类
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    //用于通过提供的 URL 来加载图片的接口
    @Inject
    lateinit var mImageLoader: ImageLoader


    suspend fun bookCategoriesCache(id: String?): ResCategory? {
        // The key is the prefix plus the id, so id "12" gives "book_categories_page12", and a null
        // id is concatenated as "null".
        val key = "book_categories_page" + id
        val cacheStr = AppCacheDaoManager.getCache(key) as String?

        return if (!TextUtils.isEmpty(cacheStr)) GsonManager.getGson().fromJson(
            cacheStr,
            ResCategory::class.java,
        ) else null
    }

    @SuppressLint("CheckResult")
    fun requestBookCategory(
        activity: FragmentActivity,
        isFirstLoad: Boolean,
        categoryId: String,
        isRefresh: Boolean,
        changeTitle: Boolean = false
    ) {
        if (!NetworkUtils.isConnected()) {
            // 无网络时读取缓存
            activity.lifecycleScope.launch(Dispatchers.Main) {
                // The view can receive null here when nothing was cached for this category.
                mRootView.setCategoryData(bookCategoriesCache(categoryId), changeTitle)
            }
            ToastUtils.showCenterToast(activity, activity.getString(R.string.common_network_taost_error), -1)
            return
        }
        // compose binds the request to the view's lifecycle, so results are not delivered after
        // that lifecycle ends.
        mModel.findBookCategory(categoryId, isRefresh).subscribeOn(Schedulers.io()).doOnSubscribe {
            //显示进度条
            mRootView.showLoading()
        }.observeOn(AndroidSchedulers.mainThread()).doFinally {
            //隐藏进度条
            mRootView.hideLoading()
        }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<ResCategory>(mErrorHandler) {
                override fun onNext(t: ResCategory) {
                    mRootView.setCategoryData(t, changeTitle)
                    // 缓存分类数据
                    AppCacheDaoManager.insertOrUpdateCache(
                        activity,
                        "book_categories_page" + categoryId,
                        GsonManager.toJson(t)
                    )
                }

                override fun onError(t: Throwable) {
                    // super.onError hands the error to mErrorHandler before the view-specific
                    // handling below.
                    super.onError(t)
                    mRootView.requestFail()
                    // Same cache fallback as the offline path, after requestFail has already been
                    // reported.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        mRootView.setCategoryData(bookCategoriesCache(categoryId), changeTitle)
                    }
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.common_network_taost_error), -1)
                    Timber.e(t.message)
                }
            })
    }


}
