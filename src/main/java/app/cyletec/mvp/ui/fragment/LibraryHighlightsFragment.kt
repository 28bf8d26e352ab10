/*
 * Shows the logged-in user's books that have highlights as a list, with a cover, title and note
 * count on each row. The list is fetched from the user service on lazy load, on pull-to-refresh,
 * and when EventBus reports a login, logout or highlight update. initData must run first, because
 * it builds mAdapter, which every loader, event handler and onResume uses. A 38dp spacer header
 * follows a stored mini-bar flag and later mini-bar events. A highlight deletion lowers a row's
 * count locally instead of fetching the list again.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.cyletec.R
import app.cyletec.third_party.eventbus.EventDeleteHighlights
import app.cyletec.databinding.FragmentMyHighlightsBinding
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.BKHighlightBookModel
import app.cyletec.mvp.ui.activity.BKHighlightsActivity
import app.cyletec.mvp.ui.activity.LoginActivity
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUpdateHighlights
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.TabName

import by.kirich1409.viewbindingdelegate.viewBinding

import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent
import cn.fenvorio.arch.mvp.IView
import cn.fenvorio.arch.utils.RxLifecycleUtils
import cn.fenvorio.libutils.SPUtils
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration as SpaceItemDecoration

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import cn.fenvorio.ui.utils.DisplayHelper
import cn.fenvorio.arch.utils.DevFastUtils
import app.cyletec.extensions.onClick

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LibraryHighlightsFragment : BaseFragment() {
    /**
     * Bound to the fragment's root view, so it can only be read while that view exists.
     */
    val highlightsBinding by viewBinding(FragmentMyHighlightsBinding::bind)

    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BaseQuickAdapter<BKHighlightBookModel, BaseViewHolder>

    /**
     * Supplies the Retrofit service and the error handler used by loadHighlights.
     */
    lateinit var mAppComponent: AppComponent

    override fun setupFragmentComponent(appComponent: AppComponent) {
        this.mAppComponent = appComponent
    }

    override fun initView(inflater: LayoutInflater,
                          container: ViewGroup?,
                          savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_highlights, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The login prompt is visible only while no user is logged in.
        highlightsBinding.emptyView.emptyView.isVisible = !UserManager.isLogin()
        highlightsBinding.coordinatorLayout.setOnRefreshListener {
            // Pulling to refresh while logged out starts no request.
            if (UserManager.isLogin()) {
                loadHighlights()
            }
        }

        highlightsBinding.emptyView.emptyBtn.setOnClickListener {
            LoginActivity.startLoginActivity(activity)
        }

        mAdapter = object :
                BaseQuickAdapter<BKHighlightBookModel, BaseViewHolder>(R.layout.cell_bk_highlights_books) {
            override fun convert(holder: BaseViewHolder, item: BKHighlightBookModel) {
                DevFastUtils.obtainImageLoaderFromContext(mContext)
                        .loadImage(mContext, item.coverPath,
                                holder.getView<ImageView>(R.id.iv_bk_cover), R.drawable.ic_book_placeholde)
                holder.setText(R.id.tv_bk_title, item.title)
                // A count of 0 or 1 gives "1\tnote", and 3 gives "3\tnotes".
                holder.setText(R.id.tv_bk_highlights_count,
                        "${item.highlightCount}\t${if (item.highlightCount <= 1) "note" else "notes"}")
            }
        }

        mAdapter.run {
            // The !! throws if getItem returns null for the tapped position.
            setOnItemClickListener { adapter, view, position ->
                BKHighlightsActivity.start(activity, getItem(position)!!.bookId, getItem(position)!!.title)
            }
        }

        highlightsBinding.rvContents.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The two spacing values are converted from 16dp and 18dp to pixels for the current
            // screen density.
            addItemDecoration(SpaceItemDecoration(0, 0, DisplayHelper.dpToPx(requireContext(), 16f), 0, 0,
                    DisplayHelper.dpToPx(requireContext(), 18f)))
            adapter = mAdapter
        }

        mAdapter.run {
            // Shown by the adapter while its data list is empty. The discover link posts
            // SET_HOME_TAB_DISCOVER for another screen to act on.
            setEmptyView(R.layout.view_library_bk_highlights_empty)
            emptyLayout?.let {
                it.findViewById<TextView>(R.id.tv_empty_title).text =
                        getString(R.string.library_highlights_empty_title)
                it.findViewById<TextView>(R.id.tv_empty_desc).text =
                        getString(R.string.library_highlights_empty_desc)
                it.findViewById<TextView>(R.id.tv_empty_discover).text =
                        getString(R.string.continue_exploring_awesome_book)
                it.findViewById<TextView>(R.id.tv_empty_discover).onClick {
                    EventBus.getDefault().post(EventRefresh.SET_HOME_TAB_DISCOVER)
                }
            }
        }

        // The stored flag defaults to false and decides whether the spacer header exists before
        // any mini-bar event arrives; onEventRefresh repeats the same two branches.
        if (SPUtils.getInstance()
                .sp.getBoolean("isMiniBarShow", false)) {
            mAdapter.run {
                // Clearing headers first keeps at most one spacer in the list.
                removeAllHeaderView()
                // Spacer header kept clear of the mini bar
                val view = View(this@LibraryHighlightsFragment.context)
                addHeaderView(view)
                // The params are read after addHeaderView because adding the view to the header
                // layout gives it default params, which the code then edits.
                val layoutParams = view.layoutParams
                layoutParams.height = DisplayHelper.dpToPx(requireContext(), 38f)
                view.layoutParams = layoutParams
                notifyDataSetChanged()
            }
        } else {
            mAdapter.run {
                removeAllHeaderView()
                notifyDataSetChanged()
            }
        }
    }

    fun loadHighlights() {
        UserManager.getUser()?._id
        // The refresh spinner turns on when the request is subscribed and turns off in doFinally,
        // whether the request succeeds, fails or is disposed. The subscription is tied to the host
        // activity's lifecycle, so that activity must implement IView. Errors go to the app's
        // rxErrorHandler, and onNext is not called for them.
        mAppComponent.repositoryManager()
                .obtainRetrofitService(UserService::class.java)
                .getHighlightBook()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { highlightsBinding.coordinatorLayout.isRefreshing = true }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { highlightsBinding.coordinatorLayout.isRefreshing = false }
                .compose(RxLifecycleUtils.bindToLifecycle(activity as IView))
                .subscribe(object : ErrorHandleSubscriber<List<BKHighlightBookModel>>(mAppComponent.rxErrorHandler()) {
                    override fun onNext(t: List<BKHighlightBookModel>) {
                        // The result is copied into a mutable list because setNewInstance keeps it
                        // as the adapter's own data, which onEventDeleteHighlights later edits in
                        // place.
                        t.toMutableList().run {
                            mAdapter.setNewInstance(this)
                            highlightsBinding.emptyView.emptyView.isVisible = !UserManager.isLogin()
                        }
                    }
                })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: EventRefresh) {
        if (event == EventRefresh.MINI_BAR_SHOW) {
            mAdapter.run {
                removeAllHeaderView()
                // Spacer header kept clear of the mini bar
                val view = View(this@LibraryHighlightsFragment.context)
                addHeaderView(view)
                val layoutParams = view.layoutParams
                layoutParams.height = DisplayHelper.dpToPx(requireContext(), 38f)
                view.layoutParams = layoutParams
                notifyDataSetChanged()
            }
        } else if (event == EventRefresh.MINI_BAR_HIDE) {
            mAdapter.run {
                removeAllHeaderView()
                notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: EventUser) {
        // Login and logout both fetch the list again.
        if (event == EventUser.LOGIN || event == EventUser.LOGOUT) {
            loadHighlights()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateHighlights(event: EventUpdateHighlights) {
        if (event == EventUpdateHighlights.UPDATE) {
            loadHighlights()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDeleteHighlights(event: EventDeleteHighlights) {
        // Only the first row whose _id equals the event's bookId is updated; -1 means no row
        // matches, so nothing changes.
        val i = mAdapter.data.indexOfFirst {
            it._id == event.bookId
        }
        if (i == -1) return

        // The guard stops the count from going below zero. A count of 2 becomes 1 and the row is
        // redrawn; a count of 1 becomes 0 and the row is removed.
        if (mAdapter.data[i].highlightCount > 0) {
            mAdapter.data[i].highlightCount -= 1

            if (mAdapter.data[i].highlightCount == 0) {
                mAdapter.removeAt(i)
            } else {
                // Adapter positions count header views, so when the spacer header is present, data
                // index i sits at position i + 1.
                mAdapter.notifyItemChanged(i + mAdapter.headerLayoutCount)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(any: Any) {
        if (any == TabName.LIBRARY && isVisible) {
            highlightsBinding.nestedScrollView.smoothScrollTo(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The pull-to-refresh gesture works only while a user is logged in; this is checked again
        // on each resume.
        highlightsBinding.coordinatorLayout.isEnabled = UserManager.isLogin()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Returning true defers the first fetch to lazyLoad instead of running it in initData.
     */
    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun lazyLoad() {
        loadHighlights()
    }

    companion object
}
