/*
 * Loads the idea-clip book details for a set of ids and adds or removes a card from the user's
 * collection, pushing results to the view. getIdeaClipsBook requests the list from the model and
 * shows it. On a successful response it stores the list as JSON in the app cache. When the device
 * is offline or the request fails, it reads that JSON back through ideaClipsCache in a coroutine
 * on the activity's lifecycle scope. Every network chain is bound to the view's lifecycle, and the
 * injected fields must be set before any method runs.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.cyletec.R
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.GsonManager
import app.cyletec.mvp.contract.IdeaClipsContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.IdeaClipsBookDetailBean
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus

class IdeaClipsPresenter constructor(model: IdeaClipsContract.Model, rootView: IdeaClipsContract.View) :
    BasePresenter<IdeaClipsContract.Model, IdeaClipsContract.View>(model, rootView) {
    /**
     * Passed to every ErrorHandleSubscriber, so it must be injected before the first request, or
     * the lateinit access throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    fun getIdeaClipsBook(activity: FragmentActivity, ids: String) {
        // When offline, no request is made: the cached list (or an empty list if nothing was
        // stored) is delivered from a coroutine, while the connection toast appears at once.
        if (!NetworkUtils.isConnected()) {
            //这里加载缓存数据
            activity.lifecycleScope.launch(Dispatchers.Main) {
                mRootView.getIdeaClipsBook(ideaClipsCache(ids))
            }
            ToastUtils.showCenterToast(activity, activity.getString(R.string.rx_error_http_connect_error), -1)
            return
        }
        // Loading is shown when the chain is subscribed, and doFinally hides it after success,
        // error or disposal alike.
        mModel.getIdeaClipsBook(ids)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mRootView.showLoading() }
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponseData<List<IdeaClipsBookDetailBean>?>>(mErrorHandler) {
                // super.onError passes the error to the shared handler first, then the same cache
                // fallback and toast as the offline path run.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        mRootView.getIdeaClipsBook(ideaClipsCache(ids))
                    }
                    ToastUtils.showCenterToast(
                        activity,
                        activity.getString(R.string.rx_error_http_connect_error),
                        -1
                    )
                }

                override fun onNext(t: BaseResponseData<List<IdeaClipsBookDetailBean>?>) {
                    // Only code 200 counts as success. The data, which may be null, is passed to
                    // the view and serialized as it is. With ids "abc" the cache key is
                    // "idea_clips_detail_abc", the same key ideaClipsCache builds, so the two must
                    // stay in step.
                    if (t.code == 200) {
                        mRootView.getIdeaClipsBook(t.data)
                        AppCacheDaoManager.insertOrUpdateCache(activity, "idea_clips_detail_${ids}", GsonManager.toJson(t.data))
                    } else {
                        // A non-200 reply shows the server's message and leaves any earlier cache
                        // untouched.
                        ToastUtils.showCenterToast(activity, t.message, -1);
                    }

                }
            })
    }

    /**
     * Adds the card to the collection. The view is told only on code 200, and the Boolean in data
     * is not checked.
     */
    fun collectCard(activity: FragmentActivity, cardGroupId: String, cardId: String) {
        mModel.collectCard(cardGroupId, cardId)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doOnSubscribe { mRootView.showLoading() }
            .doFinally { mRootView.hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean?>>(mErrorHandler) {
                // Transport failures show the generic connection toast, and the view gets no
                // callback.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    ToastUtils.showCenterToast(
                        activity,
                        activity.getString(R.string.rx_error_http_connect_error),
                        -1
                    )
                }

                override fun onNext(t: BaseResponseData<Boolean?>) {
                    if (t.code == 200) {
                        mRootView.cardCollectedSuccess()
                    } else {
                        ToastUtils.showCenterToast(activity, t.message, -1)
                    }
                }
            })
    }

    /**
     * Mirrors collectCard for removal: cardDeletedSuccess fires on any code 200 reply, whatever
     * its Boolean payload.
     */
    fun deleteCardCollected(activity: FragmentActivity, cardGroupId: String, cardId: String) {
        mModel.deleteCardCollected(cardGroupId, cardId)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mRootView.showLoading() }
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean?>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    t.printStackTrace()
                    ToastUtils.showCenterToast(
                        activity,
                        activity.getString(R.string.rx_error_http_connect_error),
                        -1
                    )
                }

                override fun onNext(t: BaseResponseData<Boolean?>) {
                    if (t.code == 200) {
                        mRootView.cardDeletedSuccess()
                    } else {
                        ToastUtils.showCenterToast(activity, t.message, -1)
                    }
                }
            })
    }

    /**
     * Runs silently, with no loading indicator or toast. The charity refresh event is posted for
     * every delivered response, even a non-200 one, and errors go only to the shared handler.
     */
    fun addCardPointsCharity(sourceId: String) {
        mModel.addCardPointsCharity(sourceId)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean?>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<Boolean?>) {
                    EventBus.getDefault().post(EventRefresh.CHARITY_DATA_REFRESH)
                }
            })
    }

    /**
     * The parameter receives the same ids string used when saving, so the key matches the one
     * written in onNext.
     */
    suspend fun ideaClipsCache(cateId: String): List<IdeaClipsBookDetailBean> {
        var key = "idea_clips_detail_${cateId}"
        val cache = AppCacheDaoManager.getCache(key)
        // A missing or empty cache entry yields a new empty list, so the view always gets a list
        // on the offline path when nothing was stored.
        return if (TextUtils.isEmpty(cache)) {
            ArrayList()
        } else {
            // The anonymous TypeToken keeps the generic element type so Gson builds
            // IdeaClipsBookDetailBean items.
            GsonManager.gson.fromJson<List<IdeaClipsBookDetailBean>>(cache, object : TypeToken<List<IdeaClipsBookDetailBean>>() {}.type) ?: ArrayList()
        }
    }
}
