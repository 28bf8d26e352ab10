/*
 * Shows a bottom sheet of quote categories with "all" and "saved" choices in a header, and fetches
 * up to 20 random quotes for the chosen selection. onViewCreated builds a sectioned adapter, adds
 * the header through addHeaderView, and fills it from QuoteManager.quoteCategoriesList through
 * processData. The selection is shared state held in
 * QuoteManager.currentSelectedSubQuoteCategories. The header clicks write it, and
 * queryRelativeQuote reads it to build the request. A non-empty result is handed to
 * dismissCallback and the sheet closes. An empty result falls back to all categories and queries
 * again, and pending requests are cleared in onDestroyView.
 */
package app.cyletec.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.extensions.getPx
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BaseResponseData
import app.cyletec.mvp.model.entiry.QuoteCategories
import app.cyletec.mvp.model.entiry.QuoteData
import app.cyletec.mvp.model.entiry.SubQuoteCategories
import app.cyletec.mvp.ui.adapter.quote.QuoteCategoriesSection
import app.cyletec.mvp.ui.adapter.quote.QuoteCategoryAdapter
import app.cyletec.utils.AppUtils
import app.cyletec.utils.ToastUtils
import app.cyletec.widget.BkBottomSheetDialogFragment
import cn.fenvorio.arch.utils.DevFastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Bottom sheet whose result reaches the caller only through dismissCallback.
 */
class BKDialogChooseQuoteCategoriesFragment : BkBottomSheetDialogFragment() {

    var sectionAdapter: QuoteCategoryAdapter? = null
    var tvHeaderTitle: TextView? = null
    var conQuoteCategoryAll: ConstraintLayout? = null
    var conQuoteCategorySaved: ConstraintLayout? = null
    /**
     * Receives a success flag and the quotes that were fetched. It is invoked from
     * queryRelativeQuote with true, or forwarded unchanged from the category detail dialog.
     */
    var dismissCallback: ((Boolean, MutableList<QuoteData>) -> Unit)? = null

    companion object {
        /**
         * The callback is stored directly on the new instance rather than in the arguments bundle.
         */
        fun newInstance(function: ((Boolean, MutableList<QuoteData>) -> Unit)?): BKDialogChooseQuoteCategoriesFragment {
            val fragment = BKDialogChooseQuoteCategoriesFragment()
            fragment.dismissCallback = function
            return fragment
        }
    }

    /**
     * Holds what the user last tapped: "all", "collect" or "category". onNext compares it with the
     * type actually requested to decide whether to tell the user that a fallback happened.
     */
    var currentRequestType: String = ""

    /**
     * Collects every request subscription so onDestroyView can cancel them together.
     */
    private val requestDisposables = CompositeDisposable()

    @SuppressLint("ClickableViewAccessibility", "RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mCloseIcon = view.findViewById<ImageView>(R.id.ivCloseIcon)
        val mTitle = view.findViewById<TextView>(R.id.tvTitle)
        val mRv = view.findViewById<RecyclerView>(R.id.rvCategories)
        mRv.layoutManager = LinearLayoutManager(requireActivity())
        // Starts with an empty list. processData fills it once the header is attached.
        sectionAdapter = QuoteCategoryAdapter(
            R.layout.dialog_quote_categories_parent_item,
            R.layout.dialog_quote_categories_rv_child_item,
            ArrayList<QuoteCategoriesSection>()
        )
        mRv.adapter = sectionAdapter
        addHeaderView()
        processData(QuoteManager.quoteCategoriesList.toMutableList())
        mCloseIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }
        sectionAdapter?.setOnItemChildClickListener { adapter, view, position ->
            UmEventManager.postUmEvent(requireActivity(), "quotecategories_seeall_click")
            try {
                // A wrong cast or an out-of-range position is caught below and only logged, so a
                // bad click does nothing.
                val itemObject = (adapter.data as MutableList<QuoteCategoriesSection>)[position].itemObject
                if (itemObject is QuoteCategories) {
                    // The detail dialog runs in this fragment's child manager. Its result is
                    // passed straight to dismissCallback and this sheet then closes.
                    DialogFragmentHelper.showQuoteCategoriesDetailDialog(childFragmentManager, itemObject) { isSuccess, list ->
                        dismissCallback?.invoke(isSuccess, list.toMutableList())
                        dismissAllowingStateLoss()
                    }
                }
            } catch (ex: Exception) {
                Log.i("saaa", "onViewCreated: " + ex.message)
            }
        }
        sectionAdapter?.setOnItemChildClickListenerForSubCategories(object : QuoteCategoryAdapter.OnItemChildClickListener {
            override fun onItemChildClick(item: SubQuoteCategories, view: View?, position: Int) {
                try {
                    UmEventManager.postUmEvent(
                        requireActivity(),
                        "quotecategories_tag_click",
                        mapOf("tag" to "${item.name}")
                    )
                    // A sub-category was chosen, so neither header choice stays highlighted.
                    conQuoteCategoryAll?.isSelected = false
                    conQuoteCategorySaved?.isSelected = false
                    currentRequestType = "category"
                    queryRelativeQuote()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.i("saaa_section", "onItemChildClick: " + ex.message)
                }
            }
        })


