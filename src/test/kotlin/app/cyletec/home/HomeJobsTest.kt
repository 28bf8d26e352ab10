/*
 * Tests jobs that MainActivity and other screens run on their own for a signed-in user who is not
 * a member, under Robolectric against TestBackend. Each test signs in a new address built from
 * System.nanoTime, so backend records from one test never reach the next. A test sets up state (a
 * Room row, a stored user, launch counts, network capabilities or a font choice) and then starts a
 * screen. It then waits through TestBackend.waitUntil for the result: a dialog found by tag, an
 * emptied table or a value read back from the backend. io runs Room calls off the main thread, and
 * network sets which transports the active network reports.
 */
package app.cyletec.home

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.ImageView
import app.cyletec.CyletecApp
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.dao.CyletecDataBase
import app.cyletec.dao.book.BookInfo
import app.cyletec.discover.texts
import app.cyletec.helper.BillingHelper
import app.cyletec.helper.OpenAdRelatedInfo
import app.cyletec.manager.AppLogManager
import app.cyletec.manager.BookManager
import app.cyletec.manager.ReadConfigManager
import app.cyletec.manager.UserManager
import app.cyletec.music.MusicService
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.mvp.ui.activity.OpenAdLoadingActivity
import app.cyletec.mvp.ui.activity.SettingActivity
import app.cyletec.testing.TestBackend
import app.cyletec.third_party.eventbus.EventShowSubscribeDialog
import androidx.media.MediaBrowserServiceCompat
import cn.fenvorio.arch.utils.DevFastUtils
import com.google.gson.JsonObject
import java.time.Duration
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What the home screen and every screen do in the background for a signed-in non-member. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved through the app component on each use, so the same Retrofit service the app uses
     * reads back what it stored.
     */
    private val users get() = DevFastUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService::class.java)

    @Before fun signIn() {
        TestBackend.signIn("home${System.nanoTime()}@example.com")
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * thread starts the block at once and join waits for it, so r holds the result when it is
     * read. Room, which by default refuses queries on the main thread, is only reached through
     * this helper here.
     */
    private fun <T> io(f: () -> T): T { var r: T? = null; thread { r = f() }.join(); @Suppress("UNCHECKED_CAST") return r as T }
    private fun network(vararg transports: Int) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // With no transports given, the active network reports none; with TRANSPORT_WIFI it
        // reports Wi-Fi. screensResetPremiumFontsAndSendOfflineMarks switches between the two.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { c -> transports.forEach { shadowOf(c).addTransportType(it) } })
    }

    @Test fun downloadRecordsWhoseFilesAreGoneAreDropped() {
        val dao = CyletecDataBase.getInstance(app)!!.bookInfoDao()
        // The record names book b1 with an empty JSON detail, and no file was ever downloaded for
        // it, so starting Home must remove it.
        io { dao.insert(BookInfo(userId = UserManager.userId, bookId = "b1", bookDetail = "{}")) }
        main()
        TestBackend.waitUntil { io { dao.getDownloadBooks(UserManager.userId) }.isEmpty() }
    }

    @Test fun subscriptionIsOfferedOnceBillingIsReady() {
        val a = main()
        // The event is posted before BillingHelper.init, so the dialog the test waits for can only
        // come after billing has been set up.
        EventBus.getDefault().post(EventShowSubscribeDialog(false))
        BillingHelper.init(a)
        TestBackend.waitUntil { a.supportFragmentManager.findFragmentByTag("dialog_low_price_subscribe") != null }
    }

    /** A user stored in grace period (an earlier start) is warned as Home loads it. */
    @Test fun gracePeriodWarningShows() {
        // The stored user gets gracePeriod true before Home is built, so Home reads it that way
        // when it loads.
        UserManager.user = UserManager.user!!.copy(gracePeriod = true)
        val a = main()
        TestBackend.waitUntil { a.supportFragmentManager.findFragmentByTag("dialog_grace_period") != null }
        // texts collects the strings shown in the dialog's views, and one of them must carry the
        // payment wording.
        assertTrue(a.supportFragmentManager.findFragmentByTag("dialog_grace_period")!!.requireView().texts().any { it.contains("problem with your payment") })
    }

    /**
     * No ad ever loads from the ad stand-in, so the third launch of the day shows the loading page, which closes after 4 s;
     * then, in a new process, Home asks for the notification permission and offers the subscription.
     */
    @Test fun nonMemberGetsTheLoadingPageWhenNoOpenAdIsReady() {
        // The timestamp is now and the count is 2, so this start counts as the third launch of the
        // same day.
        UserManager.openAdRelatedInfo = OpenAdRelatedInfo(System.currentTimeMillis(), currentLaunchCount = 2)
        // Marks this start as a new process, which the permission request and the discount offer
        // checked below rely on.
        CyletecApp.newProcess = true
        val a = main()
        BillingHelper.init(a)
        // Robolectric records started activities without running them, so the loading page is
        // built by hand next; any accepts the loading intent among other started intents.
        assertTrue(generateSequence { shadowOf(a).nextStartedActivity }.any { it.component?.className == OpenAdLoadingActivity::class.java.name })
        val loading = Robolectric.buildActivity(OpenAdLoadingActivity::class.java).setup().get()
        assertNotNull(loading.findViewById<ImageView>(R.id.iv_loading).drawable)
        // Advances the main looper's clock by 4 s, so the page's delayed close runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(loading.isFinishing)
        // lastRequestedPermission holds the last permission request that Home made.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(a).lastRequestedPermission.requestedPermissions)
        TestBackend.waitUntil { a.supportFragmentManager.findFragmentByTag("dialog_discount_subscribe") != null }
    }

    @Test fun screensResetPremiumFontsAndSendOfflineMarks() {
        // Style 5 is a premium font for this non-member, and opening SettingActivity must put it
        // back to 0.
        ReadConfigManager.selectFontStyle = 5
        network()
        // The mark for b1 is made while the network reports no transport, so it stays on the
        // device. Switching to Wi-Fi before Settings opens lets it be sent, which raises the
        // backend's finished count to 1.
        BookManager.updateBookCache(app, "b1", "mark", true)
        network(NetworkCapabilities.TRANSPORT_WIFI)
        Robolectric.buildActivity(SettingActivity::class.java).setup()
        assertEquals(0, ReadConfigManager.selectFontStyle)
        TestBackend.waitUntil { users.finishBookMarkCount().blockingFirst().data == 1 }
    }

    /** FCM itself can't run here: the token it would hand over is stored as its listener does, and the device record sent. */
    @Test fun pushTokenIsRegisteredOnTheBackend() {
        UserManager.setRegisterDeviceToken("fcm-token-1")
        // Sends the device record, which should now carry the stored token.
        AppLogManager.putEndpoint()
        val server = TestBackend.start()
        // Calling start again returns the server. Its private store, the store's users map keyed
        // by user id, and that user's endpoint JSON are all read by reflection, so renaming any of
        // these fields breaks the test.
        val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val me = (store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as Map<*, *>)[UserManager.userId]!!
        val endpoint = me.javaClass.getDeclaredField("endpoint").apply { isAccessible = true }
        TestBackend.waitUntil { (endpoint.get(me) as JsonObject?)?.get("pushToken")?.asString == "fcm-token-1" }
    }

    @Test fun rateUsGuideFacesMatchTheirWords() {
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        UserManager.needCommentGuide(a, false)
        shadowOf(Looper.getMainLooper()).idle()
        val guide = a.supportFragmentManager.findFragmentByTag("comment_guide")!!.requireView()
        // compoundDrawables is ordered left, top, right, bottom, so index 1 is the face drawn
        // above each label; createdFromResId gives the resource the drawable was loaded from.
        val face = { id: Int -> shadowOf(guide.findViewById<android.widget.TextView>(id).compoundDrawables[1]).createdFromResId }
        assertEquals(listOf(R.drawable.ic_rate_sad, R.drawable.ic_rate_laughing), listOf(face(R.id.tv_dialog_comment_guide_item_bad), face(R.id.tv_dialog_comment_guide_item_good)))
        guide.findViewById<android.view.View>(R.id.tv_dialog_comment_guide_item_bad).performClick()
        assertEquals(R.drawable.ic_rate_sad, face(R.id.tv_dialog_comment_guide_result_rate)) // the worst rating's result shows the sad face
        // checkActivities(true) makes starting an intent with no matching activity fail as it
        // would on a device, so the mail intent fails and the toast shows.
        shadowOf(app).checkActivities(true) // with no mail app, its send-feedback button says so
        guide.findViewById<android.view.View>(R.id.btn_dialog_comment_guide_result).performClick()
        assertEquals(app.getString(R.string.no_mail_app), org.robolectric.shadows.ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(R.id.tv_toast).text.toString())
    }

    @Test fun rateUsGuideShowsAfterThreeBookPages() {
        val player = Robolectric.buildService(MusicService::class.java).create().get() // the book page's mini player binds it
        // The MusicService's binder is returned for any bind to that component, so the mini player
        // on each book page binds to a service that has been created.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), player.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Opens three book pages for b1 in turn; each is only set up and never finished.
        repeat(3) { Robolectric.buildActivity(BookDetailActivity::class.java, Intent().putExtra("arg_id", "b1")).setup() }
        // Pausing, stopping and restarting Home runs its return callbacks, which is when the guide
        // is expected to show.
        home.pause().stop().restart().start().resume() // back on the Discover tab
        TestBackend.waitUntil { home.get().supportFragmentManager.findFragmentByTag("comment_guide") != null }
    }
}
