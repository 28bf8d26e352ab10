/*
 * Shows a bottom-sheet dialog that promotes a subscription trial. On creation it logs a show event
 * carrying the entry source from its arguments and the stored install source, then stays
 * registered with EventBus until onDestroy. A SUBSCRIPTION_SUCCEEDED event closes the sheet. The
 * view gets a transparent window, is forced fully expanded on every start, and wires close, trial
 * and all-plans buttons plus a paged banner with a dot indicator.
 */
package app.cyletec.mvp.ui.fragment

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2

import app.cyletec.R
import app.cyletec.manager.EventManager
import app.cyletec.manager.LoginManager
import app.cyletec.mvp.ui.adapter.SubscribePagerAdapter
import app.cyletec.third_party.eventbus.EventUser
import app.cyletec.utils.ToastUtil
import app.cyletec.widget.WaveButton

import cn.fenvorio.ui.utils.ViewPager2WelcomeBannerLifecycle

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

import cn.fenvorio.libutils.NetworkUtils
import cn.fenvorio.libutils.SPUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

import app.cyletec.extensions.onClick

class BSDialogSubscribeFragment: BottomSheetDialogFragment() {

    /**
     * Falls back to an empty string when there are no arguments or the key is missing, so the
     * analytics map never gets null.
     */
    val subscribeSource: String
        get() = arguments?.getString("subscribe_source") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, 2131951626)

        EventManager.onEvent(
            "v2_show_pay_high_trial_popover",
            hashMapOf(
                "enter_from" to subscribeSource,
                "install_source" to SPUtils.getInstance().sp.getString("install_source", "Google")!!
            )
        )

        // Registering here and unregistering in onDestroy keeps the subscriber alive across view
        // recreation, for as long as the fragment exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists at this point, and the cast relies on
        // BottomSheetBehaviorFragment's default dialog being a BottomSheetDialog.
        dialog?.let {
            val dialog = it as BottomSheetDialog
            dialog.apply {
                dismissWithAnimation = false
                window?.apply {
                    // Transparent window background
                    setBackgroundDrawable(ColorDrawable(0))
                }
            }
        }

        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(2131558683, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * MAIN thread mode makes dismiss run on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(eventUser: EventUser) {
        Timber.d("onEventUser - $eventUser")
        if (eventUser == EventUser.SUBSCRIPTION_SUCCEEDED) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                // design_bottom_sheet is the sheet container inside BottomSheetDialog's layout;
                // expanding it on each start stops tall content from opening at the collapsed peek
                // height.
                BottomSheetBehavior.from(findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)).run {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing dismisses first, then logs out only while a context is still attached, then
        // records the event.
        requireView().findViewById<AppCompatImageView>(R.id.iv_close).onClick {
            dismiss()
            context?.let {
                LoginManager.logout(it)
            }

            EventManager.onEvent("click_dialog2_subscribe_close")
        }

        requireView().findViewById<WaveButton>(R.id.btn_subscribe_trial).onClick {
            EventManager.onEvent("v2_purchase_high_trial_begin")

            activity?.let {
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_subscribe_view_all_plans).onClick {
            EventManager.onEvent("click_dialog2_subscribe_all_plans")

            val activity = requireActivity()
            // The child fragment manager nests the plans dialog in this fragment, so it goes away
            // with it; the tag lookup stops repeated taps from stacking copies.
            val supportFragmentManager = childFragmentManager
            val source = "high_trial_popover"
            if (NetworkUtils.isConnected(activity)) {
                if (supportFragmentManager.findFragmentByTag("dialog_discount_subscribe") == null) {
                    val fragment = BKDialogOtherPlanSubscribeFragment()
                    // Source is a non-blank constant, so arguments are always set here.
                    if (source.isNotBlank()) {
                        fragment.arguments = Bundle().apply {
                            putString("subscribe_source", source)
                        }
                    }
                    fragment.resultCallback = null
                    fragment.show(supportFragmentManager, "dialog_discount_subscribe")
                }
            } else {
                // When offline, a toast is shown instead of the plans dialog.
                ToastUtil.showToast(activity, activity.getString(2131887238), -1)
            }
        }

        // These drawables pair by position with the entries of the string array in the adapter.
        val imageList = arrayListOf(
            2131231826,
            2131231824,
            2131231823,
            2131231825
        )
        val subscribeTextList =
            resources.getStringArray(2130903045)
        requireView().findViewById<ViewPager2>(R.id.vp2Subscriber).adapter = SubscribePagerAdapter(imageList, subscribeTextList)

        requireView().findViewById<WormDotsIndicator>(R.id.dotsIndicator).setViewPager2(requireView().findViewById(R.id.vp2Subscriber))

        // The banner observer follows the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(ViewPager2WelcomeBannerLifecycle(requireView().findViewById(R.id.vp2Subscriber)))
    }
}
