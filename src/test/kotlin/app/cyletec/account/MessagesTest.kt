/*
 * Covers the message-related screens with one user, signed in before each test. Some checks talk
 * to the backend replacement over plain HTTP or through the app's UserService. Others drive the
 * activities and their lists, reading rows through TestBackend.row and visibility through
 * TestBackend.seen. The inbox and detail tests rely on the backend serving messages ms1 to ms3,
 * where ms3 leads on to a branch-trends page.
 */
package app.cyletec.account

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.discover.startDiscover
import app.cyletec.discover.texts
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.model.entiry.Invite
import app.cyletec.mvp.model.entiry.InviteModel
import app.cyletec.mvp.model.entiry.MsgListItemBean
import app.cyletec.mvp.ui.activity.BKMessageInBoxActivity
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.mvp.ui.activity.BranchTrendsActivity
import app.cyletec.mvp.ui.activity.FeedBackActivity
import app.cyletec.mvp.ui.activity.MessageDetailsActivity
import app.cyletec.mvp.ui.activity.ShareActivity
import app.cyletec.testing.TestBackend
import app.cyletec.utils.FeedbackFileUtils
import cn.fenvorio.arch.utils.DevFastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import java.time.Duration
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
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

/** The feedback page, inbox, message detail, invite link. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }
    private val app get() = RuntimeEnvironment.getApplication()
    private val users get() = DevFastUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService::class.java)

    @Before fun signIn() {
        // Runs before each test, so every test starts signed in as the same inbox user.
        TestBackend.signIn("inbox@example.com")
    }

    @Test fun feedbackPageIsShownAndItsFormIsReceived() {
        val a = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // The page URL comes from FeedbackFileUtils, and the WebView must have loaded exactly that
        // URL.
        val url = FeedbackFileUtils.feedBackInfoUrl(a)
        assertEquals(url, shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue(a.findViewById<android.view.View>(R.id.webView).measuredHeight > 200 && !a.findViewById<android.view.View>(R.id.view_permissions_reveal).isShown) // the page fills the screen; no permission banner unasked
        assertTrue(TestBackend.fill(a.findViewById<android.view.View>(R.id.navBar).background) != TestBackend.fill(a.findViewById<android.widget.ImageView>(R.id.iv_back).drawable)) // the back arrow stands out from the bar
        val http = OkHttpClient()
        // Fetches the same URL directly. The GET must contain a form with a content field, and a
        // multipart POST of that field must be answered with a thank-you page.
        assertTrue(http.newCall(Request.Builder().url(url).build()).execute().body!!.string().contains("name=\"content\""))
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("content", "The player stops").build()
        assertTrue(http.newCall(Request.Builder().url(url).post(form).build()).execute().body!!.string().contains("Thank you"))
    }

    @Test fun inboxOpensAMessageAndMarksItRead() {
        // The second element of startDiscover's pair holds the binding with the inbox badge and
        // envelope.
        val discover = startDiscover().second
        TestBackend.waitUntil { discover.binding!!.tvMenuInboxCount.run { isShown && text.isNotEmpty() } } // the unread count on Discover's envelope
        assertTrue(discover.binding!!.relMsg.getGlobalVisibleRect(Rect())) // the envelope is in the window as the page opens
        val a = Robolectric.buildActivity(BKMessageInBoxActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rvMessage)
        assertFalse(a.findViewById<android.view.View>(R.id.iv_close).isShown) // no notifications prompt while they are on
        // The toolbar must show and sit above the refresh layout.
        assertTrue(TestBackend.seen(a.findViewById(R.id.toolbar)) && a.findViewById<android.view.View>(R.id.uiToolbar).top < a.findViewById<android.view.View>(R.id.smartRefreshLayout).top)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // Each poll advances half a second of looper time so the inbox request can fill the
        // adapter.
        TestBackend.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); adapter.data.isNotEmpty() }
        // The last adapter position is the load-more footer. Once every message is loaded, it must
        // show the no-more-data text.
        assertTrue(TestBackend.row(list, adapter.itemCount - 1).texts().contains(a.getString(R.string.srl_footer_nothing)))
        // Data indexes don't count header rows, so headerLayoutCount is added to get the adapter
        // position of ms1's row.
        val i = adapter.data.indexOfFirst { (it as MsgListItemBean)._id == "ms1" }
        TestBackend.row(list, i + adapter.headerLayoutCount).findViewById<android.view.View>(R.id.llItem).performClick()
        // Tapping the row must start MessageDetailsActivity, and the backend must then mark ms1
        // read.
        assertEquals(MessageDetailsActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        TestBackend.waitUntil { users.msgDetail("ms1").blockingFirst().data!!.read }
        val other = adapter.data.indexOfFirst { (it as MsgListItemBean)._id == "ms2" }
        // ms2 is removed with its row's delete button. The poll reads the backend's first 20
        // messages until ms2 is gone.
        TestBackend.row(list, other + adapter.headerLayoutCount).findViewById<android.view.View>(R.id.deleteButton).performClick()
        TestBackend.waitUntil { users.msgList(0, 20, "").blockingFirst().data!!.list.none { it._id == "ms2" } }
        // Turns notifications off in the shadow NotificationManager, then builds a second inbox to
        // look for the prompt.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val off = Robolectric.buildActivity(BKMessageInBoxActivity::class.java).setup().get()
        assertTrue(TestBackend.seen(off.findViewById(R.id.tv_open))) // the prompt to turn notifications on has its words
    }

    @Test fun messageDetailShowsTheText() {
        // The message is fetched from the backend and passed as the boxContentModel extra, so the
        // page must show that reply's title and data.
        val m = users.msgDetail("ms1").blockingFirst().data!!
        val a = Robolectric.buildActivity(MessageDetailsActivity::class.java,
            Intent(app, MessageDetailsActivity::class.java).putExtra("boxContentModel", m)).setup().get()
        assertEquals("Welcome", a.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(m.data, a.findViewById<TextView>(R.id.tvContent).text.toString())
        assertTrue(TestBackend.seen(a.findViewById(R.id.lineText)))
        // ms3's detail page starts BranchTrendsActivity. That recorded intent is used to build the
        // trends page.
        val trend = Robolectric.buildActivity(MessageDetailsActivity::class.java,
            Intent(app, MessageDetailsActivity::class.java).putExtra("boxContentModel", users.msgDetail("ms3").blockingFirst().data!!)).setup().get()
        val t = Robolectric.buildActivity(BranchTrendsActivity::class.java, shadowOf(trend).nextStartedActivity).setup().get()
        TestBackend.touch(t, t.findViewById(R.id.tv_item_title))
        assertEquals(BookDetailActivity::class.java.name, shadowOf(t).nextStartedActivity?.component?.className) // a touch at the book's title opens it
    }

    @Test fun invitePageShowsTheReferralLink() {
        val a = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        // The referral link comes from the backend, so the test waits for it before checking that
        // it is an http link.
        TestBackend.waitUntil { a.findViewById<TextView>(R.id.tvLink).text.isNotEmpty() }
        assertTrue(a.findViewById<TextView>(R.id.tvLink).text.toString().startsWith("http"))
        assertTrue(listOf(R.id.tvLink, R.id.tv_share_step2, R.id.tv_share_step3, R.id.tv_nums, R.id.tv_days).all { TestBackend.seen(a.findViewById(it)) })
        // Share more starts a chooser. The shared text sits in the chooser's wrapped EXTRA_INTENT,
        // and the link must start a new line.
        a.findViewById<android.view.View>(R.id.ll_share_more).performClick()
        val shared = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("\nhttp"))
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        TestBackend.waitUntil { a.findViewById<TextView>(R.id.tv_nums).text.isNotEmpty() } // the backend's invite reply is in
        assertFalse(list.isShown) // the backend lists no invites: no empty list on the page
        a.findViewById<android.view.View>(R.id.share_record).visibility = android.view.View.VISIBLE // as on a page whose server lists invites
        a.updateRecordData(InviteModel(List(6) { Invite("", "f$it@example.com", "Friend $it") }, 6, 6)) // six invites (the test backend lists none)
        // A short idle lets the list bind its six rows, so position 5 has a holder to touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        TestBackend.touch(a, list.findViewHolderForAdapterPosition(5)!!.itemView.findViewById(R.id.tv_show)) // the page scrolls to the footer
        assertEquals(6, a.shareListAdapter.data.size) // a touch at "Show more" opens the whole list
        TestBackend.touch(a, a.findViewById(R.id.ivBack))
        assertTrue(a.isFinishing) // a touch at the back arrow closes the page
    }
}
