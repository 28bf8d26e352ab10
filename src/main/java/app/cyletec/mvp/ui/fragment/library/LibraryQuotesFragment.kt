/*
 * Shows the user's saved quotes as a paged list with pull-to-refresh and load-more, and opens a
 * quote screen when a row or the empty view is tapped. initData wires the refresh layout, adapter
 * and empty view, then asks the presenter for the first page. The presenter answers through
 * setQuoteListData, which either replaces or appends rows and turns load-more on or off by
 * comparing the row count with the server total. The page counter is shared by the load-more
 * listener and by the refresh and event-bus handlers, and each of those handlers resets it to 0
 * before asking for fresh data.
 */
package app.cyletec.mvp.ui.fragment.library

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.databinding.FragmentMyQuotesBinding
import app.cyletec.di.component.DaggerLibraryQuoteListComponent
import app.cyletec.di.module.LibraryQuoteListModule
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.LibraryQuotesContract
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.model.entiry.QuoteListData
import app.cyletec.mvp.presenter.LibraryQuoteListPresenter
import app.cyletec.mvp.ui.activity.QuoteActivity
import app.cyletec.mvp.ui.adapter.library.LibraryQuotesAdapter
import app.cyletec.third_party.eventbus.EventUpdateQuotes
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.TabName
import app.cyletec.utils.HapticFeedBackUtils

import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.cyletec.extensions.onClick

class LibraryQuotesFragment : BaseFragment<LibraryQuoteListPresenter>(), LibraryQuotesContract.View {

    private var _binding: FragmentMyQuotesBinding? = null
    /**
     * Throws if read before initView sets _binding or after onDestroy clears it.
     */
    val binding get() = _binding!!

    /**
     * Created lazily, so the same adapter instance is used by initData, the listeners and
     * setQuoteListData.
     */
    val quoteAdapter by lazy { LibraryQuotesAdapter() }

    /**
     * Zero-based page index sent to the presenter: a refresh sends 0, and the first load-more
     * raises it to 1 before requesting.
     */
    private var page = 0
    /**
     * Rows requested per page.
     */
    private val size = 20
    /**
     * End-of-list marker row, inflated in initData and attached as a footer once every item is
     * loaded.
     */
    private var footView: View? = null

    companion object {
        fun newInstance(): LibraryQuotesFragment {
            return LibraryQuotesFragment()
        }
    }

    override fun finishLoadMore() {
        binding.refreshHighlights.finishLoadMore()
    }

    override fun finishRefresh() {
        binding.refreshHighlights.finishRefresh()
    }

    override fun hideLoading() {
        binding.refreshHighlights.finishRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.refreshHighlights.setRefreshHeader(MaterialHeader(requireActivity()))
        binding.refreshHighlights.setRefreshFooter(ClassicsFooter(requireActivity()))
        initListener()

        binding.rvMyQuotes.adapter = quoteAdapter
        footView = View.inflate(requireActivity(), R.layout.item_foot, null)
        // The adapter shows this layout whenever its list is empty, and its texts are filled in
        // just below.
        quoteAdapter.setEmptyView(R.layout.layout_empty)
        val emptyView = quoteAdapter.emptyLayout
        if (emptyView != null) {
            emptyView.findViewById<TextView>(R.id.tv_title_empty).text = getString(R.string.lib_quotes_empty1_title)
            emptyView.findViewById<TextView>(R.id.tv_view).text = getString(R.string.lib_quotes_empty1_txt)
            emptyView.findViewById<TextView>(R.id.tv_view).onClick {
                val intent = Intent(requireActivity(), QuoteActivity::class.java)
                // When random quotes exist, the first one is passed as a one-item list; otherwise
                // QuoteActivity starts with no quote extra.
                if (QuoteManager.randomQuotes.isNotEmpty()) {
                    val list = arrayListOf(QuoteManager.randomQuotes[0])
                    intent.putExtra("quote_list", list)
                }
                startActivity(intent)
            }
        }

        // The first load asks for page 0 as PULL_REFRESH, so setQuoteListData replaces the rows
        // instead of appending them.
        mPresenter?.requestQuoteListData(requireActivity(), 0, size, Constants.LOAD_TYPE.PULL_REFRESH)
    }

