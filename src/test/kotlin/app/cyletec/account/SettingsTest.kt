/*
 * Tests settings screens signed in as one user. Before each test the install source is set and
 * ClickUtil's last click time is cleared. Helpers build screens with an optional from extra,
 * advance the main looper two seconds, and press the latest dialog's positive button. switches
 * walks a view tree to collect every SwitchCompat. The language tests set
 * SPManager.contentLanguage to what they need before building a screen.
 */
package app.cyletec.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.manager.SPManager
import com.android.billingclient.api.LocalBillingClient
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.BKLanguageChoiceActivity
import app.cyletec.mvp.ui.activity.BKNotificationSettingsActivity
import app.cyletec.mvp.ui.activity.SettingActivity
import app.cyletec.testing.TestBackend
import cn.fenvorio.arch.utils.DevFastUtils
import java.time.Duration
import cn.fenvorio.libutils.ClickUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Settings (sign-out, restore purchases, store link), notification settings, language choice. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }
    private val app get() = RuntimeEnvironment.getApplication()
    private val users get() = DevFastUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService::class.java)

    @Before fun signIn() {
        // Set before each test, so every settings screen is built with the same install source.
        SPManager.installSource = "google"
        TestBackend.signIn("settings@example.com")
        // Cleared after sign-in, so a click time recorded earlier doesn't carry into this test's
        // clicks.
        ClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickUtil, 0)
    }

    /**
     * With extra left null, the intent still carries a from key whose value is null.
     */
    private fun <T : Activity> open(c: Class<T>, extra: String? = null) =
        Robolectric.buildActivity(c, Intent(app, c).putExtra("from", extra)).setup().get()
    /**
     * Depth-first walk. A SwitchCompat is returned alone without looking inside it, a ViewGroup
     * gives its children's switches, and any other view gives an empty list.
     */
    private fun switches(v: View): List<androidx.appcompat.widget.SwitchCompat> = if (v is androidx.appcompat.widget.SwitchCompat) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { switches(g.getChildAt(it)) } }.orEmpty()
    /**
     * Advances the main looper clock two seconds, running anything posted within that span.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    /**
     * Casts the latest dialog to an AppCompat AlertDialog, so any other dialog kind fails the test
     * here.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test fun signOutEndsTheSession() {
        val a = open(SettingActivity::class.java)
        assertTrue(TestBackend.seen(a.findViewById(R.id.tv_email))) // the support address a long press copies
        a.findViewById<View>(R.id.btn_logOut).performClick()
        // A tick lets the confirmation dialog show. A second tick after confirming lets the
        // sign-out finish and the page close.
        tick(); confirm(); tick()
        assertFalse(UserManager.isSignedIn())
        assertTrue(a.isFinishing)
    }

    @Test fun restoreAnswersWithAResultDialog() {
        val a = open(SettingActivity::class.java)
        tick()
        a.findViewById<View>(R.id.tv_restorePurchase).performClick()
        // Each poll ticks, so the restore result dialog can appear after the billing work.
        TestBackend.waitUntil { tick(); ShadowDialog.getLatestDialog() is AlertDialog }
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        // The exact failure text is checked only when there are no local purchases. Otherwise any
        // non-blank message passes.
        if (LocalBillingClient.purchases.isEmpty()) assertEquals(a.getString(R.string.billing_restore_failed_hint), message)
        assertTrue(message.isNotBlank())
    }

    @Test fun manageSubscriptionOpensThePlayStorePage() {
        val a = open(SettingActivity::class.java)
        tick()
        a.findViewById<View>(R.id.tv_manageSubscription).performClick()
        // The manage link must start a view intent for the store's subscriptions page.
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(a).nextStartedActivity.data.toString())
    }

    @Test fun notificationSwitchIsSavedOnTheBackend() {
        // The backend's value before the click. The screen must show it on the switch, with its
        // content visible, before anything is clicked.
        val before = users.queryNotifyConfig().blockingFirst().data!!.notifyFreeDaily
        val a = open(BKNotificationSettingsActivity::class.java)
        val switch = a.binding.bkNcDailyFree.switchDailyFree
        TestBackend.waitUntil { switch.isChecked == before && a.binding.llContent.visibility == View.VISIBLE }
        tick()
        assertTrue(switch.text.isNotEmpty() && TestBackend.seen(switch))
        assertTrue(switches(a.window.decorView).filter { it.isShown }.all { it.text.isNotEmpty() }) // no blank switch shows
        switch.performClick()
        // A click must flip the stored value, read back from the backend.
        TestBackend.waitUntil { users.queryNotifyConfig().blockingFirst().data!!.notifyFreeDaily != before }
        SPManager.contentLanguage = "es"
        assertFalse(open(BKNotificationSettingsActivity::class.java).binding.bkDiscussionTopics.switchCommentsReplies.isShown) // topic rows only for English content
        // Set back to English after the Spanish check.
        SPManager.contentLanguage = "en"
    }

    @Test fun contentLanguageIsStoredAndHomeRestarts() {
        SPManager.contentLanguage = "en"
        assertTrue(TestBackend.seen(open(BKLanguageChoiceActivity::class.java, "interFaceLanguage").findViewById(R.id.tv_save))) // Save above the long list
        val a = open(BKLanguageChoiceActivity::class.java, "contentLanguage")
        // Row 1 of the content-language list is picked. With en set beforehand, saving must store
        // es and start MainActivity.
        TestBackend.row(a.findViewById(R.id.recy_language), 1).performClick()
        a.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("es", SPManager.contentLanguage)
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }
}
