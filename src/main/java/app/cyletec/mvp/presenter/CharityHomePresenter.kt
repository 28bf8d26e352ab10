package app.cyletec.mvp.presenter

import android.app.Application
import android.content.Context
import app.cyletec.R
import app.cyletec.mvp.contract.CharityHomeContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.CharityPointsWayModel
import app.cyletec.mvp.model.entiry.DonationBookModel
import app.cyletec.mvp.model.entiry.DonorsListExtData
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.NetworkUtils
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus

/**
 * The charity tab: loads the points card and the donor carousel, and donates a book in the name
 * the user typed. Results reach the view on the main thread; failures show a centered toast.
 */
class CharityHomePresenter @Inject constructor(model: CharityHomeContract.Model, rootView: CharityHomeContract.View) :
    BasePresenter<CharityHomeContract.Model, CharityHomeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    /** Offline, the view shows its error page and nothing is requested. */
    fun getCharityPointsWay(context: Context, isLocalData: Boolean) {
        if (!NetworkUtils.isConnected()) {
            mRootView.showNetErrorPage(true)
            return
        }
        request(context, mModel.requestGetPointsWay(), false, { mRootView.showNetErrorPage(true) }) {
            mRootView.showNetErrorPage(false)
            mRootView.pointsGetWay(it, isLocalData)
        }
    }

    /** The carousel needs at least one donor, so an empty page is not handed on. */
    fun requestDonorsList(context: Context, isLatest: Boolean, type: String, page: Int, size: Int) {
        if (!NetworkUtils.isConnected()) return
        request<DonorsListExtData>(context, mModel.requestDonorsList(isLatest, type, page, size), false) {
            if (it.page.list.isNotEmpty()) mRootView.donorsList(it)
        }
    }

    /** A donation spends the points, so the points card and both pages are reloaded after it. */
    fun donateBook(context: Context, name: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showCenterToast(context, context.getString(R.string.prompt_network_error), -1)
            return
        }
        request<DonationBookModel>(context, mModel.donationBook(name), true) {
            mRootView.donateStatus(it)
            EventBus.getDefault().post(EventRefresh.CHARITY_DATA_REFRESH)
        }
    }

    /** Opening the tab earns the one-time "view-public-welfare" points; the points card is reloaded when they were given. */
    fun viewCharity(context: Context) {
        request<Boolean>(context, mModel.viewCharity(), false) {
            if (it) EventBus.getDefault().post(EventRefresh.CHARITY_DATA_REFRESH)
        }
    }

    /** Code 200 with data goes to onData; any other answer toasts the server's message. */
    private fun <T> request(
        context: Context, observable: Observable<BaseResponseData<T>>, showLoading: Boolean,
        onFail: () -> Unit = {}, onData: (T) -> Unit
    ) {
        observable.subscribeOn(Schedulers.io())
            .doOnSubscribe { if (showLoading) mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { if (showLoading) mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<T>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<T>) {
                    val data = t.data
                    if (t.code == 200 && data != null) {
                        onData(data)
                    } else {
                        onFail()
                        ToastUtils.showCenterToast(context, t.message ?: context.getString(R.string.prompt_network_error), -1)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    onFail()
                    ToastUtils.showCenterToast(context, context.getString(R.string.prompt_network_error), -1)
                }
            })
    }
}
