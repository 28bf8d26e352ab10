/*
 * Loads the books for a category id and passes the list to the view's setBookList. The request
 * runs on the io scheduler, delivers on the main thread and is bound to the view's lifecycle.
 * Errors go only to the injected RxErrorHandler, so the view gets nothing when the request fails.
 */
package app.cyletec.mvp.presenter

import android.app.Application

import app.cyletec.mvp.contract.MarkContract
import app.cyletec.mvp.model.entiry.BookDetail

import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class MarkPresenter constructor(model: MarkContract.Model, rootView: MarkContract.View) : BasePresenter<MarkContract.Model, MarkContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Books of the finished book's category, recommended on the finish page.
     */
    fun loadCategory(categoryId: String) {
        // No loading indicator is shown for this request.
        mModel.findMarkBook(categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<List<BookDetail>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<List<BookDetail>>(mErrorHandler) {
                override fun onNext(t: List<BookDetail>) {
                    mRootView.setBookList(t)
                }
            })
    }
}
