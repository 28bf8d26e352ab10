/*
 * Loads the signed-in user's highlighted-book notes for a library view, from the network when
 * connected or else from a JSON cache. Network results replace the cache, and the cache serves
 * both offline loads and failed requests, so the view always receives a list.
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
import app.cyletec.mvp.contract.LibraryNotesContract
import app.cyletec.mvp.model.entiry.BKHighlightBookModel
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

class LibraryNotesListPresenter(
  model: LibraryNotesContract.Model, rootView: LibraryNotesContract.View
) : BasePresenter<LibraryNotesContract.Model, LibraryNotesContract.View>(model, rootView) {

  @Inject
  lateinit var mErrorHandler: RxErrorHandler

  @Inject
  lateinit var mApplication: Application

  /*登录用户笔记列表缓存名字*/
  val cacheKey: String by lazy {
    "library_notes_" + UserManager.getUserId()
  }

  /**
   * Returns an empty list when no cache entry exists; otherwise parses the stored JSON string back
   * into models.
   */
  suspend fun libraryNotesListCache(): List<BKHighlightBookModel> {
    var listPosition = AppCacheDaoManager.getCache(cacheKey) as String?
    if (TextUtils.isEmpty(listPosition)) {
      return ArrayList()
    } else {
      val type = object : TypeToken<List<BKHighlightBookModel>>() {}.type
      return GsonManager.gson.fromJson(listPosition, type)
    }
  }

  /**
   * 用户笔记列表
   */
  fun requestNotesList(activity: FragmentActivity) {
    // Signed-out users get an empty list without any model call.
    if (!UserManager.isSignedIn()) {
      mRootView.setNotesListData(ArrayList())
    } else {
      if (!NetworkUtils.isConnected()) {
        // The cache read is a suspend call, so it runs in a coroutine tied to the activity's
        // lifecycle.
        activity.lifecycleScope.launch(Dispatchers.Main) {
          val view = mRootView
          val list = libraryNotesListCache()
          view.setNotesListData(list)
        }
        // Returning here skips the network request entirely while offline.
        return
      }
      // The first subscribeOn sends the request to the IO thread; the later mainThread subscribeOn
      // makes showLoading run on the main thread.
      mModel.requestNotesList().subscribeOn(Schedulers.io())
        .doOnSubscribe { mRootView.showLoading() }
        .subscribeOn(AndroidSchedulers.mainThread())/*在主线程中执行 subscribe 操作*/.observeOn(
          AndroidSchedulers.mainThread()
        ).doFinally { mRootView.hideLoading() }
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(object :
          ErrorHandleSubscriber<List<BKHighlightBookModel>>(mErrorHandler) {
          // After the shared error handler runs, a toast is shown and the cached list is displayed
          // instead.
          override fun onError(t: Throwable) {
            super.onError(t)
            ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_connect_network_error), -1)
            activity.lifecycleScope.launch(Dispatchers.Main) {
              val view = mRootView
              val list = libraryNotesListCache()
              view.setNotesListData(list)
            }
          }

          override fun onNext(t: List<BKHighlightBookModel>) {
            mRootView.setNotesListData(t)
            // Each successful result overwrites the cache that offline loads and error fallbacks
            // read.
            AppCacheDaoManager.insertOrUpdateCache(activity,cacheKey,GsonManager.toJson(t))
          }
        })
    }
  }
}
