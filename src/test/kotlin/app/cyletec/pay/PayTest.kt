/*
 * Robolectric tests that open the app's paywalls over a SettingActivity host and check the prices,
 * plans and notices they show, then drive purchases through BillManager.googleLaunch and check the
 * outcome both in UserManager and on the test backend. LocalBillingClient's static paid flag
 * decides whether a launched purchase completes as paid. The billing client's flag and purchase
 * list, BillManager's purchase list, UserManager's user and the RxJava schedulers are process-wide
 * state, which is why @Before gives every test a fresh buyer and @After resets billing. Dialog
 * fragments commit asynchronously, so each check first advances the paused main looper.
 */
package app.cyletec.pay

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import app.cyletec.bill.BillManager
import app.cyletec.testing.seenTexts
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.SettingActivity
import app.cyletec.mvp.ui.activity.NewWelcomeActivity
import app.cyletec.mvp.ui.activity.SubscribeActivity
import app.cyletec.mvp.ui.adapter.SubscribeAppCommentAdapter
import app.cyletec.mvp.ui.fragment.BSDialogSubscribeFragment
import app.cyletec.widget.FilletConstraintLayout
import app.cyletec.R
import app.cyletec.testing.TestBackend
import cn.fenvorio.arch.utils.DevFastUtils
import com.android.billingclient.api.LocalBillingClient
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The paywalls (with the other-plan offer and the notices of a purchase bound elsewhere or not yet) show the stand-in's products; a purchase ends unpaid unless a test sets the stand-in to paid. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    companion object {
        /**
         * start() hands back the already running server on later calls, so every test class shares
         * one backend and one base URL.
         */
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric created
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Requests made through this service carry whatever token UserManager holds at call time, so
     * they report on the currently signed-in buyer.
     */
    private val users get() = DevFastUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService::class.java)

    @Before fun signIn() {
        // The nanoTime suffix makes each test's email unique, so no test signs in as an account an
        // earlier test paid for or bound a receipt to.
        TestBackend.signIn("buyer${System.nanoTime()}@example.com")
    }
    /** Ends unpaid with the stand-in's and the app's purchases and pending binds gone (the app keeps one list for the process, the next test's user would be bound to them), and lets this test's late billing replies land before the next test. */
    @After fun unpaid() {
        LocalBillingClient.paid = false
        LocalBillingClient.purchases.clear()
        // Twenty rounds of one second of looper time plus 20 ms of real time each, so callbacks
        // that worker threads post back during roughly 400 ms still run inside this test.
        repeat(20) { idle(); Thread.sleep(20) }
        Schedulers.shutdown(); Schedulers.start() // drops the binds still waiting to retry (every 2 s): a signed-out buyer's would bind the receipt to the next test's user
        // The safe call skips the reset when no billing lifecycle was ever created.
        BillManager.googleLifeCycle?.purchase?.clear()
    }

    /**
     * Moves the paused main looper's clock forward by one second and runs everything that falls
     * due, including delayed posts and pending fragment transactions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * Walks the tree depth first and returns the text of each TextView leaf in child order; a
     * non-text leaf contributes nothing, and an empty group gives an empty list.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
    /**
     * The host goes through the full lifecycle, and the idle after BillingHelper.init lets
     * whatever init posts run before a test opens a paywall.
     */
    private fun host() = Robolectric.buildActivity(SettingActivity::class.java).setup().get().also { BillingHelper.init(it); idle() }
    private fun shown(a: SettingActivity, tag: String): List<String> {
        // Idling first lets the show transaction commit; otherwise the tag lookup finds nothing
        // and the cast throws.
        idle()
        val f = a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        // Reads the dialog's whole window, not just the fragment view, so texts drawn by the
        // dialog frame are included too.
        return texts(f.dialog!!.window!!.decorView)
    }

    @Test fun mainPaywallSheetShowsThePlans() {
        val a = host()
        // showOtherPlanSubscript registers its sheet under the "dialog_discount_subscribe" tag
        // that every lookup below uses.
        DialogFragmentHelper.showOtherPlanSubscript(a, a.supportFragmentManager, "test")
        val t = shown(a, "dialog_discount_subscribe")
        assertTrue(t.toString(), t.any { it.contains("59.99") })
        assertTrue(TestBackend.seen((a.supportFragmentManager.findFragmentByTag("dialog_discount_subscribe") as DialogFragment).requireView().findViewById(R.id.tv_yearly_price)))
        // row waits for the first benefits row to get a height, so an empty benefits list fails
        // here by timeout.
        TestBackend.row((a.supportFragmentManager.findFragmentByTag("dialog_discount_subscribe") as DialogFragment).dialog!!.findViewById(R.id.recy_member_benefits))
        assertTrue(TestBackend.seen((a.supportFragmentManager.findFragmentByTag("dialog_discount_subscribe") as DialogFragment).requireView().findViewById(R.id.rl_choice_lifetime_frame))) // a plan to pick
        val sheet = (a.supportFragmentManager.findFragmentByTag("dialog_discount_subscribe") as DialogFragment).dialog!!
        // fill casts the background to GradientDrawable, so a frame without a solid shape
        // background throws instead of comparing.
        val colour = { id: Int -> TestBackend.fill(sheet.findViewById<View>(id).background) }
        sheet.findViewById<View>(R.id.rl_choice_lifetime_frame).performClick()
        assertNotEquals(colour(R.id.rl_choice_year_frame), colour(R.id.rl_choice_lifetime_frame)) // the picked plan stands out
        sheet.findViewById<View>(R.id.rl_choice_year_frame).performClick()
        // The flag is set before the Subscribe tap because the paid result is decided when the
        // purchase launches.
        LocalBillingClient.paid = true // Subscribe buys the yearly plan it shows
        (a.supportFragmentManager.findFragmentByTag("dialog_discount_subscribe") as DialogFragment).dialog!!.findViewById<View>(R.id.tv_subscribe).performClick()
        // Membership arrives only after the purchase is bound on the backend, so the test polls
        // for up to 15 s rather than asserting straight away.
        TestBackend.waitUntil { idle(); UserManager.isValid() }
    }

    @Test fun halfPriceOfferShowsItsPrice() {
        val a = host()
        // The half-price offer opens under the same tag as the other-plan offer, so shown() finds
        // it the same way.
        DialogFragmentHelper.showDiscountSubscript(a, a.supportFragmentManager, "test")
        val t = shown(a, "dialog_discount_subscribe")
        assertTrue(t.toString(), t.any { it.contains("29.99") })
        TestBackend.row((a.supportFragmentManager.findFragmentByTag("dialog_discount_subscribe") as DialogFragment).dialog!!.findViewById(R.id.recyclerView))
    }

    @Test fun trialOfferShowsTheYearlyPrice() {
        val a = host()
        DialogFragmentHelper.showLowPriceSubscript(a, a.supportFragmentManager, "test")
        val t = shown(a, "dialog_low_price_subscribe")
        assertTrue(t.toString(), t.any { it.contains("29.99") } && t.any { it.contains("30.0") }) // the trial's yearly price and its saving on the plain yearly plan
    }

    @Test fun boardingPaywallsShowTheirTrials() {
        val a = host()
        // The first boarding sheet is registered under "dialog_subscribe" and the third under
        // "dialog_subscribe_boarding3"; the same host shows both in turn.
        DialogFragmentHelper.showBoarding1Subscript(a.supportFragmentManager, "test", "test", null)
        assertTrue(shown(a, "dialog_subscribe").any { it.contains("89.99") })
        val sheet1 = (a.supportFragmentManager.findFragmentByTag("dialog_subscribe") as DialogFragment).requireView()
        val books = sheet1.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recy_books)
        assertTrue(TestBackend.row(books).seenTexts((books.adapter as app.cyletec.mvp.ui.adapter.RecommendBooksAdapter).data[0].title) <= 1) // the square cover's two title layers sit in card_view
        // the price after the trial and "View all plans" scroll into sight, the trial button stays in sight below them
        sheet1.findViewById<NestedScrollView>(R.id.nsvSubscribe).fullScroll(View.FOCUS_DOWN)
        for (id in listOf(R.id.tvSubscribeTrialPrice, R.id.tvSubscribeViewAllPlans, R.id.btnSubscribeTrial)) assertTrue(TestBackend.seen(sheet1.findViewById(id)))
        DialogFragmentHelper.showBoarding3Subscript(a.supportFragmentManager, "test", "test", null)
        assertTrue(shown(a, "dialog_subscribe_boarding3").any { it.contains("89.99") })
        val trial14 = (a.supportFragmentManager.findFragmentByTag("dialog_subscribe_boarding3") as DialogFragment).requireView().findViewById<TextView>(R.id.btn_subscribe_trial14)
        // The tint is resolved for the button's current drawable state (0 if none matches); 4.5 is
        // the WCAG contrast minimum for normal text.
        assertTrue(TestBackend.seen(trial14) && ColorUtils.calculateContrast(trial14.currentTextColor, trial14.backgroundTintList!!.getColorForState(trial14.drawableState, 0)) >= 4.5) // its white words stand out from the button
    }

    @Test fun reviewerCardsPastTheSecondKeepTheLayoutsColour() {
        val a = host()
        DialogFragmentHelper.showBoarding1Subscript(a.supportFragmentManager, "test", "test", null)
        idle()
        val list = (a.supportFragmentManager.findFragmentByTag("dialog_subscribe") as DialogFragment).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recy_reviewer)
        val adapter = list.adapter as SubscribeAppCommentAdapter
        // Appending a copy doubles the comments, so the later cards are bound into holders that
        // were recycled from the first ones.
        adapter.addData(adapter.data + adapter.data) // six comments, so the first cards are reused while scrolling
        // FilletConstraintLayout paints its card from a private Paint, so the colour is read from
        // that field by reflection.
        val colour = { v: View -> (FilletConstraintLayout::class.java.getDeclaredField("paint").apply { isAccessible = true }.get(v) as android.graphics.Paint).color }
        // An unbound row freshly inflated from the item layout gives the colour the layout itself
        // sets.
        val fresh = colour(android.view.LayoutInflater.from(list.context).inflate(R.layout.adapter_subscribe_app_comment, list, false).findViewById(R.id.layout_bg))
        // row scrolls to each of positions 0 to 5 so every card is bound, and drop(2) keeps
        // positions 2 to 5 for the comparison.
        assertEquals(List(4) { fresh }, (0 until 6).map { colour(TestBackend.row(list, it).findViewById(R.id.layout_bg)) }.drop(2)) // only the first two cards are green
    }

    @Test fun subscribePageShowsThePlans() {
        // The SettingActivity host is built only so BillingHelper is initialised before the
        // subscribe page starts.
        host()
        val a = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        idle()
        val t = texts(a.window.decorView)
        assertTrue(t.toString(), t.any { it.contains("59.99") })
        assertTrue(TestBackend.seen(a.findViewById<View>(R.id.monthly_subscribe).findViewById(R.id.rl_choice_monthly_frame))) // the month plan to pick
    }

    @Test fun googlePurchaseEndsUnpaid() {
        host()
        // paid is false here, because @After resets it and this test never sets it.
        BillManager.googleLaunch("premium_b", "test", "test")
        idle()
        assertFalse(UserManager.isValid())
        // Checked on the backend too, so a purchase that ends unpaid must not have made the buyer
        // a member there either.
        assertFalse(users.getUserInfo().blockingFirst().final_valid)
    }


    @Test fun paidGooglePurchaseBoundOnTheBackendMakesAMember() {
        host()
        LocalBillingClient.paid = true
        BillManager.googleLaunch("premium_b", "test", "test")
        TestBackend.waitUntil { idle(); UserManager.isValid() }
        assertTrue(UserManager.isGoogleValid())
        assertTrue(users.getUserInfo().blockingFirst().final_valid)
    }

    /** The high-trial sheet's "all plans" opens the other-plan offer. */
    private fun otherPlans(a: SettingActivity): DialogFragment {
        // The sheet goes on the activity's fragment manager under the "high_trial" tag; the idle
        // that follows lets it show.
        val bs = BSDialogSubscribeFragment().also { it.show(a.supportFragmentManager, "high_trial") }
        idle()
        // Resetting the static lastClickTime on the ClickUtil object keeps the "view all plans"
        // tap below from being dropped as too fast.
        cn.fenvorio.libutils.ClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(cn.fenvorio.libutils.ClickUtil, 0) // the fast-click guard keeps the last test's clock
        bs.requireView().findViewById<View>(R.id.tv_subscribe_view_all_plans).performClick()
        idle()
        // The sheet opens the offer on its own child fragment manager, so it is looked up there
        // and not on the activity's.
        return bs.childFragmentManager.findFragmentByTag("dialog_discount_subscribe") as DialogFragment
    }
    private fun buy(paid: Boolean = true) {
        LocalBillingClient.paid = paid
        BillManager.googleLaunch("premium_b", "test", "test")
        // Idles once and returns without waiting for the backend to bind the purchase.
        idle()
    }

    @Test fun otherPlanOfferShowsThePlans() {
        val t = texts(otherPlans(host()).dialog!!.window!!.decorView)
        assertTrue(t.toString(), t.any { it.contains("59.99") })
    }

    @Test fun receiptBoundToAnotherAccountNamesIt() {
        val a = host()
        val owner = UserManager.user!!.email!!
        // A paid purchase made while the first buyer is signed in binds the receipt to that buyer.
        buy()
        TestBackend.waitUntil { idle(); UserManager.isValid() }
        LocalBillingClient.paid = false
        // Calls the @Before method again, switching to a new buyer while the bound purchase stays
        // in the local billing client.
        signIn()
        otherPlans(a).requireView().findViewById<View>(R.id.member_action).performClick()
        // Passes once the latest dialog shows the first buyer's email, the account the receipt is
        // already bound to.
        TestBackend.waitUntil { idle(); ShadowDialog.getLatestDialog()?.let { d -> texts(d.window!!.decorView).any { owner in it } } == true }
    }

    @Test fun signedOutBuyerIsAskedToSignIn() {
        val a = host()
        UserManager.logout(false)
        // buy() defaults to paid, so a paid purchase exists while nobody is signed in; the flag is
        // cleared right after.
        buy()
        LocalBillingClient.paid = false
        otherPlans(a).requireView().findViewById<View>(R.id.member_action).performClick()
        // nextStartedActivity removes each intent as it is read, so the poll keeps consuming
        // started activities until one targets NewWelcomeActivity.
        TestBackend.waitUntil { idle(); shadowOf(app).nextStartedActivity?.component?.className == NewWelcomeActivity::class.java.name }
        // The toast uses a custom view, so its words are read from the tv_toast view and not from
        // the toast's own text.
        assertTrue(ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast).text == app.getString(R.string.anonymous_premium_tips))
    }
}
