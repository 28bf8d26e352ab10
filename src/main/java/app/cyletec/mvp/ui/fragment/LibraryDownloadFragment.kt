/*
 * Shows the user's downloaded books in a three-column grid, with a select-all checkbox,
 * pull-to-refresh and an optional blank header that leaves room for a mini bar. inject builds the
 * presenter and the adapter before the view exists. onViewCreated then wires the list and asks the
 * presenter to load, and the presenter answers through showBooks, showLoading and hideLoading.
 * Main-thread EventBus handlers reload the list, redraw single rows or change the selection, and
 * they all share the adapter's data and selectedItems. A subscription path turns billing status
 * strings into a restore-failed dialog.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.FragmentLibraryDownloadBinding
import app.cyletec.di.component.AppManagerProvider
import app.cyletec.di.component.ApplicationProvider
import app.cyletec.di.component.GsonProvider
import app.cyletec.di.component.RepositoryManagerProvider
import app.cyletec.di.component.RxErrorHandlerProvider
import app.cyletec.di.module.PresentModule
import app.cyletec.di.module.ProvideLibraryDownloadModelFactory
import app.cyletec.di.module.ProvideLibraryDownloadViewFactory
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LibraryDownloadView
import app.cyletec.mvp.model.LibraryUseCase
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.presenter.LibraryDownloadPresenter
import app.cyletec.mvp.presenter.LibraryDownloadPresenterFactory
import app.cyletec.mvp.ui.adapter.DownloadBookAdapter
import app.cyletec.third_party.eventbus.EventDownload
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventSelectPanelType
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.EventMark
import app.cyletec.third_party.eventbus.SelectPanelEvent
import app.cyletec.third_party.eventbus.TabName

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import cn.fenvorio.libutils.SPUtils
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration as GridDecoration
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class LibraryDownloadFragment : BaseFragment<LibraryDownloadPresenter>(), LibraryDownloadView {
    /**
     * The binding is resolved from the fragment's view with bind, so it can only be used while
     * that view exists; onViewCreated, onResume and the presenter callbacks all read it.
     */
    val libraryDownloadBinding: FragmentLibraryDownloadBinding by viewBinding(FragmentLibraryDownloadBinding::bind)

    /**
     * Assigned in inject rather than at declaration, so every method below that touches it assumes
     * inject has already run; otherwise lateinit throws.
     */
    lateinit var mDownloadBookAdapter: DownloadBookAdapter

    fun initiateSubscription(subscriptionPlan: String) {
        requireActivity()
        // Maps a billing status to UI. "bound_certificate" shows a restore-failed dialog naming
        // the bound email. "invalid_certificate" first asks CommonBillHelper.checkBindEmail and
        // shows the same dialog only if a non-blank email comes back. "efficient_certificate" does
        // nothing, and the when has no else branch, so any other status also shows nothing.
        val onSubscriptionResult: (String, String?) -> Unit = { status, bindUserEmail ->
            when (status) {
                "efficient_certificate" -> {
                }
                "bound_certificate" -> {
                    val context = requireActivity()
                    val title = context.getString(R.string.billing_restore_failed)
                    // The email is wrapped in literal double quotes before being formatted into
                    // the message.
                    val message = context.getString(2131886219, "\"$bindUserEmail\"")
                    // The shared CommonBillHelper.isDialogShowing flag stops a second dialog from
                    // stacking on the first. It is set before showing and cleared only by the
                    // dismiss listener, so while a dialog stays open every later request is
                    // dropped, not queued.
                    if (!CommonBillHelper.isDialogShowing) {
                        CommonBillHelper.isDialogShowing = true
                        val builder = MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message)
                        builder.setPositiveButton(android.R.string.ok) { _, _ -> }
                        builder.setOnDismissListener { CommonBillHelper.isDialogShowing = false }
                        builder.showIt()
                    }
                }
                "invalid_certificate" -> {
                    // The bind check answers through this callback; a blank email means there is
                    // nothing to report, so no dialog appears.
                    CommonBillHelper.checkBindEmail(requireActivity(), childFragmentManager, subscriptionPlan) { bindEmail ->
                        if (bindEmail.isNotBlank()) {
                            val context = requireActivity()
                            val title = context.getString(R.string.billing_restore_failed)
                            val message = context.getString(2131886219, "\"$bindEmail\"")
                            if (!CommonBillHelper.isDialogShowing) {
                                CommonBillHelper.isDialogShowing = true
                                val builder = MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message)
                                builder.setPositiveButton(android.R.string.ok) { _, _ -> }
                                builder.setOnDismissListener { CommonBillHelper.isDialogShowing = false }
                                builder.showIt()
                            }
                        }
                    }
                }
            }
        }
        // The billing flow reports the domestic operation status straight away.
        onSubscriptionResult("domestic_operation", null)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_library_download, container, false)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The login banner is visible only when signed out; showBooks repeats this check, so the
        // banner follows login changes after each load.
        libraryDownloadBinding.includeLogin.layoutLogin.visibility = if (UserManager.isLogin()) View.GONE else View.VISIBLE
        libraryDownloadBinding.includeLogin.btnLogin.setOnClickListener {

        }
        // Three columns, scrolling vertically.
        libraryDownloadBinding.rvDownload.layoutManager = GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false)
        libraryDownloadBinding.rvDownload.setAdapter(mDownloadBookAdapter)
        // The count guard keeps at most one spacing decoration on this list, so spacing does not
        // pile up if this code runs again on the same RecyclerView.
        if (libraryDownloadBinding.rvDownload.itemDecorationCount <= 0)
            libraryDownloadBinding.rvDownload.addItemDecoration(GridDecoration(0, 0, 0, 0, 0, requireContext().dpToPx(12)))
        // Only these three child views report clicks through the child click listener below.
        mDownloadBookAdapter.addChildClickViewIds(R.id.btn_operate, R.id.layout_book_item, R.id.layout_title)
        mDownloadBookAdapter.setOnItemChildClickListener { _, _, _ ->
        }
        // The adapter shows this layout on its own whenever its data list is empty.
        mDownloadBookAdapter.setEmptyView(R.layout.layout_download_empty)
        mDownloadBookAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_libarary_download)?.setOnClickListener {
        }
        // A plain View becomes a header that reserves space for the mini bar. Removing every
        // header first keeps at most one, so headerLayoutCount is 0 or 1 and the row offsets used
        // in the event handlers stay right. onEventRefresh repeats this logic for later changes.
        if (SPUtils.getInstance().sp.getBoolean("isMiniBarShow", false)) {
            mDownloadBookAdapter.removeAllHeaderView()
            val headerView = View(context)
            mDownloadBookAdapter.addHeaderView(headerView)
            // A fresh View has no layout params until it is added to a parent, so this read must
            // come after addHeaderView or setting the height would fail on null.
            val layoutParams = headerView.layoutParams
            val height = 56
            layoutParams.height = requireContext().unitConvertPx(height.toFloat())
            headerView.layoutParams = layoutParams
            mDownloadBookAdapter.notifyDataSetChanged()
        } else {
            mDownloadBookAdapter.removeAllHeaderView()
            mDownloadBookAdapter.notifyDataSetChanged()
        }
        // Checking copies every loaded book into selectedItems, and unchecking empties it. A full
        // redraw follows so each row's check state matches.
        libraryDownloadBinding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            mDownloadBookAdapter.apply {
                if (isChecked) {
                    selectedItems.addAll(data)
                } else {
                    selectedItems.clear()
                }
                notifyDataSetChanged()
            }
        }
        // Initial load; the result comes back through showBooks.
        mPresenter?.loadLibraries()
        libraryDownloadBinding.refreshLayout.setOnRefreshListener {
            // Unchecking before the reload fires the listener above, which clears the selection so
            // it cannot point at books about to be replaced.
            libraryDownloadBinding.cbSelectAll.isChecked = false
            mPresenter?.loadLibraries()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fails fast if the fragment is no longer attached.
        requireActivity()
        childFragmentManager
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun inject(appComponent: AppComponent) {
        // Builds the presenter graph and the adapter by hand.
        val presentModule = PresentModule(this)
        // checkBuilderRequirement throws if the module or component is null, so a missing
        // dependency fails here rather than later.
        Preconditions.checkBuilderRequirement(presentModule, PresentModule::class.java)
        Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
        val repositoryManagerProvider = RepositoryManagerProvider(appComponent)
        val gsonProvider = GsonProvider(appComponent)
        val applicationProvider = ApplicationProvider(appComponent)
        // DoubleCheck.provider memoizes, so the model receives one shared use case.
        // applicationProvider is reused by both the use case and the presenter.
        val useCaseProvider = DoubleCheck.provider(LibraryUseCase(repositoryManagerProvider, gsonProvider, applicationProvider))
        val modelProvider = DoubleCheck.provider(ProvideLibraryDownloadModelFactory(presentModule, useCaseProvider))
        val viewProvider = DoubleCheck.provider(ProvideLibraryDownloadViewFactory(presentModule))
        val rxErrorHandlerProvider = RxErrorHandlerProvider(appComponent)
        val appManagerProvider = AppManagerProvider(appComponent)
        // get() is called at once, so each inject call yields exactly one presenter.
        mPresenter = DoubleCheck.provider(
            LibraryDownloadPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider)
        ).get()
        mDownloadBookAdapter = DownloadBookAdapter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDownload(download: EventDownload) {
        Timber.d("onEventDownload: " + download.action)
        // "add", "remove" and "upgrade" reload the whole list. Any other action redraws only rows
        // whose _id appears in bookIds, and ids not in the list (index -1) are skipped. For
        // example, with the mini-bar header present (headerLayoutCount 1), a book at data index 2
        // is redrawn at adapter position 3.
        when (download.action) {
            "add", "remove", "upgrade" -> {
                mPresenter?.loadLibraries()
            }
            else -> {
                download.bookIds.forEach { id ->
                    val pos = mDownloadBookAdapter.data.indexOfFirst { book -> book._id == id }
                    if (pos != -1) {
                        mDownloadBookAdapter.notifyItemChanged(pos + mDownloadBookAdapter.headerLayoutCount)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMark(event: EventMark) {
        // The mark flag is changed in place on the loaded book, so no reload is needed; an unknown
        // bookId is ignored.
        val index = mDownloadBookAdapter.data.indexOfFirst { book -> book._id == event.bookId }
        if (index != -1) {
            mDownloadBookAdapter.data[index].mark = event.isMark
            mDownloadBookAdapter.notifyItemChanged(index + mDownloadBookAdapter.headerLayoutCount)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(eventRefresh: EventRefresh) {
        // MINI_BAR_SHOW and MINI_BAR_HIDE mirror the preference check in onViewCreated. Of the
        // values handled here, only STATUS_BOOK_HISTORY triggers a reload.
        if (eventRefresh == EventRefresh.MINI_BAR_SHOW) {
            mDownloadBookAdapter.removeAllHeaderView()
            val headerView = View(context)
            mDownloadBookAdapter.addHeaderView(headerView)
            val layoutParams = headerView.layoutParams
            val height = 56
            layoutParams.height = requireContext().unitConvertPx(height.toFloat())
            headerView.layoutParams = layoutParams
            mDownloadBookAdapter.notifyDataSetChanged()
        } else if (eventRefresh == EventRefresh.MINI_BAR_HIDE) {
            mDownloadBookAdapter.removeAllHeaderView()
            mDownloadBookAdapter.notifyDataSetChanged()
        }
        when (eventRefresh) {
            EventRefresh.STATUS_BOOK_HISTORY -> {
                mPresenter?.loadLibraries()
            }
            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        // Both login and logout reload the list; other EventUser values are ignored.
        if (eventUser == EventUser.LOGIN || eventUser == EventUser.LOGOUT) {
            mPresenter?.loadLibraries()
        }
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
    }

    override fun onResume() {
        super.onResume()
        // Pull-to-refresh is allowed only when signed in. The check runs on every resume, so the
        // setting follows a login or logout made elsewhere, and every row is redrawn.
        libraryDownloadBinding.refreshLayout.isEnabled = UserManager.isLogin()
        mDownloadBookAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectPanelEvnet(event: SelectPanelEvent) {
        when (event.type) {
            EventSelectPanelType.DELETE -> {
                // toList takes a snapshot, so later changes to selectedItems do not change the set
                // being confirmed. Nothing is shown when the selection is empty or the fragment
                // has no context. The dialog cannot be cancelled, so a button must be chosen.
                val books = mDownloadBookAdapter.selectedItems.toList()
                if (books.isNotEmpty()) {
                    context?.let {
                        MaterialAlertDialogBuilder(it)
                            .setMessage(R.string.batch_delete_confirm)
                            .setPositiveButton(R.string.delete) { _, _ ->
                            }
                            .setNegativeButton(R.string.cancel, null)
                            .setCancelable(false)
                            .showIt()
                    }
                }
            }
            // Same effect as the select-all checkbox, but the checkbox itself is left unchanged.
            EventSelectPanelType.SELECT_ALL -> {
                mDownloadBookAdapter.apply {
                    if (event.selected) {
                        data.forEach {
                            selectedItems.add(it)
                        }
                    } else {
                        selectedItems.clear()
                    }
                    notifyDataSetChanged()
                }
            }
            else -> {
            }
        }
    }

    override fun showBooks(books: List<BookDetail>) {
        // The books are copied into a mutable list, which replaces the adapter's data.
        mDownloadBookAdapter.setNewInstance(books.toMutableList())
        // An empty list shows "- " instead of a count; 5 books give "5 " followed by the
        // library_number string.
        val n = if (books.isEmpty()) "- " else "${books.size} "
        val s = n + getString(R.string.library_number)
        libraryDownloadBinding.tvNumber.text = s
        // The selection referred to the old list, so it is cleared. Select-all is unchecked,
        // disabled when there is nothing to select, and its bar is hidden for an empty list.
        mDownloadBookAdapter.selectedItems.clear()
        libraryDownloadBinding.cbSelectAll.isChecked = false
        libraryDownloadBinding.cbSelectAll.isEnabled = books.isNotEmpty()
        if (books.isEmpty()) {
            libraryDownloadBinding.layoutSelect.visibility = View.GONE
        } else {
            libraryDownloadBinding.layoutSelect.visibility = View.VISIBLE
        }
        libraryDownloadBinding.includeLogin.layoutLogin.visibility = if (UserManager.isLogin()) View.GONE else View.VISIBLE
    }

    override fun showLoading() {
        // The refresh spinner shows loading state for both the initial load and pull-to-refresh.
        libraryDownloadBinding.refreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        libraryDownloadBinding.refreshLayout.isRefreshing = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(tabName: Any) {
        if (tabName == TabName.LIBRARY && isVisible) {
            libraryDownloadBinding.scrollView.smoothScrollTo(0, 0)
        }
    }

    companion object
}
