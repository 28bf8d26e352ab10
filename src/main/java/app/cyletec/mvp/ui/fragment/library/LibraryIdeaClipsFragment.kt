/*
 * Shows a paged list of idea clips inside a pull-to-refresh layout. Requests go through the
 * injected presenter, and results come back through setIdeaClipsListData. The page field is reset
 * to 0 on refresh or on login/logout, and raised by one on each load-more. EventBus events can
 * trigger a refresh, a reload or a scroll to top. Once every item is loaded, a shared footer view
 * is attached and load-more is switched off.
 */
package app.cyletec.mvp.ui.fragment.library

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.cyletec.Constants
import app.cyletec.R
import app.cyletec.databinding.FragmentLibraryIdeaClipsBinding
import app.cyletec.di.component.DaggerLibraryIdeaClipsComponent
import app.cyletec.di.module.LibraryIdeaClipsListModule
import app.cyletec.manager.UmEventManager
import app.cyletec.mvp.contract.LibraryIdeaClipsContract
import app.cyletec.mvp.model.entiry.IdeaClipsModel
import app.cyletec.mvp.model.entiry.LibraryIdeaClipsModel
import app.cyletec.mvp.presenter.LibraryIdeaClipsPresenter
import app.cyletec.mvp.ui.activity.IdeaClipsActivity
import app.cyletec.mvp.ui.adapter.library.LibraryIdeaClipsAdapter
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.TabName
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LibraryIdeaClipsFragment  : BaseFragment<LibraryIdeaClipsPresenter>(), LibraryIdeaClipsContract.View {

    private var _binding: FragmentLibraryIdeaClipsBinding? = null
    /**
     * Throws if read while _binding is null, that is, before initView or after onDestroy clears
     * it.
     */
    private val binding get() = _binding!!

    // 页码
    var page = 0

    // 每页数量
    val size = 20

    /**
     * Inflated once in initData and attached as the adapter footer when the list is complete.
     */
    private var footView: View? = null

    private val libraryIdeaClipsAdapter by lazy {
        LibraryIdeaClipsAdapter()
    }

    /**
     * 使用依赖注入的方式进行实例化需要的类
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component and a module that receives this view,
        // then injects this fragment.
        DaggerLibraryIdeaClipsComponent
            .builder()
            .appComponent(appComponent)
            .libraryIdeaClipsListModule(LibraryIdeaClipsListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by the fragment framework.
        _binding = FragmentLibraryIdeaClipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRefresh(action: EventRefresh) {
        // Other refresh events are ignored. autoRefresh fires the refresh listener from
        // initListener, which resets page and requests page 0.
        if (action == EventRefresh.LIBRARY_REFRESH_IDEACLIPS) {
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.smartRefreshLayout.setRefreshHeader(MaterialHeader(requireActivity()))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        binding.rvIdeaClips.adapter = libraryIdeaClipsAdapter
        footView = View.inflate(requireActivity(), R.layout.view_common_find_more, null)
        libraryIdeaClipsAdapter.setEmptyView(R.layout.view_common_no_data)
        libraryIdeaClipsAdapter.emptyLayout?.let { emptyLayout ->
            emptyLayout.findViewById<TextView>(R.id.tv_title).text = getString(R.string.nothing_found)
            emptyLayout.findViewById<TextView>(R.id.tv_browseNow).text =
                getString(R.string.browse_now)
            emptyLayout.findViewById<TextView>(R.id.tv_browseNow).setOnClickListener {
                // Runs on the main dispatcher in the fragment's lifecycle scope, so startActivity
                // happens on the UI thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    var cardGroupId: String? = null
                    // Takes the id of the first card group in the presenter's cached discover
                    // data; if the cache, the list or its first item is missing, the id stays
                    // null.
                    mPresenter?.discoverCache()?.cardGroupList?.let { cardGroupList->
                        val cardGroupListModel = cardGroupList.getOrNull(0)
                        cardGroupId = cardGroupListModel?._id
                    }
                    // Navigates only for a non-null, non-empty id; otherwise the click does
                    // nothing.
                    if (!TextUtils.isEmpty(cardGroupId)){
                        val intent = Intent(requireActivity(), IdeaClipsActivity::class.java)
                        intent.putExtra("cardGroupId", cardGroupId)
                        startActivity(intent)
                    }
                }
            }
        }
        initListener()
        // First load: page 0 as a pull refresh, matching the field's initial value.
        mPresenter?.requestIdeaClipsList(requireActivity(), 0, size,Constants.LOAD_TYPE.PULL_REFRESH)
    }

    private fun initListener() {
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 0
            mPresenter?.requestIdeaClipsList(requireActivity(), page, size,Constants.LOAD_TYPE.PULL_REFRESH)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Incremented before the request so page equals the page being asked for; after page
            // 0, the next load-more asks for page 1.
            page++
            mPresenter?.requestIdeaClipsList(requireActivity(), page, size,Constants.LOAD_TYPE.LOAD_MORE)
        }
        libraryIdeaClipsAdapter.setOnItemClickListener { adapter, view, position ->
            val res = adapter.data[position] as IdeaClipsModel
            val cardGroupId = res.cardGroupId
            val cardId = res._id
            val intent = Intent(requireActivity(), IdeaClipsActivity::class.java)
            intent.putExtra("cardGroupId", cardGroupId)
            intent.putExtra("from", "library")
            intent.putExtra("cardId", cardId)
            startActivity(intent)
            UmEventManager.postUmEvent(requireActivity(),"library_cards_click")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        // Either event resets paging and reloads page 0 as a refresh.
        if (eventUser == EventUser.LOGIN || eventUser == EventUser.LOGOUT) {
            page = 0
            mPresenter?.requestIdeaClipsList(requireActivity(), page, size,Constants.LOAD_TYPE.PULL_REFRESH)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(tabName: Any?) {
        if (tabName == TabName.LIBRARY && isVisible) {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * Refresh replaces the list and load-more appends to it. Example with total 45 and size 20:
     * the refresh holds 20 < 45, so load-more stays on. The next page brings 40. The one after
     * brings 45 ≥ 45, which turns load-more off and adds the footer.
     */
    override fun setIdeaClipsListData(loadType: Constants.LOAD_TYPE,res: LibraryIdeaClipsModel?) {
        if (loadType==Constants.LOAD_TYPE.PULL_REFRESH){
            // A null refresh result empties the list, so the empty view shows; load-more and
            // footer state are left unchanged.
            if (res == null) {
                libraryIdeaClipsAdapter.setList(ArrayList())
                return
            }
            libraryIdeaClipsAdapter.data.clear()
            libraryIdeaClipsAdapter.setList(res.list)
            if (libraryIdeaClipsAdapter.data.size >= res.total) {
                binding.smartRefreshLayout.setEnableLoadMore(false)
                // The check keeps a repeated refresh from adding a second footer.
                if (!libraryIdeaClipsAdapter.hasFooterLayout()) {
                    footView?.let {
                        libraryIdeaClipsAdapter.addFooterView(it)
                    }
                }
            } else {
                // More items remain, so a footer left over from an earlier complete list is
                // removed and load-more is enabled again.
                if (libraryIdeaClipsAdapter.hasFooterLayout()) {
                    libraryIdeaClipsAdapter.removeAllFooterView()
                }
                binding.smartRefreshLayout.setEnableLoadMore(true)
            }

        }else{
            if (res != null && res.list.isNotEmpty()) {
                // Taken before addAll, so the notified range starts at the first new item.
                val oldSize = libraryIdeaClipsAdapter.data.size
                libraryIdeaClipsAdapter.data.addAll(res.list)
                libraryIdeaClipsAdapter.notifyItemRangeInserted(oldSize, res.list.size)
                if (libraryIdeaClipsAdapter.data.size >= res.total) {
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                    footView?.let { libraryIdeaClipsAdapter.addFooterView(it) }
                }
            } else {
                // A null or empty page is treated as the end of the data.
                binding.smartRefreshLayout.setEnableLoadMore(false)
                footView?.let { libraryIdeaClipsAdapter.addFooterView(it) }
            }
        }
    }

    override fun useEventBus() = true

    override fun finishRefresh() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun finishLoadMore() {
        binding.smartRefreshLayout.finishLoadMore()
    }

    override fun hideLoading() {
        // Ends only the refresh animation; load-more is ended separately through finishLoadMore.
        finishRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * 创建Fragment
     */
    companion object {
        /**
         * Takes no arguments, so nothing is put into the fragment's arguments bundle.
         */
        fun newInstance(): LibraryIdeaClipsFragment {
            return LibraryIdeaClipsFragment()
        }
    }

}
