/*
 * Fetches one page of donation announcements on the io scheduler and answers on the main thread;
 * the view's lifecycle ends the subscription. The view's donationNotionList gets the page and its
 * load type only for code 200 with non-null data; other answers and errors are reported by a
 * centered toast.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import android.content.Context
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.mvp.contract.DonationAnnouncementContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.DonationAnnouncementModel
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/** The donation announcements, page by page. */
class DonationAnnouncementPresenter @Inject constructor(model: DonationAnnouncementContract.Model, rootView: DonationAnnouncementContract.View) :
    BasePresenter<DonationAnnouncementContract.Model, DonationAnnouncementContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    /**
     * Asks for one page; loadType goes back to the view with the result. Whatever the outcome,
     * the refresh header or the load-more footer that started the request is stopped.
     */
    fun requestDonationAnnouncementDetail(context: Context, page: Int, size: Int, loadType: Constants.LOAD_TYPE = Constants.LOAD_TYPE.PULL_REFRESH) {
        // Of the two subscribeOn calls, the io one sits nearest the source and so decides the
        // thread of the request.
        mModel.requestDonationAnnouncement(page, size)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // LOAD_MORE stops the footer; any other type, including the PULL_REFRESH default,
                // stops the header.
                if (loadType == Constants.LOAD_TYPE.LOAD_MORE) mRootView.finishLoadMore() else mRootView.finishRefresh()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<DonationAnnouncementModel>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<DonationAnnouncementModel>) {
                    val data = t.data
                    // A 200 without data is treated like a failure and toasted, so
                    // donationNotionList is only called with a page.
                    if (t.code == 200 && data != null) {
                        mRootView.donationNotionList(data, loadType)
                    } else {
                        // t.message takes precedence; the network_error string covers a null
                        // message.
                        ToastUtils.showCenterToast(context, t.message ?: context.getString(R.string.network_error), -1)
                    }
                }

                override fun onError(t: Throwable) {
                    // The base class's onError runs the RxErrorHandler before this toast is shown.
                    super.onError(t)
                    ToastUtils.showCenterToast(context, context.getString(R.string.network_error), -1)
                }
            })
    }
}
