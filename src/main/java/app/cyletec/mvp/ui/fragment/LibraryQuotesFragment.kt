/*
 * Shows the signed-in user's saved quotes in a paged list, fetched through
 * BookService.quoteCollectList with pull-to-refresh and load-more. initData wires up the refresh
 * layout, the adapter, the empty view and an optional spacer footer, and loadQuotes either
 * replaces or appends the adapter's data depending on the load type. EventBus subscribers share
 * the same mAdapter, page and binding to react to mini bar visibility, quote updates, login and
 * logout, and tab re-selection. binding is only valid while the view exists, so every path that
 * touches it assumes the view is alive.
 */
package app.cyletec.mvp.ui.fragment

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.model.entiry.QuoteListData
import app.cyletec.mvp.ui.activity.NewWelcomeActivity
import app.cyletec.mvp.ui.activity.QuoteActivity
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUpdateQuotes
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.TabName

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent

import app.cyletec.databinding.FragmentLibraryQuotesBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import cn.fenvorio.arch.base.BaseFragment
import core.app.mvp.ui.library.ItemChildClickListener
import core.app.mvp.ui.library.ItemClickListener
import core.app.mvp.ui.library.LoadMoreListener
import app.cyletec.mvp.ui.adapter.library.LibraryQuotesAdapter as QuotesAdapter
import core.app.mvp.ui.library.RefreshListener
import core.app.util.ErrorHelper
import core.app.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers


import cn.fenvorio.libutils.SPUtils
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.cyletec.extensions.onClick

class LibraryQuotesFragment : BaseFragment() {
    /**
     * These getters look the view up by id on every read; they are used only on the adapter's
     * empty layout inside initData.
     */
    private val View.tv_no_data_1 get() = findViewById<TextView>(R.id.tv_no_data_1)
    private val View.tv_no_data_2 get() = findViewById<TextView>(R.id.tv_no_data_2)
    private val View.tv_empty_discover get() = findViewById<TextView>(R.id.tv_empty_discover)

    companion object {
        const val FIRST_PAGE = 0
    }

    /**
     * Page index passed to loadQuotes; the update, login and logout events reset it to FIRST_PAGE
     * before reloading.
     */
    var page = FIRST_PAGE
    val pageSize = 20

    lateinit var mAdapter: BaseQuickAdapter<QuoteData, BaseViewHolder>
    lateinit var mAppComponent: AppComponent

    /**
     * The !! throws if the base class has no binding, so this is only usable between createBinding
     * and the view's destruction.
     */
    private val binding: FragmentLibraryQuotesBinding
        get() = _binding!! as FragmentLibraryQuotesBinding

    override fun setAppComponent(appComponent: AppComponent) {
        mAppComponent = appComponent
    }

    /**
     * Reloads with PULL_REFRESH, so the current adapter contents are replaced rather than appended
     * to.
     */
    override fun reloadData() {
        loadQuotes(page, Constants.LOAD_TYPE.PULL_REFRESH)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentLibraryQuotesBinding.inflate(inflater, container, false)
    }

    override fun isLazyLoad(): Boolean = true

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_library_quotes, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The sign-in prompt covers the list for signed-out users; onNext and the logout handler
        // update it again later.
        binding.uiAuth.layout.visibility = if (UserManager.isLogin) View.GONE else View.VISIBLE

