package app.cyletec.mvp.ui.activity

/** The web page screen started with a "web_url" extra; the same screen as WebActivity. */
class WebViewRefreshActivity : WebActivity()
