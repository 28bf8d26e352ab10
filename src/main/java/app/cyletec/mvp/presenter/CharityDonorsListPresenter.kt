/*
 * Fetches paged donor lists through the injected model and hands each successful result to the
 * view, reporting failures as centered toasts. Each public method checks connectivity first, then
 * builds an RxJava chain that loads off the main thread and delivers on the main thread. The chain
 * shows and hides the view's loading indicator, is bound to the view's lifecycle, and splits the
 * response into data for the view, a server message, or a generic network error.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.content.Context

import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.mvp.contract.CharityDonorsListContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DonorsListExtData
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CharityDonorsListPresenter @Inject constructor(model: CharityDonorsListContract.Model, rootView: CharityDonorsListContract.View) :
        BasePresenter<CharityDonorsListContract.Model, CharityDonorsListContract.View>(model, rootView) {
    /**
     * Passed to each ErrorHandleSubscriber so stream errors go through the shared error handler
     * before the local toast.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson


    /**
     * page and pageSize go to the model unchanged. The view's donorsList receives the data only
     * when the response code is 200 and data is present.
     */
    fun requestDonorsList(context: Context,refresh: Boolean,type : String,page : Int,pageSize : Int=10){
        // When offline, no request is built, so the loading indicator is never shown.
        if(!NetworkUtils.isConnected()) {
            ToastUtils.showCenterToast(context, context.getString(R.string.prompt_network_error), -1)
            return
        }
        // The subscribeOn nearest the source takes effect, so the model's request runs on the io
        // scheduler. observeOn then moves the callbacks to the main thread, where the view can be
        // touched.
        mModel.requestDonorsList(refresh,type,page,pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> mRootView.showLoading()}
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponseData<DonorsListExtData>>(mErrorHandler){
                    override fun onNext(t: BaseResponseData<DonorsListExtData>) {
                        // A 200 response without data is reported with the same message as a
                        // network failure.
                        if(t.code == 200){
                            if(t.data !=null){
                                mRootView.donorsList(t.data)
                            }else{
                                ToastUtils.showCenterToast(context,context.getString(R.string.prompt_network_error), -1)
                            }
                        }else{
                            ToastUtils.showCenterToast(context,t.message.toString(), -1)
                        }
                    }

                    // super.onError hands the throwable to the RxErrorHandler, and the toast is
                    // shown afterwards.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        ToastUtils.showCenterToast(context,context.getString(R.string.prompt_network_error), -1)
                    }
                })
    }

    /**
     * Works like requestDonorsList, but calls the model's Ext request and the view's
     * donorsListExt. isShowLoading only suppresses showLoading. doFinally still calls hideLoading,
     * so background refreshes can run without an indicator.
     */
    fun requestDonorsListExt(context: Context,refresh: Boolean,type : String,page : Int,pageSize : Int=10,loadType : Constants.LOAD_TYPE =Constants.LOAD_TYPE.PULL_REFRESH,isShowLoading:Boolean = true){
        if(!NetworkUtils.isConnected()) {
            ToastUtils.showCenterToast(context, context.getString(R.string.prompt_network_error), -1)
            return
        }
        mModel.requestDonorsListExt(refresh,type,page,pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> if(isShowLoading)mRootView.showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponseData<DonorsListExtData>>(mErrorHandler){
                    // The same three outcomes as in requestDonorsList apply: data goes to the
                    // view, a non-200 response toasts the server message, and a missing payload
                    // toasts the network error.
                    override fun onNext(t: BaseResponseData<DonorsListExtData>) {
                        if(t.code == 200){
                            if(t.data !=null){
                                mRootView.donorsListExt(t.data)
                            }else{
                                ToastUtils.showCenterToast(context,context.getString(R.string.prompt_network_error), -1)
                            }
                        }else{
                            ToastUtils.showCenterToast(context,t.message.toString(), -1)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        ToastUtils.showCenterToast(context,context.getString(R.string.prompt_network_error), -1)
                    }
                })
    }
}
