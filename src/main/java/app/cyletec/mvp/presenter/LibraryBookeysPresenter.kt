/*
 * Loads the library dashboard and reading history for the view and sends save and mark changes for
 * a book. Every request runs on the io scheduler, answers on the main thread and ends with the
 * view's lifecycle; the dashboard, save and mark show loading while they run. Non-200 answers
 * become a view message for the two loaders and a centered toast for save and mark. Save and mark
 * report back with the parent and child positions they were given.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.cyletec.R
import app.cyletec.manager.BookManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LibraryBookeysContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookRecordsData
import app.cyletec.mvp.model.entiry.LibraryBookeysDashboard
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/** Library overview: the saved/finished counts, the first page of reading history, save and mark. */
class LibraryBookeysPresenter @Inject constructor(model: LibraryBookeysContract.Model, rootView: LibraryBookeysContract.View) :
    BasePresenter<LibraryBookeysContract.Model, LibraryBookeysContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * showLoading only decides whether loading is shown; hideLoading is called in doFinally either
     * way. Signed-out users get no request and no view call.
     */
    fun requestBookeysDashboard(activity: FragmentActivity, showLoading: Boolean = true) {
        if (!UserManager.isSignedIn()) return
        mModel.requestBookeysDashboard()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { if (showLoading) mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<LibraryBookeysDashboard>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<LibraryBookeysDashboard>) {
                    // On 200 the data is passed as it is, null included; a missing message becomes
                    // an empty string. Transport errors reach only the RxErrorHandler.
                    if (t.code == 200) mRootView.setDashboardData(t.data) else mRootView.showMessage(t.message ?: "")
                }
            })
    }

    /**
     * Unlike the dashboard, history is requested without a sign-in check and without loading; sort
     * defaults to an empty string.
     */
    fun requestBookeysRecord(activity: FragmentActivity, page: Int, size: Int, sort: String = "") {
        mModel.requestBookeysRecord(page, size, sort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<BookRecordsData>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<BookRecordsData>) {
                    // Same handling as the dashboard: 200 data goes on unchecked, and other codes
                    // become a view message.
                    if (t.code == 200) mRootView.setHistoryData(t.data) else mRootView.showMessage(t.message ?: "")
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Local history still shows when the server can't be reached.
                    mRootView.setHistoryData(null)
                }
            })
    }

    /**
     * save is the state to reach: true adds the book, false removes it, and the same value goes
     * back to the view on success. When signed out, nothing happens.
     */
    fun saveBook(activity: FragmentActivity, save: Boolean, bookId: String, parentPosition: Int, childPosition: Int) {
        if (!UserManager.isSignedIn()) return
        (if (save) mModel.addSaveBookLibrary(bookId) else mModel.deleteSaveBookLibrary(bookId))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<Boolean>) {
                    // A 200 is enough; the Boolean in data is not read.
                    if (t.code == 200) {
                        mRootView.saveBook(save, bookId, parentPosition, childPosition)
                    } else {
                        ToastUtils.showCenterToast(activity, t.message, -1)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Transport errors toast the generic network_error text after the
                    // RxErrorHandler has seen them.
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.network_error), -1)
                }
            })
    }

    fun markBook(activity: FragmentActivity, mark: Boolean, bookId: String, parentPosition: Int, childPosition: Int) {
        // Marking has no sign-in check here, unlike saving.
        mModel.libraryMark(bookId, mark)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Int>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<Int>) {
                    if (t.code == 200) {
                        // The music cache is marked only when marking succeeds; unmarking leaves
                        // it alone.
                        if (mark) BookManager.markMusicCache(bookId)
                        mRootView.markBook(mark, bookId, parentPosition, childPosition)
                    } else {
                        ToastUtils.showCenterToast(activity, t.message, -1)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.network_error), -1)
                }
            })
    }
}
