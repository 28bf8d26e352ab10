/*
 * Drives the Library tab's pages, the saved-book list, book downloads, the quote screen with its
 * themes and sharing, and idea clips, under Robolectric against TestBackend. Each test signs in a
 * new user and clears the quote category picked by an earlier test. It seeds data through the
 * app's own UserService and BookService, opens a screen and acts on it with clicks and touches. It
 * then waits through TestBackend.waitUntil until the screen and the backend agree. Lists are read
 * from their BaseQuickAdapter data, rows through TestBackend.row, and what is on screen through
 * TestBackend.seen and seenTexts; a single Library sub-tab is hosted alone in a bare
 * FragmentActivity by libraryPage.
 */
package app.cyletec.library

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.BookService
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.MainActivity
import app.cyletec.mainFragment.LibraryFragment
import app.cyletec.mvp.model.entiry.BKHighlightBookModel
import app.cyletec.mvp.ui.activity.BKHighlightsActivity
import app.cyletec.mvp.ui.activity.IdeaClipsActivity
import app.cyletec.mvp.ui.activity.LibraryBookeysListActivity
import app.cyletec.mvp.ui.activity.LibraryHistoryListActivity
import app.cyletec.mvp.ui.activity.QuoteActivity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import app.cyletec.testing.TestBackend
import app.cyletec.testing.seenTexts
import cn.fenvorio.arch.utils.DevFastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast
import app.cyletec.mvp.ui.fragment.BKDialogQuoteShareFragment
import app.cyletec.donwload.BookDownloadLocal
import app.cyletec.donwload.font.FontDownloadByOkDownload
import app.cyletec.mvp.model.entiry.BookDownloadStatus
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil

/** Quote themes, sharing a quote as an image, and the library screens, which show what the user stored on the backend replacement, and store what they change. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * Goes through the app component's repository manager, so the test reads and writes the
     * backend with the same Retrofit services as the screens.
     */
    private fun <T> api(c: Class<T>) = DevFastUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().obtainRetrofitService(c)
    /**
     * These are getters, so each use resolves the service again.
     */
    private val user get() = api(UserService::class.java)
    private val book get() = api(BookService::class.java)

    @Before
    fun signIn() {
        // The address includes System.nanoTime, so each test gets a user with no saved books,
        // quotes or highlights left over from another test.
        TestBackend.signIn("lib${System.nanoTime()}@example.com")
        app.cyletec.manager.QuoteManager.currentSelectedSubQuoteCategories = null // the process-wide pick of an earlier test
    }

    /**
     * Reads the adapter's data afresh on each call, so waitUntil polls see the list change; a list
     * whose adapter is not a BaseQuickAdapter throws on the cast.
     */
    private fun items(a: Activity, id: Int) = (a.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data

    /**
     * Finds the row at position through TestBackend.row and clicks one view inside it, as a finger
     * on that control would.
     */
    private fun tap(a: Activity, listId: Int, position: Int, viewId: Int) = TestBackend.row(a.findViewById(listId), position).findViewById<View>(viewId).performClick()

    /** The text of [viewId] in the row at [position] that [list] lays out and draws. */
    private fun shown(list: RecyclerView, viewId: Int, position: Int = 0) = TestBackend.row(list, position).findViewById<TextView>(viewId).text.toString()

    @Test
    fun savedListShowsTheSavedBookAndSwipeUnsavesIt() {
        // Saving through the API before the screen opens means the list has to show what the
        // backend holds.
        user.libraryAddSaveBook("b1").blockingFirst()
        val a = Robolectric.buildActivity(LibraryBookeysListActivity::class.java, Intent().putExtra("from", "save")).setup().get()
        TestBackend.waitUntil { items(a, R.id.recyclerView).isNotEmpty() }
        assertEquals("b1", (items(a, R.id.recyclerView)[0] as app.cyletec.mvp.model.entiry.CyletecSaveData)._id)
        assertEquals(1, TestBackend.row(a.findViewById(R.id.recyclerView)).seenTexts("Small Steps")) // the square-cover card's titles stay in the card hidden for a book with a cover
        assertEquals(0, a.findViewById<View>(R.id.recyclerView).seenTexts(a.getString(R.string.more))) // the list's footer holds no dead copy of a row's controls
        tap(a, R.id.recyclerView, 0, R.id.ll_book_more) // the per-book sheet marks the book finished
        // A lambda, so each call looks the sheet up again; it is null until the dialog opened by
        // the click has been added and given a view.
        val sheet = { (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("library_more_dialog")?.view }
        TestBackend.waitUntil { sheet() != null }
        // The sheet labels its download action "Download" while b1 has not been downloaded.
        assertEquals("Download", sheet()!!.findViewById<TextView>(R.id.tvDownload).text.toString()) // not yet downloaded
        sheet()!!.findViewById<View>(R.id.conMark).performClick()
        // Finishing is checked on the backend's finished list; orEmpty covers a null data field.
        TestBackend.waitUntil { user.libraryBookeysFinishedList().blockingFirst().data.orEmpty().any { it._id == "b1" } }
        // The swipe's control is clicked directly. The unsave must then reach the backend and also
        // empty the on-screen list, checked in that order.
        tap(a, R.id.recyclerView, 0, R.id.ll_item_swipe)
        TestBackend.waitUntil { user.libraryBookeysSaveList().blockingFirst().data.isNullOrEmpty() }
        TestBackend.waitUntil { items(a, R.id.recyclerView).isEmpty() }
    }

    @Test
    fun cancellingOneBooksDownloadLeavesTheOtherDownloadsRunning() {
        // Creates OkDownload's content provider under this authority before any download is
        // requested.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java, "app.cyletec.com.liulishuo.okdownload")
        val held = java.net.ServerSocket(0) // the other download's server takes the connection and never answers, so it keeps running
        // The port is the free one that the held socket was given for port 0, on the local host.
        val url = "http://127.0.0.1:${held.localPort}/other.ttf"
        FontDownloadByOkDownload.download(url)
        // Built with the same URL, directory and file name as the font download, this task is only
        // used to ask StatusUtil about that running download.
        val other = DownloadTask.Builder(url, java.io.File(FontDownloadByOkDownload.getFontDownloadPath())).setFilename("other.ttf").build()
        // The font download must already be running before b1's download is cancelled, or the
        // check after the cancel would prove nothing.
        TestBackend.waitUntil { StatusUtil.isSameTaskPendingOrRunning(other) }
        user.libraryAddSaveBook("b1").blockingFirst()
        BookDownloadLocal.setStatus("b1", BookDownloadStatus.PENDING) // b1's download is queued
        val a = Robolectric.buildActivity(LibraryBookeysListActivity::class.java, Intent().putExtra("from", "save")).setup().get()
        TestBackend.waitUntil { items(a, R.id.recyclerView).isNotEmpty() }
        tap(a, R.id.recyclerView, 0, R.id.ll_book_more)
        val sheet = { (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("library_more_dialog")?.view }
        TestBackend.waitUntil { sheet() != null }
        sheet()!!.findViewById<View>(R.id.conDownload).performClick() // cancels b1's download
        // Cancelling a queued download puts b1 back to NORMAL right after the click, with no wait.
        assertEquals(BookDownloadStatus.NORMAL, BookDownloadLocal.getStatus("b1"))
        assertTrue(StatusUtil.isSameTaskPendingOrRunning(other)) // and leaves the other one running
        // Releases the connection the font download was held on.
        held.close()
    }

    /** One sub-tab page of the library tab, as the tab's pager shows it. */
    private fun libraryPage(page: Class<out Fragment>): Fragment {
        // A bare FragmentActivity hosts the fragment in android.R.id.content, and commitNow runs
        // the transaction before returning, so the page's view exists when the fragment is handed
        // back.
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // The page class needs a constructor with no arguments; reflection creates it without the
        // tab's pager.
        val f = page.getDeclaredConstructor().newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        return f
    }

    /**
     * A member named listOf. Calls with a Fragment and an Int resolve here ahead of the standard
     * function, while calls such as listOf("b1", "b2", "b3") still reach the standard one.
     */
    private fun listOf(f: Fragment, id: Int) = (f.requireView().findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun savingTheShownQuoteStoresIt() {
        val a = Robolectric.buildActivity(QuoteActivity::class.java).setup().get()
        val pager = a.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_quote)
        TestBackend.waitUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        // currentItem indexes the adapter's data, so shown is the quote on the page being
        // displayed.
        val shown = (pager.adapter as BaseQuickAdapter<*, *>).data[pager.currentItem] as app.cyletec.mvp.model.entiry.QuoteData
        // ViewPager2's first child is its inner RecyclerView; the wait lasts until the current
        // page's quote text is laid out and seen.
        TestBackend.waitUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.findViewById<View>(R.id.tv_quote)?.let(TestBackend::seen) == true }
        val quote = android.graphics.Rect().also { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.findViewById<View>(R.id.tv_quote).getGlobalVisibleRect(it) }
        val theme = android.graphics.Rect().also { assertTrue(a.findViewById<View>(R.id.rel_quotes_theme).getGlobalVisibleRect(it)) }
        // The global visible rects compare positions on screen: the theme control's bottom edge
        // must not go past the quote's top.
        assertTrue("$theme over $quote", theme.bottom <= quote.top) // the controls sit above the quote, clear of it
        val share = a.findViewById<android.widget.ImageView>(R.id.iv_quote_share)
        assertTrue(TestBackend.seen(share))
        // fill reads the colour a drawable paints, so both icons must carry the same tint.
        val colour = { id: Int -> TestBackend.fill(a.findViewById<android.widget.ImageView>(id).drawable) }
        assertEquals(colour(R.id.iv_quote_copy), colour(R.id.iv_quote_share)) // the theme's icon colour, not white on the light page
        a.findViewById<View>(R.id.rel_quotes_save).performClick()
        // Reads the first page of 20 saved quotes and waits until the shown quote's id is among
        // them.
        TestBackend.waitUntil { book.quoteCollectList(0, 20).blockingFirst().data?.list?.any { it._id == shown._id } == true }
        val guide = a.findViewById<android.widget.ImageView>(R.id.iv_guide_pic)
        assertTrue(TestBackend.seen(guide) && guide.drawable != null && TestBackend.touch(a, guide).let { !a.findViewById<View>(R.id.quote_guide).isShown }) // the one-time guide shows its image, and a touch on it puts it away
    }

    @Test
    fun quotesArrivingMidSwipeJoinThePagerWhenItStops() {
        val a = Robolectric.buildActivity(QuoteActivity::class.java).setup().get()
        val pager = a.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_quote)
        TestBackend.waitUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        // The count before the drag is the baseline that the arriving quotes are added to.
        val count = pager.adapter!!.itemCount
        pager.beginFakeDrag()
        // A 40 px drag toward the next page leaves the pager mid-swipe while the data arrives.
        pager.fakeDragBy(-40f)
        // Two quotes are requested, so if 10 were shown before the drag, the pager must reach 12
        // once it stops.
        a.setQuoteData(book.randomQuote("", 2, "all").blockingFirst().data!!.toMutableList()) // the next batch lands under the finger
        // While the pager is being dragged, setQuoteData holds the new quotes back instead of
        // changing the adapter.
        assertEquals(count, pager.adapter!!.itemCount) // the list holds still while the page moves
        pager.endFakeDrag()
        // Each poll first advances the main looper by 100 ms, so the pager's settle and the
        // held-back update can run.
        TestBackend.waitUntil { Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); pager.adapter!!.itemCount == count + 2 }
    }

    @Test
    fun pickingTheSavedCategoryShowsTheSavedQuotes() {
        // q2 is saved before the screen opens, so the saved category must show it alone.
        book.quoteCollect("q2", true).blockingFirst()
        val a = Robolectric.buildActivity(QuoteActivity::class.java).setup().get()
        TestBackend.touch(a, a.findViewById(R.id.tv_quote_type)) // a finger on the category's words opens the categories sheet
        val fm = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // The wait is on the saved row inside the sheet's view, which exists only after the dialog
        // is shown.
        TestBackend.waitUntil { fm.findFragmentByTag("choose_quote_categories")?.view?.findViewById<View>(R.id.ConQuoteCategorySaved) != null }
        val saved = fm.findFragmentByTag("choose_quote_categories")!!.requireView().findViewById<View>(R.id.ConQuoteCategorySaved)
        assertTrue(TestBackend.seen(saved)) // the row shows its word
        saved.performClick()
        val pager = a.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_quote)
        // After the pick, the pager's data is exactly q2, so the saved category replaces the
        // random quotes instead of adding to them.
        TestBackend.waitUntil { (pager.adapter as BaseQuickAdapter<*, *>).data.map { (it as app.cyletec.mvp.model.entiry.QuoteData)._id } == listOf("q2") }
    }

    @Test
    fun pickingAQuoteThemeKeepsItForTheUser() {
        val a = Robolectric.buildActivity(QuoteActivity::class.java).setup().get()
        val pager = a.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_quote)
        TestBackend.waitUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        a.findViewById<View>(R.id.rel_quotes_theme).performClick()
        val fm = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager
        val themes = { fm.findFragmentByTag("quote_theme_dialog")?.view?.findViewById<RecyclerView>(R.id.rvQuoteThemes) }
        TestBackend.waitUntil { themes() != null }
        // tvThemeTitle is looked up inside the themes list, so it is the title drawn as part of
        // that list.
        val title = themes()!!.findViewById<TextView>(R.id.tvThemeTitle)
        assertTrue(TestBackend.seen(title) && title.text.toString() == "Theme")
        assertEquals("Theme", fm.findFragmentByTag("quote_theme_dialog")!!.requireView().findViewById<TextView>(R.id.tvCategoriesTitle).text.toString()) // the title that fades in on scrolling
        // Row 2 of the themes list holds an inner list of its own, and the first row of that inner
        // list carries the lock icon checked here.
        val lock = TestBackend.row(TestBackend.row(themes()!!, 2).findViewById(R.id.rvSubSection)).findViewById<android.widget.ImageView>(R.id.ivLock)
        assertTrue(TestBackend.seen(lock) && lock.drawable != null) // a non-member sees the premium theme locked
        val plain2 = themes()!!.findViewById<View>(R.id.conQuoteTheme2)
        assertTrue(TestBackend.seen(plain2)) // the free themes show in the 320x470 window
        plain2.performClick()
        // The pick is stored per user under "current_quotes_theme", as a string that holds theme
        // 2's id.
        assertTrue(UserManager.curUserSPUtils.getString("current_quotes_theme").contains(app.cyletec.manager.QuoteManager.normalQuoteTheme2._id))
        val bg = a.findViewById<android.widget.ImageView>(R.id.iv_quote_background)
        // parseColor turns theme 2's background string into the int that the ColorDrawable must
        // hold.
        TestBackend.waitUntil { (bg.background as? android.graphics.drawable.ColorDrawable)?.color == android.graphics.Color.parseColor(app.cyletec.manager.QuoteManager.normalQuoteTheme2.backgroundColor) }
        assertTrue("${bg.width}x${bg.height} behind ${pager.width}x${pager.height}", TestBackend.seen(bg) && bg.width == pager.width && bg.height == pager.height) // the theme's colour fills the page behind the quote
    }
    @Test
    fun plainThemeSheetRebuiltByTheSystemStillEditsItsTheme() {
        // a member on a picture theme: with a colour theme, the quote screen's first paint closes the theme sheets
        UserManager.user = com.google.gson.Gson().fromJson("""{"_id":"${UserManager.getUserId()}","final_valid":true,"payProductId":"lifetime"}""", app.cyletec.mvp.model.entiry.User::class.java)
        // The current theme is a picture theme read from JSON that holds only an id and an image
        // path.
        app.cyletec.manager.QuoteManager.currentSelectedSubQuoteTheme = com.google.gson.Gson().fromJson("""{"_id":"t1","backgroundImage":"/files/banner.png"}""", app.cyletec.mvp.model.entiry.QuoteThemeItem::class.java)
        val c = Robolectric.buildActivity(QuoteActivity::class.java).setup()
        // Calls c.get() each time, so after recreate the lookup uses the new activity's fragment
        // manager.
        val themes = { c.get().supportFragmentManager.findFragmentByTag("quote_theme_dialog") }
        TestBackend.waitUntil { (c.get().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_quote).adapter?.itemCount ?: 0) > 0 }
        c.get().findViewById<View>(R.id.rel_quotes_theme).performClick()
        TestBackend.waitUntil { themes()?.view?.findViewById<View>(R.id.ivQuoteThemeEdit1) != null }
        // The sheet that this opens is nested inside the theme dialog.
        themes()!!.requireView().findViewById<View>(R.id.ivQuoteThemeEdit1).performClick() // the first plain theme's colours
        c.recreate() // as after a language change or a restored process, while the sheet shows
        // The colour sheet lives in the theme dialog's child fragment manager, under the same tag
        // as the dialog itself.
        val sheet = { themes()?.childFragmentManager?.findFragmentByTag("quote_theme_dialog")?.view }
        TestBackend.waitUntil { sheet() != null }
        // scrollToPosition(1) followed by a manual measure and layout at 1080 by 300 puts the
        // second colour's row in place, so its view holder exists to be clicked.
        sheet()!!.findViewById<RecyclerView>(R.id.rcv_quote_colors).apply { scrollToPosition(1); measure(0, 0); layout(0, 0, 1080, 300) }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet()!!.findViewById<View>(R.id.btn_confirm).performClick()
        // Confirming must copy entry 1 of the first plain theme's colour list into that theme's
        // background, showing that the rebuilt sheet still edits the theme object.
        assertEquals(app.cyletec.manager.QuoteManager.normalTheme1ColorString[1], app.cyletec.manager.QuoteManager.normalQuoteTheme1.backgroundColor)
    }

    @Test
    fun sharingAQuoteSavesItsImageToTheGallery() {
        // The permission is granted first, so saving to the gallery does not stop at a permission
        // request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val a = Robolectric.buildActivity(QuoteActivity::class.java).setup().get()
        val pager = a.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_quote)
        TestBackend.waitUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        a.findViewById<View>(R.id.rel_quotes_share).performClick()
        val fm = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // Here the "quote_theme_dialog" tag holds the share fragment. The wait idles the main
        // looper for 100 ms per poll until the fragment has drawn its bitmap.
        TestBackend.waitUntil { Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); (fm.findFragmentByTag("quote_theme_dialog") as? BKDialogQuoteShareFragment)?.bitmap != null }
        fm.findFragmentByTag("quote_theme_dialog")!!.requireView().findViewById<View>(R.id.ivShareSave).performClick()
        val store = Shadows.shadowOf(a.contentResolver)
        // The shadow resolver records each insert; one of them must go to the shared images
        // collection with a display name that starts with "quote_".
        TestBackend.waitUntil { store.insertStatements.any { it.uri == android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI && it.contentValues.getAsString("_display_name").startsWith("quote_") } }
        assertTrue(store.deleteStatements.isEmpty()) // written and published, not rolled back
        assertEquals(a.getString(R.string.saved_to_phone_album), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast).text.toString())
    }

    @Test
    fun savingAnIdeaClipStoresItAndTheLibraryShowsIt() {
        // Group g1 has cards on the backend, while "none" below is a group with no data and takes
        // the error branch.
        val a = Robolectric.buildActivity(IdeaClipsActivity::class.java, Intent().putExtra("cardGroupId", "g1")).setup().get()
        TestBackend.waitUntil { (a.findViewById<RecyclerView>(R.id.rvCardBook).adapter?.itemCount ?: 0) > 0 }
        // Waits until the first card's text is laid out and seen, not just until the adapter has
        // items.
        TestBackend.waitUntil { a.findViewById<RecyclerView>(R.id.rvCardBook).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_content)?.let(TestBackend::seen) == true }
        assertTrue(TestBackend.seen(a.findViewById(R.id.flBookImg))) // the cover's tap area opens the book
        assertFalse(a.findViewById<View>(R.id.viewPermissionsReveal).isShown) // the storage notice shows only in its banner, while a share asks for the permission
        assertTrue(intArrayOf(R.id.ivCardImg, R.id.tvCardTitle, R.id.tvCardDesc).all { a.findViewById<View>(R.id.scrollView).findViewById<View>(R.id.ll_share_card).findViewById<View>(it).let { v -> !v.isShown && v.height > 0 } }) // the share card's pieces stay out of sight, laid out in the card the share draws
        TestBackend.row(a.findViewById(R.id.rvCardBook)).findViewById<View>(R.id.rel_entry).performClick() // "Show more" opens the card's example
        assertTrue(TestBackend.seen(TestBackend.row(a.findViewById(R.id.rvCardBook)).findViewById(R.id.tv_example)))
        a.findViewById<View>(R.id.iv_save).performClick()
        // Saving must leave exactly one idea clip on the first page of 20 on the backend.
        TestBackend.waitUntil { book.libraryIdeaClips(0, 20).blockingFirst().data?.list?.size == 1 }
        // The image permission is granted just before the share, so the share goes on to the
        // system chooser.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        TestBackend.touch(a, a.findViewById(R.id.iv_share))
        // Drains the started intents on each poll until one of them is the chooser.
        TestBackend.waitUntil { generateSequence { Shadows.shadowOf(a).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER } }
        assertTrue((a.supportFragmentManager.findFragmentByTag("dialog_loading") as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing != true) // Share's loading dialog goes once the card is drawn
        // Called only for its side effect of laying out row 1, the second card, which the next
        // share uses.
        TestBackend.row(a.findViewById(R.id.rvCardBook), 1)
        a.findViewById<View>(R.id.iv_share).performClick() // the next card shared: its cover is in Glide's memory, so the picture is drawn at once, before any layout pass
        assertTrue(a.findViewById<TextView>(R.id.tvCardDesc).text.toString() == "Attach new habits to old ones." && intArrayOf(R.id.tvCardTitle, R.id.tvCardDesc).all { a.findViewById<TextView>(it).let { v -> v.width >= android.text.Layout.getDesiredWidth(v.text, v.paint) } }) // the picture holds the card's whole title and words, laid out at their own width
        val e = Robolectric.buildActivity(IdeaClipsActivity::class.java, Intent().putExtra("cardGroupId", "none")).setup().get() // no such group: the error branch
        // rel_ui_content turning GONE marks that the failed load has finished.
        TestBackend.waitUntil { e.findViewById<View>(R.id.rel_ui_content).visibility == View.GONE }
        assertTrue(TestBackend.seen(e.findViewById(R.id.tv_refresh)) && intArrayOf(R.id.rvCardBook, R.id.tvBookTitle, R.id.flBookImg).none { e.findViewById<View>(it).isShown }) // the error page stands in for the cards
        val page = libraryPage(app.cyletec.mvp.ui.fragment.library.LibraryIdeaClipsFragment::class.java)
        // The idea clips sub-tab, opened after the save, must list exactly the one clip.
        TestBackend.waitUntil { listOf(page, R.id.rvIdeaClips).size == 1 }
        assertEquals("Start small", shown(page.requireView().findViewById(R.id.rvIdeaClips), R.id.tv_title))
    }

    @Test
    fun anOpenIdeaClipExampleStaysOpenAfterScrollingBack() {
        val a = Robolectric.buildActivity(IdeaClipsActivity::class.java, Intent().putExtra("cardGroupId", "g1")).setup().get()
        val cards = a.findViewById<RecyclerView>(R.id.rvCardBook)
        // More than two cards are needed, so that row 2 exists to move to.
        TestBackend.waitUntil { (cards.adapter?.itemCount ?: 0) > 2 }
        TestBackend.row(cards).findViewById<View>(R.id.rel_entry).performClick()
        // Moves the list to the third card before the first card is asked for again.
        TestBackend.row(cards, 2)
        assertTrue(TestBackend.seen(TestBackend.row(cards).findViewById(R.id.tv_example))) // the first card comes back with its example still open
    }

    @Test
    fun overviewCountsTheSavedAndFinishedBooks() {
        user.libraryAddSaveBook("b1").blockingFirst()
        user.libraryAddSaveBook("b2").blockingFirst()
        // b2 is both saved and finished, so the counts must read 2 saved and 1 finished.
        user.libraryMarkFinished("b2", true).blockingFirst()
        listOf("b1", "b2", "b3").forEach { user.createHistory(UserManager.userId, it, "1", 1).blockingFirst() } // recent books under the cards
        val page = libraryPage(app.cyletec.mvp.ui.fragment.library.LibraryBookeysFragment::class.java)
        TestBackend.waitUntil { page.requireView().findViewById<TextView>(R.id.tv_cyletec_saved_count).text.toString() == "2" }
        assertEquals("1", page.requireView().findViewById<TextView>(R.id.tv_cyletec_finished_count).text.toString())
        // Waits until the recent books list below the cards has data.
        TestBackend.waitUntil { listOf(page, R.id.rv_bookeys).isNotEmpty() }
        assertTrue(TestBackend.seen(page.requireView().findViewById(R.id.con_cyletec_finished))) // the overview scrolls to its last card
    }

    @Test
    fun signedOutOverviewShowsTheBooksReadOnThisDevice() {
        // The book detail is fetched before signing out, and is stamped with the current time as
        // its read time.
        val read = book.findBookDetail("b3").blockingFirst().apply { readTime = System.currentTimeMillis() }
        // Signs out before the history on the device is set.
        UserManager.logout(false)
        app.cyletec.manager.HistoryManager.bookHistoryList = mutableListOf(read) // a guest read it here
        val page = libraryPage(app.cyletec.mvp.ui.fragment.library.LibraryBookeysFragment::class.java)
        TestBackend.waitUntil { listOf(page, R.id.rv_bookeys).isNotEmpty() } // not the empty sign-in view
    }

    @Test
    fun historyListShowsTheBooksRead() {
        // Stores one history entry for b3 before the screen opens.
        user.createHistory(UserManager.userId, "b3", "1", 1).blockingFirst()
        val a = Robolectric.buildActivity(LibraryHistoryListActivity::class.java).setup().get()
        TestBackend.waitUntil { items(a, R.id.recyclerView).isNotEmpty() }
        val day = TestBackend.row(a.findViewById(R.id.recyclerView), 1).findViewById<RecyclerView>(R.id.rv) // the day's books, under its date
        assertEquals("Deep Hours", shown(day, R.id.app_tv_booktitle))
        assertTrue(TestBackend.row(day).seenTexts("Deep Hours") <= 1) // the card's two title layers sit in the card
    }

    @Test
    fun notesTabListsTheBooksWithHighlights() {
        // Stores a highlight on b1 through the API; the arguments other than the book id and the
        // text are used as they stand.
        user.addHighlight("b1", "1", 0, "a line", 6, 0, "").blockingFirst()
        val page = libraryPage(app.cyletec.mvp.ui.fragment.library.LibraryHighlightsFragment::class.java)
        TestBackend.waitUntil { listOf(page, R.id.rvMyHighlights).any { (it as BKHighlightBookModel)._id == "b1" } }
        // The row shows b1's title, and seenTexts finds that title on screen exactly once.
        assertEquals("Small Steps", shown(page.requireView().findViewById(R.id.rvMyHighlights), R.id.tv_title))
        assertEquals(1, TestBackend.row(page.requireView().findViewById(R.id.rvMyHighlights)).seenTexts("Small Steps"))
        assertFalse(page.requireView().findViewById<View>(R.id.empty_btn).isShown) // no sign-in button for a signed-in user
    }

    @Test
    fun deletingAHighlightRemovesItFromTheBackend() {
        user.addHighlight("b1", "1", 0, "a line", 6, 0, "").blockingFirst()
        // The first highlight book from the backend is passed whole as the screen's extra.
        val model = user.getHighlightBook().blockingFirst().first()
        val a = Robolectric.buildActivity(BKHighlightsActivity::class.java, Intent().putExtra("extra_highlight_book", model)).setup().get()
        TestBackend.waitUntil { (a.findViewById<RecyclerView>(R.id.rvHighlightsList).adapter?.itemCount ?: 0) > 0 }
        assertTrue(TestBackend.seen(TestBackend.row(a.findViewById(R.id.rvHighlightsList)).findViewById(R.id.linear_note))) // the highlight's text is the tap that opens the book there
        // ivMore in the first highlight row opens the sheet for that highlight.
        tap(a, R.id.rvHighlightsList, 0, R.id.ivMore)
        assertTrue(a.findViewById<View>(R.id.topBar).bottom <= a.findViewById<View>(R.id.rvHighlightsList).top && a.findViewById<android.widget.ImageView>(R.id.iv_back).drawable != null) // the back bar, drawn, above the list
        val fm = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager
        TestBackend.waitUntil { fm.findFragmentByTag("highlight_more_dialog")?.view != null }
        fm.findFragmentByTag("highlight_more_dialog")!!.requireView().findViewById<View>(R.id.conDelete).performClick()
        // Deleting must leave b1 with no highlights on the backend.
        TestBackend.waitUntil { user.getHighlightList("b1").blockingFirst().isEmpty() }
    }

    @Test
    fun libraryTabHasItsSubTabs() {
        val tab = libraryPage(LibraryFragment::class.java)
        // The pager adapter's count is the number of sub-tabs.
        val pages = tab.requireView().findViewById<ViewPager>(R.id.view_pager).adapter!!.count
        assertTrue(TestBackend.seen(tab.requireView().findViewById(R.id.view_pager)))
        // The quotes sub-tab is counted only while AppUtils.openQuote() is true, so the expected
        // count follows that switch: 5 with it on, 4 with it off.
        assertEquals(if (app.cyletec.utils.AppUtils.openQuote()) 5 else 4, pages)
    }

    @Test
    fun quotesTabShowsTheSavedQuote() {
        val page = libraryPage(app.cyletec.mvp.ui.fragment.library.LibraryQuotesFragment::class.java) // the tab is open before the save
        val a = Robolectric.buildActivity(QuoteActivity::class.java).setup().get()
        val pager = a.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_quote)
        TestBackend.waitUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        val saved = (pager.adapter as BaseQuickAdapter<*, *>).data[pager.currentItem] as app.cyletec.mvp.model.entiry.QuoteData
        a.findViewById<View>(R.id.rel_quotes_save).performClick()
        TestBackend.waitUntil { listOf(page, R.id.rvMyQuotes).any { (it as app.cyletec.mvp.model.entiry.QuoteData)._id == saved._id } } // no pull: the save reloads the tab
        assertEquals(saved.content, shown(page.requireView().findViewById(R.id.rvMyQuotes), R.id.tv_content))
    }

    @Test
    fun collectionsTabShowsTheSavedCollection() {
        val page = libraryPage(app.cyletec.mvp.ui.fragment.library.LibraryCollectionFragment::class.java)
        val refresh = (page as app.cyletec.mvp.ui.fragment.library.LibraryCollectionFragment).binding.smartRefreshLayout
        // Each poll idles the main looper for 100 ms; RefreshState.None means the tab's first load
        // has ended before the save is made.
        TestBackend.waitUntil { Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        // The collection screen for k1 opens while the tab is already loaded, so the tab has to
        // pick up the save on its own.
        val c = Robolectric.buildActivity(app.cyletec.mvp.ui.activity.CollectionActivity::class.java, Intent().putExtra("arg_collection_id", "k1")).setup().get()
        assertTrue(TestBackend.seen(c.findViewById(R.id.toolbar))) // the save action's bar, above the book list
        // performIdentifierAction runs the save item's handler, as a tap on the menu item would.
        c.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        TestBackend.waitUntil { listOf(page, R.id.rvMyCollections).any { (it as app.cyletec.mvp.model.entiry.BookCollection)._id == "k1" } }
        // The tab's first row shows the saved collection's name.
        assertEquals("Start Here", shown(page.requireView().findViewById(R.id.rvMyCollections), R.id.tv_collection_name))
    }
}