        binding.refreshLayout.setRefreshHeader(MaterialHeader(requireActivity()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.refreshLayout.autoRefresh()
        // Refresh and load-more callbacks go to listener objects built from this fragment.
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(LoadMoreListener(this))
        // Opens the welcome screen with a back button and logs the library_join_click analytics
        // event with action signin.
        binding.uiAuth.tvSignIn.onClick {
            val host = requireActivity()
            val intent = Intent(host, NewWelcomeActivity::class.java)
            intent.putExtra("isShowBack", true)
            host.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(host).toBundle())
            val context = requireActivity()
            val eventMap = mapOf("action" to "signin")
            Log.i("UmEvent", "postUmEvent: library_join_click $eventMap")
            MobclickAgent.onEventObject(context, "library_join_click", eventMap)
        }

        // Taps on a whole item and taps on its iv_more child go to listener objects built from
        // this fragment.
        mAdapter = QuotesAdapter().apply {
            setOnItemClickListener(ItemClickListener(this@LibraryQuotesFragment))
            addChildClickViewIds(R.id.iv_more)
            setOnItemChildClickListener(ItemChildClickListener(this@LibraryQuotesFragment))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setAdapter(mAdapter)

        // The shared empty layout is shown when the adapter has no items; its texts are set here,
        // and its button opens QuoteActivity.
        mAdapter.setEmptyView(R.layout.view_empty_common)
        val emptyView = mAdapter.emptyLayout
        emptyView?.apply {
            tv_no_data_1.text = getString(R.string.library_no_saved_quotes)
            tv_no_data_2.text = getString(R.string.highlight_quotes_down_below_and_they_will_)
            tv_empty_discover.text = getString(R.string.view)
            tv_empty_discover.onClick {
                startActivity(Intent(requireActivity(), QuoteActivity::class.java))
            }
        }

        // Reads the stored mini bar flag so the spacer footer matches the bar's state when the
        // view is created; onEventRefresh keeps it in sync afterwards.
        if (SPUtils.getInstance().sp.getBoolean("isMiniBarShow", false)) {
            // Spacer footer while the mini bar is shown
            mAdapter.removeAllFooterView()
            val footerView = View(context)
            mAdapter.addFooterView(footerView)
            // Layout params are read only after addFooterView because a view has none until it is
            // attached to a parent.
            val lp = footerView.layoutParams
            lp.height = requireContext().dp(38f)
            footerView.layoutParams = lp
        } else {
            mAdapter.removeAllFooterView()
        }
        // A full refresh makes the footer change visible.
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(refresh: EventRefresh) {
        // Same footer logic as initData; any other EventRefresh value only triggers the full
        // redraw below.
        if (refresh == EventRefresh.MINI_BAR_SHOW) {
            mAdapter.removeAllFooterView()
            val footerView = View(context)
            mAdapter.addFooterView(footerView)
            val lp = footerView.layoutParams
            lp.height = requireContext().dp(38f)
            footerView.layoutParams = lp
        } else if (refresh == EventRefresh.MINI_BAR_HIDE) {
            mAdapter.removeAllFooterView()
        }
        mAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateQuotes(updateQuotes: EventUpdateQuotes) {
        // Any quote change restarts from the first page and replaces the list.
        if (updateQuotes == EventUpdateQuotes.UPDATE) {
            page = FIRST_PAGE
            loadQuotes(page, Constants.LOAD_TYPE.PULL_REFRESH)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        // On logout the list is cleared and the prompt shown at once. The following loadQuotes
        // call returns early while signed out, so only a login actually reloads the first page.
        if (eventUser == EventUser.LOGIN || eventUser == EventUser.LOGOUT) {
            if (eventUser == EventUser.LOGOUT) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                binding.uiAuth.layout.visibility = View.VISIBLE
            }
            page = FIRST_PAGE
            loadQuotes(page, Constants.LOAD_TYPE.PULL_REFRESH)
        }
    }

    /**
     * Does nothing while signed out. Otherwise results are delivered on the main thread, and the
     * subscription is bound to the host activity's lifecycle through its IView cast.
     */
    fun loadQuotes(page: Int, loadType: Constants.LOAD_TYPE) {
        if (!UserManager.isLogin) {
            return
        }
        mAppComponent.run {
            repositoryManager().obtainRetrofitService(BookService::class.java)
                .quoteCollectList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(
                    RxLifecycleUtils.bindToLifecycle(
                        activity as IView
                    )
                )
                .subscribe(object :
                    ErrorHandleSubscriber<BaseResponseData<QuoteListData?>?>(rxErrorHandler()) {
                    // Errors still stop the matching indicator, so a failed refresh or load-more
                    // doesn't keep spinning.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
                            binding.refreshLayout.finishRefresh()
                        } else {
                            binding.refreshLayout.finishLoadMore()
                        }
                    }

                    override fun onNext(t: BaseResponseData<QuoteListData?>) {
                        // The prompt is re-synced here because a response can arrive after the
                        // login state has changed.
                        binding.uiAuth.layout.visibility = if (UserManager.isLogin) View.GONE else View.VISIBLE
                        if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
                            binding.refreshLayout.finishRefresh()
                        } else {
                            binding.refreshLayout.finishLoadMore()
                        }
                        // Only code 200 counts as success; any other code is turned into a toast
                        // via ErrorHelper.
                        if (t.code == 200) {
                            t.data.let {
                                when (loadType) {
                                    // Pull refresh replaces the list. For example, total 15 with
                                    // 15 returned gives 15 >= 15, so load-more is disabled. Total
                                    // 45 with 20 returned keeps it enabled and removes every
                                    // footer, including the mini bar spacer. Null data changes
                                    // nothing.
                                    Constants.LOAD_TYPE.PULL_REFRESH -> {
                                        it?.run {
                                            mAdapter.data.clear()
                                            mAdapter.notifyDataSetChanged()
                                            mAdapter.addData(it.list)
                                            if (mAdapter.data.size >= it.total) {
                                                binding.refreshLayout.setEnableLoadMore(false)
                                            } else {
                                                if (mAdapter.hasFooterLayout()) {
                                                    mAdapter.removeAllFooterView()
                                                }
                                                binding.refreshLayout.setEnableLoadMore(true)
                                            }
                                        }
                                    }
                                    else -> {
                                        it?.run {
                                            // Load-more appends and announces only the new rows.
                                            // With 20 items already shown and 20 received, rows 20
                                            // to 39 are inserted, and load-more stops once the
                                            // size reaches total.
                                            val originalSize = mAdapter.data.size
                                            mAdapter.data.addAll(it.list)
                                            mAdapter.notifyItemRangeInserted(originalSize, it.list.size)
                                            if (mAdapter.data.size >= it.total) {
                                                binding.refreshLayout.setEnableLoadMore(false)
                                            }
                                        } ?: run {
                                            // A null payload on load-more means there is nothing
                                            // further to fetch.
                                            binding.refreshLayout.setEnableLoadMore(false)
                                        }
                                    }
                                }
                            }
                        } else {
                            t.message.run {
                                // The server message and code are mapped to a user-facing text
                                // before being shown.
                                val errorMsg = ErrorHelper.getMessage(requireActivity(), t.code, this)
                                ToastUtils.showToast(requireActivity(), errorMsg)
                            }
                        }
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh gesture is enabled only while signed in, re-checked each time the fragment
        // resumes.
        binding.refreshLayout.setEnabled(UserManager.isLogin)
        mAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(eventBar: Any) {
        if (eventBar == TabName.LIBRARY && isVisible) {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }
}
