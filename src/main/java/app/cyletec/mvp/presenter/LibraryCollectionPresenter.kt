/*
 * Loads the signed-in user's book collections into the library view, preferring the server and
 * falling back to a JSON cache kept per user. requestCollectionsList chooses between an empty
 * list, the cache or a network request, and each successful response is written to the cache that
 * libraryBookCollectionCache reads. Cache reads run as coroutines in the activity's
 * lifecycleScope, while the request runs through an RxJava chain bound to the view's lifecycle.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.cyletec.R
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.GsonManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LibraryCollectionsContract
import app.cyletec.mvp.model.entiry.BookCollection
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils

import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class LibraryCollectionPresenter(model: LibraryCollectionsContract.Model,
                                 rootView: LibraryCollectionsContract.View)
    : BasePresenter<LibraryCollectionsContract.Model, LibraryCollectionsContract.View>(
    model,
    rootView
) {

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Built once, on first access, from the user id at that moment; reads and writes of the cache
     * both use this key.
     */
    val cacheKey: String by lazy { "library_book_collection_" + UserManager.userId }

    suspend fun libraryBookCollectionCache(): List<BookCollection> {
        val collectionString = AppCacheDaoManager.getCache(cacheKey)
        // Nothing stored, or an empty string, yields an empty list, so callers never receive null.
        return if (collectionString == null || TextUtils.isEmpty(collectionString as String?)) {
            ArrayList()
        } else {
            // The TypeToken keeps the generic element type so Gson builds BookCollection objects
            // rather than untyped maps.
            val type = object : TypeToken<List<BookCollection>>() {

            }.type
            GsonManager.gson.fromJson(collectionString, type)
        }
    }

    fun requestCollectionsList(activity: FragmentActivity) {
        // Signed-out users get an empty list with no request and no cache read.
        if (!UserManager.isSignedIn()) {
            mRootView.setCollectionsListData(ArrayList())
            return
        }
        // When offline, the view shows the cached list and a toast explains why.
        if (!NetworkUtils.isConnected()) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                mRootView.setCollectionsListData(libraryBookCollectionCache())
            }
            ToastUtils.showCenterToast(activity, activity.getString(R.string.no_network_connect), -1)
            return
        }
        val userId = UserManager.userId
        // Retries up to 3 times before the error reaches onError.
        mModel.requestCollectionList(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(3, 2))
                .doOnSubscribe {
                    // Runs on the main thread because the later subscribeOn(mainThread) governs
                    // this doOnSubscribe.
                    mRootView.showLoading() //显示进度条
                }
                .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()//隐藏进度条
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<List<BookCollection>>(mErrorHandler) {
                    override fun onNext(collections: List<BookCollection>) {
                        mRootView.setCollectionsListData(collections)
                        // Saving each fresh result lets the offline and error paths show it later.
                        AppCacheDaoManager.insertOrUpdateCache(activity, cacheKey, GsonManager.toJson(collections))
                    }

                    override fun onError(t: Throwable) {
                        // super passes the error to mErrorHandler first; the view then shows the
                        // cached list instead.
                        super.onError(t)
                        ToastUtils.showCenterToast(activity, activity.getString(R.string.no_network_connect), -1)
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            mRootView.setCollectionsListData(libraryBookCollectionCache())
                        }
                    }
                })
    }
}
