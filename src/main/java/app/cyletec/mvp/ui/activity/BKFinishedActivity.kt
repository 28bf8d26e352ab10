/*
 * Shows the user's finished books as a list fetched from UserService.getFinished, with
 * pull-to-refresh and a page-show analytics event. initViews wires the refresh listener, the
 * adapter, the layout manager and the empty view, then starts the first fetch. fetchFinishedBooks
 * runs the request off the main thread and hands the result to the adapter on the main thread.
 * showLoading and hideLoading manage a LoadingDialog tagged "dialog_loading" and do nothing while
 * the refresh indicator is spinning, so a pull-to-refresh shows only its own spinner.
 */
package app.cyletec.mvp.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.cyletec.BaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBKFinishedBinding
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.ui.callback.FinallyAction
import app.cyletec.mvp.ui.callback.ItemClickListener
import app.cyletec.mvp.ui.callback.SubscribeConsumer
import app.cyletec.mvp.ui.dialog.LoadingDialog

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import n.e.e_2

import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.ui.utils.DisplayHelper

class BKFinishedActivity : BaseActivity() {

    /**
     * Binds only the cover, with a default placeholder image, and the title.
     */
    class BookAdapter : h.e.a.a.a.c<BookDetail, BaseViewHolder>(R.layout.item_row_finished_4) {
        override fun d(holder: BaseViewHolder, item: BookDetail) {
            DevFastUtils.obtainImageLoaderFromContext(f()).loadImage(f(), item.coverPath, holder.getView(R.id.iv_book_cover), R.mipmap.book_cover_default_bg)
            holder.setText(R.id.tv_book_title, item.title)
        }
    }

    /**
     * Binds the same cover and title as BookAdapter, plus markDate_ms shown as a year-month-day
     * date.
     */
    class DatedBookAdapter : h.e.a.a.a.c<BookDetail, BaseViewHolder>(R.layout.item_row_finished_4) {
        override fun d(holder: BaseViewHolder, item: BookDetail) {
            DevFastUtils.obtainImageLoaderFromContext(f()).loadImage(f(), item.coverPath, holder.getView(R.id.iv_book_cover), R.mipmap.book_cover_default_bg)
            holder.setText(R.id.tv_book_title, item.title)
            val lastReadTimeMS = item.markDate_ms
            val lastReadTimeString = lastReadTimeMS.toString()
            // The Date is first built as if the value were milliseconds, and that reading stands
            // for any length other than 10 or 13 digits.
            val date = Date(lastReadTimeMS)
            // 10 digits means the value is in seconds, 13 digits in milliseconds
            if (lastReadTimeString.length == 10)
                // For example, 1600000000 has 10 digits and becomes 1600000000000.
                date.time = lastReadTimeMS * 1000
            else if (lastReadTimeString.length == 13) {
                date.time = lastReadTimeMS
            }

            // A new formatter is built on every bind, and it uses the device's default locale and
            // time zone, so the shown day follows the device's zone.
            val format = SimpleDateFormat("yyyy-MM-dd")
            holder.setText(R.id.tv_book_last_read_time, format.format(date))
        }

    }

    /**
     * Set in setAppComponent and read by fetchFinishedBooks; a fetch before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAppComponent: a
    /**
     * On first access this calls the binding class's static inflate(LayoutInflater) by reflection
     * and makes the inflated root the content view.
     */
    val binding by lazy {
        (ActivityBKFinishedBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBKFinishedBinding).also { setContentView(it.root) }
    }
    lateinit var mAdapter: h.e.a.a.a.c<BookDetail, BaseViewHolder>

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_finished_4

    override fun setAppComponent(appComponent: AppComponent) {
        this.mAppComponent = appComponent
    }

    override fun initViews(savedInstanceState: Bundle?) {
        title = getString(R.string.strMyFinished)
        Log.i("UmEvent", "postUmEvent: " + "finishedlist_pageshow")
        MobclickAgent.onEvent(this, "finishedlist_pageshow")

        // A refresh reloads the whole list rather than appending to it.
        binding.c.setOnRefreshListener {
            fetchFinishedBooks()
        }
        mAdapter = BookAdapter()
        // This second assignment is the adapter that gets installed, so rows show the date.
        mAdapter = DatedBookAdapter()
        mAdapter.k = ItemClickListener(this)
        binding.b.layoutManager = LinearLayoutManager(this)
        binding.b.addItemDecoration(cn.fenvorio.ui.recyclerview.SpacesItemDecoration(0, 0, DisplayHelper.dpToPx(this, 16f), 0, 0, DisplayHelper.dpToPx(this, 18f)))
        binding.b.adapter = mAdapter
        mAdapter.w(R.layout.empty_search_4)
        // The block is skipped when h() returns null; otherwise the empty layout's title and
        // description get the no-finished texts.
        mAdapter.h()?.run {
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.more_tips_no_finished_title)
            findViewById<TextView>(R.id.tv_desc).text = getString(R.string.more_tips_no_finished_desc)
        }

        fetchFinishedBooks()
        UserManager.showDialog(supportFragmentManager, false)
    }

    override fun showLoading() {
        // Skipped while refreshing, so the dialog never covers the pull-to-refresh spinner.
        if (binding.c.isRefreshing == false) {
            supportFragmentManager.beginTransaction().run {
                // An earlier dialog with the same tag is removed in the same transaction, so
                // repeated calls don't stack dialogs.
                supportFragmentManager.findFragmentByTag("dialog_loading")?.run { remove(this) }
                LoadingDialog().apply { arguments = Bundle().apply { putBoolean("enable_cancel", true) } }
                    .let {
                        it.show(this, "dialog_loading")
                    }
            }
        }
    }

    override fun hideLoading() {
        binding.c?.run {
            if (isRefreshing == false) {
                // as? yields null for a missing fragment or one of another type, and then nothing
                // is dismissed.
                val loadingFragment = supportFragmentManager.findFragmentByTag("dialog_loading")

                (loadingFragment as? DialogFragment)?.dismiss()
            }
        }

    }

    fun fetchFinishedBooks() {
        // The subscription is bound to the activity lifecycle through RxLifecycleUtils, and
        // failures go to the ErrorHandleSubscriber built on the component's rxErrorHandler.
        mAppComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .getFinished(0, 1000)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(SubscribeConsumer(this))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(FinallyAction(this))
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mAppComponent.rxErrorHandler()) {
                override fun onNext(t: Any) {
                    // This is an unchecked cast: the generic type isn't checked here, so a
                    // response of another type throws ClassCastException when the list or its
                    // items are used.
                    mAdapter.x(e_2.O(t as List<BookDetail>))
                }

                override fun onComplete() {
                    // Runs only on success; an error ends the stream through onError instead of
                    // here.
                    findViewById<SwipeRefreshLayout>(R.id.srl_finished).isRefreshing = false
                    super.onComplete()
                }
            })
    }
}