    fun initListener() {
        binding.refreshHighlights.setOnRefreshListener {
            HapticFeedBackUtils.openHapticFeedBack(binding.refreshHighlights)
            page = 0
            mPresenter?.requestQuoteListData(requireActivity(), page, size, Constants.LOAD_TYPE.PULL_REFRESH)
        }
        binding.refreshHighlights.setOnLoadMoreListener {
            // The page is raised before the request, so repeated load-mores ask for pages 1, 2, 3
            // and so on.
            page += 1
            mPresenter?.requestQuoteListData(requireActivity(), page, size, Constants.LOAD_TYPE.LOAD_MORE)
        }
        quoteAdapter.setOnItemClickListener { adapter, _, position ->
            UmEventManager.postUmEvent(requireActivity(), "library_quotes_click")
            // A row that is not QuoteData is ignored, but only after the click event has already
            // been posted.
            val data = adapter.getItem(position) as? QuoteData ?: return@setOnItemClickListener
            startActivity(Intent(requireActivity(), QuoteActivity::class.java).apply {
                putExtra("quote_list", arrayListOf(data))
                putExtra("from", "discover")
            })
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyQuotesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(msg: Any) {
        // Because the parameter is Any, this receives every posted event, yet it scrolls only for
        // TabName.LIBRARY and only while this fragment is visible.
        if (msg == TabName.LIBRARY) {
                if (this.isVisible) {
                    binding.scrollView.smoothScrollTo(0, 0)
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateQuotes(event: EventUpdateQuotes) {
        // Quote changes made elsewhere reload the list from the first page.
        if (event == EventUpdateQuotes.UPDATE) {
            page = 0
            mPresenter?.requestQuoteListData(requireActivity(), page, size, Constants.LOAD_TYPE.PULL_REFRESH)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: EventUser) {
        // Logging in or out changes whose quotes are shown, so the list reloads from page 0.
        if (event == EventUser.LOGIN || event == EventUser.LOGOUT) {
            page = 0
            mPresenter?.requestQuoteListData(requireActivity(), page, size, Constants.LOAD_TYPE.PULL_REFRESH)
        }
    }

    /**
     * Example with total 45: a refresh gives 20 rows, which is below 45, so load-more stays on. A
     * load-more adds 20 for 40, still below 45. The next adds 5 for 45, which is at least 45, so
     * load-more turns off and the footer appears.
     */
    override fun setQuoteListData(data: QuoteListData?, loadType: Constants.LOAD_TYPE) {
        if (loadType == Constants.LOAD_TYPE.PULL_REFRESH) {
            if (data != null) {
                quoteAdapter.data.clear()
                quoteAdapter.setList(data.list)
                if (quoteAdapter.data.size >= data.total) {
                    binding.refreshHighlights.setEnableLoadMore(false)
                    if (!quoteAdapter.hasFooterLayout() && footView != null){
                        quoteAdapter.addFooterView(footView!!)
                    }
                } else {
                    if (quoteAdapter.hasFooterLayout()) {
                        quoteAdapter.removeAllFooterView()
                    }
                    binding.refreshHighlights.setEnableLoadMore(true)
                }
            } else {
                // Null refresh data empties the list, which brings up the empty view.
                quoteAdapter.setList(arrayListOf())
            }
        } else {
            if (data != null && data.list.isNotEmpty()) {
                // The old size is taken before addAll, so notifyItemRangeInserted covers only the
                // new rows.
                val startPosition = quoteAdapter.data.size
                quoteAdapter.data.addAll(data.list)
                quoteAdapter.notifyItemRangeInserted(startPosition, data.list.size)
                if (quoteAdapter.data.size >= data.total) {
                    binding.refreshHighlights.setEnableLoadMore(false)
                    if (footView != null) {
                        quoteAdapter.addFooterView(footView!!)
                    }
                }
            } else {
                // A null or empty page is treated as the end of the list.
                binding.refreshHighlights.setEnableLoadMore(false)
                if (footView != null) {
                    quoteAdapter.addFooterView(footView!!)
                }

            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment as the view and injects the presenter
        // into it.
        DaggerLibraryQuoteListComponent.builder().appComponent(appComponent).libraryQuoteListModule(
            LibraryQuoteListModule(this)).build().inject(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
