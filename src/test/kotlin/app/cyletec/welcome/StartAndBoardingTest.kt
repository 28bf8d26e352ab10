package app.cyletec.welcome

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.CyletecApp
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.SplashActivity
import app.cyletec.helper.DialogHelper
import app.cyletec.manager.SPManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BoardingCommand
import app.cyletec.mvp.ui.activity.Boarding4Activity
import app.cyletec.mvp.ui.activity.Boarding5Activity
import app.cyletec.mvp.ui.activity.Boarding6Activity
import app.cyletec.mvp.ui.activity.BoardingActivity
import app.cyletec.mvp.ui.activity.NewWelcome2Activity
import app.cyletec.mvp.ui.activity.NewWelcomeActivity
import app.cyletec.testing.TestBackend
import app.cyletec.wxapi.WXEntryActivity
import cn.fenvorio.libutils.ClickUtil
import cn.fenvorio.libutils.SPUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The splash routing, the agreement dialog, welcome, the China welcome and boarding. */
@RunWith(RobolectricTestRunner::class)
class StartAndBoardingTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
        const val TAG = "20200924133459246"
    }

    /** Signs in through the Google stand-in's token rule, optionally as a user who has boarded. */
    private fun signIn(email: String, boarded: Boolean) {
        UserManager.token = "google-local-$email"
        UserManager.tokenType = "google"
        UserManager.userServiceAPI.getUserInfo().blockingFirst() // the backend replacement creates the user at sign-in
        if (boarded) UserManager.userServiceAPI.updateBoarding(BoardingCommand(listOf(TAG), 1)).blockingFirst()
        UserManager.user = UserManager.userServiceAPI.getUserInfo().blockingFirst()
    }

    /** Each test starts as a fresh install: no user, no stored answers, no last tap (these outlive a test). */
    @Before fun freshInstall() {
        UserManager.logout(false)
        SPUtils.getInstance().clear()
        ClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickUtil, 0)
    }

    /** Opens the app (with [intent]) and returns the screens the splash starts. */
    private fun splash(intent: Intent? = null): List<Intent> {
        val a = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { a.isFinishing }
        return generateSequence { shadowOf(a).nextStartedActivity }.toList()
    }

    private fun List<Intent>.names() = map { it.component?.className }

    private fun next(a: Activity) = shadowOf(a).nextStartedActivity

    private fun <T : Activity> open(next: Intent, cls: Class<T>): T {
        assertEquals(cls.name, next.component?.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    private fun tap(a: Activity, id: Int) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.findViewById<View>(id).performClick()
    }

    @Test fun newUserGoesToWelcomeAndKeepsTheLinkForLater() {
        val started = splash(Intent(Intent.ACTION_VIEW, Uri.parse("branch://deeplink?page=badge-list")))
        assertEquals(listOf(NewWelcomeActivity::class.java.name), started.names())
        assertEquals("branch://deeplink?page=badge-list", SPManager.newUserDeepLink)
    }

    @Test fun boardedUserGoesHome() {
        signIn("home2@example.com", boarded = true)
        assertEquals(listOf(MainActivity::class.java.name), splash().names())
    }

    @Test fun signedInUserWithoutAnswersGoesToBoarding() {
        signIn("new2@example.com", boarded = false)
        assertEquals(listOf(BoardingActivity::class.java.name), splash().names())
    }

    /** The process keeps every screen it opens, but the splash, for exitApp to finish. */
    @Test fun processStartTracksTheScreensButTheSplash() {
        val a = open(splash().single(), NewWelcomeActivity::class.java)
        assertEquals(listOf<Activity>(a), CyletecApp.activityLinkedList)
    }

    @Test fun welcomeSkipGoesToBoarding() {
        val a = open(splash().single(), NewWelcomeActivity::class.java)
        // a page shows its own slogan only; the page dots tell the selected page apart
        assertTrue(TestBackend.seen(a.findViewById(R.id.tvWelcomeHint1)) && !TestBackend.seen(a.findViewById(R.id.tvWelcomeHint11)))
        val dots = listOf(R.id.view1, R.id.view2).map { a.findViewById<View>(it) }
        assertTrue(dots.all { TestBackend.seen(it) })
        val (selected, other) = dots.map { TestBackend.fill(it.background) }
        assertNotEquals(selected, other)
        a.findViewById<View>(R.id.tv_close).performClick()
        assertEquals(BoardingActivity::class.java.name, next(a).component?.className)
    }

    @Test fun agreementIsAskedBeforeTheSdksOnOtherChannels() {
        SPManager.installSource = "huawei"
        agree(open(splash().single(), BoardingActivity::class.java))
        assertTrue(UserManager.isAgreePriority())
    }

    @Test fun agreementGivenAfterTheSystemRebuildsBoardingStillStartsTheSdks() {
        SPManager.installSource = "huawei"
        val c = Robolectric.buildActivity(BoardingActivity::class.java, splash().single()).setup()
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null) // SdkUtils.initDefault sets it (an earlier test may have)
        agree(c.recreate().get()) // as after a language change or a restored process, while the dialog shows
        assertTrue(io.reactivex.plugins.RxJavaPlugins.getErrorHandler() != null)
    }

    /** Taps "agree" on the terms and privacy dialog [a] shows. */
    private fun agree(a: FragmentActivity) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.supportFragmentManager.findFragmentByTag("agreement_policies")!!.requireView().findViewById<View>(R.id.tv_agree).performClick()
        TestBackend.waitUntil { a.supportFragmentManager.findFragmentByTag("agreement_policies") == null }
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the intro's Lottie plays (and ends) only in a window drawn for real
    @Test fun boardingAnswersAreSavedOnTheBackend() {
        signIn("board@example.com", boarded = false)
        val b1 = Robolectric.buildActivity(BoardingActivity::class.java).setup().get()
        assertTrue(b1.findViewById<android.widget.TextView>(R.id.rbBoarding3).text.isNotEmpty() && TestBackend.seen(b1.findViewById(R.id.boardingTip1)))
        b1.findViewById<View>(R.id.rbBoarding3).performClick()
        b1.findViewById<View>(R.id.btnBoardingNext1).performClick()
        val b4 = open(next(b1), Boarding4Activity::class.java)
        val list = b4.findViewById<RecyclerView>(R.id.recyclerView)
        TestBackend.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        b4.findViewById<View>(R.id.btnBoardingNext4).performClick()
        TestBackend.waitUntil { shadowOf(b4).peekNextStartedActivity() != null }
        val b5 = open(next(b4), Boarding5Activity::class.java)
        // the square cover's title shows only with its card
        assertEquals(b5.findViewById<View>(R.id.cardBookImg).isShown, TestBackend.seen(b5.findViewById(R.id.tvTitleFore)))
        while (shadowOf(b5).peekNextStartedActivity() == null) tap(b5, R.id.ivBoarding5Like)
        assertEquals("5/5", b5.findViewById<TextView>(R.id.tvBoarding5BookProgress).text.toString())
        b5.findViewById<View>(R.id.ivBoarding5Like).performClick() // a second tap on the last card
        val b6 = open(next(b5), Boarding6Activity::class.java)
        assertNull(next(b5))
        // the intro plays, then the cards and Next show: Next clear of the tip icon, the figures with their words
        val next6 = b6.findViewById<View>(R.id.btnBoardingNext6)
        TestBackend.waitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); next6.visibility == View.VISIBLE }
        val rect = { v: View -> Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue(TestBackend.seen(next6) && !Rect.intersects(rect(next6), rect(b6.findViewById(R.id.ivBoarding6Tip))))
        for (id in listOf(R.id.tvBoarding6Title, R.id.tvContain1Title, R.id.tvHoursText, R.id.tvUsersText)) assertTrue(TestBackend.seen(b6.findViewById(id)))
        tap(b6, R.id.btnBoardingNext6)
        // an unpaid user is offered the trial paywalls first: close both
        for ((tag, close) in listOf("dialog_subscribe" to R.id.ivClose, "dialog_subscribe_boarding3" to R.id.tvNoSubscribe)) {
            TestBackend.waitUntil { shadowOf(b6).peekNextStartedActivity() != null || b6.supportFragmentManager.findFragmentByTag(tag) != null }
            b6.supportFragmentManager.findFragmentByTag(tag)?.requireView()?.findViewById<View>(close)?.performClick()
        }
        TestBackend.waitUntil { shadowOf(b6).peekNextStartedActivity() != null }
        val home = open(next(b6), MainActivity::class.java)
        // Home offers the subscription that boarding asked for (billing connected before Home existed)
        TestBackend.waitUntil { home.supportFragmentManager.findFragmentByTag("dialog_low_price_subscribe") != null }
        val api = UserManager.userServiceAPI
        TestBackend.waitUntil { api.getUserInfo().blockingFirst().boardingBookTag == listOf(TAG) && api.findLibrary().blockingFirst().isNotEmpty() }
        assertEquals(3, api.getUserInfo().blockingFirst().boardingReadBookCount)
    }

    /** Job 15: with a Chinese interface the first card's money figure shows in yuan, not the hours figure. */
    @Test fun chineseBoardingCardShowsTheMoneySaved() {
        SPManager.interFaceLanguage = "zh"
        UserManager.saveLocalAndUpload(arrayOf(TAG), listOf(0), 0, 3)
        val b6 = Robolectric.buildActivity(Boarding6Activity::class.java).setup().get()
        assertEquals("¥50", b6.findViewById<TextView>(R.id.tvSaveMoney).text.toString())
    }

    @Test fun chinaWelcomeSignsInWithWeChat() {
        SPManager.installSource = "xiaomi"
        agree(open(splash().single(), BoardingActivity::class.java))
        UserManager.saveLocalAndUpload(arrayOf(TAG), listOf(0), 0, 2) // boarding's answers, kept on the phone while signed out
        // boarding's paywall sends a signed-out user to the China welcome page
        val b6 = Robolectric.buildActivity(Boarding6Activity::class.java).setup().get()
        DialogHelper.showBoardingDomesticSubscript(b6.supportFragmentManager, arrayListOf()) { _, _ -> }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        b6.supportFragmentManager.findFragmentByTag("boarding_domestic_subscribe")!!.requireView().findViewById<View>(R.id.btn_subscribe_trial).performClick()
        val w = open(next(b6), NewWelcome2Activity::class.java)
        w.findViewById<View>(R.id.tvSignIn).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val terms = w.supportFragmentManager.findFragmentByTag("terms_service_dialog")!!.requireView()
        assertTrue(TestBackend.seen(terms.findViewById(R.id.tv_agree)) && TestBackend.seen(terms.findViewById(R.id.tv_terms)))
        terms.findViewById<View>(R.id.iv_close).performClick()
        shadowOf(w.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        w.findViewById<View>(R.id.tv_wechat_sign).performClick()
        // the WeChat app answers through the app's WXEntryActivity
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1" })
        TestBackend.waitUntil { UserManager.user != null }
        assertEquals("wechat", UserManager.tokenType)
        TestBackend.waitUntil { UserManager.userServiceAPI.getUserInfo().blockingFirst().boardingBookTag == listOf(TAG) }
        assertTrue(w.isFinishing)
        assertFalse(b6.isFinishing) // back on the paywall, signed in
    }
}
