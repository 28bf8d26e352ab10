/*
 * Presenter for a learning-path detail screen. It sends join, finish and remove requests for a
 * path, loads the path's detail and a book's detail, and passes each result to the view. Network
 * calls run on an IO thread, deliver on the main thread and are bound to the view's lifecycle.
 * Successful detail responses are saved as JSON in AppCacheDaoManager under
 * "learning_path_detail_"+id or "book_detail_"+id. The two suspend readers read those same keys
 * back when the device is offline or a request fails, and callers launch them on the activity's
 * lifecycleScope.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.cyletec.R
import app.cyletec.donwload.BookDownloadByOkDownload
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.manager.AppCacheDaoManager
import app.cyletec.manager.CacheManager
import app.cyletec.manager.GsonManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.LearningPathDetailContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.model.entiry.CyletecSaveData
import app.cyletec.mvp.model.entiry.LearningPathDetailModel
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * The model and view arrive through the constructor, but the lateinit fields are set by injection
 * afterwards. No request method may run before injection finishes, or reading mErrorHandler throws
 * UninitializedPropertyAccessException.
 */
class LearningPathDetailPresenter constructor(model: LearningPathDetailContract.Model, rootView: LearningPathDetailContract.View) : BasePresenter<LearningPathDetailContract.Model, LearningPathDetailContract.View>(model, rootView) {
    /**
     * Passed to every ErrorHandleSubscriber below, so failures are reported through it before the
     * local onError toasts run.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    /**
     * Reads back the JSON that requestBookDetail's onNext stores under the same key. A missing or
     * empty entry yields null, which the view receives as-is.
     */
    suspend fun bookDetailCache(id: String): BookDetail? {
        val bookDetail = AppCacheDaoManager.getCache("book_detail_" + id)
        return if (TextUtils.isEmpty(bookDetail)) null else GsonManager.gson.fromJson<BookDetail>(bookDetail, BookDetail::class.java)
    }

    /**
     * Counterpart of bookDetailCache for the key written by queryLearningPathDetail's onNext.
     */
    suspend fun discoverLearningPathDetailCache(id: String): LearningPathDetailModel? {
        val discoverLearningPathDetail = AppCacheDaoManager.getCache("learning_path_detail_" + id)
        return if (TextUtils.isEmpty(discoverLearningPathDetail)) null else GsonManager.gson.fromJson<LearningPathDetailModel>(discoverLearningPathDetail, LearningPathDetailModel::class.java)
    }

