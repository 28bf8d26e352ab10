/*
 * Connects a highlights screen to its model. Each public method asks the model for data (the
 * highlight list, a delete result or a book detail), runs the request on the io scheduler and
 * hands the result to the view on the main thread. Binding to the view's lifecycle stops delivery
 * once that lifecycle ends. Failures pass through the injected RxErrorHandler first, then show a
 * centered network-error toast on the activity passed in.
 */
package app.cyletec.mvp.presenter

import android.app.Application

import androidx.fragment.app.FragmentActivity

import app.cyletec.R
import app.cyletec.mvp.contract.LibraryHighlightsContract
import app.cyletec.mvp.model.entiry.BKHighlightModel
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class LibraryHighlightsPresenter @Inject
constructor(model: LibraryHighlightsContract.Model, rootView: LibraryHighlightsContract.View) :
    BasePresenter<LibraryHighlightsContract.Model, LibraryHighlightsContract.View>(model, rootView) {

    // Injected after construction but read whenever a subscriber is built, so a request made
    // before injection throws, as with any unset lateinit property.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    fun getHighLights(activity: FragmentActivity, id: String?) {
        // A null or blank id returns before the model is called or loading is shown, so the view
        // gets no callback at all.
        if (id.isNullOrBlank()) {
            return
        }
        // The first subscribeOn (io) decides where the model call runs; doOnSubscribe runs on the
        // scheduler of the next subscribeOn, the main thread, so showLoading can touch views.
        // doFinally hides the loading indicator after success, error or disposal.
        mModel.getHighLights(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<List<BKHighlightModel>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<List<BKHighlightModel>>(mErrorHandler) {
                // The handler's own processing runs first, then the toast on the given activity.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    activity.let { ToastUtils.showCenterToast(it, it.getString(R.string.network_error),-1) }
                }

                // The list is forwarded as is, so an empty list also reaches the view.
                override fun onNext(t: List<BKHighlightModel>) {
                    mRootView.setHighLights(t)
                }
            })
    }

    // The position plays no part in the request; it is only handed back so the view can tell which
    // row was deleted.
    fun deleteHighlights(activity: FragmentActivity, id: String, position: Int) {
        mModel.deleteHighlight(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<String>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    activity.let { ToastUtils.showCenterToast(it, it.getString(R.string.network_error),-1) }
                }

                // The emitted string is ignored; only the fact that an item arrived triggers the
                // view update.
                override fun onNext(t: String) {
                    mRootView.deleteHighlightResult(position)
                }
            })

    }



    // Unlike the highlight calls, no loading indicator is shown; sectionId and beginIndex are
    // passed through unchanged to setBookDetail.
    fun requestBookDetail(activity: FragmentActivity, id: String?, sectionId: Int, beginIndex: Int) {
        if (id.isNullOrBlank()) {
            return
        }
        mModel.requestBookDetail(id)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BookDetail>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BookDetail>(mErrorHandler) {
                override fun onNext(t: BookDetail) {
                    mRootView.setBookDetail(t, sectionId, beginIndex)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    activity.let { ToastUtils.showCenterToast(it, it.getString(R.string.network_error),-1) }
                }
            })
    }

    // Makes the same model request as requestBookDetail; it differs only in sending the result,
    // with type and content, to setBookDetailToShare.
    fun requestBookDetailToShare(activity: FragmentActivity, id: String?, type: Int, content: String) {
        if (id.isNullOrBlank()) {
            return
        }
        mModel.requestBookDetail(id)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle<BookDetail>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BookDetail>(mErrorHandler) {
                override fun onNext(t: BookDetail) {
                    mRootView.setBookDetailToShare(t, type, content)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    activity.let { ToastUtils.showCenterToast(it, it.getString(R.string.network_error),-1) }
                }
            })
    }


}
