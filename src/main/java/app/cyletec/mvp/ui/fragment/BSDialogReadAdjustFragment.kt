/*
 * A bottom sheet that lets the reader change font size, background colour and font style. Each
 * choice is written straight into ReadConfigManager, and the host is told through dismissCallback
 * (0b01 for a background change, 0b00 for a font change) and scaleSlideListener. onViewCreated
 * loads the current settings and snapshots them into oldBac and oldFontStyle, then wires every
 * listener through initListener. When the sheet is cancelled, those snapshots decide which
 * analytics events to post and whether a locked font must be rolled back. Fonts past index 3 need
 * a valid user; the unlock bar starts the subscription flow, and an EventUser success event hides
 * it again.
 */
package app.cyletec.mvp.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.cyletec.R
import app.cyletec.billing.CommonBillHelper
import app.cyletec.databinding.DialogReadAdjustBinding
import app.cyletec.extensions.px
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.ReadConfigManager
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.adapter.ReadFontAdapter
import app.cyletec.third_party.eventbus.EventAliPay
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.AppUtils
import app.cyletec.widget.BkBottomSheetDialogFragment
import app.cyletec.widget.BkTextSizeSeekBar
import cn.fenvorio.ui.recyclerview.SpacesItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BSDialogReadAdjustFragment : BkBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that span
     * throws.
     */
    private var _binding: DialogReadAdjustBinding? = null
    val binding: DialogReadAdjustBinding
        get() = _binding!!

    /**
     * Built on first use and kept for the fragment's lifetime, so onViewCreated attaches the same
     * adapter each time the view is rebuilt.
     */
    val fontAdapter by lazy {
        ReadFontAdapter()
    }

    /**
     * Host-side callbacks for the font size seek bar; initListener forwards onSliding and
     * onEndSliding from BkTextSizeSeekBar and drops onBeforeSliding.
     */
    interface OnScaleSlideListener {
        fun onEndSliding(progress: Int, text: String?)
        fun onSliding(progress: Int, text: String?)
    }

    /**
     * Invoked with 0b01 after each background pick, and with 0b00 after each font pick or font
     * rollback; when null the host is not told.
     */
    var dismissCallback: ((style :Int)->Unit)? = null
    var scaleSlideListener: OnScaleSlideListener? = null

    fun initListener() {
        binding.fontSeekBar.setOnScaleSlideListener(object : BkTextSizeSeekBar.OnScaleSlideListener {
            override fun onBeforeSliding(progress: Int, text: String?) {
            }

            override fun onEndSliding(progress: Int, text: String?) {
                scaleSlideListener?.onEndSliding(progress, text)
            }

            override fun onSliding(progress: Int, text: String?) {
                scaleSlideListener?.onSliding(progress, text)
            }
        })



        // The isPressed guard lets only real taps through, so the programmatic isChecked changes
        // here and in onViewCreated do not re-enter and overwrite bgMode. The four buttons are
        // kept exclusive by hand: each listener clears the other three.
        binding.rbAdjustWhite.setOnCheckedChangeListener { it, _ ->
            if (!it.isPressed) return@setOnCheckedChangeListener
            binding.rbAdjustCustomColor2.isChecked = false
            binding.rbAdjustCustomColor3.isChecked = false
            binding.rbAdjustBlack.isChecked = false
            // bgMode codes are 0 white, 1 custom colour 2, 2 custom colour 3 and 3 black;
            // onViewCreated and the cancel listener read them with the same mapping.
            ReadConfigManager.bgMode = 0
            dismissCallback?.invoke(0b01)
        }
        binding.rbAdjustCustomColor2.setOnCheckedChangeListener { it, _ ->
            if (!it.isPressed) return@setOnCheckedChangeListener
            binding.rbAdjustWhite.isChecked = false
            binding.rbAdjustCustomColor3.isChecked = false
            binding.rbAdjustBlack.isChecked = false
            ReadConfigManager.bgMode = 1
            dismissCallback?.invoke(0b01)
        }
        binding.rbAdjustCustomColor3.setOnCheckedChangeListener { it, _ ->
            if (!it.isPressed) return@setOnCheckedChangeListener
            binding.rbAdjustWhite.isChecked = false
            binding.rbAdjustCustomColor2.isChecked = false
            binding.rbAdjustBlack.isChecked = false
            ReadConfigManager.bgMode = 2
            dismissCallback?.invoke(0b01)
        }
        binding.rbAdjustBlack.setOnCheckedChangeListener { it, _ ->
            if (!it.isPressed) return@setOnCheckedChangeListener
            binding.rbAdjustWhite.isChecked = false
            binding.rbAdjustCustomColor2.isChecked = false
            binding.rbAdjustCustomColor3.isChecked = false
            ReadConfigManager.bgMode = 3
            dismissCallback?.invoke(0b01)
        }
        fontAdapter.addChildClickViewIds(R.id.fl_wrapper)
        // Positions 0 to 3 are free. For example, a user who is not valid and taps position 5
        // still has 5 stored and sees the unlock bar, so the font can be previewed until cancel
        // rolls it back.
        fontAdapter.setOnItemClickListener { adapter,view, position ->
            if (position > 3 && !UserManager.isValid()) {
                binding.relUnlockFont.visibility = View.VISIBLE
            }
            else {
                binding.relUnlockFont.visibility = View.GONE
            }
            ReadConfigManager.selectFontStyle = position
            // A full refresh lets every item redraw its selected state from selectFontStyle.
            fontAdapter.notifyDataSetChanged()
            scrollToMiddleW(view, position)
            dismissCallback?.invoke(0b00)
        }
        // Runs when the sheet is cancelled (back press or touch outside) and compares the current
        // settings with the snapshots taken in onViewCreated.
        dialog?.setOnCancelListener { _ ->
            if (oldBac != ReadConfigManager.bgMode) {
                when (ReadConfigManager.bgMode) {
                    1 -> {
                        UmEventManager.postUmEvent(requireActivity(), "read_layout_bg_adjust", mapOf("color" to "Yellow"))
                    }

                    2 -> {
                        UmEventManager.postUmEvent(requireActivity(), "read_layout_bg_adjust", mapOf("color" to "Green"))
                    }

                    3 -> {
                        UmEventManager.postUmEvent(requireActivity(), "read_layout_bg_adjust", mapOf("color" to "Black"))
                    }

                    else -> {
                        UmEventManager.postUmEvent(requireActivity(), "read_layout_bg_adjust", mapOf("color" to "White"))
                    }
                }
            }
            // A locked font kept by a user who is not valid is reverted to the snapshot, and the
            // host is told with 0b00; the early return skips the font analytics event.
            if (!UserManager.isValid() && ReadConfigManager.selectFontStyle > 3) {
                ReadConfigManager.selectFontStyle = oldFontStyle
                dismissCallback?.invoke(0b00)
                this@BSDialogReadAdjustFragment.dismissAllowingStateLoss()
                return@setOnCancelListener
            }
            if (oldFontStyle != ReadConfigManager.selectFontStyle) {
                val umFontTag = ReadConfigManager.umFontTag
                // umFontTag is indexed by the new selectFontStyle, so it needs one entry per font
                // position.
                val emptyMap = mapOf("font" to umFontTag[ReadConfigManager.selectFontStyle])
                UmEventManager.postUmEvent(requireActivity(), "read_layout_font_adjust", emptyMap)
            }
            this@BSDialogReadAdjustFragment.dismissAllowingStateLoss()
        }

        // Logs the click first. On the channel where AppUtils.isHuaweiChannel is true and no phone
        // is bound, it shows the phone binding dialog, whose callback starts the subscription.
        // Otherwise it starts the subscription directly, unless a binding dialog is already
        // showing.
        binding.relUnlockFont.setOnClickListener {
            UmEventManager.postUmEvent(requireActivity(), "read_unlockfont_click")

            // An empty or null result from isBindPhone counts as no phone bound.
            if (AppUtils.isHuaweiChannel() && TextUtils.isEmpty(UserManager.isBindPhone())) {
                // A new binding dialog is created only when none exists; an existing instance
                // falls through to the showsDialog check below.
                if (DialogPhoneBindingFragment.instance == null) {
                    val fragment = activity ?: return@setOnClickListener
                    DialogPhoneBindingFragment.newInstance().run {
                        setCallback {
                            initiateSubscription()
                        }
                        show(fragment.supportFragmentManager, "dialog_phone_bind")
                    }
                    return@setOnClickListener
                }
            }
            if (DialogPhoneBindingFragment.instance != null && DialogPhoneBindingFragment.instance?.showsDialog == true) {
                return@setOnClickListener
            }
            initiateSubscription()
        }

    }

    /**
     * Delegates to BillingHelper.prepareSubscription and branches on the status string it reports.
     * The loading indicator is hidden first in every case, and unknown statuses do nothing else.
     */
    fun initiateSubscription() {
        BillingHelper.prepareSubscription(requireActivity(), childFragmentManager) { status, message ->
            AppUtils.hideLoading(childFragmentManager)
            when (status) {
                "domestic_operation" -> {
                    // The discount dialog appears only when neither membership check passes.
                    if (!UserManager.isValid() && !UserManager.isGoogleValid()) {
                        CommonBillHelper.switchDiscountDialog(requireActivity(),childFragmentManager,"me")
                    }
                }
                "bound_certificate" -> {
                    CommonBillHelper.showBoundDialog(requireActivity(), message)
                }
                "invalid_certificate" -> {
                    // Users who are not valid get the discount dialog and others get the
                    // other-plan dialog; either way the bound dialog follows only for a non-blank
                    // email.
                    if (!UserManager.isValid()) {
                        CommonBillHelper.switchDiscountDialog(requireActivity(),childFragmentManager,"me") { bindEmail ->
                            if (bindEmail.isNotBlank()) {
                                CommonBillHelper.showBoundDialog(requireActivity(), bindEmail)
                            }
                        }
                    }
                    else {
                        DialogFragmentHelper.showOtherPlanSubscript(requireActivity(),
                            childFragmentManager,
                            "me"
                        ) { isSuccess, email ->
                            if (email.toString().isNotBlank()) {
                                CommonBillHelper.showBoundDialog(requireActivity(), email)
                            }
                        }
                    }
                }
                "efficient_certificate" -> {
                    CommonBillHelper.showCertificateEfficient(requireActivity(),childFragmentManager)
                }
            }
        }
    }

    /**
     * Repeats the sizing done in onStart after a configuration change, so the sheet wraps the new
     * layout and stays expanded.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.let {
            it.window?.let { window ->
                val bottomSheetBehavior: BottomSheetBehavior<*> = run {
                    // design_bottom_sheet is the BottomSheetDialog container; WRAP_CONTENT keeps
                    // the sheet only as tall as its content before it is expanded.
                    val parent = window.findViewById<ViewGroup>(R.id.design_bottom_sheet)
                    parent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    BottomSheetBehavior.from(parent)
                }
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                view?.apply {
                    // Posted so the view height is measured after layout; setting peekHeight to
                    // the full height means even the collapsed state shows the whole content.
                    post {
                        (parent as View).let { sheet ->
                            val lp = sheet.layoutParams as CoordinatorLayout.LayoutParams
                            (lp.behavior as BottomSheetBehavior<*>).peekHeight = height
                        }
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // Registered here and unregistered in onDestroy, so the subscription spans the fragment's
        // lifetime rather than its view's.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        //  透明背景，去掉阴影
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Zero dim leaves the reading page behind the sheet at full brightness, so background
        // changes are visible live.
        dialog?.window?.setDimAmount(0f)
        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)
        _binding = DialogReadAdjustBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held.
        _binding = null
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(status: EventAliPay) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribeSucceed(event: EventUser) {
        // A new or restored subscription hides the unlock bar and redraws the fonts, so the
        // previously locked items can refresh their look.
        if (event == EventUser.SUBSCRIPTION_SUCCEEDED || event == EventUser.RESUME_SUBSCRIPTION) {
            AppUtils.hideLoading(childFragmentManager)
            binding.relUnlockFont.visibility = View.GONE
            fontAdapter.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            it.window?.let { window ->
                val bottomSheetBehavior: BottomSheetBehavior<*> = run {
                    val parent = window.findViewById<ViewGroup>(R.id.design_bottom_sheet)
                    parent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    BottomSheetBehavior.from(parent)
                }
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                view?.apply {
                    post {
                        (parent as View).let { sheet ->
                            val lp = sheet.layoutParams as CoordinatorLayout.LayoutParams
                            (lp.behavior as BottomSheetBehavior<*>).peekHeight = height
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears all four buttons; onViewCreated calls this before checking the one that matches
     * bgMode.
     */
    fun deleteBgRadioSelect() {
        binding.rbAdjustWhite.isChecked = false
        binding.rbAdjustCustomColor2.isChecked = false
        binding.rbAdjustCustomColor3.isChecked = false
        binding.rbAdjustBlack.isChecked = false
    }

    /**
     * Snapshots taken in onViewCreated before any listener is attached; the cancel listener
     * compares against them.
     */
    var oldBac = 0
    private var oldFontStyle = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fontSeekBar.scales = ReadConfigManager.chapterFontSizeIndexList
        binding.fontSeekBar.progress = ReadConfigManager.fontIndex
        binding.fontSeekBar.setShowScale(false)
        binding.recyclerViewFont.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewFont.adapter = fontAdapter
        binding.recyclerViewFont.addItemDecoration(
            SpacesItemDecoration(0, 4.px, 0, 0, 12.px, 20.px)
        )
        // Setting isChecked here happens before initListener, and no button is pressed, so bgMode
        // is not written back.
        deleteBgRadioSelect()
        when (ReadConfigManager.bgMode) {
            1 -> binding.rbAdjustCustomColor2.isChecked = true
            2 -> binding.rbAdjustCustomColor3.isChecked = true
            3 -> binding.rbAdjustBlack.isChecked = true
            else -> binding.rbAdjustWhite.isChecked = true
        }

        oldBac = ReadConfigManager.bgMode
        oldFontStyle = ReadConfigManager.selectFontStyle

        // scrollToPosition brings the selected font on screen, and the post waits for layout so
        // the visible range and child widths are real.
        binding.recyclerViewFont.scrollToPosition(ReadConfigManager.selectFontStyle)
        val position = ReadConfigManager.selectFontStyle
        binding.recyclerViewFont.post {
            val linearLayoutManager = binding.recyclerViewFont.layoutManager as LinearLayoutManager
            val firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition() // 获得屏幕第一个Item的序号
            val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition() // 获得屏幕最后一个Item的序号
            val screenWidth = binding.recyclerViewFont.width // 获得列表宽度

            // The range excludes the last visible item. Centring example with 4.px as 12: width
            // 1000, item 200, left 700 gives distance 400 - 700 - 12 = -312, so the list scrolls
            // by 312 and the item's left ends at 388.
            if (position in firstItemPosition..<lastItemPosition) {
                val targetItemWidth = linearLayoutManager.getChildAt(position - firstItemPosition)!!.width
                val left = linearLayoutManager.getChildAt(position - firstItemPosition)!!.x
                val distance = (screenWidth - targetItemWidth) / 2 - left - 4.px
                binding.recyclerViewFont.smoothScrollBy(-distance.toInt(), 0)
            }
        }
        initListener()
    }

    /**
     * Centres the tapped item. The tapped view is on screen, so getChildAt(position -
     * firstVisiblePosition) finds it. With parentWidth 1000, childWidth 200, childLeft 100 and
     * 4.px as 12: itemSpacing is 800 and scrollX is 100 - 400 + 12 = -288. The list scrolls right
     * until the item's left is at 388, the same spot onViewCreated uses.
     */
    fun scrollToMiddleW(view: View, position: Int) {
        val childWidth = view.width
        val rect = Rect()
        binding.recyclerViewFont.getGlobalVisibleRect(rect)
        // Uses the on-screen visible rectangle, so any part of the list clipped off screen is not
        // counted in the width.
        val parentWidth = rect.right - rect.left
        val itemSpacing = parentWidth - childWidth
        val linearLayoutManager = binding.recyclerViewFont.layoutManager as LinearLayoutManager
        // 获取第一可见项的位置
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        val childLeft = binding.recyclerViewFont.getChildAt(position - firstVisiblePosition).left
        val scrollX = childLeft - itemSpacing / 2 + 4.px
        binding.recyclerViewFont.smoothScrollBy(scrollX, 0)
    }

    companion object {

        /**
         * Both callbacks are set as plain properties on this instance, not in the arguments
         * bundle, so a fragment recreated by the system starts with them null.
         */
        fun newInstance(
            listener: OnScaleSlideListener?,
            dismissCallback: ((style :Int)->Unit)?,
        ): BSDialogReadAdjustFragment {
            val creditFragment = BSDialogReadAdjustFragment()
            creditFragment.dismissCallback = dismissCallback
            creditFragment.scaleSlideListener = listener
            return creditFragment
        }
    }
}
