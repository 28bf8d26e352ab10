/*
 * Displays one inbox message passed in through the intent, and picks how to present it from the
 * message's action code. It can fill plain text views, fill an inline WebView from a detail
 * request, or hand off to WebActivity, DeepLinkManager or BranchTrendsActivity and then finish.
 * start packs the message as a Serializable extra, which the lazy boxContentModel reads back. Both
 * network calls go through the AppComponent stored by setupActivityComponent. Whichever branch
 * runs, initData ends by reporting the message as opened.
 */
package app.cyletec.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.manager.DeepLinkManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.MsgListItemBean
import app.cyletec.utils.AppUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import timber.log.Timber

class MessageDetailsActivity : AppBaseActivity<Any>() {

    /**
     * Read by openMessage and reqGetHtml, so it must be assigned before initData runs, or access
     * throws.
     */
    lateinit var mAppComponent: AppComponent
    /**
     * Resolved once, on first access. It is null when the extra is missing; then no branch of the
     * when matches and openMessage does nothing.
     */
    val boxContentModel: MsgListItemBean? by lazy {
        intent.getSerializableExtra("boxContentModel") as MsgListItemBean?
    }

    companion object {
        /**
         * The extra key must match the one boxContentModel reads back.
         */
        fun start(context: Context, model: MsgListItemBean) {
            val bundle = Bundle()
            bundle.putSerializable("boxContentModel", model)
            context.startActivity(Intent(context, MessageDetailsActivity::class.java).apply {
                putExtras(bundle)
            })
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        this.mAppComponent = appComponent
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_details
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The message title is the default screen title; action "1" clears it again because its
        // layout shows the title in tvTitle.
        title = boxContentModel?.title

        // Action codes are compared as strings; a null or unknown action leaves the screen with
        // only the title set.
        when (boxContentModel?.action) {
            "1" -> {
                title = ""
                val tvTitle = findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = boxContentModel?.title
                val tvContent = findViewById<TextView>(R.id.tvContent)
                tvContent.text = boxContentModel?.data
                val lineText = findViewById<LinearLayout>(R.id.lineText)
                lineText.visibility = View.VISIBLE
            }
            "2" -> {
                initWebView()
            }
            "3" -> {
                // A null title or data falls back to an empty string, so WebActivity always gets
                // non-null arguments.
                WebActivity.loadWeb(this, boxContentModel?.title ?: "", boxContentModel?.data ?: "")
                finish()
            }

            "4" -> {
                // The message data is treated as a deep link URI, and this screen closes so it
                // does not stay on the back stack.
                DeepLinkManager.start(this, Uri.parse(boxContentModel?.data))
                finish()
            }

            "5" -> {
                val intent = Intent(this, BranchTrendsActivity::class.java)
                // BranchTrendsActivity receives the message id and raw data under these two keys.
                intent.putExtra("msg_id", boxContentModel?._id)
                intent.putExtra("msg_data", boxContentModel?.data)
                startActivity(intent)
                finish()
            }
        }
        // Runs after every branch, including those that called finish, because finish only
        // schedules closing. This request is not bound to the lifecycle, so it can complete after
        // the screen is gone.
        openMessage(boxContentModel?._id)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        findViewById<WebView>(R.id.messageWeb).settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            setSupportZoom(false)
            builtInZoomControls = false
            domStorageEnabled = true
            // Resources the page refers to, such as images, are fetched from the network each time
            // instead of the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        findViewById<WebView>(R.id.messageWeb).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Tracks load progress from 0 to 100 on the bar that onPageStarted and
                // onPageFinished show and hide.
                findViewById<ProgressBar>(R.id.webProgress).progress = newProgress
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                // Reporting the custom view as hidden right away declines full-screen requests,
                // such as video, so the page stays inline.
                callback?.onCustomViewHidden()
            }
        }

        findViewById<WebView>(R.id.messageWeb).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                findViewById<ProgressBar>(R.id.webProgress).visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                findViewById<ProgressBar>(R.id.webProgress).visibility = View.VISIBLE
            }

            // Links inside the message page are only followed when they are deep links
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.run {
                    if (TextUtils.isEmpty(this)){
                        return@run
                    }
                    if (this.contains("deeplink")){
                        DeepLinkManager.start(this@MessageDetailsActivity, Uri.parse(url))
                    }
                }
                // Returning true for every URL keeps the WebView on the loaded message; any URL
                // that is not a deep link is dropped without navigating.
                return true
            }
        }

        // The HTML body is requested only when the message has an id; otherwise the WebView stays
        // hidden.
        boxContentModel?._id?.run {
            reqGetHtml(this)
        }
    }

    /**
     * Fire-and-forget call that marks the message as opened. A null id sends nothing, and errors
     * go to the shared rxErrorHandler.
     */
    fun openMessage(msgId: String?) {

        msgId?.let {
            mAppComponent.repositoryManager()
                    .obtainRetrofitService(UserService::class.java)
                    .markMsgOpen(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ErrorHandleSubscriber<BaseResponseData<Boolean>>(mAppComponent.rxErrorHandler()) {

                        override fun onNext(msgOpenBean: BaseResponseData<Boolean>) {
                            Timber.i("通知打开接口调试成功")
                        }

                    })
        }
    }

    /**
     * Fetches the message's HTML detail and renders it in the WebView, wrapped by getHtmlData.
     */
    fun reqGetHtml(msgId: String) {

        // The request runs on the io scheduler. The later subscribeOn(main) makes doOnSubscribe,
        // and so the loading dialog, run on the main thread. doFinally hides the dialog on
        // success, error or disposal, and the lifecycle binding drops the result if the activity
        // is destroyed first.
        mAppComponent.repositoryManager()
            .obtainRetrofitService(UserService::class.java)
            .msgDetail(msgId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { AppUtils.showLoading(supportFragmentManager) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { AppUtils.hideLoading(supportFragmentManager) }
            .compose(RxLifecycleUtils.bindToLifecycle(this as IView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<MsgListItemBean>>(mAppComponent.rxErrorHandler()) {
                override fun onComplete() {
                }

                override fun onNext(msgOpenBean: BaseResponseData<MsgListItemBean>) {
                    // Only code 200 reveals the WebView; an empty body leaves it visible but
                    // blank.
                    if (msgOpenBean.code == 200) {
                        findViewById<WebView>(R.id.messageWeb).visibility = View.VISIBLE
                        val html = msgOpenBean.data?.data ?: ""
                        if (!TextUtils.isEmpty(html)) {
                            // With a null base URL, relative links in the body resolve against
                            // about:blank.
                            findViewById<WebView>(R.id.messageWeb).loadDataWithBaseURL(null,
                                getHtmlData(html), "text/html", "utf-8", null)
                        }
                    }
                }
            })
    }

    /**
     * Wraps a body fragment in a page that fits the device width, disables user zoom and removes
     * default margins, padding and borders. For example, "<p>Hi</p>" becomes the head followed by
     * "<body><p>Hi</p></body></html>".
     */
    fun getHtmlData(bodyHTML: String?): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>*,body,html,div,p,img{border:0;margin:0;padding:0;} </style></head>"
        return "$head<body>$bodyHTML</body></html>"
    }

}