        // Fades in the dialog title as the header scrolls out of view
        mRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running total of vertical scroll offset since the listener was attached.
            var mDy = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mDy += dy
                // Posted so the header height is read after layout; an unmeasured view reports 0.
                tvHeaderTitle?.post {
                    val headerHeight = tvHeaderTitle?.height ?: 0
                    // Alpha grows linearly with scroll. For example, if getPx(4) gives 12 and the
                    // header is 108 tall, mDy = 60 gives 60/120 = 0.5.
                    mTitle?.alpha = (1.0f * mDy / (getPx(4) + headerHeight))
                }

            }
        })
    }

    /**
     * Repeats the sizing from onStart, because screen height changes on rotation.
     */
    @SuppressLint("RestrictedApi")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.dialog?.let {
            it.window?.let { window ->
                val bottomSheet: ViewGroup = window.findViewById(R.id.design_bottom_sheet)
                // The sheet is made slightly shorter than the screen. Its peek height is the full
                // screen height, so the collapsed state already shows the whole sheet.
                bottomSheet.layoutParams.height =
                    DevFastUtils.getScreenHeight() - getPx(16)
                BottomSheetBehavior.from(bottomSheet)
                    .setPeekHeight(DevFastUtils.getScreenHeight())
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onStart() {
        super.onStart()

        this.dialog?.let {
            it.window?.let { window ->
                val bottomSheet: ViewGroup = window.findViewById(R.id.design_bottom_sheet)
                bottomSheet.layoutParams.height =
                    DevFastUtils.getScreenHeight() - getPx(16)
                BottomSheetBehavior.from(bottomSheet)
                    .setPeekHeight(DevFastUtils.getScreenHeight())
            }
        }
    }

    /**
     * Inflates the header, keeps references to its views, and sets their initial selected state
     * from the shared QuoteManager selection.
     */
    fun addHeaderView() {
        val header = View.inflate(requireActivity(), R.layout.dialog_quote_header_item, null)
        sectionAdapter?.addHeaderView(header)
        tvHeaderTitle = header.findViewById(R.id.tvTitleInHeader)
        conQuoteCategoryAll = header.findViewById<ConstraintLayout>(R.id.ConQuoteCategoryAll)
        conQuoteCategorySaved = header.findViewById<ConstraintLayout>(R.id.ConQuoteCategorySaved)
        conQuoteCategoryAll?.isSelected = QuoteManager.currentSelectedSubQuoteCategories?._id == QuoteManager.allCategories._id
        conQuoteCategorySaved?.isSelected = QuoteManager.currentSelectedSubQuoteCategories?._id == QuoteManager.saveCategories._id
        conQuoteCategoryAll?.setOnClickListener {
            UmEventManager.postUmEvent(
                requireActivity(),
                "quotecategories_tag_click",
                mapOf("tag" to "all")
            )
            conQuoteCategoryAll?.isSelected = true
            conQuoteCategorySaved?.isSelected = false
            QuoteManager.currentSelectedSubQuoteCategories = QuoteManager.allCategories
            // Redraws every row after the shared selection changes.
            sectionAdapter?.notifyDataSetChanged()
            currentRequestType = "all"
            queryRelativeQuote()
        }
        conQuoteCategorySaved?.setOnClickListener {
            UmEventManager.postUmEvent(
                requireActivity(),
                "quotecategories_tag_click",
                mapOf("tag" to "collect")
            )
            // Guests are sent to the welcome page, and the selection and request type stay
            // unchanged.
            if (UserManager.isSignedIn()) {
                conQuoteCategoryAll?.isSelected = false
                conQuoteCategorySaved?.isSelected = true
                QuoteManager.currentSelectedSubQuoteCategories = QuoteManager.saveCategories
                sectionAdapter?.notifyDataSetChanged()
                currentRequestType = "collect"
                queryRelativeQuote()
            } else {
                WelcomePageHelper.toWelcomePage(requireActivity())
            }
        }
    }

    fun queryRelativeQuote() {
        // With no shared selection there is nothing to query, and the loading indicator never
        // appears.
        val current = QuoteManager.currentSelectedSubQuoteCategories ?: return
        val id = current._id
        // The type is derived from the shared selection by equality, not from currentRequestType.
        // After a fallback the two can differ.
        val requestType = if (current == QuoteManager.allCategories) {
            "all"
        } else if (current == QuoteManager.saveCategories) {
            "collect"
        } else {
            "category"
        }
        QuoteManager.bookServiceAPI.randomQuote(id, 20, requestType)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // This runs on the main thread because of the subscribeOn(mainThread) placed after
                // it. The io scheduler nearer the source still runs the network call.
                AppUtils.showLoading(childFragmentManager)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after success, error or disposal, so the loading indicator is always
                // hidden.
                AppUtils.hideLoading(childFragmentManager)
            }
            .subscribe(object : ErrorHandleSubscriber<BaseResponseData<List<QuoteData>>>(QuoteManager.appComponent.rxErrorHandler()) {
                override fun onSubscribe(d: Disposable) {
                    // Registering here lets onDestroyView cancel an in-flight request.
                    requestDisposables.add(d)
                }

                override fun onError(t: Throwable) {
                    ToastUtils.showCenterToast(requireActivity(), this@BKDialogChooseQuoteCategoriesFragment.getString(R.string.network_error), -1)
                }

                override fun onNext(t: BaseResponseData<List<QuoteData>>) {
                    // Only code 200 counts as success. Any other code shows the server message
                    // below.
                    if (t.code == 200) {
                        // No quotes for this selection: fall back to all categories
                        if (t.data.isNullOrEmpty()) {
                            // Fallback happens only when the request was not already "all". That
                            // stops the recursion, so an empty "all" result leaves the sheet open
                            // with no callback.
                            if (requestType != "all") {
                                // Overwrites the shared selection, so the retry computes
                                // requestType "all".
                                QuoteManager.currentSelectedSubQuoteCategories = QuoteManager.allCategories
                                queryRelativeQuote()
                            }
                        } else {
                            dismissCallback?.invoke(true, t.data!!.toMutableList())
                            dismissAllowingStateLoss()
                        }
                        // Example: the user taps Saved and has no saved quotes. The first response
                        // has requestType "collect", is empty, matches currentRequestType and
                        // triggers the fallback. The second response has "all", which differs from
                        // "collect", so no_collect_tip is shown and the sheet closes with the
                        // general quotes.
                        if (currentRequestType != requestType) {
                            if (currentRequestType == "collect") {
                                ToastUtils.showCenterToast(requireActivity(), this@BKDialogChooseQuoteCategoriesFragment.getString(R.string.no_collect_tip))
                            } else if (currentRequestType == "category") {
                                ToastUtils.showCenterToast(requireActivity(), this@BKDialogChooseQuoteCategoriesFragment.getString(R.string.no_category_relative_quote))
                            }
                        }
                    } else {
                        ToastUtils.showCenterToast(requireActivity(), "${t.message}", -1)
                    }
                }
            })
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Dismissal skips the slide-down animation.
        dialog?.let { (it as BottomSheetDialog).setDismissWithAnimation(false) }
        return inflater.inflate(R.layout.dialog_choose_quote_categories, container, false)
    }

    override fun onDestroyView() {
        // Cancelling first stops late responses from calling requireActivity or
        // childFragmentManager after the view is gone.
        requestDisposables.clear()
        super.onDestroyView()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the custom bottom sheet theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BkBottomSheetDialog);
    }

    /**
     * Turns each category into two adapter items, a header section (true) and a content section
     * (false). For example, 3 categories become 6 items in that order.
     */
    fun processData(list: MutableList<QuoteCategories>) {
        val data = ArrayList<QuoteCategoriesSection>()
        // Iterates over a copy, so later changes to the caller's list do not affect this pass.
        val shadow = list.toMutableList()
        // Each category contributes a header section and a content section
        shadow.forEach {
            data.add(QuoteCategoriesSection(true, it))
            data.add(QuoteCategoriesSection(false, it))
        }
        // Replaces the adapter's whole data set; the header view added earlier is kept separately.
        sectionAdapter?.setList(data)
    }


}
