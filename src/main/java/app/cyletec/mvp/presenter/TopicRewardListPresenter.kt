/*
 * Runs the topic reward list screen: it loads pages of rewards from the model, redeems a reward
 * code, and after a successful redemption reloads the user so the new expiry date can be shown. A
 * redemption flows from exchangeAward to refreshUser, and only refreshUser's success marks the row
 * at position as redeemed and opens the success dialog. Every failure path instead reports
 * redeemStatus(false, position). All three streams deliver on the main thread and are bound to the
 * view's lifecycle, so results arriving after the view is destroyed are dropped.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.util.Log

import androidx.fragment.app.FragmentActivity

import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.TopicRewardListContract
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.RedeemCouponBean
import app.cyletec.mvp.model.entiry.TopicRewardListBean
import app.cyletec.mvp.model.entiry.User
import app.cyletec.utils.AppUtils
import app.cyletec.utils.BKTimeUtils
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class TopicRewardListPresenter @Inject constructor(model: TopicRewardListContract.Model, view: TopicRewardListContract.View) :
    BasePresenter<TopicRewardListContract.Model, TopicRewardListContract.View>(model, view) {


    /**
     * Shared handler passed to each ErrorHandleSubscriber; the onError overrides call super first,
     * so it processes every failure before the screen-specific handling runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    /**
     * 刷新用户信息。
     */
    fun refreshUser(position: Int) {
        // Uses UserService from the global app component rather than mModel, so the user is
        // fetched outside this screen's model.
        val appComponent = UserManager.getAppComponent()
        appComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .getUserDetail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<User>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<User>(mErrorHandler) {
                override fun onNext(t: User) {
                    UserManager.setUser(t)
                    // Converts the final expiry time in milliseconds into a year-month-day string
                    // for the dialog text.
                    val final_expires_date_ms = t.final_expires_date_ms
                    var redeemTime = BKTimeUtils.formatRedeemAwardTimeYmd(final_expires_date_ms)
                    // The row at position is marked redeemed before the dialog opens; if this user
                    // request fails, redeemStatus(true) is never sent.
                    mRootView.redeemStatus(true, position)
                    mRootView.showRedeemAwardSuccessDialog(redeemTime)
                }
            })
    }


    /**
     * 兑换奖励
     */
    fun exchangeAward(activity: FragmentActivity, redeemCode: String, position: Int) {
        (mModel.redeemTopicReward(redeemCode)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer { disposable: Disposable? -> mRootView.showLoading() })
            .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { mRootView.hideLoading() }
            .compose<BaseResponseData<RedeemCouponBean?>>(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用rxlifecycle,使Disposable和Activity一起销毁
                ).subscribe(object : ErrorHandleSubscriber<BaseResponseData<RedeemCouponBean?>>(mErrorHandler) {
            // Reached on transport or parsing failures, as opposed to a non-200 code, which
            // arrives in onNext.
            override fun onError(t: Throwable) {
                super.onError(t)
                t.printStackTrace()
                mRootView.hideLoading()
                mRootView.redeemStatus(false, position)
            }

            override fun onNext(t: BaseResponseData<RedeemCouponBean?>) {
                // Only code 200 counts as success; the row's status is not updated here but in
                // refreshUser, after the user is reloaded.
                if (t.code == 200) {
                    refreshUser(position)
                    UmEventManager.postUmEvent(activity, "reward_redeem_success")
                } else {
                    // Any other code is turned into a readable message from the code and the
                    // server message, and the row is reset to not redeemed.
                    val msg: String = AppUtils.getToastMsg(activity, t.code, t.message)
                    ToastUtils.showCenterToast(activity, msg, -1)
                    mRootView.redeemStatus(false, position)
                }
            }
        })
    }


    /**
     * Fetches the topic reward list.
     *
     * @param activity The activity that called this function.
     * @param loadType The type of load being performed.
     * @param pageNum The page number to be loaded.
     * @param pageSize The number of items to be loaded per page.
     */
    fun queryTopicRewardList(
        activity: FragmentActivity,
        loadType: Constants.LOAD_TYPE,
        pageNum: Int,
        pageSize: Int
    ) {
        (mModel.requestTopicRewardList(pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .observeOn(AndroidSchedulers.mainThread())
            .compose<BaseResponseData<TopicRewardListBean?>>(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用rxlifecycle,使Disposable和Activity一起销毁
                ).subscribe(object : ErrorHandleSubscriber<BaseResponseData<TopicRewardListBean?>>(mErrorHandler) {
            // Reached only after the three retries two seconds apart have all failed.
            override fun onError(t: Throwable) {
                super.onError(t)
                t.printStackTrace()
                Log.i(TAG, "onError: " + t.message)
                if (loadType === Constants.LOAD_TYPE.PULL_REFRESH) {
                    mRootView.finishRefresh()
                } else {
                    mRootView.finishLoadMore()
                }
                ToastUtils.showCenterToast(activity, activity.getString(R.string.load_data_err), -1)
            }

            override fun onNext(t: BaseResponseData<TopicRewardListBean?>) {
                // Any load type other than PULL_REFRESH ends a load-more, so the list's refresh or
                // load-more indicator stops before the response code is checked.
                if (loadType === Constants.LOAD_TYPE.PULL_REFRESH) {
                    mRootView.finishRefresh()
                } else {
                    mRootView.finishLoadMore()
                }
                // A 200 response with null data is shown as a load error; the list is updated only
                // when both checks pass.
                if (t.code == 200) {
                    if (t.data != null) {
                        mRootView.setTopicRewardList(loadType, t.data)
                    } else {
                        ToastUtils.showCenterToast(activity, activity.getString(R.string.load_data_err), -1)
                    }
                } else {
                    val msg: String = AppUtils.getToastMsg(activity, t.code, t.message)
                    ToastUtils.showCenterToast(activity, msg, -1)
                }
            }
        })
    }


}
