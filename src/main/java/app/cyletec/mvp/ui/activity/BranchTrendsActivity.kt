/*
 * Shows one message in detail: a JSON payload is parsed into BranchTrendsDataModel and fills the
 * title, the episode number, the body and a recommended-book card. The payload comes from the
 * "msg_data" extra; if that is empty, updateView fetches it by "msg_id" through reqGetHtml, which
 * feeds the returned JSON back into updateView. The body is shown either as plain text or as HTML
 * in the WebView, and a WebView load error switches back to the plain text.
 */
package app.cyletec.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatTextView

import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityBranchTrendsBinding
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.BranchTrendsDataModel
import app.cyletec.mvp.model.entiry.MsgListItemBean
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ScreenUtils

import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.ui.widget.DevWebView

import com.dylanc.viewbinding.nonreflection.binding
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class BranchTrendsActivity : AppBaseActivity<Nothing>() {
    val binding by binding(ActivityBranchTrendsBinding::inflate)
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_branch_trends

    override fun initData(savedInstanceState: Bundle?) {
        // Adjusts the top bar height to the screen before the content is bound.
        ScreenUtils.setBaseTopBarHeight(this, binding.baseTopbar)
        binding.ivBack.setOnClickListener { finish() }
        // A null or empty extra makes updateView start the network fetch instead of binding.
        updateView(msgData)
    }

    @SuppressLint("CheckResult")
    fun reqGetHtml(msgId: String) {
        // The request runs on the IO scheduler. The loading dialog is shown on subscribe and
        // hidden in doFinally after success, error or disposal. Results arrive on the main thread,
        // and the lifecycle binding disposes the call with the activity. Errors are routed to the
        // app-wide rxErrorHandler.
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
            .msgDetail(msgId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable ->
                AppUtils.showLoading(supportFragmentManager)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { AppUtils.hideLoading(supportFragmentManager) }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponseData<MsgListItemBean>>(mAppComponent.rxErrorHandler()) {
                override fun onComplete() {
                }
                override fun onNext(t: BaseResponseData<MsgListItemBean>) {
                    // Any other response code is dropped silently, so the views stay empty.
                    if (t.code == 200) {
                        val json: String = t.data?.data ?: ""
                        // Skipping empty data keeps updateView from starting yet another request
                        // for the same message.
                        if (!TextUtils.isEmpty(json)) {
                            updateView(json)
                        }
                    }
                }
            })
    }
    fun updateView(json: String?) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // Any exception from parsing or from the view binding below is caught at the end,
                // which can leave the views partly filled.
                val branchTrendsDataModel = Gson().fromJson<BranchTrendsDataModel>(json, BranchTrendsDataModel::class.java)
                binding.tvTitle.text = branchTrendsDataModel.title
                binding.tvEpisode.text = branchTrendsDataModel.number.toString()
                val htmlContentStr = branchTrendsDataModel.htmlContent
                // With no HTML body the plain content text is shown and the WebView is hidden.
                if (TextUtils.isEmpty(htmlContentStr)) {
                    binding.tvInfo.text = branchTrendsDataModel.content
                    binding.tvInfo.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                } else {
                    val htmlContent: String = String(Base64.decode(htmlContentStr, Base64.DEFAULT))

                    // The WebView is made visible at once, before the page has loaded.
                    requestHtml(branchTrendsDataModel)
                    binding.tvInfo.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                }
                // 加载书籍数据
                DevFastUtils.obtainImageLoaderFromContext(this)
                    .loadImage(
                        this, branchTrendsDataModel.recommendBook.coverPath, binding.ivItemImg,
                        R.mipmap.place_holder_img
                    )
                binding.tvItemTitle.text = branchTrendsDataModel.recommendBook.title
                binding.tvItemAuthor.text = branchTrendsDataModel.recommendBook.author
                // Opens the recommended book's detail page by its _id.
                binding.conBook.setOnClickListener {
                    BookDetailActivity.start(this, branchTrendsDataModel.recommendBook._id)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Reached only when no JSON was available; a missing msg_id is sent as an empty
            // string.
            reqGetHtml(msgId ?: "")
        }
    }
    fun requestHtml(branchTrendsDataModel: BranchTrendsDataModel){
        binding.webView?.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                super.onReceivedError(view, request, error)
                // This overload is also called for failed sub-resources, so any failed resource in
                // the page swaps in the plain content.
                findViewById<DevWebView?>(R.id.webView)?.visibility = View.GONE
                findViewById<AppCompatTextView?>(R.id.tv_info)?.visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_info).text = branchTrendsDataModel.content
            }
        }
        // The htmlContent string is passed still encoded, and WebView decodes it because of the
        // "base64" encoding argument.
        binding.webView.loadData(branchTrendsDataModel.htmlContent, "text/html", "base64")
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    /**
     * Set in setupActivityComponent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAppComponent: AppComponent
    /**
     * Both extras are read from the intent lazily on first access and may be null.
     */
    val msgId: String? by lazy { intent?.getStringExtra("msg_id") }
    val msgData: String? by lazy { intent?.getStringExtra("msg_data") }
    companion object {
    }
}
