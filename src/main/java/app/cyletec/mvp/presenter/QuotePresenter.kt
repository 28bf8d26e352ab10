/*
 * Fetches random quotes, saves quotes, earns charity points and loads the category and theme
 * lists. Each method starts one model request on the IO scheduler, delivers it on the main thread
 * bound to the view's lifecycle, and routes errors through mErrorHandler. random reads the
 * selected category from QuoteManager to build its request, and the two list queries write their
 * answers back into QuoteManager, so that shared state links them. Saving a quote and earning
 * points post EventBus events so other screens can refresh.
 */
package app.cyletec.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.cyletec.R
import app.cyletec.manager.QuoteManager
import app.cyletec.mvp.contract.QuoteContract
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.QuoteCategories
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.model.entiry.QuoteThemeData
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUpdateQuotes
import app.cyletec.utils.ToastUtils
import cn.fenvorio.arch.http.imageloader.ImageLoader
import cn.fenvorio.arch.mvp.BasePresenter
import cn.fenvorio.arch.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.EventBus

/**
 * Random quotes of the selected category, saving a quote, the charity points for reading quotes,
 * and the category and theme lists kept in QuoteManager.
 */
class QuotePresenter @Inject constructor(model: QuoteContract.Model, rootView: QuoteContract.View) :
    BasePresenter<QuoteContract.Model, QuoteContract.View>(model, rootView) {
    /**
     * lateinit; each request builds its subscriber from it, so it must be injected before any
     * request runs or the read throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /** Same request types as the category sheet: all, the user's saved quotes, or one category. */
    fun random(activity: FragmentActivity, count: Int, refresh: Boolean = false) {
        // With no sub-category selected, the request falls back to allCategories, which maps to
        // type "all".
        val current = QuoteManager.currentSelectedSubQuoteCategories ?: QuoteManager.allCategories
        // when compares with equals, so a category equal to one of the two fixed entries takes
        // that entry's type.
        val type = when (current) {
            QuoteManager.allCategories -> "all"
            QuoteManager.saveCategories -> "collect"
            else -> "category"
        }
        // For "all" the id goes out as an empty string; the other two types send the current
        // entry's _id.
        mModel.randomQuote(if (type == "all") "" else current._id, count, type)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { if (refresh) mRootView.showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<List<QuoteData>>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<List<QuoteData>>) {
                    // A non-200 answer keeps the quotes already shown and displays the server's
                    // message instead.
                    if (t.code == 200) {
                        mRootView.setQuoteData(t.data?.toMutableList())
                    } else {
                        ToastUtils.showCenterToast(activity, t.message, -1)
                    }
                }

                override fun onError(t: Throwable) {
                    // super keeps the shared error handling, and the toast adds a visible network
                    // error on top of it.
                    super.onError(t)
                    ToastUtils.showCenterToast(activity, activity.getString(R.string.network_error), -1)
                }
            })
    }

    fun collect(id: String, status: Boolean) {
        mModel.quoteCollect(id, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<Boolean>) {
                    // Only a 200 answer changes the view, which shows the status that was
                    // requested, not one read from the reply.
                    if (t.code == 200) {
                        mRootView.setQuoteCollectStatus(status)
                        EventBus.getDefault().post(EventUpdateQuotes.UPDATE)
                    }
                }
            })
    }

    fun addQuotePointsCharity(sourceId: String) {
        mModel.addQuotePointsCharity(sourceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mErrorHandler) {
                // The refresh event is posted for any delivered answer, whatever its code.
                override fun onNext(t: BaseResponseData<Boolean>) {
                    EventBus.getDefault().post(EventRefresh.CHARITY_DATA_REFRESH)
                }
            })
    }

    fun queryAllQuoteCategories(activity: FragmentActivity) {
        mModel.getTreeCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<List<QuoteCategories>>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<List<QuoteCategories>>) {
                    // A failed, non-200 or data-less answer leaves QuoteManager's stored
                    // categories in place.
                    if (t.code == 200 && t.data != null) QuoteManager.setQuoteCategoriesList(t.data)
                }
            })
    }

    fun queryQuoteTheme(activity: FragmentActivity) {
        mModel.quoteTheme()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<List<QuoteThemeData>>>(mErrorHandler) {
                override fun onNext(t: BaseResponseData<List<QuoteThemeData>>) {
                    // The same rule applies to themes: only a 200 answer with data replaces the
                    // stored list.
                    if (t.code == 200 && t.data != null) QuoteManager.setQuoteThemeList(t.data)
                }
            })
    }
}
