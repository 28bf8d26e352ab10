/*
 * Shows the user's books that have highlights in a pull-to-refresh list, and tapping a row opens
 * that book's highlights screen. First initView inflates the binding. Then initData sets up the
 * list, footer, empty view and listeners, and asks the presenter for data, which comes back
 * through setNotesListData and hideLoading. EventBus subscribers reload the list on login, logout,
 * highlight updates or a highlight-list refresh event. A deletion only changes the local count,
 * and a TabName.LIBRARY event scrolls the list to the top.
 */
package app.cyletec.mvp.ui.fragment.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.cyletec.R
import app.cyletec.databinding.FragmentMyHighlightsBinding
import app.cyletec.di.component.DaggerLibraryNotesListComponent
import app.cyletec.di.module.LibraryNotesListModule
import app.cyletec.extensions.getPx
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.LibraryNotesContract
import app.cyletec.mvp.model.entiry.BKHighlightBookModel
import app.cyletec.mvp.presenter.LibraryNotesListPresenter
import app.cyletec.mvp.ui.activity.BKHighlightsActivity
import app.cyletec.mvp.ui.adapter.library.LibraryNotesAdapter
import app.cyletec.third_party.eventbus.EventDeleteHighlights
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUpdateHighlights
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.TabName
import app.cyletec.utils.HapticFeedBackUtils

import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration

import com.scwang.smart.refresh.header.MaterialHeader

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LibraryHighlightsFragment : BaseFragment<LibraryNotesListPresenter>(), LibraryNotesContract.View {

    private var _binding: FragmentMyHighlightsBinding? = null
    /**
     * Throws if read before initView or after onDestroy clears _binding, so every handler that
     * touches the views needs the fragment's view to exist.
     */
    private val binding get() = _binding!!
    /**
     * Built on first use in initData and kept for the fragment's life, so every handler reads and
     * changes the same list.
     */
    private val noteAdapter: LibraryNotesAdapter by lazy {
        LibraryNotesAdapter()
    }

    /**
     * The presenter calls this when a request ends; it stops the spinner that a pull-to-refresh
     * started.
     */
    override fun hideLoading() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(requireActivity()))
        binding.rvMyHighlights.addItemDecoration(SpacesItemDecoration(0, 0, 0, 16.getPx(), 0, 0))
        binding.rvMyHighlights.adapter = noteAdapter

        val footerView = View.inflate(requireActivity(), R.layout.layout_my_highlights_footer, null)
        noteAdapter.addFooterView(footerView)
        // The empty view appears only when the list has no items; its two texts are set after
        // setEmptyView because emptyLayout exists only from then on.
        noteAdapter.setEmptyView(R.layout.layout_my_noties_empty)
        noteAdapter.emptyLayout?.run {
            findViewById<TextView>(R.id.title).text = getString(R.string.cyletec_yingxiaode_txt_mhjsm)
            findViewById<TextView>(R.id.subTitle).text =
                getString(R.string.cyletec_yingxiaode_txt_mcdycg)
        }

        initListener()

        // This is the first load; the presenter's result arrives in setNotesListData.
        mPresenter?.requestNotesList(requireActivity())
    }

    private fun initListener() {
        // 下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener {
            HapticFeedBackUtils.openHapticFeedBack(binding.smartRefreshLayout)
            mPresenter?.requestNotesList(requireActivity())
        }
        noteAdapter.setOnItemClickListener { adapter, view, i ->
            UmEventManager.postUmEvent(requireActivity(), "library_notes_books_click")
            // The cast assumes that every adapter item is a BKHighlightBookModel.
            val record = adapter.getItem(i) as BKHighlightBookModel

            // The context is null once the fragment is detached, and then the tap does nothing.
            context?.let { context ->
                BKHighlightsActivity.start(context, record)
            }
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyHighlightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, not in onDestroyView.
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showLoading() {

    }

    override fun showMessage(message: String) {
        super<LibraryNotesContract.View>.showMessage(message)
    }

    /**
     * Builds the component with this fragment as the module's view, which fills mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLibraryNotesListComponent.builder()
            .appComponent(appComponent)
            .libraryNotesListModule(LibraryNotesListModule(this))
            .build()
            .inject(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setNotesListData(data: List<BKHighlightBookModel>) {
        // setList replaces the whole list instead of merging into it.
        noteAdapter.setList(data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: EventUser) {
        if (event == EventUser.LOGIN || event == EventUser.LOGOUT) {
            mPresenter?.requestNotesList(requireActivity())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateHighlights(event: EventUpdateHighlights) {
        if (event == EventUpdateHighlights.UPDATE) {
            mPresenter?.requestNotesList(requireActivity())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDeleteHighlights(event: EventDeleteHighlights) {
        // Locate the book whose highlight was deleted
        var position = -1
        // A linear search by _id; the first matching book wins.
        for ((index, item) in noteAdapter.data.withIndex()) {
            if (item._id == event.bookId) {
                position = index
                break
            }
        }
        if (position == -1) {
            return
        }
        // The count drops only when it is positive. A count of 3 becomes 2 and the row is redrawn;
        // a count of 1 becomes 0 and the row is removed; a count of 0 stays unchanged.
        if ((noteAdapter.data[position] as BKHighlightBookModel).highlightCount > 0) {
            (noteAdapter.data[position] as BKHighlightBookModel).highlightCount -= 1
            if ((noteAdapter.data[position] as BKHighlightBookModel).highlightCount == 0) {
                noteAdapter.removeAt(position)
            } else {
                noteAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * 点击刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(eventRefresh: EventRefresh) {
        // Only this refresh value reloads the list; other EventRefresh values are ignored.
        if (eventRefresh == EventRefresh.PAGE_HIGHTLIGHT_LIST) {
            mPresenter?.requestNotesList(requireActivity())
        }
    }

    /**
     * 滑动到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(any: Any?) {
        // Because the parameter is Any?, every posted event reaches this method; it scrolls only
        // on TabName.LIBRARY while the fragment is visible.
        if (any == TabName.LIBRARY && isVisible) {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    companion object {
        /**
         * Takes no arguments, because the fragment loads everything itself in initData.
         */
        fun newInstance(): LibraryHighlightsFragment {
            return LibraryHighlightsFragment()
        }
    }
}
