/*
 * A bottom-sheet offer dialog for a premium subscription: it lists the user's boarding goals,
 * shows yearly and per-week prices, and starts a purchase or opens other subscription screens.
 * Creation marks the popup as shown, posts an analytics event and registers with EventBus. Either
 * of two success events sets the subscribed flag, which onDismiss hands to dismissCallback.
 * onStart sizes the sheet, pins it expanded and slides the content in. onViewCreated fills the
 * goal list and wires the buttons.
 */
package app.cyletec.mvp.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.ManagerSubscriptionActivity
import app.cyletec.mvp.ui.activity.SubscribeActivity
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.manager.UmEventManager
import cn.fenvorio.libutils.Utils
import app.cyletec.third_party.eventbus.EventSubscribeSucceed
import app.cyletec.base.BaseDialogFragment
import app.core.pay.SubscriptionManager
import app.core.popup.PopupRecorder
import app.core.ui.fragment.PurchaseResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber
import cn.fenvorio.libutils.SPUtils
import cn.fenvorio.libutils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.cyletec.extensions.onClick

class BSDialogBoarding2SubscribeFragment : BaseDialogFragment() {

    /**
     * Invoked from onDismiss with the current subscribed flag, so a caller must set it before the
     * dialog can be dismissed.
     */
    var dismissCallback: ((subscribed: Boolean) -> Unit)? = null

    /**
     * Set to true by either EventBus handler and never reset, so once a success event arrives
     * every later dismiss reports true.
     */
    private var subscribed = false
    /**
     * Each read goes back to the arguments bundle; a missing bundle or key gives an empty string,
     * which is then sent to analytics and to the purchase call.
     */
    private val subscribeSource: String
        get() = arguments?.getString("subscribe_source") ?: ""
    private val subscribePage: String
        get() = arguments?.getString("subscribe_page") ?: ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        PopupRecorder.getInstance().markShown()
        val subscribeSource = subscribeSource
        val subscribePage = subscribePage
        // Falls back to a fixed default when the preference has never been written.
        val install_source: String =
            SPUtils.getInstance().sp.getString("install_source", "huawei")

