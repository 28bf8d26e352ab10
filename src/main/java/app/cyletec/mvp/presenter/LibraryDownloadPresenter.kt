/*
 * Drives the downloaded-library screen: it loads the list through DownloadLoadSource and marks
 * books through the model, doing the work on the io scheduler and delivering results on the main
 * thread. Both chains pass this presenter to their loading-state hooks, bind to the view's
 * lifecycle and route errors to mErrorHandler. A successful mark updates the cached and the
 * downloaded book details and then broadcasts an EventMark.
 */
package app.cyletec.mvp.presenter

import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.manager.UserManager

import cn.fenvorio.arch.mvp.BasePresenter

import shared.base.cache.BookDetailCache
import shared.base.mvp.contract.LibraryDownloadContract
import shared.base.mvp.callback.DownloadLoadFinally
import shared.base.mvp.callback.DownloadLoadOnSubscribe
import shared.base.mvp.callback.DownloadLoadSource
import shared.base.mvp.callback.DownloadMarkFinally
import shared.base.mvp.callback.DownloadMarkOnSubscribe

import app.cyletec.third_party.eventbus.EventMark

import cn.fenvorio.arch.utils.RxLifecycleUtils

import cn.fenvorio.libutils.SPUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus

class LibraryDownloadPresenter(
    model: LibraryDownloadContract.Model,
    rootView: LibraryDownloadContract.View
) : BasePresenter<LibraryDownloadContract.Model, LibraryDownloadContract.View>(model, rootView) {
    /**
     * Must be assigned before markLibrary or loadLibraries runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mErrorHandler: RxErrorHandler
    fun markLibrary(bookId: String, isMark: Boolean) {
        // The first subscribeOn puts the request on io, while the later subscribeOn(mainThread)
        // makes the DownloadMarkOnSubscribe hook run on the main thread.
        mModel.libraryMark(bookId, isMark).subscribeOn(Schedulers.io())
            .doOnSubscribe(DownloadMarkOnSubscribe(this)).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).doFinally(DownloadMarkFinally(this)).compose(
                RxLifecycleUtils.bindToLifecycle(
                    mRootView
                )
            )
            .subscribe(MarkSubscriber(isMark, bookId, mErrorHandler))
    }

    fun loadLibraries() {
        // Logged-out users get an empty list with the loading view hidden, and no request is made.
        if (!UserManager.isLogin()) {
            mRootView.hideLoading()
            mRootView.showLibraries(ArrayList())
            return
        }
        Observable.create(DownloadLoadSource.source).subscribeOn(Schedulers.io())
            .doOnSubscribe(DownloadLoadOnSubscribe(this)).observeOn(AndroidSchedulers.mainThread())
            .doFinally(DownloadLoadFinally(this)).compose(
                RxLifecycleUtils.bindToLifecycle(
                    mRootView
                )
            )
            .subscribe(object : ErrorHandleSubscriber<List<Any?>>(mErrorHandler) {
                override fun onNext(t: List<Any?>) {
                    mRootView.showLibraries(t)
                }
            })
    }

    /**
     * Carries the requested mark state and book id so onNext can apply them once the server
     * answers with an Int.
     */
    class MarkSubscriber(
        val isMark: Boolean,
        val bookId: String,
        handler: RxErrorHandler
    ) : ErrorHandleSubscriber<Int>(handler) {
        override fun onNext(t: Int) {
            if (isMark) {
                // Remembers that the user has marked a book at least once
                SPUtils.getInstance().sp.edit().putBoolean("isMark", true).apply()
            }
            // Records the mark state on the cached detail and the downloaded copy of the book
            BookDetailCache.getBookDetail()?.takeIf {
                // Only a cached detail for this same book changes; a cached detail for another
                // book is left as it is.
                it._id == bookId
            }?.apply {
                this.mark = isMark
                BookDetailCache.saveBookDetail(this)
            }
            // The downloaded copy is updated only when one exists locally for bookId.
            BookDownloadLocal.getBookDetail(bookId)?.apply {
                this.mark = isMark
                BookDownloadLocal.updateBookDetail(this)
            }
            // Listeners receive the book id, the mapped server Int and the requested state.
            EventBus.getDefault().post(EventMark(bookId, t, isMark))
        }
    }
}