    /**
     * Only code 200 with data true counts as success. Code 200 with false or null shows the
     * generic toast, and any other code shows the server's message.
     */
    fun removeOnGoingLearningPath(activity: FragmentActivity, id: String) {
        mModel.removeOnGoingLearningPath(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //  主线程处理
            .doOnSubscribe { disposable: Disposable? -> mRootView.showLoading() } // 显示进度条
            .doFinally { mRootView.hideLoading() } // 隐藏进度条
            .compose<BaseResponseData<Boolean>>(RxLifecycleUtils.bindToLifecycle<BaseResponseData<Boolean>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                // Runs after the error handler has processed the failure, adding a generic toast.
                // The view is not told that removal failed.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_text_txet4), -1)
                }

                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.code == 200) {
                        if (t.data == true) {
                            mRootView.removePathStatus(true)
                        } else {
                            ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_text_txet4), -1)
                        }
                    } else {
                        ToastUtils.showCenterToast(activity, t.message, -1)
                    }
                }
            })
    }

    /**
     * bookDetail and type are not sent to the server. They are only handed back to the view
     * together with the response data, which is forwarded even when it is false or null.
     */
    fun joinLearningPath(activity: FragmentActivity, id: String, bookDetail: BookDetail, type: String) {
        mModel.joinLearningPath(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //  主线程处理
            .doOnSubscribe { disposable: Disposable? -> mRootView.showLoading() } // 显示进度条
            .doFinally { mRootView.hideLoading() } // 隐藏进度条
            .compose<BaseResponseData<Boolean>>(RxLifecycleUtils.bindToLifecycle<BaseResponseData<Boolean>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_text_txet4), -1)
                }

                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.code == 200) {
                        mRootView.joinStatus(t.data, bookDetail, type)
                    } else {
                        ToastUtils.showCenterToast(activity, t.message, -1)
                    }
                }
            })
    }

    /**
     * The response data is ignored, so any 200 reply counts as finished.
     */
    fun finishLearningPath(activity: FragmentActivity, id: String) {
        mModel.finishLearningPath(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //  主线程处理
            .doOnSubscribe { disposable: Disposable? -> mRootView.showLoading() } // 显示进度条
            .doFinally { mRootView.hideLoading() } // 隐藏进度条
            .compose<BaseResponseData<Boolean>>(RxLifecycleUtils.bindToLifecycle<BaseResponseData<Boolean>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_text_txet4), -1)
                }

                override fun onNext(t: BaseResponseData<Boolean>) {
                    if (t.code == 200) {
                        mRootView.finishStatus()
                    } else {
                        ToastUtils.showCenterToast(activity, t.message, -1)
                    }
                }
            })
    }

    /**
     * When offline, the view gets the cached path detail, or null if nothing was cached. The
     * return stops the network call. The toast may appear before the coroutine delivers the cached
     * data.
     */
    fun queryLearningPathDetail(activity: FragmentActivity, id: String) {
        if (!NetworkUtils.isConnected()) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                mRootView.setLearningPathDetailData(discoverLearningPathDetailCache(id))
            }
            ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_text_txet4), -1)
            return
        }
        mModel.queryLearningPathDetail(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mRootView.showLoading() }
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<LearningPathDetailModel>>(mErrorHandler) {
                // A failed request falls back to the cache exactly like the offline branch.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        mRootView.setLearningPathDetailData(discoverLearningPathDetailCache(id))
                    }
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_text_txet4), -1)
                }

                // The view is updated first, then the cache is overwritten, so the next offline
                // open shows this response. A non-200 reply leaves the old cache untouched.
                override fun onNext(t: BaseResponseData<LearningPathDetailModel>) {
                    if (t.code == 200) {
                        mRootView.setLearningPathDetailData(t.data)
                        AppCacheDaoManager.insertOrUpdateCache(activity, "learning_path_detail_" + id, GsonManager.toJson(t.data))
                    } else {
                        ToastUtils.showCenterToast(activity, t.message, -1)
                    }
                }
            })
    }

    /**
     * When offline, a downloaded copy is preferred over cached JSON. When online, the server is
     * fetched with retries and no loading indicator.
     */
    fun requestBookDetail(activity: FragmentActivity, id: String, type: String) {
        if (!NetworkUtils.isConnected()) {
            // Returns a local download record if one exists. It is copied with local replacements
            // before the read and saved fields are adjusted.
            val bookDetailItem = BookDownloadLocal.getBookDetail(id)
            if (bookDetailItem != null) {
                val bookDetail = BookDownloadByOkDownload.copyBookDetailAndReplaceLocal(bookDetailItem)
                var savedItem: CyletecSaveData? = null
                // If librarySavedList is null or has no entry whose _id matches, savedItem stays
                // null and saved becomes false.
                CacheManager.librarySavedList?.let { list ->
                    savedItem = list.find { it._id == id }
                    savedItem?.let { item ->
                        if (bookDetail.read != null) {
                            // An existing read set is replaced by a one-element set holding the
                            // saved item's section id as text; for example, curSectionId 7 gives
                            // {"7"}. A null read set stays null.
                            bookDetail.read = mutableSetOf(item.curSectionId.toString())
                        }
                    }
                }
                bookDetail.saved = savedItem != null
                mRootView.setBookDetailData(bookDetail, type)
            } else {
                // With no local download, the cached server JSON is used instead, possibly null.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    mRootView.setBookDetailData(bookDetailCache(id), type)
                }
            }
            ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_text_txet4), -1)
            return
        }
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before onError
        // is reached.
        mModel.findBookDetail(id).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(3, 2))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BookDetail>(mErrorHandler) {
                // Runs only after the retries are exhausted. The view gets the cached detail and
                // an analytics event is posted, but unlike the other requests no toast is shown.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        mRootView.setBookDetailData(bookDetailCache(id), type)
                    }
                    UmEventManager.postUmEvent(activity, "data_download_fail")
                }

                // If this book's download has completed, the view gets a copy with local
                // replacements. The cache always stores the unmodified server object t.
                override fun onNext(t: BookDetail) {
                    if (BookDownloadLocal.getStatus(id) == BookDownloadStatus.COMPLETED) {
                        mRootView.setBookDetailData(BookDownloadByOkDownload.copyBookDetailAndReplaceLocal(t), type)
                    } else {
                        mRootView.setBookDetailData(t, type)
                    }
                    AppCacheDaoManager.insertOrUpdateCache(activity, "book_detail_" + id, GsonManager.toJson(t))
                }
            })
}
}
