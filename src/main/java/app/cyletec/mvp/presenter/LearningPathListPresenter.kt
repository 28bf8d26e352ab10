/*
 * Loads the learning path list for a view, preferring a network fetch and falling back to a
 * locally cached JSON copy. queryLearningPathList checks connectivity first. When offline, or when
 * the request fails, it reads the cache in a coroutine on the activity's lifecycle scope and shows
 * a toast. Otherwise it subscribes to the model's Rx stream and shows a loading indicator while
 * the request runs. A response with code 200 is shown and also written back under the key that
 * learningPathListCache reads, so the cache holds the last good list.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.GsonManager
import app.cyletec.mvp.contract.LearningPathListContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DiscoverLearningModel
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

class LearningPathListPresenter @Inject constructor(
    model: LearningPathListContract.Model,
    rootView: LearningPathListContract.View
) :
    BasePresenter<LearningPathListContract.Model, LearningPathListContract.View>(
        model,
        rootView
    ) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    /**
     * Returns an empty list when nothing is cached, so callers can always pass the result straight
     * to the view. The TypeToken keeps the generic element type that erasure would otherwise lose
     * during deserialization.
     */
    suspend fun learningPathListCache(): List<DiscoverLearningModel> {
        val cacheTxt = AppCacheDaoManager.getCache("learning_path_list")
        return if (!TextUtils.isEmpty(cacheTxt)) {
            GsonManager.gson.fromJson(
                cacheTxt,
                object : TypeToken<List<DiscoverLearningModel>>() {}.type
            )
        } else {
            ArrayList()
        }
    }

    fun queryLearningPathList(activity: FragmentActivity) {
        // Returns early after showing cached data, so no network request is made while offline.
        if (!NetworkUtils.isConnected()) {
            // Offline: show the cached list instead
            activity.lifecycleScope.launch(Dispatchers.Main) {
                mRootView.setLearningPathData(learningPathListCache())
            }
            ToastUtils.showCenterToast(
                activity,
                activity.getString(2131886995),
                -1
            )
            return
        }
        // subscribeOn runs the request on the io scheduler, observeOn delivers onNext and onError
        // on the main thread, and the lifecycle binding ties the subscription to the view.
        mModel.getLearningPathList().subscribeOn(Schedulers.io()).doOnSubscribe {
            mRootView.showLoading()
        }.observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponseData<List<DiscoverLearningModel>>>(
                    mErrorHandler
                ) {
                override fun onError(t: Throwable) {
                    // The super call passes the error to the injected RxErrorHandler before the
                    // cache fallback runs.
                    super.onError(t)
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        mRootView.setLearningPathData(learningPathListCache())
                    }
                    ToastUtils.showCenterToast(
                        activity,
                        activity.getString(2131886995),
                        -1
                    )
                }

                override fun onNext(t: BaseResponseData<List<DiscoverLearningModel>>) {
                    // Only code 200 updates the view and the cache. Any other code leaves both
                    // unchanged and shows the server's message instead.
                    if (t.code == 200) {
                        mRootView.setLearningPathData(t.data)
                        // Written with the same GsonManager that learningPathListCache reads with,
                        // so the stored list can be read back in the same form.
                        AppCacheDaoManager.insertOrUpdateCache(
                            activity,
                            "learning_path_list",
                            GsonManager.toJson(t.data)
                        )
                    } else {
                        ToastUtils.showCenterToast(activity, t.message, -1)
                    }
                }
            })
    }
}
