/*
 * Runs four network requests through the model: submitting a book, loading a rank list, searching,
 * and loading further search pages. All four use the same Rx chain. The request runs on the io
 * scheduler, a loading indicator is shown on the main thread when the chain subscribes, and the
 * result arrives on the main thread. The indicator is hidden in doFinally, and the subscription is
 * tied to mRootView's lifecycle. A response with code 200 passes its payload to the view, while
 * any other code shows the server's message as a centered toast.
 */
package app.cyletec.mvp.presenter

import android.app.Application

import androidx.fragment.app.FragmentActivity

import app.cyletec.R
import app.cyletec.mvp.contract.BkSearchContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BookSearchListModel
import app.cyletec.mvp.model.entiry.RankDiscover
import app.cyletec.mvp.model.entiry.SearchBookModel
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils

import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class BkSearchPresenter(model: BkSearchContract.Model, rootView: BkSearchContract.View)
    : BasePresenter<BkSearchContract.Model, BkSearchContract.View>(model, rootView) {
    /**
     * Every request method builds its subscriber with this handler, so it must be assigned before
     * the first request; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application

    /**
     * 提交书籍
     */
    fun putBook(activity: FragmentActivity, bookTitle: String, bookAuthor: String) {
        // The first subscribeOn sits closest to the source, so the network call runs on io. The
        // second subscribeOn only decides where doOnSubscribe runs, which puts the loading dialog
        // on the main thread. Swapping the two would move both the request and the dialog onto a
        // single thread.
        mModel.putBook(bookTitle, bookAuthor)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // This loading dialog is shown through the activity's fragment manager, unlike
                    // the other three methods, which call mRootView.showLoading.
                    AppUtils.showLoading(activity.supportFragmentManager)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    AppUtils.hideLoading(activity.supportFragmentManager)
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                    // onError is not overridden here, so failures go to mErrorHandler's default
                    // handling. Only a 200 response reaches putBookSuccess; any other code shows
                    // the server's message.
                    override fun onNext(t: BaseResponseData<Boolean>) {
                        if (t.code == 200) {
                            mRootView.putBookSuccess()
                        } else {
                            ToastUtils.showCenterToast(activity, t.message, -1)
                        }
                    }
                })
    }

    /**
     * 请求榜单数据
     */
    fun requestRankList(activity: FragmentActivity, type: String) {
        mModel.requestBookRank(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponseData<RankDiscover>>(mErrorHandler) {
                    // Overriding onError without calling super bypasses mErrorHandler. Any failure
                    // only prints the stack trace and shows the generic request-error toast.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_request_error), -1)
                    }

                    override fun onNext(t: BaseResponseData<RankDiscover>) {
                        if (t.code == 200) {
                            // A 200 response with no data counts as a failure and shows the same
                            // toast as a network error, so the view is called only with a non-null
                            // RankDiscover.
                            if (t.data == null) {
                                ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_request_error), -1)
                            } else {
                                mRootView.setRankListData(t.data!!)
                            }
                        } else {
                            // For any code other than 200, the message comes from the response
                            // body, not from a string resource.
                            ToastUtils.showCenterToast(activity, t.message, -1)
                        }
                    }
                })
    }

    /**
     * 搜索电子书
     */
    fun searchBook(activity: FragmentActivity, content: String) {
        // This follows the same pipeline and error handling as requestRankList, but the payload is
        // a SearchBookModel delivered through setSearchResultData.
        mModel.searchBook(content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponseData<SearchBookModel>>(mErrorHandler) {
                    // As in requestRankList, mErrorHandler is bypassed here; failures get only a
                    // stack trace and the generic toast.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_request_error), -1)
                    }

                    override fun onNext(t: BaseResponseData<SearchBookModel>) {
                        if (t.code == 200) {
                            // A successful code with a null payload is reported as a request error
                            // rather than shown as an empty result.
                            if (t.data == null) {
                                ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_request_error), -1)
                            } else {
                                mRootView.setSearchResultData(t.data!!)
                            }
                        } else {
                            ToastUtils.showCenterToast(activity, t.message, -1)
                        }
                    }
                })
    }

    /**
     * 搜索电子书，更多
     */
    fun searchBookMore(activity: FragmentActivity, content: String, page: Int, pageSize: Int = 50) {
        // page and pageSize go to the model unchanged. When pageSize is omitted, it defaults to
        // 50, so searchBookMore(activity, "x", 2) asks the model for page 2 with 50 items per
        // page.
        mModel.searchBookMore(content, page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    mRootView.showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponseData<BookSearchListModel>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_request_error), -1)
                    }

                    override fun onNext(t: BaseResponseData<BookSearchListModel>) {
                        if (t.code == 200) {
                            // The null payload check works the same way as in searchBook, so
                            // setSearchResultDataMore only receives a non-null
                            // BookSearchListModel.
                            if (t.data == null) {
                                ToastUtils.showCenterToast(activity, activity.getString(R.string.cyletec_request_error), -1)
                            } else {
                                mRootView.setSearchResultDataMore(t.data!!)
                            }
                        } else {
                            ToastUtils.showCenterToast(activity, t.message, -1)
                        }
                    }
                })
    }
}
