/*
 * Drives the saved-library screen: it loads, deletes and marks the user's libraries through the
 * model and starts downloads for chosen books. Load and delete run on io, retry on failure,
 * deliver on the main thread and bind to the view's lifecycle, with errors sent to mErrorHandler.
 * Both list results are stored in LibraryCache before the view shows them, so the cache follows
 * the screen, and a load while logged out sets the cache to null.
 */
package app.cyletec.mvp.presenter

import app.cyletec.donwload.BookDownloadByOkDownload
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.Library

import cn.fenvorio.arch.mvp.BasePresenter

import shared.base.cache.BookDetailCache
import shared.base.store.LibraryCache
import shared.base.mvp.contract.LibrarySavedContract
import shared.base.mvp.callback.DeleteLibrariesFinally
import shared.base.mvp.callback.DeleteLibrariesFlatMap
import shared.base.mvp.callback.DeleteLibrariesOnSubscribe
import shared.base.mvp.callback.SavedLoadFinally
import shared.base.mvp.callback.SavedLoadOnSubscribe
import shared.base.mvp.callback.SavedMarkFinally
import shared.base.mvp.callback.SavedMarkOnSubscribe

import app.cyletec.third_party.eventbus.EventMark

import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import cn.fenvorio.arch.utils.RxLifecycleUtils

import cn.fenvorio.libutils.SPUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus

class LibrarySavedPresenter(
    model: LibrarySavedContract.Model,
    rootView: LibrarySavedContract.View
) : BasePresenter<LibrarySavedContract.Model, LibrarySavedContract.View>(model, rootView) {
    /**
     * Must be set before any request method runs, since each subscriber is built with it.
     */
    lateinit var mErrorHandler: RxErrorHandler
    fun markLibrary(bookId: String, isMark: Boolean) {
        // The first subscribeOn sends the mark request to io; the later one runs
        // SavedMarkOnSubscribe on the main thread.
        mModel.libraryMark(bookId, isMark).subscribeOn(Schedulers.io())
            .doOnSubscribe(SavedMarkOnSubscribe(this)).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).doFinally(SavedMarkFinally(this))
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(MarkSubscriber(isMark, bookId, mErrorHandler))
    }

    /**
     * Only the book ids are passed on, in the order given; a call with no arguments passes an
     * empty list.
     */
    fun downloadLibraries(vararg libraryArray: Library) {
        BookDownloadByOkDownload.download(libraryArray.map {
            it.bookId
        })
    }

    fun deleteLibraries(libraryIds: List<String>) {
        // DeleteLibrariesFlatMap turns the delete response into a List<Library>. Because retryWhen
        // sits above doOnSubscribe, a retry resubscribes the delete and the mapping up to three
        // times, two seconds apart, without rerunning the loading hook.
        mModel.deleteLibraries(libraryIds).flatMap(DeleteLibrariesFlatMap(this))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2)).doOnSubscribe(DeleteLibrariesOnSubscribe(this))
            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .doFinally(DeleteLibrariesFinally(this)).compose(
                RxLifecycleUtils.bindToLifecycle(
                    mRootView
                )
            )
            .subscribe(object : ErrorHandleSubscriber<List<Library>>(mErrorHandler) {
                override fun onNext(t: List<Library>) {
                    // Caching before showing keeps LibraryCache equal to what the view displays.
                    LibraryCache.libraries = t
                    mRootView.showLibraries(t)
                }
            })
    }

    fun getLibraries(isRefresh: Boolean) {
        if (!UserManager.isLogin()) {
            mRootView.hideLoading()
            mRootView.showLibraries(ArrayList())
            // The cache is set to null rather than to an empty list, while the view still gets an
            // empty list.
            LibraryCache.libraries = null
            return
        }
        // The same retry and threading as deleteLibraries apply; isRefresh is only passed through
        // to the model.
        mModel.getLibraries(UserManager.getUserId(), isRefresh)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2)).doOnSubscribe(SavedLoadOnSubscribe(this))
            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .doFinally(SavedLoadFinally(this)).compose(
                RxLifecycleUtils.bindToLifecycle(
                    mRootView
                )
            )
            .subscribe(object : ErrorHandleSubscriber<List<Library>>(mErrorHandler) {
                override fun onNext(t: List<Library>) {
                    LibraryCache.libraries = t
                    mRootView.showLibraries(t)
                }
            })
    }

    /**
     * Same handling as the download screen's subscriber: it records the requested mark locally
     * once the server answers, then posts EventMark.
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
            // Sets the mark state of the cached detail and the downloaded copy of the book
            BookDetailCache.getBookDetail()?.takeIf {
                // Only a cached detail for this same book changes.
                it._id == bookId
            }?.apply {
                this.mark = isMark
                BookDetailCache.saveBookDetail(this)
            }
            // The downloaded copy is updated only if one exists for bookId.
            BookDownloadLocal.getBookDetail(bookId)?.apply {
                this.mark = isMark
                BookDownloadLocal.updateBookDetail(this)
            }
            EventBus.getDefault().post(EventMark(bookId, t, isMark))
        }
    }

    init {
        ArrayList<Any?>()
    }
}
