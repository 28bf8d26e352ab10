/*
 * Shows the user's book collections in a list, with pull-to-refresh, a guest banner, an empty view
 * and an optional footer gap. initData wires the views and adapter, and the first fetch is left to
 * onLazyInit. Later fetches come from pull-to-refresh and from EventBus messages for login, logout
 * and collection refresh. loadCollections builds its request from the injected app component, so
 * setupFragmentComponent must run first. A 38dp footer is added or removed around a mini bar,
 * using a stored preference at setup and MINI_BAR events afterwards.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.cyletec.R
import app.cyletec.databinding.FragmentMyCollectionBinding
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.entiry.BookCollection
import app.cyletec.mvp.ui.activity.CollectionListActivity
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.NeedRefreshUser
import app.cyletec.third_party.eventbus.TabName
import by.kirich1409.viewbindingdelegate.viewBinding
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.libutils.SPUtils
import cn.fenvorio.ui.utils.DisplayHelper
import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration as SpaceItemDecoration
import cn.fenvorio.arch.utils.RxLifecycleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LibraryCollectionFragment : BaseFragment() {

    private val binding by viewBinding(FragmentMyCollectionBinding::bind)
    lateinit var mAdapter: BaseQuickAdapter<BookCollection, BaseViewHolder>
    /**
     * Set in setupFragmentComponent; loadCollections reads it for both the Retrofit service and
     * the error handler, so reaching it before setup throws UninitializedPropertyAccessException.
     */
    lateinit var mAppComponent: AppComponent


    override fun setupFragmentComponent(appComponent: AppComponent) {
        this.mAppComponent = appComponent
    }

    override fun isLazyLoad(): Boolean {
        return true
    }


    override fun initData(savedInstanceState: Bundle?) {

        // The guest banner is shown only while nobody is logged in; onNext checks this again after
        // every load because the login state can change between loads.
        binding.ibGuestLinearLayout.ibGuestLinearLayout.visibility = if (UserManager.instance.isLogin()) {
            View.GONE
        } else {
            View.VISIBLE
        }


        binding.refreshLayout.setOnRefreshListener {
            loadCollections()
        }


        binding.ibGuestLinearLayout.collectionEmptyLinearLayouut.setOnClickListener { }


        mAdapter = object :
            BaseQuickAdapter<BookCollection, BaseViewHolder>(R.layout.item_collection) {
            override fun convert(holder: BaseViewHolder, item: BookCollection) {
                DevFastUtils.obtainImageLoaderFromContext(mContext)
                    .loadImage(
                        mContext,
                        item.coverPath,
                        holder.getView<ImageView>(R.id.iv),
                        R.drawable.ic_image_default
                    )
                holder.setText(R.id.tv_title, item.title)
            }
        }
        mAdapter.setOnItemClickListener { _, _, _ ->
        }
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.addItemDecoration(
            SpaceItemDecoration(0, 0, DisplayHelper.dpToPx(requireContext(), 16f), 0, 0, DisplayHelper.dpToPx(requireContext(), 18f))

        )


        binding.rv.adapter = mAdapter
        // emptyLayout is read only after setEmptyView has filled it; the null-safe let below skips
        // the text setup if no layout exists.
        mAdapter.setEmptyView(R.layout.empty_collection)
        val emptyView = mAdapter.emptyLayout

        emptyView?.let {
            (it.findViewById(R.id.created_collections) as TextView).text =
                getString(R.string.wants_to)
            (it.findViewById(R.id.explore_col) as TextView).text =
                getString(R.string.ex_cm)
            (it.findViewById(R.id.tv_empty_discover) as TextView).text =
                getString(R.string.discover_and_create)
            it.findViewById<TextView>(R.id.tv_empty_discover).clicks {
                val context = requireContext()
                context.startActivity(Intent(context, CollectionListActivity::class.java))
            }
        }


        // The preference is read once here; later show or hide changes reach the fragment only
        // through EventRefresh.
        val setting = SPUtils.getInstance()
        val isMiniBarShow = setting.preferences.getBoolean("isMiniBarShow", false)
        if (isMiniBarShow) {
            // Extra footer space while the mini bar is shown
            mAdapter.removeAllFooterView()
            // A new View has no layout params until a parent adopts it, so the height is set only
            // after addFooterView has placed it in the footer layout.
            val footer = View(context)
            mAdapter.addFooterView(footer)
            val layoutParams = footer.layoutParams
            layoutParams.height = DisplayHelper.dpToPx(requireContext(), 38f)
            footer.layoutParams = layoutParams
            mAdapter.notifyDataSetChanged()
        } else {
            // Footers are cleared in both branches, so repeated setup never stacks more than one
            // gap.
            mAdapter.removeAllFooterView()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_collection, container, false)
    }


    /**
     * First real fetch, run instead of loading in initData.
     */
    override fun onLazyInit() {
        loadCollections()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only BY_COLLECTION triggers a reload; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: NeedRefreshUser) {
        when (event) {
            NeedRefreshUser.BY_COLLECTION -> loadCollections()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: EventUser) {
        when (event) {
            // Both login and logout reload; after logout currentUser() is null, so the request
            // goes out with the "0" id.
            EventUser.LOGIN, EventUser.LOGOUT -> loadCollections()

        }

    }

    override fun onResume() {
        super.onResume()
        // Guests cannot pull to refresh; rows are rebound on every resume.
        binding.refreshLayout.isEnabled = UserManager.instance.isLogin()
        mAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(event: Any?) {
        if (event == TabName.LIBRARY) {
            if (isVisible) binding.nsv.smoothScrollTo(0, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: EventRefresh) {
        when (event) {
            // Same footer steps as the preference branch in initData; the two must change together
            // to keep the 38dp gap consistent.
            EventRefresh.MINI_BAR_SHOW -> {
                mAdapter.removeAllFooterView()
                val footer = View(context)
                mAdapter.addFooterView(footer)
                val layoutParams = footer.layoutParams
                layoutParams.height = DisplayHelper.dpToPx(requireContext(), 38f)
                footer.layoutParams = layoutParams
                mAdapter.notifyDataSetChanged()
            }
            EventRefresh.MINI_BAR_HIDE -> {
                mAdapter.removeAllFooterView()
                mAdapter.notifyDataSetChanged()
            }

        }
    }


    fun loadCollections() {
        // With no logged-in user, the id falls back to "0" rather than skipping the request.
        val currentUserId = UserManager.instance.currentUser()?._id ?: "0"
        // The service call runs on the io scheduler. The later subscribeOn(mainThread) makes the
        // subscription, and so showLoading in doOnSubscribe, happen on the main thread. Results
        // and doFinally are observed on the main thread.
        mAppComponent.repositoryManager()
            .obtainRetrofitService(BookService::class.java).collectionMe(currentUserId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable> {
                showLoading()
            }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action {
                hideLoading()
                // doFinally may run after the view is gone, when touching the binding would fail,
                // so finishing the refresh needs a live view.
                if (view != null) binding.refreshLayout.finishRefresh()
            })
            .compose(RxLifecycleUtils.bindToLifecycle(activity as IView))
            .subscribe(object : ErrorHandleSubscriber<List<BookCollection>>(mAppComponent.rxErrorHandler()) {
                override fun onNext(t: List<BookCollection>) {
                    // A response that arrives after the view is destroyed is dropped.
                    if (view == null) return
                    // Replaces all rows with a mutable copy; an empty list makes the adapter show
                    // the empty view.
                    mAdapter.setNewData(t.toMutableList())
                    binding.ibGuestLinearLayout.ibGuestLinearLayout.visibility =
                        if (UserManager.instance.isLogin()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }

                }
            })

    }

    companion object

}
