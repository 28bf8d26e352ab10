/*
 * Shows the user's saved books as a three-column grid that can be sorted, reversed, filtered by
 * reading progress, multi-selected for deletion or download, and refreshed by pulling or by bus
 * events. The presenter built in setupFragmentComponent loads books and hands them back through
 * showLibraries. showLibraries keeps the full list in allLibraries and fills the adapter in the
 * current sort direction. Filtering always starts again from allLibraries, while re-sorting works
 * on whatever the adapter currently holds. Sort and filter choices live in companion fields that
 * every instance shares. initData depends on the adapter that setupFragmentComponent creates, so
 * setup must run first.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.FragmentLibrarySavedBinding
import app.cyletec.di.component.AppManagerProvider
import app.cyletec.di.component.ApplicationProvider
import app.cyletec.di.component.ErrorHandlerProvider
import app.cyletec.di.component.GsonProvider
import app.cyletec.di.component.RepositoryManagerProvider
import app.cyletec.di.module.LibrarySavedModule
import app.cyletec.di.module.LibrarySavedModuleModelFactory
import app.cyletec.di.module.LibrarySavedModuleViewFactory
import app.cyletec.third_party.eventbus.EventDownload
import app.cyletec.third_party.eventbus.EventMark
import app.cyletec.third_party.eventbus.SelectPanelEvent
import app.cyletec.third_party.eventbus.EventShowSubscriptionDialog
import app.cyletec.helper.PaidUserHelper
import app.cyletec.manager.UserManager
import app.cyletec.mvp.contract.LibrarySavedView
import app.cyletec.mvp.model.LibrarySavedModelFactory
import app.cyletec.mvp.model.entiry.Library
import app.cyletec.mvp.presenter.LibrarySavedPresenter
import app.cyletec.mvp.presenter.LibrarySavedPresenterFactory
import app.cyletec.mvp.ui.adapter.SavedBookAdapter
import app.cyletec.third_party.eventbus.EventDialog
import app.cyletec.third_party.eventbus.EventRefresh
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.TabName
import app.cyletec.xpopups.BKSortedLibraryPopup
import app.cyletec.xpopups.BkFilterLibraryPopup

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.umeng.analytics.MobclickAgent

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import cn.fenvorio.libutils.SPUtils
import cn.fenvorio.arch.base.BaseFragment
import cn.fenvorio.arch.di.component.AppComponent

import javax.inject.Provider

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.cyletec.extensions.showCancelAdapt
import app.cyletec.extensions.onClick
import cn.fenvorio.ui.utils.DisplayHelper

class LibrarySavedFragment : BaseFragment<LibrarySavedPresenter>(), LibrarySavedView,
    BKSortedLibraryPopup.OnSelectedListener,
    BkFilterLibraryPopup.OnSelectedFilterListener {

    /**
     * This state lives on the class, not the instance, so it outlasts a recreated fragment. It is
     * passed to the popups when they open, and onSortSelected and onFilterSelected take no mode
     * argument and read these fields instead.
     */
    companion object {
        // 0: added time, 1: progress, 2: title
        @JvmField
        var sortMode: Int = 0

        // 0: keep the sorted order, otherwise the sorted list is reversed
        @JvmField
        var sortAscending: Int = 1

        // 0: not started, 1: in progress, 2: finished, 3: all
        @JvmField
        var filterMode: Int = 3
    }

    val librarySavedBinding: FragmentLibrarySavedBinding by viewBinding(FragmentLibrarySavedBinding::bind)

    /**
     * Holds the mode applied last, so onSortSelected can tell a newly chosen mode, which resets
     * the direction to that mode's default, from a repeat of the same mode, which keeps the
     * current direction.
     */
    private var lastSortMode = 0

    lateinit var mSavedBookAdapter: SavedBookAdapter

    private var sortedPopup: BKSortedLibraryPopup? = null

    /**
     * Labels indexed by sortMode, filled in initData. onSortSelected reads index 0 or 1 from it,
     * so it must be filled before any sort callback arrives.
     */
    private var sortNames = ArrayList<String>()

    /**
     * Unfiltered copy of the last list given to showLibraries. onFilterSelected always rebuilds
     * the shown list from this, never from the adapter.
     */
    private val allLibraries: MutableList<Library> = ArrayList()

    override fun useEventBus(): Boolean = true

    /**
     * Returns a new list in ascending order of the mode's key, and callers reverse it when a
     * descending order is wanted; unknown modes fall back to added time. Mode 1 breaks progress
     * ties newest-first, so after reversing, ties come oldest-first. For example, A (progress 50,
     * added 10), B (progress 50, added 20) and C (progress 0) sort as C, B, A and reverse to A, B,
     * C.
     */
    fun sortLibraries(libraries: List<Library>): List<Library> {
        return when (sortMode) {
            0 -> {
                libraries.sortedBy { it.addedTime }.toMutableList()
            }
            1 -> {
                libraries.sortedWith(compareBy<Library> { it.progress }.thenByDescending { it.addedTime })
                    .toMutableList()
            }
            2 -> {
                libraries.sortedBy { it.bookTitle }.toMutableList()
            }
            else -> {
                libraries.sortedBy { it.addedTime }.toMutableList()
            }
        }
    }

    /**
     * A stored user whose payBy is non-empty and not "none" is sent to PaidUserHelper instead of
     * starting a purchase. Otherwise a subscription flow tagged "library_saved" starts, and a
     * non-blank email from its callback opens the restore-failed dialog.
     */
    fun initiateSubscription(source: String) {
        val channel = "domestic"
        if (channel != "google" && channel != "huawei") {
            val user = UserManager.getUser()
            // TextUtils.isEmpty treats null as empty, so a missing user or a missing payBy falls
            // through to the purchase flow.
            if (!TextUtils.isEmpty(user?.payBy)) {
                if (UserManager.getUser()?.payBy != "none") {
                    PaidUserHelper.handle(requireActivity(), "library_saved")
                    return
                }
            }

            CommonBillHelper.startSubscription(requireActivity(), childFragmentManager, "library_saved") { bindEmail ->
                if (!bindEmail.isBlank()) {
                    showRestoreFailedDialog(bindEmail)
                }
            }
            return
        }

        requireActivity()
        childFragmentManager
        // Maps certificate statuses to actions. "bound_certificate" shows the restore dialog,
        // "invalid_certificate" starts a fresh purchase tagged with the caller's source,
        // "efficient_certificate" does nothing, and any other status falls through with no effect.
        val onResult: (String, String?) -> Unit = { status, bindEmail ->
            when (status) {
                "bound_certificate" -> showRestoreFailedDialog(bindEmail)
                "efficient_certificate" -> {
                }
                "invalid_certificate" -> {
                    CommonBillHelper.startSubscription(requireActivity(), childFragmentManager, source) { email ->
                        if (!email.isBlank()) {
                            showRestoreFailedDialog(email)
                        }
                    }
                }
            }
        }
        onResult("domestic_operation", null)
    }

    // Shown once at a time; the flag is reset when the dialog goes away
    private fun showRestoreFailedDialog(bindEmail: String?) {
        val activity = requireActivity()
        val title = activity.getString(R.string.billing_restore_failed)
        // The bound email is wrapped in double quotes before being formatted into the message.
        val message = activity.getString(2131886219, "\"$bindEmail\"")
        // The guard flag lives on CommonBillHelper, so a dialog opened by any other caller that
        // sets it also blocks this one until it is reset.
        if (!CommonBillHelper.isShowingDialog) {
            CommonBillHelper.isShowingDialog = true
            val builder = h.c.c.a.a.g(activity, title, message)
            builder.h(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            builder.f { CommonBillHelper.isShowingDialog = false }
            builder.showCancelAdapt()
        }
    }

    /**
     * Inflates the view without attaching it to the container; the viewBinding delegate later
     * binds librarySavedBinding to this view.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_library_saved, container, false)

        return view
    }

    /**
     * Re-sorts the adapter's current data, which may be a filtered subset. A new mode resets the
     * direction: added time and progress default to the reversed, descending order (sortAscending
     * = 1), and title defaults to A-Z (sortAscending = 0). Choosing the same mode again keeps
     * sortAscending and reapplies it. When autoRefresh is false, only the label is updated.
     */
    override fun onSortSelected(autoRefresh: Boolean) {
        val books: List<Library> = mSavedBookAdapter.data
        iv_icon2.setImageResource(2131231470)
        if (autoRefresh) {
            if (sortMode != lastSortMode) {
                lastSortMode = sortMode
                when (sortMode) {
                    0 -> {
                        sortAscending = 1
                        mSavedBookAdapter.setList(sortLibraries(books).reversed().toMutableList())
                    }
                    1 -> {
                        sortAscending = 1
                        mSavedBookAdapter.setList(sortLibraries(books).reversed().toMutableList())
                    }
                    2 -> {
                        sortAscending = 0
                        mSavedBookAdapter.setList(sortLibraries(books))
                    }
                }
            } else {
                if (sortAscending == 0) {
                    mSavedBookAdapter.setList(sortLibraries(books))
                } else {
                    mSavedBookAdapter.setList(sortLibraries(books).reversed().toMutableList())
                }
            }
            // The direction icon is chosen from sortAscending after the list is set, so it matches
            // whichever branch ran above.
            if (sortAscending == 0) {
                librarySavedBinding.ivSortOrder.setImageResource(2131231472)
            } else {
                librarySavedBinding.ivSortOrder.setImageResource(2131231468)
            }

            mSavedBookAdapter.notifyDataSetChanged()
        }
        // Title mode labels the direction itself, giving "A-Z" when unreversed and "Z-A" when
        // reversed. Other modes show their name from sortNames.
        if (sortMode == 2) {
            if (sortAscending == 0) {
                librarySavedBinding.tvSort.text = "A-Z"
            } else {
                librarySavedBinding.tvSort.text = "Z-A"
            }
        } else {
            librarySavedBinding.tvSort.text = sortNames[sortMode]
        }
    }

    /**
     * Opens the sort popup just below conSorted, seeded with the current mode and direction. The
     * popup is shown before this fragment registers as its listener, and the click is logged to
     * analytics.
     */
    private fun fragmentSort(view: View) {
        librarySavedBinding.ivSort.setImageResource(2131231469)

        sortedPopup = BKSortedLibraryPopup(requireActivity(), sortMode, sortAscending)
        requireActivity()
        val popupInfo = PopupInfo()
        popupInfo.atView = librarySavedBinding.conSorted
        popupInfo.popupPosition = PopupPosition.Bottom
        popupInfo.isLightStatusBar = true
        popupInfo.hasShadowBg = false
        popupInfo.offsetY = 1
        popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter
        sortedPopup!!.popupInfo = popupInfo
        sortedPopup!!.show()
        sortedPopup?.setOnSelectedListener(this)
        Log.i("UmEvent", "postUmEvent: " + "library_order_click")
        MobclickAgent.onEvent(requireActivity(), "library_order_click")
    }

    /**
     * Opens the filter popup just below ivFilter, seeded with the current filterMode, registers
     * this fragment for its callback, and logs the click to analytics.
     */
    private fun fragmentFilter(view: View) {
        librarySavedBinding.ivFilter.setImageResource(2131231137)

        val popup = BkFilterLibraryPopup(requireActivity(), filterMode)
        requireActivity()
        val popupInfo = PopupInfo()
        popupInfo.atView = librarySavedBinding.ivFilter
        popupInfo.popupPosition = PopupPosition.Bottom
        popupInfo.isLightStatusBar = true
        popupInfo.hasShadowBg = false
        popupInfo.offsetY = 1
        popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter
        popup.popupInfo = popupInfo
        popup.show()
        popup.setOnSelectedFilterListener(this)
        Log.i("UmEvent", "postUmEvent: " + "library_sort_click")
        MobclickAgent.onEvent(requireActivity(), "library_sort_click")
    }

    /**
     * Entry point for the presenter's results. The adapter receives the whole list in the current
     * sort direction, and allLibraries is replaced so later filtering sees the new data.
     */
    override fun showLibraries(libraries: List<Library>) {
        if (sortAscending == 0) {
            mSavedBookAdapter.setList(sortLibraries(libraries))
        } else {
            mSavedBookAdapter.setList(sortLibraries(libraries).reversed().toMutableList())
        }
        allLibraries.clear()
        allLibraries.addAll(libraries)

        // For example, 5 books give "5 " followed by the resource text, and an empty list gives "-
        // " instead of "0 ".
        librarySavedBinding.tvCount.text =
            (if (libraries.isEmpty()) "- " else "${libraries.size} ") + getString(2131886457)

        // Select-all is unchecked on every reload. With no books, it is disabled along with the
        // sort and filter controls, and those controls switch to their empty-state icons.
        librarySavedBinding.checkBox.isChecked = false
        librarySavedBinding.checkBox.isEnabled = !libraries.isEmpty()
        librarySavedBinding.conSorted.isEnabled = !libraries.isEmpty()
        librarySavedBinding.ivFilter.isEnabled = !libraries.isEmpty()

        if (libraries.isEmpty()) {
            librarySavedBinding.ivSort.setImageResource(2131231471)
            librarySavedBinding.ivFilter.setImageResource(2131231135)
            librarySavedBinding.checkBox.setButtonDrawable(2131231126)
        } else {
            librarySavedBinding.ivSort.setImageResource(2131231470)
            librarySavedBinding.ivFilter.setImageResource(2131231136)
            librarySavedBinding.checkBox.setButtonDrawable(2131231124)
        }
        // The login prompt shows only for signed-out users and is re-checked on each load, since
        // login state can change between loads.
        librarySavedBinding.layoutLogin.container.visibility = if (UserManager.isLogin()) View.GONE else View.VISIBLE
    }

    /**
     * Rebuilds the shown list from allLibraries by progress: mode 0 keeps progress 0, mode 1 keeps
     * 1 through 99, and mode 2 keeps exactly 100. A book at 100 therefore appears only under mode
     * 2 or 3, and values outside 0..100 appear only under mode 3. Any other mode leaves the list
     * empty. The result is then sorted in the current direction.
     */
    override fun onFilterSelected(isFromSet: Boolean) {
        val filteredBooks = ArrayList<Library>()
        filteredBooks.clear()
        when (filterMode) {
            0 -> {
                for (book in allLibraries) {
                    if (book.progress == 0) filteredBooks.add(book)
                }
            }
            1 -> {
                for (book in allLibraries) {
                    if (book.progress in 1..99) filteredBooks.add(book)
                }
            }
            2 -> {
                for (book in allLibraries) {
                    if (book.progress == 100) filteredBooks.add(book)
                }
            }
            3 -> {
                librarySavedBinding.ivFilter.setImageResource(2131231136)
                filteredBooks.addAll(allLibraries)
            }
        }
        if (sortAscending == 0) {
            mSavedBookAdapter.setList(sortLibraries(filteredBooks))
        } else {
            mSavedBookAdapter.setList(sortLibraries(filteredBooks).reversed().toMutableList())
        }
    }

    /**
     * Drives the pull-to-refresh spinner so that presenter loads and manual pulls share one
     * indicator.
     */
    override fun showLoading() {
        librarySavedBinding.swipeRefresh.isRefreshing = true
    }

    override fun hideLoading() {
        librarySavedBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * Wires every control and the adapter, then asks the presenter for the first load. It needs
     * mSavedBookAdapter, which setupFragmentComponent creates.
     */
    override fun initData(savedInstanceState: Bundle?) {
        librarySavedBinding.layoutLogin.container.visibility = if (UserManager.isLogin()) View.GONE else View.VISIBLE

        sortNames = arrayListOf(
            requireContext().resources.getString(R.string.library_sort_added),
            requireContext().resources.getString(R.string.library_sort_progress),
            requireContext().resources.getString(R.string.library_sort_alphabetical)
        )

        librarySavedBinding.swipeRefresh.setOnRefreshListener(LibrarySavedRefreshListener(this))

        librarySavedBinding.layoutLogin.button.setOnClickListener(LibrarySavedTipClickListener(this))

        librarySavedBinding.conSorted.onClick {
            fragmentSort(it)
        }

        librarySavedBinding.ivFilter.onClick {
            fragmentFilter(it)
        }

        librarySavedBinding.recyclerView.itemAnimator = null
        // The grid has three columns and scrolls vertically. The item animator is removed above,
        // which stops whole-list replacements from animating.
        librarySavedBinding.recyclerView.layoutManager = GridLayoutManager(c_3, 3, RecyclerView.VERTICAL, false)
        librarySavedBinding.recyclerView.adapter = mSavedBookAdapter
        // The spacing decoration is added only when none exists yet, so running this setup again
        // does not stack extra 12dp gaps.
        if (librarySavedBinding.recyclerView.itemDecorationCount <= 0) librarySavedBinding.recyclerView.addItemDecoration(
            cn.fenvorio.ui.recyclerview.SpacesItemDecoration(0, 0, 0, 0, 0, DisplayHelper.dpToPx(requireContext(), 12))
        )
        // Taps on the item body, the cover and the loading icon all go to
        // LibrarySavedItemClickListener.
        mSavedBookAdapter.addChildClickViewIds(R.id.cl_item, R.id.cliv_cover, R.id.iv_loading)
        mSavedBookAdapter.setOnItemChildClickListener(LibrarySavedItemClickListener(this))
        mSavedBookAdapter.setEmptyView(2131558899)
        mSavedBookAdapter.emptyLayout?.findViewById<TextView>(R.id.txt_btn_browse)
            ?.setOnClickListener(BrowseClickListener.INSTANCE)
        // When the stored flag says the mini bar is showing, a 56dp footer is added. Any existing
        // footer is removed first, so only one footer ever exists.
        if (SPUtils.getInstance().sp.getBoolean("isMiniBarShow", false)) {
            mSavedBookAdapter.removeAllFooterView()
            // Footer spacer so the mini bar does not cover the last row
            val footerView = View(context)
            mSavedBookAdapter.addFooterView(footerView)
            // The layout params are read only after addFooterView, because a freshly constructed
            // View has none until it is attached to a parent.
            val layoutParams = footerView.layoutParams
            layoutParams.height = DisplayHelper.dpToPx(requireContext(), 56.0f)
            footerView.layoutParams = layoutParams
        } else {
            mSavedBookAdapter.removeAllFooterView()
        }
        mSavedBookAdapter.notifyDataSetChanged()

        librarySavedBinding.checkBox.setOnCheckedChangeListener(LibrarySavedCheckedChangeListener(this))

        mPresenter?.getLibraries(true)
    }

    // Builds the injection graph for this fragment and creates the presenter
    override fun setupFragmentComponent(appComponent: AppComponent) {
        // checkBuilderRequirement throws when its argument is null, so a missing component fails
        // here rather than later inside a factory.
        val module = LibrarySavedModule(this)
        Preconditions.checkBuilderRequirement(module, LibrarySavedModule::class.java)
        Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
        val repositoryManagerProvider = RepositoryManagerProvider(appComponent)
        val gsonProvider = GsonProvider(appComponent)
        val applicationProvider = ApplicationProvider(appComponent)
        val modelFactory: Provider<*> =
            LibrarySavedModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider)
        // Each factory is wrapped in DoubleCheck unless it already is one, so no factory is wrapped
        // twice.
        val modelProvider = if (modelFactory is DoubleCheck<*>) modelFactory else DoubleCheck.provider(modelFactory)
        val moduleModelFactory: Provider<*> = LibrarySavedModuleModelFactory(module, modelProvider)
        val moduleModelProvider =
            if (moduleModelFactory is DoubleCheck<*>) moduleModelFactory else DoubleCheck.provider(moduleModelFactory)
        val moduleViewFactory: Provider<*> = LibrarySavedModuleViewFactory(module)
        val moduleViewProvider =
            if (moduleViewFactory is DoubleCheck<*>) moduleViewFactory else DoubleCheck.provider(moduleViewFactory)
        val errorHandlerProvider = ErrorHandlerProvider(appComponent)
        val appManagerProvider = AppManagerProvider(appComponent)
        val presenterFactory: Provider<*> = LibrarySavedPresenterFactory(
            moduleModelProvider,
            moduleViewProvider,
            errorHandlerProvider,
            applicationProvider,
            appManagerProvider
        )
        val presenterProvider = if (presenterFactory is DoubleCheck<*>) presenterFactory else DoubleCheck.provider(presenterFactory)
        // The presenter is created once per call and held in mPresenter, which the event handlers and
        // setup reach through safe calls.
        mPresenter = presenterProvider.get() as LibrarySavedPresenter
        // The adapter is created here, so it already exists when initData attaches it to the
        // RecyclerView.
        mSavedBookAdapter = SavedBookAdapter()
    }

    override fun showMessage(message: String?) = super.showMessage(message)

    /**
     * A login or logout reloads the library for the new account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: EventUser) {
        if (event == EventUser.LOGIN || event == EventUser.LOGOUT) {
            mPresenter?.getLibraries(true)
        }
    }

    /**
     * Redraws only the rows whose bookId is currently shown. Ids that are filtered out or unknown
     * are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDownload(event: EventDownload) {
        for (id in event.bookIds) {
            val i = mSavedBookAdapter.data.indexOfFirst { x -> x.bookId == id }
            if (i < 0) continue
            mSavedBookAdapter.notifyItemChanged(i)
        }
    }

    /**
     * Updates the mark flag in place on the shown item and redraws that single row. An unknown
     * bookId is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMark(event: EventMark) {
        val i = mSavedBookAdapter.data.indexOfFirst { x -> x.bookId == event.bookId }
        if (i < 0) return
        mSavedBookAdapter.data[i].mark = event.isMark
        mSavedBookAdapter.notifyItemChanged(i)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDialog(event: EventDialog) {
        if (event == EventDialog.Subscription) {
            initiateSubscription("library_saved_download")
        }
    }

    /**
     * Reacts only when the request comes from "library_saved", and starts the purchase with no
     * email callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowSubscriptionDialog(eventShowSubscriptionDialog: EventShowSubscriptionDialog) {
        if (eventShowSubscriptionDialog.show && eventShowSubscriptionDialog.from == "library_saved") {
            CommonBillHelper.startSubscription(requireActivity(), childFragmentManager, "library_saved", null)
        }
    }

    /**
     * Pull-to-refresh works only for signed-in users. Rows are redrawn on return, since their
     * state may have changed elsewhere.
     */
    override fun onResume() {
        super.onResume()
        librarySavedBinding.swipeRefresh.isEnabled = UserManager.isLogin()
        mSavedBookAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        requireActivity()
        childFragmentManager
    }

    /**
     * Dispatches on the ordinal of the event's type. Ordinal 0 deletes after confirmation, 1
     * downloads, and 3 selects or clears all items; other ordinals are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectPanelEvent(event: SelectPanelEvent) {
        when (event.type.ordinal) {
            0 -> {
                // Deletion works on _id values, while the other handlers match rows by bookId.
                val selectedIds = mSavedBookAdapter.selectedLibraries.map { it._id }
                if (selectedIds.isNotEmpty()) {
                    // Returns silently if the fragment is detached, since the dialog needs a
                    // context.
                    val context = context ?: return
                    val builder = MaterialAlertDialogBuilder(context)
                        .setMessage(2131887269)
                        .setPositiveButton(2131886390, LibrarySavedDeleteClickListener(this, selectedIds))
                        .setNegativeButton(2131886388, null)
                        .setCancelable(false)
                    builder.showCancelAdapt()
                }
            }
            1 -> {
                val selected = mSavedBookAdapter.selectedLibraries
                if (selected.isNotEmpty()) {
                    // Select-all is unchecked before the download starts. The analytics event is
                    // logged even when nothing is selected.
                    librarySavedBinding.checkBox.isChecked = false
                    mPresenter?.downloadLibraries(*selected.toTypedArray())
                }
                requireActivity().run {
                    Log.i("UmEvent", "postUmEvent: " + "library_download_click")
                    MobclickAgent.onEvent(this, "library_download_click")
                }
            }
            3 -> {
                mSavedBookAdapter.run {
                    // Selecting adds every item to selectedItems, and deselecting clears the set;
                    // either way every row is redrawn to update its checkmark.
                    if (event.selected) {
                        for (library in b) {
                            selectedItems.add(library)
                        }
                    } else {
                        selectedItems.clear()
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Shows or removes the same 56dp footer that initData adds when the mini bar is up. Events
     * with ordinal 0 or 1 also reload the library.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: EventRefresh) {
        if (event == EventRefresh.MINI_BAR_SHOW) {
            mSavedBookAdapter.removeAllFooterView()
            val footerView = View(context)
            mSavedBookAdapter.addFooterView(footerView)
            val layoutParams = footerView.layoutParams
            layoutParams.height = DisplayHelper.dpToPx(requireContext(), 56.0f)
            footerView.layoutParams = layoutParams
        } else if (event == EventRefresh.MINI_BAR_HIDE) {
            mSavedBookAdapter.removeAllFooterView()
        }
        mSavedBookAdapter.notifyDataSetChanged()
        val ordinal = event.ordinal
        if (ordinal == 0 || ordinal == 1) {
            mPresenter?.getLibraries(true)
        }
    }

    /**
     * The parameter is typed Any, so the bus offers every posted event here. Only TabName.LIBRARY
     * acts, and only while this fragment is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(tabName: Any?) {
        if (tabName == TabName.LIBRARY) {
            if (isVisible) {
                librarySavedBinding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
