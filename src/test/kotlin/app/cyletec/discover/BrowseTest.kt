/*
 * Drives the screens reached from the Discover tab under Robolectric. Each test hosts the tab with
 * startDiscover, clicks an entry, then calls follow, which takes the intent that click recorded
 * and builds the activity it names. It asserts on that screen only after TestBackend.waitUntil has
 * seen the loaded data. The backend starts once per class, and signOut clears UserManager after
 * each test so one test's signIn does not carry over. follow consumes the recorded intent, so each
 * click must be followed before the next one that starts an activity.
 */
package app.cyletec.discover

import android.content.ComponentName
import android.content.Intent
import androidx.media.MediaBrowserServiceCompat
import org.robolectric.RuntimeEnvironment
import app.cyletec.music.MusicService
import org.robolectric.Robolectric
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.manager.SPManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.BKLearningPathActivity
import app.cyletec.mvp.ui.activity.BKLearningPathDetailsActivity
import app.cyletec.mvp.ui.activity.BookCategoryActivity
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.mvp.ui.activity.CollectionActivity
import app.cyletec.mvp.ui.activity.CollectionListActivity
import app.cyletec.mvp.ui.activity.RankListActivity
import app.cyletec.mvp.ui.adapter.BookCategoryAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverFreePicksAdapter
import app.cyletec.testing.TestBackend
import app.cyletec.testing.seenTexts
import app.cyletec.third_party.eventbus.EventRefresh
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rows 29–34: the screens the Discover tab opens. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    /**
     * UserManager keeps the signed-in user and token across tests, so both are cleared here.
     */
    @After fun signOut() { UserManager.user = null; UserManager.token = "" }

    /**
     * The view holder exists only once the list has laid out that position; otherwise the !!
     * throws, so callers first wait for the list to fill.
     */
    private fun RecyclerView.clickItem(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test fun categoryShowsItsBooks() {
        // the category's mini player binds the app's media-browser service
        val app = RuntimeEnvironment.getApplication()
        // Registers the binder that a real MusicService returns for the media-browser action, so
        // the category screen's mini player gets a service when it binds.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
            Robolectric.buildService(MusicService::class.java).create().get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val (activity, f) = startDiscover()
        f.binding!!.discoverCategoriesList.clickItem(0)
        // follow throws an IllegalStateException naming the started component if the click opened
        // a different activity.
        val category = activity.follow<BookCategoryActivity>()
        val list = category.findViewById<RecyclerView>(R.id.rv_book_category)
        // The books load asynchronously, so the test waits for rows before it reads text or clicks
        // one.
        TestBackend.waitUntil { list.count() > 0 }
        assertTrue(category.shows("Habits"))
        list.clickItem(0)
        // Building BookDetailActivity from the category's next intent proves the first book row
        // opened the detail.
        category.follow<BookDetailActivity>()
        // the title's switcher lists the categories; a row switches to its category
        assertTrue(TestBackend.seen(category.findViewById(R.id.tvTitle)) && !category.findViewById<View>(R.id.recyclerView).isShown)
        category.findViewById<View>(R.id.relTitle).performClick()
        // Row 0 is the current category and must show its tick drawable.
        TestBackend.row(category.findViewById(R.id.recyclerView), 0).findViewById<ImageView>(R.id.imgSelectIcon).let { assertTrue(TestBackend.seen(it) && it.drawable != null) } // the current category's tick
        val other = TestBackend.row(category.findViewById(R.id.recyclerView), 1)
        // The name is read before the click so the new title can be compared with the row that was
        // picked.
        val name = other.findViewById<TextView>(R.id.tvCategoryTitle).text
        other.performClick()
        assertEquals(name, category.findViewById<TextView>(R.id.tvTitle).text)
        // Productivity: a coming-soon book's row says so; a row with a cover shows no title from the hidden square-cover card
        TestBackend.row(f.binding!!.discoverCategoriesList, 2).performClick()
        val productivity = activity.follow<BookCategoryActivity>()
        val grid = productivity.findViewById<RecyclerView>(R.id.rv_book_category)
        TestBackend.waitUntil { grid.count() == 2 }
        val books = (grid.adapter as BookCategoryAdapter).data
        // The book with status 4 must show the coming-soon string exactly once.
        assertEquals(1, TestBackend.row(grid, books.indexOfFirst { it.status == 4 }).seenTexts(productivity.getString(R.string.book_coming_soon)))
        val row = TestBackend.row(grid, books.indexOfFirst { it.status == 0 })
        assertTrue(TestBackend.seen(row.findViewById(R.id.iv_book_img)))
        // The status-0 book shows its cover, and its title must not be visible anywhere in the
        // row.
        assertEquals(0, row.seenTexts(books.first { it.status == 0 }.title))
    }

    @Test fun categoryOpenedFromSearchListsTheCategoriesUnderItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
            Robolectric.buildService(MusicService::class.java).create().get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val (activity, _) = startDiscover()
        // Reads the first stored category, which must exist or the index throws; it is passed with
        // "search" as the source, as a search result's category tag would pass it.
        val first = SPManager.getBookCategoriesList()[0]
        BookCategoryActivity.start(activity, first._id, first.name, "", "search") // as a search result's category tag opens it
        val category = activity.follow<BookCategoryActivity>()
        category.findViewById<View>(R.id.relTitle).performClick()
        assertTrue(TestBackend.seen(category.findViewById(R.id.recyclerView)))
    }

    @Test fun rankingShowsItsBooks() {
        val (activity, f) = startDiscover()
        // The first ranking row is opened through its view_all button rather than through the row
        // itself.
        f.binding!!.discoverRankList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view_all).performClick()
        val rank = activity.follow<RankListActivity>()
        TestBackend.waitUntil { rank.shows("Deep Hours") }
        assertTrue(TestBackend.seen(rank.findViewById(R.id.con_content))) // the content the error page takes the place of holds the list
        assertTrue(rank.shows("this month"))
    }

    @Test fun allCollectionsAreListed() {
        val (activity, f) = startDiscover()
        f.binding!!.tvCollectionAll.performClick()
        val list = activity.follow<CollectionListActivity>()
        // Both collections must appear before the content container is checked.
        TestBackend.waitUntil { list.shows("Better Mind") && list.shows("Start Here") }
        assertTrue(TestBackend.seen(list.findViewById(R.id.llContent))) // the content the error page takes the place of holds the list
    }

    @Test fun collectionIsSavedAndShared() {
        // A signed-in user is needed so saving the collection reaches the backend.
        signIn("saver@example.com")
        val (activity, f) = startDiscover()
        f.binding!!.discoverCollectionList.clickItem(0)
        val collection = activity.follow<CollectionActivity>()
        TestBackend.waitUntil { collection.shows("A first set of short reads.") }
        assertTrue(TestBackend.seen(collection.findViewById(R.id.toolbar)) && TestBackend.seen(collection.findViewById(R.id.flContent))) // the content the error page takes the place of holds the books
        val first = TestBackend.row(collection.findViewById(R.id.rvCollection))
        assertEquals(1, first.seenTexts(first.findViewById<TextView>(R.id.tv_name).text.toString())) // the square-cover card's titles stay in the hidden card
        val menu = collection.findViewById<Toolbar>(R.id.toolbar).menu
        // performIdentifierAction dispatches to the activity's menu handling; the save is
        // confirmed only when the item becomes checked, which is why the test waits.
        menu.performIdentifierAction(R.id.action_save, 0)
        TestBackend.waitUntil { menu.findItem(R.id.action_save).isChecked }
        menu.performIdentifierAction(R.id.action_share, 0)
        // peekNextStartedActivity leaves the intent in place; nextStartedActivity then consumes
        // it.
        TestBackend.waitUntil { shadowOf(collection).peekNextStartedActivity() != null }
        val sent = shadowOf(collection).nextStartedActivity
        // A chooser wraps the shared intent in EXTRA_INTENT, so the text comes from the inner
        // intent when there is one, else from the intent itself.
        val text = (sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: sent).getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text!!.contains("Start Here"))
        TestBackend.row(collection.findViewById(R.id.rvCollection)).findViewById<View>(R.id.ivCollection).performClick()
        // The share intent was already consumed, so the next started activity comes from the cover
        // click.
        assertEquals(BookDetailActivity::class.java.name, shadowOf(collection).nextStartedActivity.component?.className)
    }

    @Test fun learningPathsAreListedAndOngoingOnesCanBeHidden() {
        signIn("paths@example.com")
        // Joining p1 before the tab opens gives the user an ongoing path, so the ongoing section
        // appears.
        TestBackend.users.joinLearningPath("p1").blockingFirst()
        val (activity, f) = startDiscover()
        f.binding!!.tvLearningPathAll.performClick()
        val paths = activity.follow<BKLearningPathActivity>()
        TestBackend.waitUntil { paths.findViewById<RecyclerView>(R.id.rvLearningAll).count() == 2 }
        assertTrue(paths.shows("Calm Mind"))
        // the ongoing section's title and Hide link and the not-started title show; a row's progress is drawn on the path's colour
        listOf(R.id.tvContinueTitle, R.id.tvHideDiscoverTitle, R.id.tvNotStartedTitle).forEach { assertTrue(TestBackend.seen(paths.findViewById(it))) }
        val ongoing = paths.findViewById<RecyclerView>(R.id.rvLearningContinue)
        val pathRow = TestBackend.row(ongoing)
        val progress = pathRow.findViewById<TextView>(R.id.tv_progress)
        assertTrue(TestBackend.seen(progress))
        val onColour = Rect().also { pathRow.findViewById<View>(R.id.iv_bg).getGlobalVisibleRect(it) }
        // The progress label's visible rectangle must lie wholly inside the path background's, so
        // it reads on the path's colour.
        assertTrue(onColour.contains(Rect().also { progress.getGlobalVisibleRect(it) }))
        // The flag is read first so the test checks that it flips, whatever it started as.
        val before = UserManager.isNeedShowOnGoingLearningPath()
        paths.findViewById<View>(R.id.tvHideDiscoverTitle).performClick()
        // The confirm dialog is a fragment whose view exists only after it is shown, so the test
        // waits for it before clicking tvDisable.
        TestBackend.waitUntil { paths.supportFragmentManager.findFragmentByTag("dialog_remove_confirm")?.view != null }
        paths.supportFragmentManager.findFragmentByTag("dialog_remove_confirm")!!.requireView().findViewById<View>(R.id.tvDisable).performClick()
        assertEquals(!before, UserManager.isNeedShowOnGoingLearningPath())
    }

    @Test fun pathIsJoinedFromAFreeBookAndFinishedWithItsLastBook() {
        signIn("path@example.com")
        val (activity, f) = startDiscover()
        val free = (f.binding!!.discoverFreeList.adapter as DiscoverFreePicksAdapter).data[0]._id
        // Book b1 leads to path p1; any other first free book leads to p2, and the book list below
        // is chosen to match.
        val path = if (free == "b1") "p1" else "p2"
        // The details screen is built directly with the path id in the "id" extra, not through
        // follow.
        val detail = org.robolectric.Robolectric.buildActivity(BKLearningPathDetailsActivity::class.java,
            Intent(activity, BKLearningPathDetailsActivity::class.java).putExtra("id", path)).setup().get()
        // Three bottom buttons mean all three books of the path have bound.
        TestBackend.waitUntil { detail.window.decorView.allWithId(R.id.tv_bottom_btn).size == 3 }
        listOf(R.id.tv_learning_path_title, R.id.tv_learning_path_desc, R.id.tv_learning_path_progress).forEach { assertTrue(TestBackend.seen(detail.findViewById(it))) }
        assertFalse(detail.findViewById<View>(R.id.netErrorPage).isShown)
        // Exactly three of these cover views are seen: one for each of the three books, and no
        // square-cover view.
        assertEquals(3, listOf(R.id.iv_rectangle_book_cover, R.id.iv_rectangle_book_cover_1, R.id.iv_square_book_img_minor, R.id.iv_square_book_img_minor_1)
            .sumOf { id -> detail.window.decorView.allWithId(id).count { TestBackend.seen(it) } }) // each book has a cover: one cover a row, in the container of its state, and no square-cover piece
        // itemShows climbs to the list item and matches the book's title, so the button clicked
        // belongs to the free book's row.
        detail.window.decorView.allWithId(R.id.tv_bottom_btn).first { it.itemShows(free) }.performClick()
        TestBackend.waitUntil { detail.findViewById<View>(R.id.iv_right_icon_1).visibility == View.VISIBLE }
        val books = if (path == "p1") listOf("b1", "b2", "b3") else listOf("b5", "b7", "b6")
        // The service comes from the app's own repository manager, so the finish calls take the
        // app's network path to the backend.
        val service = UserManager.appComponent.repositoryManager().obtainRetrofitService(UserService::class.java)
        books.take(2).forEach { service.libraryMarkFinished(it, true).blockingFirst() }
        // The refresh event makes the details screen reload, so progress reads 2/3 after two books
        // are finished.
        EventBus.getDefault().post(EventRefresh.LEARNING_PATH_DETAIL_PAGE)
        TestBackend.waitUntil { detail.shows("2/3") }
        service.libraryMarkFinished(books[2], true).blockingFirst()
        EventBus.getDefault().post(EventRefresh.LEARNING_PATH_DETAIL_PAGE)
        // Finishing the last book and refreshing again must reveal the done state.
        TestBackend.waitUntil { detail.findViewById<View>(R.id.con_status_done).visibility == View.VISIBLE }
    }
}
