/*
 * Lists the signed-in user's quotes with pull-to-refresh, reloading them on every resume and every
 * refresh through `BookService.quoteMe` and replacing the adapter's data. Tapping a row opens the
 * detail screen with that quote, the share icon opens a share dialog, and the empty view links to
 * adding a quote. `setupActivityComponent` must run before any load, because `loadQuotes` reads
 * `appComponent`. The loading overrides drive the refresh spinner.
 */
package app.cyletec.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.AppBaseActivity
import app.cyletec.R
import app.cyletec.databinding.ActivityMyQuoteBinding
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.entiry.Quote
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.utils.RxLifecycleUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import app.cyletec.extensions.onClick
import com.dylanc.viewbinding.nonreflection.binding

class MyQuoteActivity : AppBaseActivity<Any>() {

    private val binding by binding(ActivityMyQuoteBinding::inflate)
    /**
     * Set in `setupActivityComponent`; reading it before that throws, because it is lateinit.
     */
    private lateinit var appComponent: AppComponent
    private lateinit var adapter: BaseQuickAdapter<Quote, BaseViewHolder>

    class QuoteAdapter : BaseQuickAdapter<Quote, BaseViewHolder>(R.layout.item_quote_layout) {
        override fun convert(holder: BaseViewHolder, item: Quote) {
            // Prefixes the book title with a horizontal bar, so "Walden" shows as "― Walden".
            holder.setText(R.id.tv_book, "\u2015 " + item.bookTitle)
            holder.setText(R.id.tv_content, item.content)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        this.appComponent = appComponent
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_quote
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.library_my_quotes_button))
        binding.refreshLayout.setOnRefreshListener {
            loadQuotes()
        }
        adapter = QuoteAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val quote = adapter.data[position]
            val i = Intent(this, QuoteDetailActivity::class.java).apply {
                putExtra("quote", quote)
            }
            startActivity(i)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.getId() == R.id.iv_share) {
                val quote = adapter.data[position]
                ShareQuoteDialog(this, quote).show { flag ->
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // `emptyLayout` can be null, so the texts and the add-quote link are set only when it
        // exists.
        adapter.setEmptyView(R.layout.adapter_quote_empty)
        val v = adapter.emptyLayout
        v?.apply {
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.no_quote_desc_1)
            findViewById<TextView>(R.id.tv_subtitle).text = getString(R.string.no_quote_desc_2)
            findViewById<TextView>(R.id.tv_empty_discover).text = getString(R.string.add_a_quote)
            findViewById<TextView>(R.id.tv_empty_discover).onClick {
                startActivity(Intent(this@MyQuoteActivity, QuoteActivity::class.java))
            }
        }
    }

    override fun hideLoading() {
        // With these overrides, the loading calls in `loadQuotes` start and stop the swipe spinner
        // rather than any other loading view.
        binding.refreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onResume() {
        super.onResume()
        // Loading on each resume means quotes added or changed on other screens appear when this
        // one comes back.
        loadQuotes()
    }

    private fun loadQuotes() {
        // When signed out, no request is made: the list keeps its current content and the spinner
        // is stopped.
        if (!UserManager.isSignedIn()) {
            hideLoading()
            return
        }
        // Network work runs on the io scheduler, `showLoading` on the main thread, and results on
        // the main thread. `doFinally` clears the spinner on success, error or disposal.
        appComponent.repositoryManager().obtainRetrofitService(BookService::class.java)
            .quoteMe()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(this))
            .subscribe(object : ErrorHandleSubscriber<List<Quote>>(appComponent.rxErrorHandler()) {
                override fun onNext(list: List<Quote>) {
                    // Replaces the whole list with a mutable copy of the response, so an empty
                    // response clears the rows.
                    adapter.setNewInstance(list.toMutableList())
                }
            })
    }
}
