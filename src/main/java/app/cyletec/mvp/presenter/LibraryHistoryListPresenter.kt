/*
 * Presenter for the library history screen: each request method subscribes to a model Observable,
 * runs it on the io scheduler, delivers results on the main thread and ties the subscription to
 * the view's lifecycle so it is disposed with the screen. A response with code 200 drives a view
 * callback, any other code shows the response message as a centered toast, and a thrown error goes
 * to the injected RxErrorHandler before a network error toast. Download deletion skips the model
 * and calls the downloader directly.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity

import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.donwload.BookDownloadByOkDownload
import app.cyletec.manager.BookManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LibraryHistoryListContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookRecordsData
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class LibraryHistoryListPresenter(model: LibraryHistoryListContract.Model, rootView: LibraryHistoryListContract.View) :
    BasePresenter<LibraryHistoryListContract.Model, LibraryHistoryListContract.View>(model, rootView) {
    @Inject
    lateinit var mApplication: Application

    /**
     * Read whenever a request builds its ErrorHandleSubscriber, so it must be injected before any
     * request method runs, or the lateinit access throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Fetches one page of records; loadType is not interpreted here and is passed unchanged to
     * setHistoryData, so the view decides how the page is merged.
     */
    fun requestBookeysRecord(
        activity: FragmentActivity,
        page: Int,
        size: Int,
        loadType: Constants.LOAD_TYPE,
        sort: String = ""
    ) {

        mModel.requestBookeysHistory(page, size, sort)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<BookRecordsData>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<BookRecordsData>) {
                    if (t.code == 200) {
                        mRootView.setHistoryData(t.data, loadType)
                    } else {
                        ToastUtils.showCenterToast(activity, t.message.toString(), -1)
                    }
                }

                override fun onError(t: Throwable) {
                    // Calling super first lets the shared RxErrorHandler process the failure
                    // before the screen-specific toast.
                    super.onError(t)
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.network_error), -1)
                }
            })
    }

    fun requestBookLibrary(
        context: Context,
        bookSavedStatus: Boolean,
        bookId: String,
        parentPosition: Int,
        childPosition: Int
    ) {
        // Signed-out users get no request, no loading indicator and no toast.
        if (!UserManager.isSignedIn()) {
            return
        }

        // The if/else is an expression that picks which Observable the chain below is built on: a
        // book already saved is removed, otherwise it is added.
        if (bookSavedStatus) {
            mModel.deleteSaveBookLibrary(bookId)
        } else {
            mModel.addSaveBookLibrary(bookId)
        }
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))
            .doOnSubscribe {
                // Because subscribeOn(mainThread) sits after this operator, showLoading runs on
                // the main thread while the request itself still runs on io.
                mRootView.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally also fires when the lifecycle binding disposes the stream, so the
                // indicator is hidden even if no result arrives.
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                override fun onNext(data: BaseResponseData<Boolean>) {
                    if (data.code == 200) {
                        // The view receives the flipped status, e.g. bookSavedStatus true leads to
                        // a delete and the view is told false.
                        mRootView.saveBook(!bookSavedStatus, bookId, parentPosition, childPosition)
                    } else {
                        ToastUtils.showCenterToast(context, data.message, -1)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    ToastUtils.showCenterToast(context, context.getString(R.string.network_error), -1)
                }
            })
    }

    fun deleteDownloadBooks(
        activity: FragmentActivity,
        vararg bookIds: String
    ) {
        // The varargs become a list; a call with no ids passes an empty list.
        BookDownloadByOkDownload.delete(activity, bookIds.toList())
    }

    fun libraryMark(context: Context, bookId: String, isMark: Boolean, parentPosition: Int, childPosition: Int) {

        mModel.libraryMark(bookId, isMark)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { mRootView.hideLoading() }
            .doFinally {
                // Covers error and disposal, which doOnComplete above does not.
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Int>>(mErrorHandler) {
                override fun onNext(data: BaseResponseData<Int>) {
                    if (data.code == 200) {

                        // The music cache is marked only when marking, never when unmarking.
                        if (isMark) {
                            BookManager.markMusicCache(bookId)
                        }
                        // Unlike saveBook, the view gets the requested state as is, not its
                        // inverse.
                        mRootView.markBook(isMark, bookId, parentPosition, childPosition)
                    } else {
                        ToastUtils.showCenterToast(context, data.message, -1)
                    }

                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    ToastUtils.showCenterToast(context, context.getString(R.string.network_error), -1)
                }
            })
    }
}
