/*
 * Loads a page of library quotes for the signed-in user and passes it to the view. When the
 * network is down or the server fails, it falls back to a JSON copy kept in AppCacheDaoManager.
 * requestQuoteListData takes one of three paths: a signed-out user gets null, an offline device
 * reads the cache, and an online device runs the model's Rx request. On every path the refresh or
 * load-more indicator for loadType is finished before data reaches the view.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.GsonManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LibraryQuotesContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.QuoteListData
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class LibraryQuoteListPresenter (model: LibraryQuotesContract.Model, rootView: LibraryQuotesContract.View):
    BasePresenter<LibraryQuotesContract.Model, LibraryQuotesContract.View>(
         model,rootView){

    lateinit var mApplication: Application
    /**
     * Must be assigned before the online path of requestQuoteListData, because the subscriber is
     * built with it.
     */
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Computed once on first read, so it keeps the userId of that moment; for example, user 42
     * gives library_quote_42 for the presenter's whole life.
     */
    val cacheKey by lazy {
        "library_quote_" + UserManager.userId
    }

    /**
     * Returns null when nothing is stored or the stored string is empty; otherwise it parses the
     * JSON back into QuoteListData.
     */
    suspend fun libraryQuoteCache(): QuoteListData?{
        val cacheJson = AppCacheDaoManager.getCache(cacheKey) as String?
        return if (TextUtils.isEmpty(cacheJson)) null
        else GsonManager.gson.fromJson(
            cacheJson, QuoteListData::class.java
        )
    }

    fun requestQuoteListData(
        activity: FragmentActivity,
        page: Int,
        pageSize: Int,
        loadType: Constants.LOAD_TYPE
    ) {
        // No request is made when signed out: the indicator is stopped and the view receives null.
        if (!UserManager.isSignedIn()) {
            if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) mRootView.finishRefresh()
            else mRootView.finishLoadMore()
            mRootView.setQuoteListData(null, loadType)
            return
        }
        // Offline: fall back to the cached quote list
        if (NetworkUtils.isConnected().not()) {
            // The cache read is a suspend call, so it runs in the activity's lifecycle scope on
            // the main thread, where the view calls are made.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) mRootView.finishRefresh()
                else mRootView.finishLoadMore()
                val cacheDetail = libraryQuoteCache()
                mRootView.setQuoteListData(cacheDetail, loadType)
            }
            return
        }
        // The later subscribeOn(main) governs doOnSubscribe, so showLoading runs on the main
        // thread while the request subscribes on io. doFinally hides loading after success, error
        // or disposal by the lifecycle binding.
        mModel
            .requestQuoteList(
                page,
                pageSize
            )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable?> {
                mRootView.showLoading()
            }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action {
                mRootView.hideLoading()
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponseData<QuoteListData>>(mErrorHandler) {
                // Only a pull refresh falls back to the cache after an error; a failed load-more
                // just stops its indicator and sets no data.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) mRootView.finishRefresh()
                    else mRootView.finishLoadMore()
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.net_error), -1)
                    if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            val cacheDetail = libraryQuoteCache()
                            mRootView.setQuoteListData(cacheDetail, loadType)
                        }
                    }
                }

                override fun onNext(t: BaseResponseData<QuoteListData>) {
                    if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) mRootView.finishRefresh()
                    else mRootView.finishLoadMore()
                    // Only code 200 is success. Its data is shown and saved under cacheKey, so a
                    // load-more page also replaces what the cache holds. Other codes show a
                    // message and, on refresh, the cached list.
                    if (t.code == 200) {
                        mRootView.setQuoteListData(t.data, loadType)
                        AppCacheDaoManager.insertOrUpdateCache(activity, cacheKey, GsonManager.toJson(t.data))
                    } else {
                        val errorMsg = AppUtils.getToastMsg(activity,t.code,t.message)
                        ToastUtils.showCenterToast(activity,errorMsg,-1)
                        if (loadType == Constants.LOAD_TYPE.PULL_REFRESH){
                            activity.lifecycleScope.launch(Dispatchers.Main) {
                                val cacheDetail = libraryQuoteCache()
                                mRootView.setQuoteListData(cacheDetail, loadType)
                            }
                        }
                    }
                }
            })
    }
}
