/*
 * Robolectric tests for the book detail screen and the screens it opens: reader, player, finish
 * page, mind map, paywall and its sheets, all against TestBackend. The backend starts once per
 * class. Before each test a fresh sign-in happens and the media service is bound. After each test
 * the shared ad and purchase flags are cleared. Each test opens a detail through Books.detail,
 * which returns only once the title is filled. It then clicks views and checks the started Intent,
 * a dialog found by tag, or the backend's lists, polled with TestBackend.waitUntil because replies
 * arrive asynchronously. Tests that come back to the detail first stop Books.shownDetail and later
 * call Books.backOnDetail.
 */
package app.cyletec.book

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cyletec.R
import app.cyletec.book.Books.detail
import app.cyletec.book.Books.dialog
import app.cyletec.book.Books.users
import app.cyletec.bill.BillManager
import app.cyletec.dao.BookDaoUtils
import app.cyletec.testing.seenTexts
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.helper.BillingHelper
import app.cyletec.manager.BookManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import app.cyletec.mvp.ui.activity.MarkActivity
import app.cyletec.mvp.ui.activity.MindMapActivity
import app.cyletec.mvp.ui.activity.MusicActivity
import app.cyletec.mvp.ui.activity.ReadActivity
import app.cyletec.testing.TestBackend
import com.android.billingclient.api.LocalBillingClient
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.liulishuo.okdownload.OkDownloadProvider
import io.branch.referral.LocalBranch
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** The book detail screen and what it opens, against the backend replacement (seed: b1 free, b2 locked). */
@RunWith(RobolectricTestRunner::class)
class BookScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Before
    fun signIn() {
        // Besides signing in, this clears BookManager.adUnlockBookId and resets the click guard,
        // so the first tap of each test is not swallowed as a double-tap.
        Books.signIn()
        // Binding here means any screen that connects to the media browser finds MusicService
        // already in place.
        Books.bindMusicService() // the mini player binds the app's media-browser service
    }
    /**
     * Both are statics that outlive a test; resetting them means a later test sees no ad and no
     * purchase unless it sets one itself.
     */
    @After fun noAdNorPurchase() { RewardedAd.served = null; LocalBillingClient.paid = false }

    /**
     * nextStartedActivity takes the Intent off the shadow's queue, so a second call returns the
     * next one or null. Callers that must look first use peekNextStartedActivity.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    @Test fun detailShowsTheServedBook() {
        val a = detail("b1")
        val title = a.findViewById<TextView>(R.id.tv_book_title)
        assertEquals("Small Steps", title.text.toString())
        assertTrue(TestBackend.seen(title))
        assertFalse(a.findViewById<View>(R.id.tv_book_title_tab).isShown) // the tablet copy stays in its block, hidden on a phone
        assertEquals(0, a.findViewById<View>(R.id.nested_scroll_view).scrollY) // seen on opening, before any scroll
        assertEquals("15 min", a.findViewById<TextView>(R.id.tv_time).text.toString())
        val grid = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_function)
        // Each label comes from a rendered row, so the order of the list is the grid's order.
        // Later tests rely on it: index 1 is Mind map and the last is Quiz.
        assertEquals(listOf("Idea clips", "Mind map", "Quiz"), (0 until grid.adapter!!.itemCount).map { TestBackend.row(grid, it).findViewById<TextView>(R.id.book_detail_function_tv).text.toString() })
        assertTrue(TestBackend.seen(grid))
        assertFalse(a.findViewById<View>(R.id.ll_mind_map).isShown || a.findViewById<View>(R.id.ll_quiz).isShown) // each entry once, in the grid the book's data fills
        // Renders a row of each list so their boxes have content before the visibility checks
        // below.
        for (list in listOf(R.id.book_content_list, R.id.book_relative_quote_list, R.id.book_explore_more_list)) TestBackend.row(a.findViewById(list))
        for (box in listOf(R.id.ll_description, R.id.ll_author, R.id.ll_book_contents, R.id.con_relative_quote, R.id.ll_explore_more)) assertTrue(TestBackend.seen(a.findViewById(box))) // each section's pieces sit in the box the code shows or hides
        assertEquals(1, TestBackend.row(detail("b5").findViewById(R.id.book_relative_list)).seenTexts("Clear Thinking")) // b1 has no related book; b5's has a cover, its square card's title stays hidden
    }

    @Test fun saveAddsTheBookToTheLibrary() {
        detail("b2").findViewById<View>(R.id.iv_book_collect).performClick()
        // Saving goes through the backend asynchronously, so the library list is polled until b2
        // appears instead of being checked once.
        TestBackend.waitUntil { users.libraryBookeysSaveList().blockingFirst().data.orEmpty().any { it._id == "b2" } }
    }

    @Test fun shareSendsTheBookWithItsLink() {
        val a = detail("b1")
        a.findViewById<View>(R.id.iv_more).performClick()
        // dialog() idles the main looper until the sheet's fragment is added, then clicks Share
        // inside it.
        dialog(a, "book_detail_more_dialog").dialog!!.findViewById<View>(R.id.relShare).performClick()
        // The share goes out wrapped in a chooser; waiting on peek leaves the Intent queued for
        // the read below.
        TestBackend.waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        // A chooser Intent carries the real share Intent in EXTRA_INTENT, and its text holds the
        // message.
        val text = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text itself is the failure message, so a failing run shows what was sent.
        assertTrue(text, text.contains("Small Steps") && text.contains(LocalBranch.LINK_BASE))
    }

    @Test fun moreSheetMarksTheBookFinished() {
        val a = detail("b3")
        a.findViewById<View>(R.id.iv_more).performClick()
        val sheet = dialog(a, "book_detail_more_dialog").dialog!!
        assertFalse(sheet.findViewById<View>(R.id.tvAdjustGoal).isShown) // the sheet's entries: mark and share
        sheet.findViewById<View>(R.id.relMark).performClick()
        // ll_finished turning visible is the detail's own sign that the mark went through; only
        // then is the backend's finished list checked.
        TestBackend.waitUntil { a.findViewById<View>(R.id.ll_finished).visibility == View.VISIBLE }
        assertTrue(users.libraryBookeysFinishedList().blockingFirst().data.orEmpty().any { it._id == "b3" })
    }

    @Test fun readOpensTheReaderForTheFreeBookAndThePaywallForALockedOne() {
        val free = detail("b1")
        free.findViewById<View>(R.id.ll_read).performClick()
        // Peeking keeps the Intent queued for started() below. Writing it to a Parcel and reading
        // it back sends the serializable BookDetail through the same round trip a real start does.
        val parcel = android.os.Parcel.obtain().also { shadowOf(free).peekNextStartedActivity().writeToParcel(it, 0); it.setDataPosition(0) }
        assertEquals("Build better habits", (Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("extra_book_detail") as app.cyletec.mvp.model.entiry.BookDetail).bookTag?.title) // the Intent a device parcels, its BookDetail's tag and all
        // This call consumes the Intent peeked above, so the two steps cannot swap order.
        assertEquals(ReadActivity::class.java.name, started(free))
        val locked = detail("b2")
        locked.findViewById<View>(R.id.ll_read).performClick()
        // The locked book's tap commits the ad dialog asynchronously; idling runs that commit
        // before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(locked.supportFragmentManager.findFragmentByTag("ad_dialog"))
    }

    @Test fun aWatchedRewardedAdUnlocksTheLockedBook() {
        // The fake ad keeps the full-screen callback and, on show, reports dismissal at once
        // without calling the reward listener.
        RewardedAd.served = object : RewardedAd() {
            var done: FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { done = callback }
            override fun show(activity: Activity, listener: OnUserEarnedRewardListener) { done!!.onAdDismissedFullScreenContent() }
        }
        val a = detail("b2")
        a.findViewById<View>(R.id.ll_listen).performClick()
        dialog(a, "ad_dialog").dialog!!.findViewById<View>(R.id.conWatchAd).performClick()
        // Unlocking and opening the player happen after the dismissal callback, so the test waits
        // for the started Intent.
        TestBackend.waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(MusicActivity::class.java.name, started(a))
        // signIn reset this to an empty string, so b2 here can only come from this ad unlock.
        assertEquals("b2", BookManager.adUnlockBookId)
    }

    @Test fun downloadIsForMembersOnly() {
        // A separate account, so membership bought below belongs only to this test's user.
        Books.signIn("downloader@example.com")
        // what a device has and Robolectric lacks: the manifest's OkDownload provider, free disk space
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "app.cyletec.com.liulishuo.okdownload")
        ShadowStatFs.registerStats(Books.app.filesDir, 1000, 1000, 1000)
        val a = detail("b1")
        a.findViewById<View>(R.id.iv_book_download).performClick()
        // The first tap comes from a non-member, so it must show one of the two subscribe dialogs
        // and leave nothing downloaded.
        assertTrue(Books.paywallShown(a))
        assertFalse(BookDownloadLocal.getStatus("b1") == BookDownloadStatus.COMPLETED)
        BillingHelper.init(a)
        // The purchase is launched only after the subscription details have loaded. Each poll
        // idles the main looper so billing callbacks can run.
        TestBackend.waitUntil { Books.idle(); BillManager.googleLifeCycle?.subscriptionSkuDetailsList.orEmpty().isNotEmpty() }
        // Set before the launch, so the local billing client reports the purchase as paid.
        LocalBillingClient.paid = true
        BillManager.googleLaunch("premium_b", "test", "test")
        // UserManager.isValid turning true marks the membership as recognised; the second tap
        // below then downloads.
        TestBackend.waitUntil { Books.idle(); UserManager.isValid() }
        a.findViewById<View>(R.id.iv_book_download).performClick()
        TestBackend.waitUntil { BookDownloadLocal.getStatus("b1") == BookDownloadStatus.COMPLETED }
        // offline, the detail comes from the downloaded copy in the database
        TestBackend.waitUntil { var kept = false; thread { kept = BookDaoUtils.bookInfoDao!!.getBookInfo(UserManager.getUserId(), "b1").isNotEmpty() }.join(); kept }
        // With the network off, the fresh detail opened next can only get its title from the
        // stored copy.
        shadowOf(a.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        assertEquals("Small Steps", detail("b1").findViewById<TextView>(R.id.tv_book_title).text.toString())
    }

    @Test fun listenOpensThePlayerForTheFreeBook() {
        val a = detail("b1")
        // The free book needs no ad dialog; the tap starts the player directly.
        a.findViewById<View>(R.id.ll_listen).performClick()
        assertEquals(MusicActivity::class.java.name, started(a))
    }

    @Test fun readerMarkOnTheLastChapterMarksTheBookFinished() {
        val d = detail("b1")
        d.findViewById<View>(R.id.ll_read).performClick()
        // Pausing and stopping the controller puts the detail under the reader, as a real launch
        // does; backOnDetail later restarts it.
        Books.shownDetail.pause().stop() // the detail stays open under the reader
        val r = Robolectric.buildActivity(ReadActivity::class.java, shadowOf(d).nextStartedActivity).setup().get()
        val pager = r.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)
        // Pages arrive from the backend, so the pager's adapter is polled until it has items.
        TestBackend.waitUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        val button = r.findViewById<View>(R.id.con_mark)
        assertFalse(TestBackend.seen(button)) // the Mark button waits for the last page
        // Jumping straight to the last page without smooth scrolling; the idle that follows
        // delivers the page-change callbacks that reveal the button.
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TestBackend.seen(button) && r.findViewById<TextView>(R.id.tv_mark).text.toString() == "Mark")
        button.performClick()
        // The mark is stored first, then the finish page opens; both are polled because each
        // follows a backend reply.
        TestBackend.waitUntil { users.libraryBookeysFinishedList().blockingFirst().data.orEmpty().any { it._id == "b1" } }
        TestBackend.waitUntil { shadowOf(r).peekNextStartedActivity()?.component?.className == MarkActivity::class.java.name }
        val mark = Robolectric.buildActivity(MarkActivity::class.java, shadowOf(r).nextStartedActivity).setup().get()
        TestBackend.waitUntil { TestBackend.seen(mark.findViewById(R.id.recyclerStar)) }
        val recommended = mark.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMarkBook)
        assertTrue(TestBackend.row(recommended).seenTexts((recommended.adapter as app.cyletec.mvp.ui.adapter.FinishPageBookAdapter).data[0].title) <= 1) // the square cover's title sits in bkImageContainer
        val guide = dialog(mark, "comment_guide").requireView()
        assertTrue(TestBackend.seen(guide.findViewById(R.id.tv_dialog_comment_guide_item_love)))
        // Before any choice, only the question shows; the result panel appears after a tap.
        assertEquals(View.GONE, guide.findViewById<View>(R.id.cl_dialog_comment_guide_result).visibility)
        guide.findViewById<View>(R.id.tv_dialog_comment_guide_item_love).performClick()
        assertTrue(TestBackend.seen(guide.findViewById(R.id.ib_close2)) && !guide.findViewById<View>(R.id.ib_close).isShown) // one close button, the result panel's
        for (entry in listOf(R.id.conIdeaclips, R.id.conQuiz, R.id.conQuotes)) assertTrue(TestBackend.seen(mark.findViewById(entry))) // b1 has all three
        val heading = mark.findViewById<TextView>(R.id.tvRateTitle)
        assertEquals("Rate this book", heading.text.toString())
        assertTrue(TestBackend.seen(heading) && heading.bottom <= mark.findViewById<View>(R.id.recyclerStar).top) // the stars' heading, above them
        // Row index 1 is the second star.
        TestBackend.row(mark.findViewById(R.id.recyclerStar), 1).performClick() // two stars
        val send = mark.findViewById<TextView>(R.id.tvRateFunc)
        assertTrue(TestBackend.seen(send) && send.text.toString() == "Send feedback")
        send.performClick()
        // With a low rating, the button opens a mail compose screen, an ACTION_SENDTO Intent,
        // rather than sharing.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(mark).nextStartedActivity.action)
        TestBackend.row(mark.findViewById(R.id.recyclerStar), 4).performClick() // five stars: the button shares the book
        assertEquals("Share", send.text.toString())
        TestBackend.touch(mark, mark.findViewById(R.id.ivBack)) // Back from the finish page to the detail, which reloads its book
        // backOnDetail returns once mBookDetail is a new object, so the tile read here belongs to
        // the reloaded book.
        val quiz = Books.quizTile(Books.backOnDetail()).findViewById<ImageView>(R.id.book_detail_function_iv)
        assertTrue(TestBackend.seen(quiz) && shadowOf(quiz.drawable).createdFromResId == R.mipmap.comprehension_exercises_enable_dark) // the quiz tile of the finished book is enabled
        // The finish page is built directly with b4's detail, skipping the reader, to check a book
        // with none of the extra entries.
        val plain = Robolectric.buildActivity(MarkActivity::class.java, Intent(Books.app, MarkActivity::class.java).putExtra("extra_book", detail("b4").mBookDetail)).setup().get()
        assertFalse(plain.findViewById<View>(R.id.conQuiz).isShown || plain.findViewById<View>(R.id.conQuotes).isShown) // b4 has no quiz, quotes or clips: none of their entries
    }

    @Test fun finishPageWithoutServerDataSaysBooksForTwo() {
        // Without server data the count is the passed extra_mark_count plus the book just
        // finished: 1 + 1 gives 2, worded in the plural.
        val mark = Robolectric.buildActivity(MarkActivity::class.java, Intent(Books.app, MarkActivity::class.java).putExtra("extra_book", detail("b4").mBookDetail).putExtra("extra_mark_count", 1)).setup().get()
        assertEquals("You finished 2 books", mark.findViewById<TextView>(R.id.tvFinishedCount).text.toString()) // a second finished book
    }

    @Test fun mindMapOpensForASignedInUser() {
        val a = detail("b1")
        val grid = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_function)
        // Index 1 of the grid is Mind map, as the first test's order shows; the label is checked
        // before the click.
        TestBackend.row(grid, 1).also { assertEquals("Mind map", it.findViewById<TextView>(R.id.book_detail_function_tv).text.toString()) }.performClick()
        val m = Robolectric.buildActivity(MindMapActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // Renders a key-insight row so the tools box below is checked with its content loaded.
        TestBackend.row(m.findViewById(R.id.recycler_key_insight))
        assertTrue(TestBackend.seen(m.findViewById(R.id.con_function_tools))) // Download and Share sit in the tools box the code shows or hides
        assertTrue(m.packageManager.getPackageInfo(m.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty().contains(android.Manifest.permission.READ_MEDIA_IMAGES)) // Download asks for it: declared, so a device can grant it
    }
}
