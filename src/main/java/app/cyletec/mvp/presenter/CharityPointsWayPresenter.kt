/*
 * Loads the ways to earn charity points for the view, reports an app share to the server, and
 * reads a cached discover page. Both network methods take an Rx stream from mModel, run the
 * request on the io scheduler and deliver results on the Android main thread. Each stream is bound
 * to mRootView's lifecycle and subscribed with an ErrorHandleSubscriber built on the injected
 * mErrorHandler. A response counts as success only with code 200; any other code shows the
 * server's message in a toast.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.content.Context
import android.text.TextUtils
import app.cyletec.R
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.GsonManager
import app.cyletec.mvp.contract.CharityPointsWayContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.CharityPointsWayModel
import app.cyletec.mvp.model.entiry.DiscoverData
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class CharityPointsWayPresenter @Inject constructor(model: CharityPointsWayContract.Model, rootView: CharityPointsWayContract.View) : BasePresenter<CharityPointsWayContract.Model, CharityPointsWayContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    /**
     * 获取积分获取途径
     */
    fun getCharityPointsWay(context: Context, needJumpToThanksLetter: Boolean = false, isShowLoadingPage: Boolean = false) {
        // This check runs before anything is subscribed. With no connection the error page and
        // toast appear, no request is sent and loading is never shown.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNetErrorPage(true)
            ToastUtils.showCenterToast(context, context.getString(R.string.network_error), -1)
            return
        }
        // The io subscribeOn is closest to the source, so it decides where the request runs;
        // observeOn moves onNext, onError and doFinally to the main thread.
        mModel.requestGetPointsWay()
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The loading view appears only when isShowLoadingPage is true; with the default
                // false, the page stays as it is while the request runs.
                if (isShowLoadingPage) {
                    mRootView.showLoading()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // This runs on completion, error or disposal whatever isShowLoadingPage was, so
                // hideLoading can be called without a matching showLoading.
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<CharityPointsWayModel>>(mErrorHandler) {

                override fun onError(e: Throwable) {
                    // super hands the throwable to mErrorHandler before the page-level error UI is
                    // shown.
                    super.onError(e)
                    mRootView.showNetErrorPage(true)
                    ToastUtils.showCenterToast(context, context.getString(R.string.network_error), -1)
                }

                override fun onNext(t: BaseResponseData<CharityPointsWayModel>) {
                    // There are three outcomes. Code 200 with data clears the error page and draws
                    // the ways. Code 200 with null data is treated like a network failure. Any
                    // other code shows the error page with the server's message.
                    if (t.code == 200) {
                        if (t.data != null) {
                            mRootView.showNetErrorPage(false)
                            // needJumpToThanksLetter is passed through unchanged; this presenter
                            // does not act on it.
                            mRootView.pointsGetWay(t.data, needJumpToThanksLetter)
                        } else {
                            mRootView.showNetErrorPage(true)
                            ToastUtils.showCenterToast(context, context.getString(R.string.network_error), -1)
                        }
                    } else {
                        mRootView.showNetErrorPage(true)
                        ToastUtils.showCenterToast(context, t.message.toString(), -1)
                    }
                }
            })
    }
    suspend fun discoverCache(): DiscoverData? {
        // This reads the cached JSON under the key discover_home. A missing entry or an empty
        // string returns null; anything else is parsed by Gson into DiscoverData.
        val data = AppCacheDaoManager.getCache("discover_home") as String?
        return if (TextUtils.isEmpty(data)) {
            null
        } else {
            GsonManager.getGson().fromJson(data, DiscoverData::class.java)
        }
    }
    fun addShareAppPoints(context: Context, sourceId:String) {


        // There is no connectivity check and no loading UI here; every failure only toasts.
        mModel.addSharePoint(sourceId)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showCenterToast(context, context.getString(R.string.network_error), -1)
                }

                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.code == 200) {
                        // On success this posts CHARITY_DATA_REFRESH on the default EventBus and
                        // draws nothing itself; the Boolean in data is not read.
                        EventBus.getDefault().post(EventRefresh.CHARITY_DATA_REFRESH)
                    } else {
                        ToastUtils.showCenterToast(context, t.message.toString(), -1)
                    }
                }
            })

    }
}
