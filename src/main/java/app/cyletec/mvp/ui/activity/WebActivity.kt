/*
 * Opens a page through loadWeb or its alias start, which packs the title and url into the intent
 * that initData reads back.
 */
package app.cyletec.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import app.cyletec.R
import cn.fenvorio.arch.base.BaseActivity
import cn.fenvorio.arch.di.component.AppComponent

/**
 * Shows one web page (extra "web_url") inside the app under a title bar with the page's title
 * (extra "title"); links open in the same view and back goes back through the page's history.
 */
open class WebActivity : BaseActivity<Any>() {
    private lateinit var webView: WebView

    companion object {
        /**
         * A null context does nothing; a null title or url becomes an empty string.
         */
        fun loadWeb(context: Context?, title: String?, url: String?) {
            context ?: return
            val intent = Intent(context, WebActivity::class.java)
                .putExtra("title", title ?: "")
                .putExtra("web_url", url ?: "")
            // Starting an activity from a context that is not an Activity, such as an Application
            // or a service, needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun start(context: Context?, title: String?, url: String?) = loadWeb(context, title, url)
    }

    /**
     * Left empty: nothing is injected into this screen.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {}

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = intent.getStringExtra("title") ?: ""
        toolbar.setNavigationIcon(R.drawable.ic_web_back)
        toolbar.setNavigationOnClickListener { finish() }
        webView = findViewById(R.id.webView)
        // JavaScript and DOM storage are turned on so that pages relying on scripts and local
        // storage work.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("web_url") ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // webView is lateinit and is set in initData, so this relies on initData having run first.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
