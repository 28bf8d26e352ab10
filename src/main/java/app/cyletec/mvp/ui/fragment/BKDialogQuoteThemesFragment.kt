/*
 * Shows a full-height bottom sheet for choosing a quote theme. The top holds two plain themes from
 * QuoteManager, and below them is a sectioned list of themed items built from
 * QuoteManager.quoteThemeList. Plain themes are applied and reported at once. A themed item is
 * applied only after its font file is on disk, downloading it first if needed. The outcome of the
 * font download and of the background image load arrives as EventBus events, which set two flags
 * that decide when the loading dialog hides and when the sheet closes. The sheet registers with
 * EventBus in onCreate and unregisters in onDestroy, so both event handlers work only between
 * those two calls.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.donwload.font.FontDownloadByOkDownload
import app.cyletec.extensions.getPx
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.WelcomePageHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.QuoteManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.QuoteThemeData
import app.cyletec.mvp.model.entiry.QuoteThemeItem
import app.cyletec.mvp.ui.adapter.quote.QuoteCategoriesSection
import app.cyletec.mvp.ui.adapter.quote.QuoteThemeAdapter
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.third_party.eventbus.FontDownloadStatus
import app.cyletec.third_party.eventbus.QuoteThemeBgLoadingStatus
import app.cyletec.utils.AppUtils
import app.cyletec.widget.BkBottomSheetDialogFragment

import cn.fenvorio.libutils.FileUtils
import cn.fenvorio.libutils.ScreenUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class BKDialogQuoteThemesFragment : BkBottomSheetDialogFragment() {

    companion object {
        /**
         * The callback is kept only in a field, not in the arguments Bundle, so an instance the
         * system recreates has no callback, and every invoke below is null-safe.
         */
        fun newInstance(function: ((Boolean, QuoteThemeItem?, String?) -> Unit)?): BKDialogQuoteThemesFragment {
            val dialog = BKDialogQuoteThemesFragment()
            dialog.dismissCallback = function
            return dialog
        }
    }

    private var sectionAdapter: QuoteThemeAdapter? = null
    /**
     * The Boolean is true when a theme was applied. The QuoteThemeItem is set only for items
     * picked from the list and is null for plain themes. The String is "" on success, or whatever
     * value the discount dialog passes back.
     */
    var dismissCallback: ((Boolean, QuoteThemeItem?, String?) -> Unit)? = null

    /**
     * These header views are assigned in addHeaderView and stay null until it runs.
     */
    private var tvThemeTitle: TextView? = null
    private var conQuoteTheme1: ConstraintLayout? = null
    private var conQuoteTheme2: ConstraintLayout? = null

    /**
     * Both marks are hidden when a list item is picked, because that item replaces either plain
     * theme.
     */
    var ivQuoteThemeSelected1: ImageView? = null
    var ivQuoteThemeSelected2: ImageView? = null

    /**
     * The theme is read once, on first access in addHeaderView, so later changes to QuoteManager
     * do not move the header highlight.
     */
    val currentSelectedQuoteTheme by lazy { QuoteManager.currentSelectedSubQuoteTheme }

    /**
     * Holds the list item waiting to be applied until its font is ready; it is cleared in
     * onDestroy.
     */
    private var selecttedQuoteThemeItem: QuoteThemeItem? = null
    /**
     * This is true when the theme has no background image or the image finished loading. Together
     * with fontDownloadSuccess it decides when the loading dialog hides.
     */
    private var themeBgImgLoadComplete: Boolean = false
    private var fontDownloadSuccess: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is here rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.BkBottomSheetDialog)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The dialog already exists at this point. Turning off the dismiss animation lets
        // dismissAllowingStateLoss close the sheet at once.
        val bottomSheetDialog = dialog as BottomSheetDialog?
        bottomSheetDialog?.setDismissWithAnimation(false)
        return inflater.inflate(R.layout.bk_dialog_sheet_select_quote_theme, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val tvTitle = view.findViewById<TextView>(R.id.tvCategoriesTitle)
        val rvQuoteThemes = view.findViewById<RecyclerView>(R.id.rvQuoteThemes)

        // The adapter must be attached before addHeaderView, which adds the header through
        // sectionAdapter, and before processData fills the rows.
        rvQuoteThemes.layoutManager = LinearLayoutManager(requireActivity())
        sectionAdapter = QuoteThemeAdapter(
            R.layout.rv_item_subcategory,
            R.layout.rv_item_categories_section_title,
            ArrayList()
        )
        rvQuoteThemes.adapter = sectionAdapter
        addHeaderView()

        val data = QuoteManager.quoteThemeList
        processData(data)

        ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // 子分类点击监听
        sectionAdapter?.setOnItemChildClickListenerForSubCategories(object :
            QuoteThemeAdapter.OnItemChildClickListener {

            override fun onItemChildClick(
                quoteThemeItem: QuoteThemeItem,
                v: View,
                position: Int,
                headPosition: Int,
                parentPosition: Int,
                sub_position: Int,
            ) {

                // quotethemes：频道主题点击
                UmEventManager.postUmEvent(
                    requireActivity(),
                    "quotethemes_theme_click",
                    mapOf("theme" to quoteThemeItem.name.toString())
                )

                // Three outcomes: a signed-out user goes to the welcome page. A signed-in user
                // with neither validity flag gets the discount dialog. Only a user who passes both
                // checks starts the font and background flow.
                if (UserManager.isSignedIn) {
                    if (UserManager.isValid || UserManager.isGoogleValid) {
                        ivQuoteThemeSelected1?.visibility = View.GONE
                        conQuoteTheme1?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.normal_quote_theme_unselected_bg
                            )
                        )

                        ivQuoteThemeSelected2?.visibility = View.GONE
                        conQuoteTheme2?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.normal_quote_theme_unselected_bg
                            )
                        )

                        selecttedQuoteThemeItem = quoteThemeItem
                        // An empty backgroundImage means there is nothing to wait for. For
                        // example, with "" this is true, so an already-cached font applies and
                        // closes the sheet directly inside requestDownloadFont.
                        themeBgImgLoadComplete =
                            TextUtils.isEmpty(quoteThemeItem.backgroundImage)
                        requestDownloadFont(quoteThemeItem.fontPath)
                        // 先下载字体 - 成功后再考虑背景图加载，最后把 dismissCallback 回调
                    } else {
                        // The sheet stays open here, and the callback reports false with no item,
                        // passing on the string from the discount dialog.
                        CommonBillHelper.switchDiscountDialog(
                            requireActivity(),
                            childFragmentManager,
                            "quote"
                        ) {
                            dismissCallback?.invoke(false, null, it)
                        }
                    }
                } else {
                    WelcomePageHelper.toWelcomePage(requireActivity())
                }
            }
        })

        rvQuoteThemes.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            // mDy is the running vertical scroll total since the listener was attached; it is the
            // sum of all dy values.
            var mDy = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                mDy += dy

                // The work is posted so the header has been measured. Alpha is mDy / (header
                // height + 4.getPx()). For example, with a 96 px header and 4.getPx() giving 12,
                // the title is at 0.5 after 54 px of scroll and at 1 after 108 px.
                tvThemeTitle?.post {
                    val tempHeight = tvThemeTitle?.height ?: 0
                    tvTitle?.alpha =
                        mDy.toFloat() / (tempHeight + 4.getPx())
                }
            }
        })

    }

    /**
     * Builds the plain-theme header and marks the current theme. Clicks on a plain theme apply it
     * straight away, with no font or background waiting.
     */
    fun addHeaderView() {

        val headView = View.inflate(requireActivity(), R.layout.rv_item_normal_quote_themes, null)
        sectionAdapter?.addHeaderView(headView)

        tvThemeTitle = headView.findViewById(R.id.tvThemeTitle)
        conQuoteTheme1 = headView.findViewById(R.id.conQuoteTheme1)
        conQuoteTheme2 = headView.findViewById(R.id.conQuoteTheme2)

        val ivQuoteThemeEdit1 = headView.findViewById<ImageView>(R.id.ivQuoteThemeEdit1)
        val ivQuoteThemeEdit2 = headView.findViewById<ImageView>(R.id.ivQuoteThemeEdit2)

        val viewTheme1Bg = headView.findViewById<View>(R.id.viewTheme1Bg)
        val viewTheme2Bg = headView.findViewById<View>(R.id.viewTheme2Bg)

        ivQuoteThemeSelected1 = headView.findViewById(R.id.ivQuoteThemeSelected1)
        ivQuoteThemeSelected2 = headView.findViewById(R.id.ivQuoteThemeSelected2)

        // The themes are compared by _id. A current theme that matches neither plain theme leaves
        // both cards unselected.
        if (currentSelectedQuoteTheme?._id == QuoteManager.normalQuoteTheme1._id) {
            ivQuoteThemeSelected1?.visibility = View.VISIBLE
            conQuoteTheme1?.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.normal_quote_theme_selected_bg
                )
            )
        } else {
            ivQuoteThemeSelected1?.visibility = View.GONE
            conQuoteTheme1?.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.normal_quote_theme_unselected_bg
                )
            )
        }

        if (currentSelectedQuoteTheme?._id == QuoteManager.normalQuoteTheme2._id) {
            ivQuoteThemeSelected2?.visibility = View.VISIBLE
            conQuoteTheme2?.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.normal_quote_theme_selected_bg
                )
            )
        } else {
            ivQuoteThemeSelected2?.visibility = View.GONE
            conQuoteTheme2?.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.normal_quote_theme_unselected_bg
                )
            )
        }

        val theme1BgColor = QuoteManager.normalQuoteTheme1.backgroundColor
        val theme2BgColor = QuoteManager.normalQuoteTheme2.backgroundColor

        // Color.parseColor expects a string such as "#RRGGBB" or a named colour, so
        // backgroundColor is converted to a string first.
        viewTheme1Bg?.setBackgroundColor(Color.parseColor(theme1BgColor.toString()))
        viewTheme2Bg?.setBackgroundColor(Color.parseColor(theme2BgColor.toString()))

        // 选中样式1
        conQuoteTheme1?.setOnClickListener {

            // quotethemes：常规主题点击
            UmEventManager.postUmEvent(
                requireActivity(), "quotethemes_theme_click", mapOf("theme" to "theme1")
            )

            // Plain theme 1 needs no sign-in. The callback gets a null item, because the chosen
            // theme is already stored in QuoteManager.
            QuoteManager.currentSelectedSubQuoteTheme = QuoteManager.normalQuoteTheme1
            dismissCallback?.invoke(true, null, "")
            themeBgImgLoadComplete = true
            dismissAllowingStateLoss()
        }

        // 选中样式2
        conQuoteTheme2?.setOnClickListener {

            // quotethemes：常规主题点击
            UmEventManager.postUmEvent(
                requireActivity(), "quotethemes_theme_click", mapOf("theme" to "theme2")
            )

            // Unlike theme 1, theme 2 requires sign-in; signed-out users are sent to the welcome
            // page.
            if (UserManager.isSignedIn) {
                QuoteManager.currentSelectedSubQuoteTheme = QuoteManager.normalQuoteTheme2
                dismissCallback?.invoke(true, null, "")
                themeBgImgLoadComplete = true
                dismissAllowingStateLoss()
            } else {
                WelcomePageHelper.toWelcomePage(requireActivity())
            }
        }

        // 常规主题 1 编辑弹窗
        ivQuoteThemeEdit1?.setOnClickListener {

            // quotethemes：常规主题编辑点击
            UmEventManager.postUmEvent(
                requireActivity(), "quotethemes_plain_edit_click"
            )

            if (UserManager.isSignedIn) {
                // The edit dialog is shown as a child. Only when it calls back does this sheet
                // report true and close; the theme it edited is left to that dialog.
                DialogFragmentHelper.showQuoteNormalThemeDialog(
                    childFragmentManager,
                    "quote_theme1"
                ) {
                    dismissCallback?.invoke(true, null, "")
                    dismissAllowingStateLoss()
                }
            } else {
                WelcomePageHelper.toWelcomePage(requireActivity())
            }
        }

        // 常规主题 2 编辑弹窗
        ivQuoteThemeEdit2?.setOnClickListener {

            // quotethemes：常规主题编辑点击
            UmEventManager.postUmEvent(
                requireActivity(), "quotethemes_plain_edit_click"
            )

            if (UserManager.isSignedIn) {
                DialogFragmentHelper.showQuoteNormalThemeDialog(
                    childFragmentManager,
                    "quote_theme2"
                ) {
                    dismissCallback?.invoke(true, null, "")
                    dismissAllowingStateLoss()
                }
            } else {
                WelcomePageHelper.toWelcomePage(requireActivity())
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Activity results arriving at this fragment go to BillingHelper, with the child manager
        // for any dialogs it shows.
        BillingHelper.activityResult(
            requireActivity(),
            childFragmentManager,
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * The sheet is forced to the full app screen height and expanded. After layout, the peek
     * height is reset to this view's measured height, so dragging down does not stop at a partial
     * height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            val bottomSheet: ViewGroup = findViewById(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height =
                ScreenUtils.getAppScreenHeight()
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = ScreenUtils.getAppScreenHeight()
            behavior.state =
                BottomSheetBehavior.STATE_EXPANDED
            view?.run {
                post {
                    val parent = parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    // 获取到bottomSheetBehavior
                    val bottomSheetBehavior =
                        params.behavior as BottomSheetBehavior<*>?
                    bottomSheetBehavior!!.peekHeight = height
                }
            }
        }
    }

    /**
     * The same sizing is repeated on configuration change, because the app screen height changes,
     * for example on rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.window?.run {
            val bottomSheet: ViewGroup = findViewById(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height =
                ScreenUtils.getAppScreenHeight()
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = ScreenUtils.getAppScreenHeight()
            behavior.state =
                BottomSheetBehavior.STATE_EXPANDED
            view?.run {
                post {
                    val parent = parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    // 获取到bottomSheetBehavior
                    val bottomSheetBehavior =
                        params.behavior as BottomSheetBehavior<*>?
                    bottomSheetBehavior!!.peekHeight = height
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the pending item and unregistering here pairs with the register call in
        // onCreate.
        selecttedQuoteThemeItem = null
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventAliPay: EventAliPay) {
        var demo: String? = null
        demo?.length
    }

    /**
     * On success the pending item is committed to QuoteManager and reported, but the sheet is not
     * closed. Closing is left to requestDownloadFont's cached path or the background success
     * event. The loading dialog hides here only if the background is already done. On failure the
     * loading dialog hides and nothing is reported.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(fontDownloadStatus: FontDownloadStatus) {
        if (fontDownloadStatus.fontDownloadStatus) {
            fontDownloadSuccess = true
            if (themeBgImgLoadComplete) {
                AppUtils.hideLoading(childFragmentManager)
            }
            QuoteManager.currentSelectedSubQuoteTheme = selecttedQuoteThemeItem
            dismissCallback?.invoke(true, QuoteManager.currentSelectedSubQuoteTheme, "")
        } else {
            fontDownloadSuccess = false
            AppUtils.hideLoading(childFragmentManager)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(quoteThemeBgLoadingStatus: QuoteThemeBgLoadingStatus) {
        // A loaded background closes the sheet whatever the font flag says. A failed load only
        // hides the loading dialog, so the user can pick again.
        if (quoteThemeBgLoadingStatus.loadSuccess) {
            themeBgImgLoadComplete = true
            if (fontDownloadSuccess) {
                AppUtils.hideLoading(childFragmentManager)
            }
            AppUtils.hideLoading(childFragmentManager)
            dismissAllowingStateLoss()
        } else {
            themeBgImgLoadComplete = false
            AppUtils.hideLoading(childFragmentManager)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        Timber.e("onEventUser - $eventUser")
        // After a subscription succeeds, every row is rebound; other user events are ignored.
        when (eventUser) {

            EventUser.SUBSCRIPTION_SUCCEEDED -> {
                sectionAdapter?.notifyDataSetChanged()
            }

            else -> {

            }
        }
    }

    /**
     * Each group adds two entries: a header section (true) and a content section (false). For
     * example, 3 groups give 6 entries in that order.
     */
    fun processData(list: List<QuoteThemeData>) {
        val tempData = arrayListOf<QuoteCategoriesSection>()
        list.toMutableList().forEach {
            tempData.add(QuoteCategoriesSection(true, it))
            tempData.add(QuoteCategoriesSection(false, it))
        }
        sectionAdapter?.setList(tempData)
        sectionAdapter?.setList(tempData)
    }

    /**
     * Shows the loading dialog, then looks for a file whose name matches url2FileName(fontPath) in
     * the font directory. If the directory or the file is missing, it starts a download, and the
     * outcome arrives later as a FontDownloadStatus event.
     */
    fun requestDownloadFont(fontPath: String) {
        AppUtils.showLoading(childFragmentManager, false)
        val fontLocalDirPath = FontDownloadByOkDownload.getFontDownloadPath()
        if (FileUtils.isDir(fontLocalDirPath)) {
            val fontFileName = FontDownloadByOkDownload.url2FileName(fontPath)
            val localFonts = FileUtils.listFilesInDir(fontLocalDirPath).filter {
                it.name == fontFileName
            }
            if (localFonts.isEmpty()) {
                FontDownloadByOkDownload.download(fontPath)
            } else {
                // A cached font is applied and reported at once, before any background-image
                // result.
                QuoteManager.currentSelectedSubQuoteTheme = selecttedQuoteThemeItem
                // 字体已下载过
                dismissCallback?.invoke(true, QuoteManager.currentSelectedSubQuoteTheme, "")
                fontDownloadSuccess = true
                // If the background is still loading, both the loading dialog and the sheet stay
                // up until the QuoteThemeBgLoadingStatus event.
                if (themeBgImgLoadComplete) {
                    AppUtils.hideLoading(childFragmentManager)
                    dismissAllowingStateLoss()
                }
            }
        } else {
            FontDownloadByOkDownload.download(fontPath)
        }
    }

}
