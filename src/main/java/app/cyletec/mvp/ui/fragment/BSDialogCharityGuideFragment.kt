/*
 * Shows a bottom-sheet guide to a book-donation activity, stretched nearly full screen, with two
 * tappable links inside its body text and one underlined link label. The views are built in
 * onCreateView, the links and click handling are wired in onViewCreated, and the sheet is sized
 * and expanded in onStart and again on configuration changes. Opening a link starts a web page or
 * the announcement screen and posts an analytics event through UmEventManager. Closing the sheet
 * through dismiss posts a close event.
 */
package app.cyletec.mvp.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import app.cyletec.R
import app.cyletec.databinding.CharityGuideDialogBinding
import app.cyletec.extensions.getPx
import app.cyletec.manager.UmEventManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.WebActivity
import app.cyletec.mvp.ui.activity.charity.DonationAnnouncementActivity
import app.cyletec.utils.ScreenUtils
import app.cyletec.widget.BkBottomSheetDialogFragment

import cn.fenvorio.arch.utils.DevFastUtils
import cn.fenvorio.libutils.SpanUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BSDialogCharityGuideFragment : BkBottomSheetDialogFragment() {
    private var _binding: CharityGuideDialogBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView or after onDestroyView, so
     * it may only be used while the view exists.
     */
    val binding get() = _binding!!
    var dismissCallback: ((text: String) -> Unit)? = null

    /**
     * @Description 关闭捐书指引弹窗打点
     */
    override fun dismiss() {
        // The event is posted after super.dismiss(), so it fires for every dismiss call made
        // through this method.
        super.dismiss()
        UmEventManager.postUmEvent(requireContext(), "donation_guide_close")
    }

    companion object {
        /**
         * Stores the callback on the new instance instead of in arguments, so it is not kept if
         * the fragment is recreated by the system.
         */
        fun newInstance(dismissCallback: ((text: String) -> Unit)?):
                BSDialogCharityGuideFragment {
            val fragment = BSDialogCharityGuideFragment()
            fragment.dismissCallback = dismissCallback
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL with BannerDialogTheme decides how the dialog window looks before any view
        // is created.
        setStyle(STYLE_NORMAL, R.style.BannerDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame. The dim amount of 0.4 keeps the content behind visible but
        // darkened.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (dialog as? BottomSheetDialog)?.setDismissWithAnimation(true)
        // 设置背景透明或半透明
        dialog?.window?.setDimAmount(0.4f)
        _binding = CharityGuideDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view tree is not held after the view is gone.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.apply {
            val sheet = findViewById<ViewGroup>(R.id.design_bottom_sheet)
            // 这里特殊，bottomsheetdialog对布局设置了一层app:layout_behavior="@string/bottom_sheet_behavior"，也是bottomsheetbehavior，所以直接修改bottomsheet无效
            sheet.layoutParams.height = DevFastUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight() - 44.getPx()
            val bsh = BottomSheetBehavior.from(sheet)
            // Expanding right away opens the sheet at its full height instead of at the default
            // peek position.
            bsh.state = BottomSheetBehavior.STATE_EXPANDED
            view?.run {
                // Posting waits until layout has run, so height holds the measured size of the
                // content. Setting peekHeight to that size makes a collapse land back at full
                // height. The cast assumes the view's parent sits directly in a CoordinatorLayout
                // and carries a BottomSheetBehavior.
                post {
                    val doubleParent = parent as View
                    val bottomSheetBehavior =
                        (doubleParent.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
                    bottomSheetBehavior.peekHeight = height
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Runs the same sizing as onStart, because screen and status-bar heights can change with
        // rotation.
        super.onConfigurationChanged(newConfig)
        dialog?.window?.apply {
            val sheet = findViewById<ViewGroup>(R.id.design_bottom_sheet)
            // 这里特殊，bottomsheetdialog对布局设置了一层app:layout_behavior="@string/bottom_sheet_behavior"，也是bottomsheetbehavior，所以直接修改bottomsheet无效
            sheet.layoutParams.height = DevFastUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight() - 44.getPx()
            val bsh = BottomSheetBehavior.from(sheet)
            bsh.state = BottomSheetBehavior.STATE_EXPANDED
            view?.run {
                post {
                    val doubleParent = parent as View
                    val bottomSheetBehavior =
                        (doubleParent.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
                    bottomSheetBehavior.peekHeight = height
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the guide as shown as soon as its view is built, before the user does anything.
        UserManager.setShowCharityGuideDialog(true)
        // 定义链接颜色和样式
        val linkSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.loadWeb(requireContext(), "", "https://www.booksforafrica.org/about-bfa.html")
                UmEventManager.postUmEvent(
                    requireContext(), "donation_guidelink_click",
                    mapOf("event" to "https://www.booksforafrica.org/about-bfa.html")
                )
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // Sets the link color and underline on the paint used to draw this span.
                textPaint.color = ContextCompat.getColor(requireContext(), R.color.text_blue)
                textPaint.isUnderlineText = true  // 设置下划线
            }
        }
        // 定义链接颜色和样式
        val linkSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UmEventManager.postUmEvent(
                    requireContext(),
                    "donation_guidelink_click",
                    mapOf("event" to "donation_announcement")
                )
                val intent = Intent(requireActivity(), DonationAnnouncementActivity::class.java)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.text_blue)
                ds.isUnderlineText = true  // 设置下划线
            }
        }

        // Each setClickSpan applies to the segment appended just before it, so only the middle
        // string of each text becomes tappable.
        SpanUtils.with(binding.tvTheConceptContent1)
            .append(getString(R.string.The_concept_of_book_donation_is))
            .append(getString(R.string.books_for_Africa_not_partnered_in_this_activity))
            .setClickSpan(linkSpan1)  // books for Africa 为可点击链接
            .append(getString(R.string.journey_of_sharing_knowledge_activity))
            .create()
        SpanUtils.with(binding.tvTheRuleContent)
            .append(getString(R.string.book_donation_activity))
            .append(getString(R.string.books_for_Africa))
            .setClickSpan(linkSpan2)  // 捐书公告为可点击链接
            .append(getString(R.string.which_was_launched_on_November_15))
            .create()
        binding.tvCheckThePartnership.paint.apply {
            // Assigning flags replaces every existing paint flag, not only the underline, which is
            // why anti-aliasing is turned back on right after.
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true // 抗锯齿
        }
        initListener()
    }

    /**
     * Must be called only while the binding exists. onViewCreated calls it after the spans are set
     * up.
     */
    fun initListener() {
        binding.run {
            tvCheckThePartnership.setOnClickListener {
                WebActivity.loadWeb(requireContext(), "", "https://www.booksforafrica.org/getting-involved/partners-funders.html")
                UmEventManager.postUmEvent(
                    requireContext(), "donation_guidelink_click",
                    mapOf("event" to "https://www.booksforafrica.org/getting-involved/partners-funders.html")
                )
            }
        }
    }
}
