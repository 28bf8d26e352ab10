/*
 * Loads the user's book collections into the view, using a locally cached JSON copy whenever the
 * network can't be used. With no connection, findAllCollection never calls the model: it reads the
 * cache and shows either the list or the network-error page. With a connection, it fetches from
 * the model and may show a loading indicator. On success it updates the view and rewrites the
 * cache. On failure it reports the error and falls back to the cache the same way.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.cyletec.R
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.GsonManager
import app.cyletec.mvp.contract.CollectionListContract
import app.cyletec.mvp.model.entiry.BookCollection
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.http.imageloader.ImageLoader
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

class CollectionListPresenter(model: CollectionListContract.Model, rootView: CollectionListContract.View) :
    BasePresenter<CollectionListContract.Model, CollectionListContract.View>(model, rootView) {
    /**
     * Must be injected before findAllCollection runs, because the error subscriber is built from
     * it and super.onError passes failures to it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader


    /**
     * Returns an empty list when the "book_collection" entry is null or empty, so callers treat
     * "no cache" and "empty cache" alike.
     */
    suspend fun bookCollectionCache(): List<BookCollection> {
        val cat = AppCacheDaoManager.getCache("book_collection") as String?
        return if (TextUtils.isEmpty(cat)) ArrayList()
        else GsonManager.gson.fromJson(cat, object : TypeToken<List<BookCollection>>() {}.type)
    }

    fun findAllCollection(activity: FragmentActivity, isShowLoading: Boolean = false) {
        if (!NetworkUtils.isConnected()) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                val list = bookCollectionCache()
                if (list.isEmpty()) {
                    mRootView.showNetErrorPage(true)
                } else {
                    mRootView.setAllCollection(bookCollectionCache())
                    mRootView.showNetErrorPage(false)
                }
            }
            // Shown at once, before the coroutine above reads the cache, and the return keeps the
            // model from being called.
            ToastUtils.showCenterToast(activity, activity.getString(R.string.txt_network_unavailable), -1)
            return
        }
        // The first subscribeOn puts the request on the io scheduler, while the later
        // subscribeOn(main) makes doOnSubscribe show the loading view on the main thread.
        mModel.findAllCollection().subscribeOn(Schedulers.io())
            .doOnSubscribe {
                if (isShowLoading)
                    mRootView.showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                if (isShowLoading)
                    mRootView.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<List<BookCollection>>(mErrorHandler) {
                override fun onNext(t: List<BookCollection>) {
                    mRootView.setAllCollection(t)
                    mRootView.showNetErrorPage(false)
                    // Saving only on success means the offline paths show the last successful
                    // fetch.
                    AppCacheDaoManager.insertOrUpdateCache(activity, "book_collection", GsonManager.toJson(t))
                }

                override fun onError(t: Throwable) {
                    // Lets the injected RxErrorHandler process the failure before the cache
                    // fallback runs.
                    super.onError(t)
                    mRootView.requestFail()
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        val list = bookCollectionCache()
                        if (list.isEmpty()) {
                            mRootView.showNetErrorPage(true)
                        } else {
                            mRootView.setAllCollection(bookCollectionCache())
                            mRootView.showNetErrorPage(false)
                        }
                    }
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.txt_network_unavailable), -1)
                }
            })
    }
}
