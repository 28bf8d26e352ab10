/*
 * Every network call here goes through request, which reads a status code and message from the
 * answer with the given functions. response adapts request to BaseResponseData and passes on only
 * the data. Signed-out users get null lists without a request, and saving is skipped for them.
 * Successes go back to the view with the book id and position that were passed in.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.cyletec.R
import app.cyletec.donwload.BookDownloadByOkDownload
import app.cyletec.manager.BookManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LibraryBookeysListContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.CyletecFinishedData
import app.cyletec.mvp.model.entiry.CyletecSaveData
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/** Saved / finished lists of the library, with save, mark, delete download and the quiz's book. */
class LibraryBookeysListPresenter @Inject constructor(model: LibraryBookeysListContract.Model, rootView: LibraryBookeysListContract.View) :
    BasePresenter<LibraryBookeysListContract.Model, LibraryBookeysListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    /** Shows loading while the request runs, a toast on a failure, and hands a 200 answer on. */
    private fun <T : Any> request(activity: FragmentActivity, source: Observable<T>, code: (T) -> Int, message: (T) -> String?, next: (T) -> Unit) {
        source.subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<T>(mErrorHandler) {
                override fun onNext(t: T) {
                    // The code and message come from the caller's lambdas, so any answer type can
                    // be checked the same way.
                    if (code(t) == 200) next(t) else ToastUtils.showCenterToast(activity, message(t), -1)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.network_error), -1)
                }
            })
    }

    private fun <D> response(activity: FragmentActivity, source: Observable<BaseResponseData<D>>, next: (D?) -> Unit) =
        request(activity, source, { it.code }, { it.message }) { next(it.data) }

    fun requestSaveListData(activity: FragmentActivity) {
        if (!UserManager.isSignedIn()) return mRootView.setSaveListData(null)
        // it?.toMutableList keeps null data as null, so the view gets null both when signed out
        // and for a 200 without data.
        response(activity, mModel.requestSaveList()) { mRootView.setSaveListData(it?.toMutableList<CyletecSaveData>()) }
    }

    fun requestFinishedListData(activity: FragmentActivity) {
        if (!UserManager.isSignedIn()) return mRootView.setFinishedListData(null)
        response(activity, mModel.requestFinishedList()) { mRootView.setFinishedListData(it?.toMutableList<CyletecFinishedData>()) }
    }

    /** A saved book is removed from the library, an unsaved one is added. */
    fun requestBookLibrary(activity: FragmentActivity, bookSavedStatus: Boolean, bookId: String, position: Int) {
        if (!UserManager.isSignedIn()) return
        val source = if (bookSavedStatus) mModel.deleteSaveBookLibrary(bookId) else mModel.addSaveBookLibrary(bookId)
        // The view gets the flipped status, which is the state the book is in now.
        response(activity, source) { mRootView.saveBook(!bookSavedStatus, bookId, position) }
    }

    fun libraryMark(activity: FragmentActivity, bookId: String, isMark: Boolean, position: Int) {
        response(activity, mModel.libraryMark(bookId, isMark)) {
            // Only marking, not unmarking, touches BookManager's music cache, and only after the
            // server accepted it.
            if (isMark) BookManager.markMusicCache(bookId)
            mRootView.markBook(isMark, bookId, position)
        }
    }

    fun deleteDownloadBooks(activity: FragmentActivity, vararg bookIds: String) {
        // The downloads are removed locally through BookDownloadByOkDownload, with no server
        // request and no view callback.
        BookDownloadByOkDownload.delete(activity, bookIds.toList())
    }

    fun requestBookDetail(activity: FragmentActivity, bookId: String) {
        // BookDetail is not wrapped in BaseResponseData, so the code is fixed at 200 and every
        // emitted detail goes to the view; the empty message is never shown.
        request(activity, mModel.requestBookDetail(bookId), { 200 }, { "" }) { detail: BookDetail -> mRootView.setBookDetailData(detail) }
    }
}
