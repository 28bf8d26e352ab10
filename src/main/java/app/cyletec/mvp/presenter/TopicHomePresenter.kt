/*
 * Drives a topic home screen by turning model requests into view updates: whether a reward exists,
 * the topic header, a paged topic list, and casting a vote. Every request follows the same chain,
 * with the source subscribed on the IO scheduler, results delivered on the Android main thread,
 * and the stream bound to the view's lifecycle. A response counts as successful only when its code
 * is 200. Other codes either show a toast from AppUtils.getToastMsg or switch on the network error
 * page. Thrown errors first reach the shared RxErrorHandler through super.onError, and a
 * successful vote also posts a refresh event on the default EventBus.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentActivity

import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.mvp.contract.TopicHomeContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.TopicDataBean
import app.cyletec.mvp.model.entiry.TopicDetailBean
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.utils.AppUtils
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.greenrobot.eventbus.EventBus

class TopicHomePresenter @Inject constructor(model: TopicHomeContract.Model, rootView: TopicHomeContract.View) :
    BasePresenter<TopicHomeContract.Model, TopicHomeContract.View>(model, rootView){


    @Inject lateinit var mApplication: Application

    @Inject lateinit var mGson: Gson
    /**
     * Passed to every ErrorHandleSubscriber, so each failure gets the app-wide handling before the
     * local onError runs.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler

    fun queryTopicRewardIsExist(){
        // RetryWithDelay(3, 2) resubscribes up to three more times, two seconds apart, before
        // onError is reached.
        mModel.isExistReward().subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {

                override fun onError(t: Throwable) {
                    super.onError(t)
                    Log.i(TAG, "onError: ${t.message}")
                    // A failed lookup is reported as no reward, so the view always gets a definite
                    // answer.
                    mRootView.existReward(false)
                }
                override fun onNext(t: BaseResponseData<Boolean>) {
                    // Non-200 codes leave the view untouched, and null data counts as no reward.
                    if (t.code == 200) {
                        mRootView.existReward(t.data ?: false)
                    }
                }
            })

    }

    fun requestHeaderData(context: Context, topicId: String) {
        // There is no retry here, so a single failure ends the request.
        mModel.requestTopicHeaderData(topicId)
        .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<TopicDetailBean>>(mErrorHandler) {

                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                }
                override fun onNext(t: BaseResponseData<TopicDetailBean>) {
                    // The refresh indicator is closed on every response, whatever its code, but
                    // onError does not close it.
                    mRootView.finishRefresh()
                    if (t.code == 200) {
                        mRootView.setTopicHeaderData(t.data)
                    }else{
                        val msg = AppUtils.getToastMsg(context, t.code, t.message)
                        ToastUtils.showCenterToast(context, msg, -1)
                    }

                }
            })
    }

    fun requestTopicList(activity: FragmentActivity, loadType: Constants.LOAD_TYPE, page: Int, pageSize: Int){
        // When offline, the error page and toast appear and the method returns before any request,
        // leaving the refresh and load-more indicators as they were.
        if (!NetworkUtils.isConnected()) {
            mRootView.showNetErrorPage(true)
            ToastUtils.showCenterToast(activity, activity.getString(R.string.please_check_and_try_again), -1)
            return
        }
        // Only page and pageSize vary between calls, and the other two arguments are fixed.
        mModel.requestTopicList(page, pageSize, null, "rivalry")
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<TopicDataBean>>(mErrorHandler) {

                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    // loadType decides which indicator to close: PULL_REFRESH closes the refresh
                    // indicator, and any other value closes load-more.
                    if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
                        mRootView.finishRefresh()
                    } else {
                        mRootView.finishLoadMore()
                    }
                    mRootView.showNetErrorPage(true)
                    Log.i("saaa", "onError: ${t.message}")
                }

                override fun onNext(t: BaseResponseData<TopicDataBean>) {
                    // The error page is hidden only for code 200. For example, a response with
                    // code 500 keeps the error page up and skips setTopicListData, but the
                    // indicator is still closed below.
                    mRootView.showNetErrorPage(t.code != 200)
                    if (t.code == 200) {
                        mRootView.setTopicListData(loadType, t)
                    }
                    if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
                        mRootView.finishRefresh()
                    } else {
                        mRootView.finishLoadMore()
                    }
                }
            })
    }


    fun voteTopic(context: Context, voteTopicId: String, voteType: Int) {
        // Because doOnSubscribe sits above subscribeOn(mainThread), showLoading runs on the main
        // thread. doFinally hides the loader after completion, error or disposal.
        mModel.topicVote(voteTopicId, voteType)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {

                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    // No toast is shown here, so any user-facing message comes from the shared
                    // error handler.
                    Log.i("saaa", "onError: ${t.message}")
                }

                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.code == 200) {
                        mRootView.topicVoteResult()
                        // Other EventBus subscribers are told to reload their data once the vote
                        // is accepted.
                        EventBus.getDefault().post(EventRefresh.CHARITY_DATA_REFRESH)
                    }else{
                        val msg = AppUtils.getToastMsg(context, t.code, t.message)
                        ToastUtils.showCenterToast(context, msg, -1)
                    }

                }
            })
    }



}
