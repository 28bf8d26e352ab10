/*
 * Fetches one page of donation thanks-letter records for the view, using the same Rx pattern as
 * the other presenters. The request runs on io and results arrive on the main thread. The
 * subscription is tied to mRootView's lifecycle, and errors go first to mErrorHandler. The view
 * receives the data together with the load type the caller passed in.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.content.Context
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.mvp.contract.CharityThanksLettersContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DonationBookDataBean
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class CharityThanksLettersPresenter @Inject constructor(model: CharityThanksLettersContract.Model, rootView: CharityThanksLettersContract.View) : BasePresenter<CharityThanksLettersContract.Model, CharityThanksLettersContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    /**
     * page and pageSize go straight to mModel, so with the defaults one call asks for 20 records
     * as a PULL_REFRESH. There is no connectivity precheck, so offline failures only arrive
     * through onError.
     */
    fun requestThanksLettersRecord(context: Context, page: Int, pageSize: Int = 20, loadType: Constants.LOAD_TYPE = Constants.LOAD_TYPE.PULL_REFRESH) {
        mModel.requestThanksLettersRecord(page, pageSize)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Loading shows on every call, whatever the loadType; doFinally hides it on
                // completion, error or disposal.
                mRootView.showLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<DonationBookDataBean>>(mErrorHandler) {

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showCenterToast(context, context.getString(R.string.network_error), -1)
                }


                override fun onNext(t: BaseResponseData<DonationBookDataBean>) {
                    // Only code 200 with non-null data reaches the view. Null data gets the
                    // generic network toast and other codes get the server message; no error page
                    // is shown in either case.
                    if (t.code == 200) {
                        if (t.data != null) {
                            mRootView.thanksLettersRecord(t.data,loadType)
                        } else {
                            ToastUtils.showCenterToast(context, context.getString(R.string.network_error), -1)
                        }
                    } else {
                        ToastUtils.showCenterToast(context, t.message.toString(), -1)
                    }
                }
            })
    }
}
