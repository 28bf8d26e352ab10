/*
 * Loads one book collection for the view and switches a collection's library status.
 * findCollection shows loading around the request and passes the result, or null after a failure,
 * to setCollection. library sends the new status; after a successful answer it updates the view's
 * menu and posts a sticky NeedRefreshUser.BY_COLLECTION event. Both requests run on the io
 * scheduler, report on the main thread and stop with the view's lifecycle.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.cyletec.R
import app.cyletec.mvp.contract.CollectionContract
import app.cyletec.mvp.model.entiry.BookCollection
import app.cyletec.third_party.eventbus.NeedRefreshUser
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus

class CollectionPresenter @Inject constructor(model: CollectionContract.Model, rootView: CollectionContract.View) :
    BasePresenter<CollectionContract.Model, CollectionContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * The activity is used only for the failure toast's context and text.
     */
    fun findCollection(activity: FragmentActivity, id: String) {
        mModel.findCollection(id).subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BookCollection>(mErrorHandler) {
                override fun onNext(t: BookCollection) {
                    mRootView.setCollection(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // On failure the view still gets a setCollection call, with null, before the
                    // toast.
                    mRootView.setCollection(null)
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.txt_network_unavailable), -1)
                }
            })
    }

    /**
     * setMenuData receives the same status that was sent, and only after the server answers. No
     * loading is shown, and a failure goes only to the RxErrorHandler.
     */
    fun library(id: String, status: Boolean) {
        mModel.library(id, status).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.setMenuData(status)
                    // The Library's collections tab reloads now, the Me tab when it shows next.
                    EventBus.getDefault().postSticky(NeedRefreshUser.BY_COLLECTION)
                }
            })
    }
}
