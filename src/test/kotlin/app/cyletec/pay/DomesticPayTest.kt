/*
 * Exercises the domestic payment paths. Each test sets SPManager.installSource to a channel before
 * building an activity and waits for that channel's prices to load. It then opens paywalls through
 * DialogFragmentHelper and follows their pay-type dialogs. Every test signs in a new account first
 * and puts the "google" channel back afterwards, since installSource persists between tests.
 * Closing checks against the backend confirm that no order marked the user as paid.
 */
package app.cyletec.pay

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.cyletec.R
import app.cyletec.bill.BillDomesticManager
import app.cyletec.bill.BkBillManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.Boarding6Activity
import app.cyletec.mvp.ui.activity.SettingActivity
import app.cyletec.mvp.ui.fragment.DialogPhoneBindingFragment
import app.cyletec.testing.TestBackend
import cn.fenvorio.arch.utils.DevFastUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Huawei IAP, Alipay / WeChat Pay, the domestic boarding paywall, phone binding; all end unpaid. */
@RunWith(RobolectricTestRunner::class)
class DomesticPayTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }
    private val app get() = RuntimeEnvironment.getApplication()
    private val users get() = DevFastUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService::class.java)

    @Before fun signIn() {
        // nanoTime makes each email unique, so no test starts with purchases or bindings left by
        // another.
        TestBackend.signIn("cn${System.nanoTime()}@example.com")
    }

    /**
     * Runs after every test, so the next test starts from the "google" channel unless it sets its
     * own.
     */
    @After fun googleChannel() { SPManager.installSource = "google" }

    /**
     * Runs one second of queued main-thread work, letting dialogs show and callbacks land.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun host(channel: String): SettingActivity {
        // Must be set before the activity is built, because the prices for the channel load as the
        // screen starts.
        SPManager.installSource = channel
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get().also { idle() }
    }

    /** The domestic prices load as a screen starts (BillingHelper.init); the paywall and its pay types show them. */
    private fun domesticPricesLoaded() = TestBackend.waitUntil { idle(); BillDomesticManager.getAlipayProducts().isNotEmpty() && BillDomesticManager.getWechatProducts().isNotEmpty() }

    @Test fun alipayAndWechatOrdersEndUnpaid() {
        val a = host("xiaomi")
        domesticPricesLoaded()
        DialogFragmentHelper.showOtherPlanSubscript(a, a.supportFragmentManager, "me")
        idle()
        val paywall = a.supportFragmentManager.findFragmentByTag("dialog_discount_subscribe") as DialogFragment
        assertTrue(paywall.dialog!!.findViewById<TextView>(R.id.tv_week_price).text.startsWith("¥")) // the yearly plan's weekly figure, as its price, in yuan
        // The same round runs for each pay type. Subscribe reopens the pay-type dialog, and the
        // loop waits until the chosen type dismisses it before the next pass.
        for (button in listOf(R.id.tvAlipay, R.id.tvWechat)) {
            paywall.dialog!!.findViewById<View>(R.id.tv_subscribe).performClick()
            idle()
            val d = paywall.childFragmentManager.findFragmentByTag("dialog_payType") as DialogFragment
            // Both pay types offer the yearly plan at ¥198.00.
            assertTrue(d.dialog!!.findViewById<TextView>(button).text.endsWith("¥198.00"))
            d.dialog!!.findViewById<View>(button).performClick()
            TestBackend.waitUntil { idle(); paywall.childFragmentManager.findFragmentByTag("dialog_payType") == null }
        }
        // Neither order completes, so the account stays unpaid.
        assertFalse(users.getUserInfo().blockingFirst().final_valid)
    }

    /** On a domestic channel the low-price offer is the 70 % off year, sold through the pay types. */
    @Test fun lowPriceOfferShowsAndSellsTheDomesticPrice() {
        val a = host("xiaomi")
        domesticPricesLoaded()
        DialogFragmentHelper.showLowPriceSubscript(a, a.supportFragmentManager, "me")
        idle()
        val offer = a.supportFragmentManager.findFragmentByTag("dialog_low_price_subscribe") as DialogFragment
        assertEquals("¥139.00", offer.dialog!!.findViewById<TextView>(R.id.tv_save_money).text.toString()) // ¥198 year less ¥59
        offer.dialog!!.findViewById<View>(R.id.tv_subscribe_trial).performClick()
        idle()
        val d = offer.childFragmentManager.findFragmentByTag("dialog_payType") as DialogFragment
        // The pay type offers the ¥59.00 discounted year, the figure the saving above is computed
        // from.
        assertTrue(d.dialog!!.findViewById<TextView>(R.id.tvWechat).text.endsWith("¥59.00"))
    }

    @Test fun domesticBoardingPaywallOpensThePayTypes() {
        SPManager.installSource = "xiaomi"
        val a = Robolectric.buildActivity(Boarding6Activity::class.java).setup().get()
        domesticPricesLoaded()
        // Zeroes the last click time kept in ClickUtil, so the click below is not measured against
        // any earlier click.
        cn.fenvorio.libutils.ClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(cn.fenvorio.libutils.ClickUtil, 0)
        a.findViewById<View>(R.id.btnBoardingNext6).performClick()
        idle()
        val d = a.supportFragmentManager.findFragmentByTag("boarding_domestic_subscribe") as DialogFragment
        // The boarding paywall shows the same ¥198.00 year as the other paywalls.
        assertTrue(d.dialog!!.findViewById<TextView>(R.id.first).text.contains("¥198.00"))
        d.dialog!!.findViewById<View>(R.id.btn_subscribe_trial).performClick()
        idle()
        assertNotNull(d.childFragmentManager.findFragmentByTag("dialog_payType"))
    }

    @Test fun phoneIsBoundWithTheTextedCode() {
        val a = host("huawei")
        DialogPhoneBindingFragment.newInstance().show(a.supportFragmentManager, "phone")
        idle()
        val v = (a.supportFragmentManager.findFragmentByTag("phone") as DialogFragment).requireView()
        v.findViewById<EditText>(R.id.etPhone).setText("+86 138 0013 8000")
        v.findViewById<View>(R.id.tvSendCode).performClick()
        // Idles, pauses 300 ms for work off the main thread, then idles again, so the send-code
        // response is handled before the code is typed.
        idle(); Thread.sleep(300); idle()
        v.findViewById<EditText>(R.id.etCode).setText("138000")
        v.findViewById<View>(R.id.tvBind).performClick()
        TestBackend.waitUntil { idle(); UserManager.bindPhone.isNotEmpty() }
        // The number is kept exactly as typed, spaces and country prefix included.
        assertEquals("+86 138 0013 8000", UserManager.bindPhone)
    }

    @Test fun huaweiPurchaseListsProductsAndEndsUnpaid() {
        val a = host("huawei")
        // Loads the Huawei products; yearPayModel stays null until the year product arrives, so
        // the paywall below can show its price.
        BkBillManager.getHuaWeiSubscribeGoods(a)
        TestBackend.waitUntil { idle(); BkBillManager.yearPayModel() != null }
        DialogFragmentHelper.showOtherPlanSubscript(a, a.supportFragmentManager, "me")
        idle()
        (a.supportFragmentManager.findFragmentByTag("dialog_discount_subscribe") as DialogFragment).dialog!!.findViewById<View>(R.id.tv_subscribe).performClick()
        // The paywall's subscribe on this channel selects the year product id instead of opening
        // the pay types.
        TestBackend.waitUntil { idle(); BkBillManager.productId == "cyletec_premium_year" } // the paywall buys through Huawei IAP
        assertFalse(UserManager.isValid())
        // The user is neither valid nor recorded as paid through Huawei.
        assertNull(UserManager.user?.payBy?.takeIf { it == "huawei" })
    }
}
