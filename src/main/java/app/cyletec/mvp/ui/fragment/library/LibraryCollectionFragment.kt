/*
 * Shows the user's book collections in a pull-to-refresh list, laid out as a two-column grid on
 * tablets and a single column on phones. initData sets up the list, adapter, footer and empty
 * view, then asks the presenter for collections. The presenter answers through
 * setCollectionsListData and starts and stops the refresh header through showLoading and
 * hideLoading. Pull-to-refresh, login or logout events and collection-change events all repeat the
 * same presenter request, and a library tab event scrolls the page back to the top. initView must
 * run before anything reads binding.
 */
package app.cyletec.mvp.ui.fragment.library

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.cyletec.CyletecApp
import app.cyletec.R
import app.cyletec.databinding.FragmentMyCollectionBinding
import app.cyletec.di.component.DaggerLibraryCollectionsComponent
import app.cyletec.di.module.LibraryCollectionsModule
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.LibraryCollectionsContract
import app.cyletec.mvp.model.entiry.BookCollection
import app.cyletec.mvp.presenter.LibraryCollectionPresenter
import app.cyletec.mvp.ui.activity.CollectionActivity
import app.cyletec.mvp.ui.activity.CollectionListActivity
import app.cyletec.mvp.ui.adapter.library.LibraryCollectionsAdapter
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.NeedRefreshUser
import app.cyletec.third_party.eventbus.TabName
import app.cyletec.utils.HapticFeedBackUtils

import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent

import com.fondesa.recyclerviewdivider.DividerDecoration
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.constant.RefreshState

import app.cyletec.extensions.onClick

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LibraryCollectionFragment : BaseFragment<LibraryCollectionPresenter?>(),
    LibraryCollectionsContract.View {
    /**
     * Stays null until initView inflates the layout, and binding throws if it is read before then.
     */
    private var _binding: FragmentMyCollectionBinding? = null
    val binding get() = _binding!!

    private var collectionsAdapter: LibraryCollectionsAdapter? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(requireActivity()))
        // The same manager object is set on the RecyclerView and passed to the adapter below.
        val manager = if (CyletecApp.isTablet()) {
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        } else {
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,false
            )
        }
        binding.rvMyCollections.layoutManager = manager
        collectionsAdapter = LibraryCollectionsAdapter(manager)

        // Adds blank spacing between items and along the sides, and is skipped if the fragment has
        // no context.
        context?.let {
            DividerDecoration.builder(it)
                ?.asSpace()?.size(16, 1)?.showSideDividers()?.build()
                ?.addTo(binding.rvMyCollections)
        }

        binding.rvMyCollections.adapter = collectionsAdapter
        val footerView: View = View.inflate(requireActivity(), R.layout.foot_view, null)
        collectionsAdapter?.addFooterView(footerView)
        collectionsAdapter?.setEmptyView(R.layout.empty_view_book)
        // emptyLayout exists only after setEmptyView, so its texts and button action are filled in
        // here: an empty list shows a message plus a link that opens CollectionListActivity.
        collectionsAdapter?.emptyLayout?.let {
            it.findViewById<TextView>(R.id.tv_empty_view).text = getString(R.string.library_my_collections_empty)
            it.findViewById<TextView>(R.id.tv_view).text = getString(R.string.library_my_collections_create)

            it.findViewById<TextView>(R.id.tv_view).onClick {
                CollectionListActivity.start(requireContext())
            }
        }

        // First load; refresh and the event handlers below repeat this same request.
        mPresenter?.requestCollectionsList(requireActivity())

        initListener()
    }

    fun initListener() {
        binding.smartRefreshLayout.setOnRefreshListener{
            HapticFeedBackUtils.openHapticFeedBack(binding.smartRefreshLayout)
                mPresenter?.requestCollectionsList(requireActivity())
        }

        // The cast assumes every data item in the adapter is a BookCollection; its _id is what
        // CollectionActivity receives.
        collectionsAdapter?.setOnItemClickListener { adapter, _, position ->
            UmEventManager.postUmEvent(requireContext(), "library_collections_click")
            val item: BookCollection = adapter.getItem(position) as BookCollection
            CollectionActivity.start(requireContext(), item._id)
        }
    }

    override fun setCollectionsListData(collections: List<BookCollection>?) {
        // Replaces the adapter's whole contents with the presenter's result rather than appending
        // to them.
        collectionsAdapter?.setList(collections)
    }

    override fun showLoading() {
        // Plays only the header animation without calling the refresh listener, so showing loading
        // does not trigger a second request.
        binding.smartRefreshLayout.autoRefreshAnimationOnly()
    }

    override fun hideLoading() {
        // Ends the header whether a pull or showLoading started it. While showLoading's header
        // still opens itself, finishRefresh would be dropped, so it is sent once the header is open.
        binding.smartRefreshLayout.run {
            if (state == RefreshState.PullDownToRefresh) postDelayed({ hideLoading() }, 100) else finishRefresh()
        }
    }

    override fun useEventBus(): Boolean = true

    /**
     * Passes this fragment to the module as the contract view, then injects mPresenter, which
     * every request above depends on.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLibraryCollectionsComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .libraryCollectionsModule(LibraryCollectionsModule(this))
            .build()
            .inject(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds all visible items so they are redrawn under the new configuration.
        collectionsAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        // Other EventUser values are ignored.
        if (eventUser == EventUser.LOGIN || eventUser == EventUser.LOGOUT) {
            mPresenter?.requestCollectionsList(requireActivity())
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(refreshEvent: NeedRefreshUser) {
        // Only BY_COLLECTION reloads; every other refresh reason does nothing here.
        when(refreshEvent) {
            NeedRefreshUser.BY_COLLECTION -> {
                mPresenter?.requestCollectionsList(requireActivity())
            }
            else -> {}
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(tabName: Any?) {
        if (tabName == TabName.LIBRARY) {
            if (isVisible) {
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Redraws the items each time the fragment is shown again; hiding it changes nothing.
        if (!hidden) collectionsAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): LibraryCollectionFragment {
            return LibraryCollectionFragment()
        }
    }
}
