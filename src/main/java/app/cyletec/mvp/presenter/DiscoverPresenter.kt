/*
 * Presenter for the discover home screen. Each public method starts one request through the
 * injected model or the user service API. The request runs on the IO scheduler, its results arrive
 * on the main thread, and it is bound to the view's lifecycle. A response with code 200 is passed
 * to the view, and other codes mostly end in a centered toast. Several calls stop early when the
 * user is signed out. The discover home payload is also cached as JSON under "discover_home" and
 * read back when offline or after a failure.
 */
package app.cyletec.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.cyletec.R
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.GsonManager
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.DiscoverContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DailyStatusModel
import app.cyletec.mvp.model.entiry.DiscoverData
import app.cyletec.mvp.model.entiry.Event
import app.cyletec.mvp.model.entiry.EventLog
import app.cyletec.mvp.model.entiry.HomeMeModel
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.model.entiry.TopicDetailBean
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils

import com.google.gson.Gson

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.greenrobot.eventbus.EventBus

/**
 * The model and view come in through the constructor, while the lateinit fields below are filled
 * by field injection after construction. Reading one of them before injection throws.
 */
class DiscoverPresenter @Inject constructor(model: DiscoverContract.Model, rootView: DiscoverContract.View) : BasePresenter<DiscoverContract.Model, DiscoverContract.View>(model, rootView) {
    /**
     * Handed to every ErrorHandleSubscriber, so any onError that calls super, or is not
     * overridden, goes to this shared handler.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    /**
     * When signed out, the view gets null at once and no request is made. Otherwise a non-200
     * response only shows its message as a toast, and the view is not called.
     */
    fun getDailyGoal(context: Context) {
        if (!UserManager.isSignedIn()){
            mRootView.getDiscoverDailyGoal(null)
            return
        }
        // In RxJava the subscribeOn nearest the source wins, so the request runs on io. The later
        // mainThread subscribeOn only moves subscription-time hooks that sit between the two.
        mModel.discoverDailyGoal()
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<BaseResponseData<DailyStatusModel>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<DailyStatusModel>>(mErrorHandler) {
                override fun onNext(response: BaseResponseData<DailyStatusModel>) {
                    if (response.code == 200) {
                        mRootView.getDiscoverDailyGoal(response.data)
                    } else {
                        ToastUtils.showCenterToast(context, response.message)
                    }
                }
            })
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing cache entry returns null
     * instead of reaching Gson. Otherwise the stored JSON is parsed back into DiscoverData.
     */
    suspend fun discoverCache(): DiscoverData? {
        val cache = AppCacheDaoManager.getCache("discover_home")
        if (TextUtils.isEmpty(cache)) return null
        return GsonManager.gson.fromJson(cache, DiscoverData::class.java)
    }


