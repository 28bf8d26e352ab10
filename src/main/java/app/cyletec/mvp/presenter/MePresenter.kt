/*
 * Feeds the Me tab's home data, latest badges and challenge status through load. load runs a
 * request on the io scheduler, delivers on the main thread, ties it to the view's lifecycle and
 * calls hideLoading when it ends. updateDailyGoalPlanTime is separate: it shows and hides its own
 * loading dialog through AppUtils, and on success calls getHomeMe again instead of using the
 * returned status.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentManager
import app.cyletec.R
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.MeContract
import app.cyletec.mvp.model.entiry.BKChallengeMainModel
import app.cyletec.mvp.model.entiry.Badge
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DailyStatusModel
import app.cyletec.mvp.model.entiry.HomeMeModel
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * The Me tab. A signed-out user gets the view's signed-out state without a request; a failed
 * request only stops the pull-to-refresh spinner.
 */
class MePresenter @Inject constructor(model: MeContract.Model, rootView: MeContract.View) :
    BasePresenter<MeContract.Model, MeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    fun getHomeMe() {
        if (!UserManager.isSignedIn()) {
            mRootView.setHomeMe(null)
            return
        }
        // A non-200 answer is turned into null for the view, the same value a signed-out user
        // gets.
        load(mModel.getUserHomeMe()) { mRootView.setHomeMe(if (it.code == 200) it.data else null) }
    }

    fun getBadgeLatest() {
        if (!UserManager.isSignedIn()) {
            // When signed out, badges become an empty list rather than null.
            mRootView.setBadge(emptyList())
            return
        }
        // Whatever getBadgeLogLast emits goes straight to setBadge, with no code check.
        load(mModel.getBadgeLogLast()) { mRootView.setBadge(it) }
    }

    fun getChallengeStatusData() {
        // When signed out, the challenge status is neither requested nor cleared.
        if (UserManager.isSignedIn()) load(mModel.getChallengeLastData()) { mRootView.getChallengeStatusData(it) }
    }

    /** Shows the loading dialog in the given manager; the new goal shows once home data reloads. */
    fun updateDailyGoalPlanTime(fragmentManager: FragmentManager, planTimeInMinutes: Int) {
        AppUtils.showLoading(fragmentManager)
        mModel.updateDailyGoalPlanTime(planTimeInMinutes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { AppUtils.hideLoading(fragmentManager) }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<DailyStatusModel>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<DailyStatusModel>) {
                    // Only the code is checked; the returned DailyStatusModel is dropped.
                    if (t.code == 200) getHomeMe()
                    else ToastUtils.showCenterToast(mApplication, t.message ?: mApplication.getString(R.string.network_error), -1)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Toasts here use the application as their context.
                    ToastUtils.showCenterToast(mApplication, mApplication.getString(R.string.network_error), -1)
                }
            })
    }

    private fun <T : Any> load(observable: Observable<T>, onData: (T) -> Unit) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<T>(mErrorHandler) {
                // load overrides only onNext, so errors go to the RxErrorHandler alone, and
                // doFinally's hideLoading is the only view call on failure.
                override fun onNext(t: T) = onData(t)
            })
    }
}
