/*
 * Loads the signed-in user's idea clips list for the view, falling back to a locally cached copy.
 * requestIdeaClipsList takes one of three paths. Without sign-in, the view gets null. Without
 * network, the cache is read in a coroutine on the activity's lifecycle scope. Otherwise the
 * model's Rx request runs, and a 200 response is passed to the view and saved under cacheKey for
 * the offline and error paths to read back. The cache readers suspend, so they must be called from
 * a coroutine.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.cyletec.Constants.LOAD_TYPE
import app.cyletec.R
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.GsonManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LibraryIdeaClipsContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DiscoverData
import app.cyletec.mvp.model.entiry.LibraryIdeaClipsModel
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class LibraryIdeaClipsPresenter @Inject constructor(model: LibraryIdeaClipsContract.Model, rootView: LibraryIdeaClipsContract.View) : BasePresenter<LibraryIdeaClipsContract.Model, LibraryIdeaClipsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    @JvmField
    var mApplication: Application? = null

    /**
     * Lazy, so the user id is read once, on first use, and the key stays fixed for this presenter
     * afterwards.
     */
    val cacheKey by lazy { "library_ideaClips_${UserManager.getUserId()}" }
    suspend fun discoverCache(): DiscoverData? {
        val result = AppCacheDaoManager.getCache("discover_home") as String?
        return when {
            // A null or empty entry returns null without a parse attempt, so callers get null when
            // nothing is stored.
            TextUtils.isEmpty(result) -> null
            else -> GsonManager.gson.fromJson(result, DiscoverData::class.java)
        }
    }

    suspend fun libraryQuoteCache(): LibraryIdeaClipsModel? {
        val result = AppCacheDaoManager.getCache(cacheKey) as String?
        return when {
            TextUtils.isEmpty(result) -> null
            else -> GsonManager.gson.fromJson(result, LibraryIdeaClipsModel::class.java)
        }
    }

    fun requestIdeaClipsList(activity: FragmentActivity,page: Int, pageSize: Int, loadType: LOAD_TYPE) {
        // If user is not logged in, show the content of not logged in users
        if (!UserManager.isSignedIn()) {
            mRootView.setIdeaClipsListData(loadType= loadType,itemData = null)
            return
        }
        if (!NetworkUtils.isConnected()) {
            // Offline: fall back to the cached list
            activity.lifecycleScope.launch(Dispatchers.Main) {
                mRootView.setIdeaClipsListData(loadType, libraryQuoteCache())
            }
            return
        }
        // The first subscribeOn runs the request on the IO scheduler. The second applies only to
        // doOnSubscribe, so showLoading runs on the main thread. observeOn delivers callbacks on
        // the main thread, and doFinally hides the loader after both success and error.
        mModel.requestIdeaClipsList(page,pageSize)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable ->
                mRootView.showLoading()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<LibraryIdeaClipsModel>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    if (loadType == LOAD_TYPE.PULL_REFRESH) mRootView.finishRefresh()
                    else mRootView.finishLoadMore()
                    // After the error handler runs, a toast appears and the cached list is shown
                    // instead, inside a coroutine because the cache read suspends.
                    ToastUtils.showCenterToast(activity,activity.getString(R.string.error_server), -1)
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        mRootView.setIdeaClipsListData(loadType, libraryQuoteCache())
                    }
                }

                override fun onNext(t: BaseResponseData<LibraryIdeaClipsModel>) {
                    // The refresh or load-more indicator is stopped before the code check, so it
                    // ends even when the server returns a non-200 code.
                    if (loadType == LOAD_TYPE.PULL_REFRESH) {
                        mRootView.finishRefresh()//结束刷新
                    } else {
                        mRootView.finishLoadMore()//结束加载更多
                    }
                    if(t.code == 200){
                        mRootView.setIdeaClipsListData(loadType, t.data)
                        AppCacheDaoManager.insertOrUpdateCache(activity , cacheKey, GsonManager.toJson(t.data))
                    }else{
                        ToastUtils.showCenterToast(activity,t.message)
                    }
                }
            })
    }
}
