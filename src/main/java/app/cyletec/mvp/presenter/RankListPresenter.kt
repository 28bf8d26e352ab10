/*
 * Loads the rank list for an id through the model's Rx request, shows it in the view and caches
 * its JSON under "rank_detail_<id>". When the device is offline or the request fails, the last
 * cached copy is read in a coroutine on the activity's lifecycleScope and handed to the view
 * instead. rankDetailCache is the read side of that cache, and the key it builds must match the
 * one written in onNext.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.cyletec.R
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.GsonManager
import app.cyletec.mvp.contract.RankListContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.RankListData
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class RankListPresenter @Inject constructor(model: RankListContract.Model, rootView: RankListContract.View): BasePresenter<RankListContract.Model, RankListContract.View>(
    model, rootView) {
    
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    
    @Inject
    lateinit var mApplication: Application

    /**
     * Reads the cached rank list for the given id, or null when nothing is cached.
     */
    suspend fun rankDetailCache(key: String?): RankListData? {
        // With id "42" the key is "rank_detail_42"; a null key becomes "rank_detail_null".
        var cacheDetail =
            AppCacheDaoManager.getCache("rank_detail_$key") as String?
        if (TextUtils.isEmpty(cacheDetail)) {
            // An empty or missing cache entry gives null, which callers pass to the view
            // unchanged.
            return null
        } else {
            return GsonManager.gson.fromJson(cacheDetail, RankListData::class.java)
        }
    }

    fun requestRankList(activity: FragmentActivity, id: String) {
        // When offline, the network call is skipped and the cached list, which may be null, is
        // shown. The toast is shown right away, without waiting for the cache read to finish.
        if (!NetworkUtils.isConnected()) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                mRootView.setRankListData(rankDetailCache(id))
            }
            ToastUtils.showCenterToast(activity, activity.getString(R.string.net_error), -1)
            return
        }
        
        // The first subscribeOn runs the request on the io scheduler. The second one makes
        // doOnSubscribe, and so showLoading, run on the main thread. doFinally hides loading on
        // both success and error.
        mModel.requestRankList(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<RankListData>>(mErrorHandler) {
                // The error path falls back to the cache the same way the offline path does.
                override fun onError(t: Throwable) {
                    t.printStackTrace()

                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        mRootView.setRankListData(rankDetailCache(id))
                    }
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.net_error), -1)
                }

                override fun onNext(t: BaseResponseData<RankListData>) {
                    // The cache is only written for a 200 response with non-null data. A 200 with
                    // null data shows the network error toast and keeps the old cache. Any other
                    // code shows the server's message.
                    if (t.code == 200) {
                        if (t.data==null){
                            ToastUtils.showCenterToast(activity, activity.getString(R.string.net_error), -1)
                        } else {
                            mRootView.setRankListData(t.data)
                            AppCacheDaoManager.insertOrUpdateCache(activity, "rank_detail_$id", GsonManager.toJson(t.data))
                        }
                    } else {
                        ToastUtils.showCenterToast(activity, t.message, -1)
                    }
                }
            })
    }
}
