/*
 * Saves books to or removes them from the library and marks them finished or unfinished for the
 * music screen, passing each server answer to the view. Every request goes through the private
 * Observable.run, which subscribes on the IO scheduler, delivers on the main thread, ties the
 * request to the view's lifecycle and hands errors to mErrorHandler. Mark results are also posted
 * as sticky EventMark events, so screens opened later still receive them.
 */
package app.cyletec.mvp.presenter

import android.app.Application

import app.cyletec.mvp.contract.MusicContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.FinishPageData
import app.cyletec.third_party.eventbus.EventMark

import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class MusicPresenter constructor(model: MusicContract.Model, rootView: MusicContract.View) : BasePresenter<MusicContract.Model, MusicContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * As a member extension, this run is chosen over the standard library's run inside the class,
     * so each mModel(...).run { } here subscribes instead of only calling the lambda; failures
     * reach only the error handler, and the view is not told.
     */
    private fun <T : Any> Observable<T>.run(onNext: (T) -> Unit) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<T>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<T>(mErrorHandler) {
                override fun onNext(t: T) = onNext(t)
            })
    }

    fun saveToLibrary(bookId: String) {
        // A code other than 200 leaves the view unchanged.
        mModel.addSaveBookLibrary(bookId).run { if (it.code == 200) mRootView.saveToLibrary(true) }
    }

    fun removeFromLibrary(bookId: String) {
        mModel.deleteSaveBookLibrary(bookId).run { if (it.code == 200) mRootView.saveToLibrary(false) }
    }

    /**
     * Same as the reader's: the finish page gets the count before this book and its expand info.
     */
    fun libraryMarkFinished(bookId: String) {
        // If the expand-info request fails, onErrorReturn keeps the mark by pairing the count with
        // null info; if the mark itself fails, it goes to the error handler and nothing is posted.
        // Example: a count of 5 shows 4 on the finish page, and the event carries 5.
        mModel.libraryMark(bookId, true)
            .flatMap { count: BaseResponseData<Int> ->
                mModel.finishExpandInfo(bookId).map { Pair(count.data ?: 0, it.data) }
                    .onErrorReturn { Pair(count.data ?: 0, null) }
            }
            .run { (count, info: FinishPageData?) -> mRootView.onMarkSuccess(count - 1, true, info); EventBus.getDefault().postSticky(EventMark(bookId, count, true)) }
    }

    /**
     * Saves the book, or removes it when it is saved already.
     */
    fun requestBookLibrary(book: BookDetail) {
        // The direction comes from the book's flag, which flips only on a 200 answer, so after a
        // failure the next call tries the same direction again.
        val save = !book.saved
        (if (save) mModel.addSaveBookLibrary(book._id) else mModel.deleteSaveBookLibrary(book._id)).run {
            if (it.code == 200) {
                book.saved = save
                mRootView.saveToLibrary(save)
            }
        }
    }

    fun libraryMarkUnFinished(bookId: String?, isMark: Boolean) {
        // A null bookId returns before any request; a null count becomes 0, so the view gets -1,
        // and info is always null here.
        mModel.libraryMark(bookId ?: return, isMark).run { mRootView.onMarkSuccess((it.data ?: 0) - 1, isMark, null); EventBus.getDefault().postSticky(EventMark(bookId, it.data ?: 0, isMark)) }
    }
}
