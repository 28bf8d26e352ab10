/*
 * Shows a bottom-sheet subscription offer that logs analytics when created, when subscribe is
 * tapped and when destroyed, lists boarding goals plus two fixed benefits, and shows a banner
 * pager with a price line. It listens on EventBus from onCreate to onDestroy, and an EventAliPay
 * result records whether payment succeeded and then dismisses the sheet. Dismissals through
 * dismissAllowingStateLoss report paySuccess and closedByUser to dismissCallback. onStart fixes
 * the sheet's height and keeps it expanded while dragged. Subscribe opens a pay-type dialog for
 * logged-in users and otherwise starts the welcome activity.
 */
package app.cyletec.mvp.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.umeng.analytics.MobclickAgent
import app.cyletec.R
import app.cyletec.bill.BillDomesticManager
import app.cyletec.databinding.DialogSubscribeBoardingDomesticBinding
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.NewWelcome2Activity
import cn.fenvorio.ui.utils.ViewPager2WelcomeBannerLifecycle
import app.cyletec.base.BaseDialogFragment
import app.cyletec.manager.EventManager
import app.cyletec.extensions.onClick
import app.cyletec.mvp.ui.component.BackKeyListener
import app.cyletec.mvp.ui.component.SheetExpandRunnable
import app.cyletec.mvp.ui.adapter.SubscribePagerAdapter as SubscribeBannerAdapter
import app.cyletec.third_party.eventbus.EventAliPay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.cyletec.extensions.getPx

class BSDialogBoardingSubscribeDomesticFragment : BaseDialogFragment() {
    private val binding: DialogSubscribeBoardingDomesticBinding by viewBinding(DialogSubscribeBoardingDomesticBinding::bind)

    /**
     * Stays false unless an EventAliPay arrives, and it is passed to dismissCallback as its first
     * argument.
     */
    private var paySuccess = false

    private var expandCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Internal rather than private, so code in the same module can set it; within this class only
     * the close button sets it to true.
     */
    internal var closedByUser = false

    /**
     * Receives both flags each time dismissAllowingStateLoss runs; when null, nobody is notified.
     */
    var dismissCallback: ((isPaySuccess: Boolean, closedByUser: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.CyletecDialogFragmentTheme
        )
        val hostActivity = requireActivity()
        Log.i("UmEvent", "postUmEvent: yearlysub_pageshow")
        MobclickAgent.onEvent(hostActivity, "yearlysub_pageshow")
        EventManager.logEvent("cn_yearsubscribe_pageshow")
        // Registered for the fragment's whole lifetime, not the view's, so payment results still
        // arrive if the view is recreated.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        (dialog as BottomSheetDialog?)?.run {
            // Dismissing closes the dialog at once instead of sliding the sheet away, and the
            // transparent window lets the layout's own background show.
            dismissWithAnimation = false
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.dialog_subscribe_boarding_domestic, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        val hostActivity = requireActivity()
        Log.i("UmEvent", "postUmEvent: yearlysub_close_click")
        MobclickAgent.onEvent(hostActivity, "yearlysub_close_click")
        EventBus.getDefault().unregister(this)
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Runs after the dismiss is requested, with the current flags; for example, tapping close
        // gives (false, true).
        dismissCallback?.invoke(paySuccess, closedByUser)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventAliPay: EventAliPay) {
        // A failed payment still dismisses the sheet, with paySuccess false.
        paySuccess = eventAliPay.isSuccess
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window ?: return
        // design_bottom_sheet is the container BottomSheetDialog wraps the content in; its height
        // is set to the pixel value getPx gives for 596.
        val bottomSheet = window.findViewById<ViewGroup>(R.id.design_bottom_sheet)

        // expand sheet and apply height
        bottomSheet.layoutParams.height = getPx(596)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // keep the sheet expanded while it is being dragged
        val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Turning a drag straight back into the expanded state stops the user from
                    // dragging the sheet down to close it.
                    BottomSheetBehavior.STATE_DRAGGING -> behavior.state =
                        BottomSheetBehavior.STATE_EXPANDED

                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        // onStart runs again after every stop, so the old callback is removed first; otherwise the
        // same behavior would collect duplicate callbacks.
        expandCallback?.let { behavior.removeBottomSheetCallback(it) }
        expandCallback = sheetCallback
        behavior.addBottomSheetCallback(sheetCallback)

        // Posting defers SheetExpandRunnable until the view's queued work, such as layout, has
        // run.
        view?.let { it.post(SheetExpandRunnable(it, this)) }
    }

    private class BoardingBenefitAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_boarding_benefit) {
        /**
         * Each list entry is a plain string shown in tvValue.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvValue, item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments' list is changed in place; if "boarding_goal" is missing, rvItems is null,
        // both adds are skipped and the adapter receives null.
        val rvItems = arguments?.getStringArrayList("boarding_goal")
        rvItems?.add(getString(R.string.New_boarding_goal_3))
        rvItems?.add(getString(R.string.New_boarding_goal_4))
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        val benefitAdapter = BoardingBenefitAdapter()
        binding.rvList.adapter = benefitAdapter
        benefitAdapter.setList(rvItems)

        binding.ivClose.onClick {
            closedByUser = true
            dismissAllowingStateLoss()
        }

        dialog?.setOnKeyListener(BackKeyListener(this))
        binding.btnSubscribeTrial.onClick {
            val hostActivity = requireActivity()
            Log.i("UmEvent", "postUmEvent: yearlysub_subcribe_click")
            MobclickAgent.onEvent(hostActivity, "yearlysub_subcribe_click")

            if (UserManager.isLoggedIn()) {
                val manager: FragmentManager = childFragmentManager
                val dialogTag = "dialog_payType"
                val payType = 0
                val aliPrice = BillDomesticManager.showAliPrice()
                val wxPrice = BillDomesticManager.showWxPrice()

                // Looking up the tag first means repeated taps don't stack a second pay-type
                // dialog.
                val prevDialog = manager.findFragmentByTag(dialogTag)
                if (prevDialog == null) {
                    val newDialog = BSDialogPayTypeFragment()
                    // With a blank Alipay price the dialog gets no arguments at all, so the WeChat
                    // price, pay type and "from" are left out too.
                    if (aliPrice.isNotBlank()) {
                        newDialog.arguments =
                            Bundle().apply {
                                putString("show_ali_price", aliPrice)
                                putString("show_wx_price", wxPrice)
                                putInt("pay_type", payType)
                                putString("from", "boarding")
                            }
                    }

                    newDialog.resultCallback = null

                    newDialog.showDialog(manager, dialogTag)
                }

            } else {
                NewWelcome2Activity.start2(requireActivity())
            }
        }

        val images = arrayListOf(R.drawable.img2_boarding, R.drawable.img3_boarding, R.drawable.img4_boarding)
        val imgTag = resources.getStringArray(R.array.subscribe_hint)
        val adapter = SubscribeBannerAdapter(images, imgTag)
        binding.vp2Subscriber.adapter = adapter
        binding.itemIndicator.setViewPager2(binding.vp2Subscriber)
        // The trial text is formatted with the Alipay price and the current value of wxPriceState,
        // so it won't update if that state changes later.
        binding.first.text = getString(
            R.string.trial,
            BillDomesticManager.showAliPrice(),
            BillDomesticManager.wxPriceState.value
        )

        // The banner observer follows the fragment's lifecycle, not the view's lifecycle.
        lifecycle.addObserver(ViewPager2WelcomeBannerLifecycle(binding.vp2Subscriber))
    }

    companion object
}