        UmEventManager.postUmEvent(Utils.getApp(), 
            "v2_show_pay_high_trial_popover2",
            mapOf(
                "enter_from" to subscribeSource,
                "subscribe_page" to subscribePage,
                "install_source" to install_source
            )
        )
        // Paired with the unregister in onDestroy, so success events are still received after the
        // view is gone until the fragment itself is destroyed.
        EventBus.getDefault().register(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Dismissal skips the sheet's slide-down animation, and the window background is cleared
        // so only the inflated layout is painted.
        dialog?.let {
            (it as BottomSheetDialog).dismissWithAnimation = false
            it.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        val v = inflater.inflate(R.layout.bsdialog_boarding_2, container, false)

        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before q(), so it sees the flag as set by any success event received
        // before the dismiss.
        dismissCallback?.invoke(subscribed)
        q()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(subscribeSucceed: EventSubscribeSucceed) {
        subscribed = true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        Timber.d("onEventUser - $eventUser")
        // Only this EventUser value changes state; any other value is just logged.
        if (eventUser == EventUser.SUBSCRIPTION_SUCCEEDED_UNBIND) {
            subscribed = true
            // Unlike onEvent, this handler also calls q() after setting the flag.
            q()
        }
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The !! throws if the window has no design_bottom_sheet container.
            val bottomSheet = it.findViewById<ViewGroup>(R.id.design_bottom_sheet)!!

            bottomSheet.let { sheet ->
                val layoutParams = sheet.layoutParams
                // The multiplication happens before the integer division, e.g. a 2200 px screen
                // gives 2200 * 10 / 11 = 2000 px.
                layoutParams.height = ScreenUtils.getScreenHeight() * 10 / 11
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Snap back to expanded as soon as the user starts dragging the sheet
                val bottomSheetStateCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }

                behavior.addBottomSheetCallback(bottomSheetStateCallback)

                // Posted so it runs after layout. The content starts 800 px lower at 0.8 alpha,
                // then after 100 ms rises to place and full opacity over 500 ms. Because this is
                // in onStart, the animation replays each time the dialog becomes visible again.
                view?.post {
                    view?.let { rootView ->
                        rootView.translationY = 800f
                        rootView.alpha = 0.8f

                        rootView
                            .animate()
                            .alpha(1f)
                            .translationY(0f)
                            .setStartDelay(100)
                            .setDuration(500)
                            .start()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list from the arguments is changed in place. If the key is absent it is null, the
        // two extra goals are skipped and null is passed on.
        val boardingGoalList = arguments?.getStringArrayList("boarding_goal")

        // These two fixed goals are appended after the caller's goals, so they are always listed
        // last.
        boardingGoalList?.add(getString(R.string.boarding2_subscription_goal_no_10))
        boardingGoalList?.add(getString(R.string.boarding2_subscription_goal_no_11))

        val goalAdapter = GoalAdapter()
        requireView().findViewById<RecyclerView>(R.id.boarding_dialog_2_recyclerView)
            .layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.boarding_dialog_2_recyclerView)
            .adapter = goalAdapter
        goalAdapter.J(boardingGoalList)

        requireView().findViewById<View>(R.id.iv_close).onClick {
            q()
            UmEventManager.postUmEvent(Utils.getApp(), "click_dialog2_subscribe_close", emptyMap())
        }

        // Tapping the yearly price line opens ManagerSubscriptionActivity rather than starting a
        // purchase.
        requireView().findViewById<View>(R.id.tv_subscribe_dialog_price_year).onClick {
            startActivity(Intent(requireActivity(), ManagerSubscriptionActivity::class.java))
        }

        // This one yearly product supplies the currency for both the yearly text and the per-week
        // text below.
        val product = SubscriptionManager.getInstance().getNormalProductYear()

        requireView().findViewById<TextView>(R.id.tv_subscribe_dialog_price_year).text =
            getString(
                R.string.boarding2_subscription_goal_no_5,
                "${product?.currency}${
                    SubscriptionManager.getInstance().priceForYear(
                        product
                    )
                }"
            )

        requireView().findViewById<TextView>(R.id.tv_subscribe_2_price_week).text = getString(
            R.string.boarding2_subscription_goal_no_9,
            "${product?.currency}${
                SubscriptionManager.getInstance().priceForWeek(
                    product
                )
            }"
        )

        requireView().findViewById<View>(R.id.btn_subscribe_trial).onClick {
            UmEventManager.postUmEvent(Utils.getApp(), "v2_purchase_high_trial_begin", emptyMap())
            activity?.run {
                // A user who has already used the free trial gets the plain yearly product; anyone
                // else gets the yearly product with a 7-day trial.
                val productId =
                    if (UserManager.hasUsedFreeTrial()) "cyletec_premium_year" else "cyletec_premium_7days_year"
                // Whether product data has loaded is judged by the yearly lookup again at tap
                // time. If it is still null, only a message dialog with an OK button appears and
                // no purchase starts.
                if (SubscriptionManager.getInstance().getNormalProductYear() != null) {
                    SubscriptionManager.getInstance().purchase(
                        requireActivity(),
                        productId,
                        subscribePage,
                        subscribeSource,
                        PurchaseResultCallback(this@BSDialogBoarding2SubscribeFragment)
                    )
                } else {
                    val dialog =
                        MaterialAlertDialogBuilder(requireActivity())
                            .setMessage(R.string.subscription_price_loading)
                            .setPositiveButton(android.R.string.ok, null)
                    dialog.show()
                }

            }
        }

        // Opens SubscribeActivity with a fixed page label while this dialog stays open underneath.
        requireView().findViewById<View>(R.id.tv_subscribe_view_all_plans).onClick {
            UmEventManager.postUmEvent(Utils.getApp(), "click_dialog2_subscribe_all_plans", emptyMap())
            SubscribeActivity.start(
                requireActivity(),
                subscribeSource,
                "other_plans_popover"
            )
        }

    }

}

/**
 * Binds each goal string to the tv_boarding_goal text of the item_boarding_2_subscription_goal row
 * layout.
 */
class GoalAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_boarding_2_subscription_goal) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_boarding_goal, item)
    }
}