    /**
     * The default for needShowOnGoingLearningPath is read from UserManager on each call that omits
     * it.
     */
    @SuppressLint("CheckResult")
    fun getDiscoverData(activity: FragmentActivity, circleLoading: Boolean, needShowOnGoingLearningPath: Boolean = UserManager.isNeedShowOnGoingLearningPath()) {
        // When offline, no request is made. The cached payload, or null, is delivered from a
        // coroutine tied to the activity's lifecycle, and a network-error toast is shown.
        if (!NetworkUtils.isConnected()) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                mRootView.setNewDiscoverData(discoverCache())
            }
            ToastUtils.showCenterToast(activity, activity.getString(R.string.network_error), -1)
            return
        }
        mModel.discoverHome("",needShowOnGoingLearningPath)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 1))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This doOnSubscribe sits after both subscribeOn calls, so it runs on the thread
                // that calls subscribe. circleLoading picks which indicator pair is used, and
                // every terminal hook below checks the same flag to hide the matching one.
                if (circleLoading) {
                    mRootView.showCircleLoading()
                } else {
                    mRootView.showLoading()
                }
            }.doOnComplete {
                if (circleLoading) {
                    mRootView.hideCircleLoading()
                } else {
                    mRootView.hideLoading()
                }
            }.doFinally {
                if (circleLoading) {
                    mRootView.hideCircleLoading()
                } else {
                    mRootView.hideLoading()
                }
            }
            .doOnError {
                if (circleLoading) {
                    mRootView.hideCircleLoading()
                } else {
                    mRootView.hideLoading()
                }
            }
            .compose<BaseResponseData<DiscoverData>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<DiscoverData>>(mErrorHandler) {
                override fun onNext(response: BaseResponseData<DiscoverData>) {
                    if (response.code == 200) {
                        // The view is updated first. Then the same data is serialized and stored
                        // under "discover_home", the key that discoverCache reads. A non-200
                        // response changes neither the view nor the cache.
                        mRootView.setNewDiscoverData(response.data)
                        AppCacheDaoManager.insertOrUpdateCache(activity, "discover_home", GsonManager.toJson(response.data))
                    } else {
                        ToastUtils.showCenterToast(activity, response.message, -1)
                    }
                }

                override fun onError(t: Throwable) {
                    // super reports the error to the shared handler. The screen then falls back to
                    // whatever was cached last, the same way as the offline path.
                    super.onError(t)
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        mRootView.setNewDiscoverData(discoverCache())
                    }
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.network_error), -1)
                }
            })
    }

    /**
     * When signed out, the view gets null. A 200 with data replaces UserManager.homeMeInfo and
     * shows it. A 200 without data, a non-200 code or an error shows the previously stored
     * homeMeInfo instead. If nothing was stored, the view is not called.
     */
    fun getHomeMe() {
        if (!UserManager.isSignedIn()){
            mRootView.setHomeMe(null)
            return
        }
        mModel.getHomeMe().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<BaseResponseData<HomeMeModel>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<HomeMeModel>>(mErrorHandler) {
                override fun onNext(response: BaseResponseData<HomeMeModel>) {
                    if (response.code == 200) {
                        if (response.data == null) {
                            UserManager.homeMeInfo?.let {
                                mRootView.setHomeMe(it)
                            }
                        } else {
                            UserManager.homeMeInfo = response.data
                            mRootView.setHomeMe(response.data)
                        }

                    } else {
                        UserManager.homeMeInfo?.let {
                            mRootView.setHomeMe(it)
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    UserManager.homeMeInfo?.let {
                        mRootView.setHomeMe(it)
                    }
                }
            })
    }

    /**
     * When signed out, nothing happens and the view is never called. A non-200 response is ignored
     * as well.
     */
    fun getUnReadMessageCount() {
        if (!UserManager.isSignedIn()){
            return
        }
        mModel.msgUnOpenCount().subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<BaseResponseData<Int>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Int>>(mErrorHandler) {
                override fun onNext(response: BaseResponseData<Int>) {
                    if (response.code == 200) {
                        // A 200 with null data is shown as a count of 0.
                        mRootView.getUnReadMessageCount(response.data ?: 0)
                    }
                }
            })
    }

    /**
     * There is no sign-in check here. The response reaches the view unchecked.
     */
    fun joinEvent(id: String) {
        UserManager.getUserServiceAPI().joinEventCurrent(id).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<EventLog>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<EventLog>(mErrorHandler) {
                override fun onNext(response: EventLog) {
                    mRootView.setJoinEvent(response)
                }

                // super is not called, so the shared error handler never sees this failure. The
                // view gets null instead.
                override fun onError(t: Throwable) {
                    mRootView.setJoinEvent(null)
                }
            })
    }


    /**
     * 查询event
     */
    fun queryEventDiscount() {
        if (!UserManager.isSignedIn()){
            return
        }
        // A plain Observer is used instead of ErrorHandleSubscriber, so failures only reach the
        // view, as null, and the shared handler is not involved. onSubscribe does not keep the
        // Disposable, so the lifecycle binding is what ends the stream.
        UserManager.getUserServiceAPI().getEventCurrent().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : Observer<Event> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onComplete() {
                }

                override fun onNext(event: Event) {
                    mRootView.setEventDate(event)
                }

                override fun onError(t: Throwable) {
                    mRootView.setEventDate(null)
                }
            })
    }

    /**
     * The defaults ask for 10 quotes of type "all". showLoading only decides whether the indicator
     * appears, while doFinally hides it in every case.
     */
    fun randomQuote(showLoading: Boolean = true, count: Int = 10, type: String = "all") {
        mModel.randomQuote("", count, type)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                if (showLoading) {
                    mRootView.showLoading()
                }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose<BaseResponseData<List<QuoteData>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<List<QuoteData>>>(mErrorHandler) {
                override fun onNext(responseData: BaseResponseData<List<QuoteData>>) {
                    // Only a 200 response replaces
                    // QuoteManager.randomQuotes, and null data becomes an empty list. setQuoteDate
                    // then signals the view, which takes the quotes from QuoteManager rather than
                    // from an argument.
                    if (responseData.code != 200) return
                    QuoteManager.randomQuotes = responseData.data ?: arrayListOf()
                    mRootView.setQuoteDate()
                }

                // super is not called, so the failure is only logged. QuoteManager and the view
                // stay unchanged.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    Log.i("saaa", "onError: " + t.message)
                }
            })
    }

    /**
     * Fetches the header for the given topicId. On a non-200 response the toast text comes from
     * AppUtils.getToastMsg, which uses both the code and the server message.
     */
    fun requestHeaderData(context: Context, topicId: String) {
        mModel.requestTopicHeaderData(topicId)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<BaseResponseData<TopicDetailBean>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<TopicDetailBean>>(mErrorHandler) {
                override fun onNext(responseData: BaseResponseData<TopicDetailBean>) {
                    if (responseData.code == 200) {
                        mRootView.setTopicHeaderData(responseData.data)
                    } else {
                        val toastMsg = AppUtils.getToastMsg(context, responseData.code, responseData.message)
                        ToastUtils.showCenterToast(context, toastMsg, -1)
                    }
                }

                override fun onError(t: Throwable) {
                    // super passes the error to the shared handler before the stack trace is
                    // printed. The view is not notified.
                    super.onError(t)
                    t.printStackTrace()
                }
            })
    }


    /**
     * The loading indicator is shown when the request subscribes and hidden in doFinally, whether
     * the request succeeds or fails.
     */
    fun voteTopic(context: Context, voteTopicId: String, voteType: Int) {
        mModel.topicVote(voteTopicId, voteType)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose<BaseResponseData<Boolean>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    Log.i("saaa", "onError: " + t.message)
                }

                override fun onNext(responseData: BaseResponseData<Boolean>) {
                    if (responseData.code == 200) {
                        // The view receives only the voteTopicId it sent, not the response's
                        // Boolean. After that, CHARITY_DATA_REFRESH is posted on the default
                        // EventBus so that other subscribers can reload their charity data.
                        mRootView.topicVoteResult(voteTopicId)
                        EventBus.getDefault().post(EventRefresh.CHARITY_DATA_REFRESH)
                    } else {
                        // A failed vote changes no view state and posts no event. Only a toast
                        // built from the code and message is shown.
                        val toastMsg = AppUtils.getToastMsg(context, responseData.code, responseData.message)
                        ToastUtils.showCenterToast(context, toastMsg, -1)
                    }
                }
            })
    }
}
