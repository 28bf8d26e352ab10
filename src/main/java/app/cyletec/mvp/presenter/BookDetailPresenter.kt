/*
 * Presenter of the book detail screen. It loads the detail, toggles the library save, marks the
 * book finished, loads the mind map and queues an offline download. Each request subscribes on the
 * io scheduler, delivers on the main thread, is bound to the view's lifecycle and routes failures
 * to ErrorHandleSubscriber with the injected RxErrorHandler. In the save and mark flows, only a
 * reply code of 200 changes anything. A successful save changes the BookDetail in place, tells the
 * view and posts EventSaveLibrary on the default EventBus.
 */
package app.cyletec.mvp.presenter

import android.app.Application

import androidx.fragment.app.FragmentActivity

import app.cyletec.donwload.BookDownloadByOkDownload
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.BookDetailContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.MindMapModel
import app.cyletec.third_party.eventbus.EventSaveLibrary

import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus

class BookDetailPresenter @Inject constructor(model: BookDetailContract.Model, rootView: BookDetailContract.View) : BasePresenter<BookDetailContract.Model, BookDetailContract.View>(model, rootView) {
    /**
     * Passed to every ErrorHandleSubscriber in this presenter, so all request failures reach the
     * same handler.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * A refresh reloads silently; a first load shows the loading dialog, and a failure shows the
     * error page.
     */
    fun requestBookDetail(activity: FragmentActivity, id: String, isRefresh: Boolean) {
        // The loading dialog appears only on a first load. doFinally hides it after success, error
        // or disposal by the lifecycle binding, so it cannot stay up when the view goes away.
        mModel.findBookDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { if (!isRefresh) mRootView.showLoading() }
            .doFinally { if (!isRefresh) mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<BookDetail>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BookDetail>(mErrorHandler) {
                // Every reply, on first load or refresh, goes to setBookDetailData.
                override fun onNext(t: BookDetail) {
                    mRootView.setBookDetailData(t)
                }

                override fun onError(t: Throwable) {
                    // super.onError hands the error to RxErrorHandler first. The error page is
                    // shown only on a first load, so a failed refresh leaves the current content
                    // on screen.
                    super.onError(t)
                    if (!isRefresh) mRootView.showNetErrorPage(true)
                }
            })
    }

    /**
     * Signed-out users are sent to the welcome page.
     */
    fun isSignedIn(): Boolean {
        // A signed-in user gets true and the view is not touched. Otherwise the auth UI is shown,
        // and false lets callers stop.
        if (UserManager.isSignedIn()) return true
        mRootView.showAuthUI()
        return false
    }

    /**
     * Toggles the book's saved state on the server.
     */
    fun requestBookLibrary(book: BookDetail) {
        // Sign-in is checked before anything else, so a signed-out tap only opens the auth UI and
        // sends no request.
        if (!isSignedIn()) return
        // The target state is the opposite of book.saved, computed before the request. For
        // example, saved true gives save false and a deleteSaveBookLibrary call.
        val save = !book.saved
        (if (save) mModel.addSaveBookLibrary(book._id) else mModel.deleteSaveBookLibrary(book._id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponseData<Boolean>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<Boolean>) {
                    // Any code other than 200 leaves book.saved, the view and EventBus listeners
                    // as they were, so the UI never flips on a rejected request.
                    if (t.code != 200) return
                    // The BookDetail passed in is changed in place, so the next call toggles from
                    // the new state.
                    book.saved = save
                    mRootView.collectStatus(save)
                    // Posted after the view update, so other subscribers learn of the new saved
                    // state.
                    EventBus.getDefault().post(EventSaveLibrary(save))
                }
            })
    }

    /**
     * Marks the book finished, or unmarks it, on the server.
     */
    fun bookMark(bookId: String, isMark: Boolean) {
        // Unlike requestBookLibrary, there is no sign-in check and no loading dialog.
        mModel.libraryMark(bookId, isMark)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponseData<Int>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Int>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<Int>) {
                    // A null data becomes 0 before it reaches onMarkSuccess. For example, a reply
                    // with code 200 and no data gives onMarkSuccess(0, isMark). Other codes are
                    // dropped.
                    if (t.code == 200) mRootView.onMarkSuccess(t.data ?: 0, isMark)
                }
            })
    }

    fun getMindMapDetail(activity: FragmentActivity, bookId: String) {
        mModel.getMindMapDetail(bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BaseResponseData<List<MindMapModel>>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<List<MindMapModel>>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<List<MindMapModel>>) {
                    // toMutableList hands the view its own copy of the list; null data passes on
                    // as null, whatever the reply code.
                    mRootView.mindMapDetail(t.data?.toMutableList())
                }
            })
    }

    /**
     * The caller has checked sign-in and membership; the book is queued for offline use.
     */
    fun downloadBook(bookDetail: BookDetail) {
        // A book that is already fully downloaded is skipped. Otherwise its id goes to the
        // downloader as a one-element list.
        if (BookDownloadByOkDownload.isCompleted(bookDetail._id)) return
        BookDownloadByOkDownload.download(arrayListOf(bookDetail._id))
    }
}
