package app.cyletec.discover

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.manager.UserManager
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.mvp.ui.activity.CollectionActivity
import app.cyletec.mvp.ui.activity.QuoteActivity
import app.cyletec.mvp.ui.activity.topic.TopicDetailActivity
import app.cyletec.mvp.ui.adapter.discover.DiscoverCategoriesAdapter
import app.cyletec.mvp.ui.adapter.discover.DiscoverFreePicksAdapter
import app.cyletec.testing.TestBackend
import app.cyletec.testing.seenTexts
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Rows 22–26: the Discover tab. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @After fun signOut() { UserManager.user = null; UserManager.token = "" }

    @Test fun feedShowsItsSections() {
        val (activity, f) = startDiscover()
        val b = f.binding!!
        assertEquals(6, b.discoverCategoriesList.count())
        assertTrue(activity.shows("Productivity"))
        assertTrue(TestBackend.seen(b.discoverCategoriesList) && b.scrollView.scrollY > 0) // the page scrolls in scrollView
        assertEquals(2, b.discoverCollectionList.count())
        assertEquals(View.VISIBLE, b.conDiscoverRank.visibility)
        assertTrue(b.discoverForUList.count() > 0)
        val forYou = TestBackend.row(b.discoverForUList, 0)
        assertTrue(forYou.seenTexts((b.discoverForUList.adapter as app.cyletec.mvp.ui.adapter.discover.DiscoverForUAdapter).data[0].title) <= 1) // the square-cover card's two title layers sit in the card
        val banners = b.discoverBanner.bnDiscover.viewPager2.getChildAt(0) as RecyclerView
        TestBackend.waitUntil { banners.findViewHolderForAdapterPosition(0) != null }
        banners.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(CollectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val free = (b.discoverFreeList.adapter as DiscoverFreePicksAdapter).data[0].title
        assertTrue(TestBackend.row(b.discoverFreeList, 0).seenTexts(free) <= 1) // the free pick's card pieces sit in card_bg
        val clip = (b.discoverIdeaClipsList.adapter as app.cyletec.mvp.ui.adapter.discover.DiscoverIdeaClipsAdapter).data[0].title
        assertTrue(TestBackend.row(b.discoverIdeaClipsList, 0).seenTexts(clip) <= 1) // tv_title_bac only sizes the card
        val weekly = (b.discoverWeeklyNewList.adapter as app.cyletec.mvp.ui.adapter.discover.DiscoverWeeklyNewAdapter).data[0].title
        assertTrue(TestBackend.row(b.discoverWeeklyNewList, 0).seenTexts(weekly) <= 1) // the weekly-new card's two title layers sit in card_square_cover
        // categories two a row; each strip lays its second row beside its first
        listOf(b.discoverCategoriesList, b.discoverFreeList, b.discoverIdeaClipsList, b.discoverLearningPathList, b.discoverRankList, b.discoverWeeklyNewList, b.discoverCollectionList)
            .forEach { assertEquals(TestBackend.row(it, 0).top, TestBackend.row(it, 1).top) }
        assertTrue(TestBackend.seen(b.discoverQuote.tvQuote) && TestBackend.touch(activity, b.discoverQuote.tvQuote).let { shadowOf(activity).nextStartedActivity?.component?.className } == QuoteActivity::class.java.name) // the quote's words sit in con_quote, which opens the quote screen
        assertTrue(b.discoverQuote.conQuote.seenTexts(activity.getString(app.cyletec.R.string.tab_library_tab_quotes)) == 1 && b.discoverQuote.ivArrow.drawable != null && TestBackend.seen(b.discoverQuote.ivArrow)) // the card shows its heading and its arrow
    }

    @Test fun freeBookOpensItsDetail() {
        val (activity, f) = startDiscover()
        val b = f.binding!!
        assertEquals(View.VISIBLE, b.llDiscoverFree.visibility)
        assertEquals(2, b.discoverFreeList.count())
        assertTrue(TestBackend.seen(TestBackend.row(b.discoverFreeList, 0).findViewById(app.cyletec.R.id.layout_first))) // the book of the day's label and cover sit in layout_first
        TestBackend.waitUntil { b.tvTimeLeftCountDown.isShown && b.tvTimeLeftCountDown.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }
        b.discoverFreeList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BookDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("freeLayout", intent.getStringExtra("from"))
        assertEquals((b.discoverFreeList.adapter as DiscoverFreePicksAdapter).data[0]._id, intent.getStringExtra("arg_id"))
        assertTrue(TestBackend.seen(TestBackend.row(b.discoverFreeList, 1).findViewById(app.cyletec.R.id.view_badge))) // the collection not yet opened shows its badge
    }

    @Test fun learningPathWithoutFontColourStillShows() {
        val (_, f) = startDiscover()
        val list = f.binding!!.discoverLearningPathList
        (list.adapter as app.cyletec.mvp.ui.adapter.DiscoverLearningPathStageAdapter).setList(listOf(app.cyletec.mvp.model.entiry.DiscoverLearningModel(name = "Plain Path", totalCount = 2)))
        assertEquals(1, TestBackend.row(list, 0).seenTexts("2 Bookeys")) // a path sent without a font colour binds instead of crashing the tab
    }

    @Test fun dailyGoalShowsTheMinutesLeft() {
        signIn("goal@example.com")
        val (_, f) = startDiscover()
        val goal = f.binding!!.discoverChallenge
        TestBackend.waitUntil { goal.lineChallengeState.visibility == View.VISIBLE && goal.tvDiscoverStreakGoal.text.isNotEmpty() }
        assertEquals(View.VISIBLE, goal.pbDiscover.visibility)
        assertEquals(1, goal.conDailyGoalDashboard.seenTexts(goal.tvDiscoverStreakStatus.text.toString())) // the streak icon, days and status sit in the dashboard (it showed empty)
    }

    @Test fun goalMetBelowTheBestStreakIsNoNewBest() {
        signIn("streak@example.com")
        val today = java.time.LocalDate.now()
        TestBackend.users.putStudyTime(listOf(0L, 1L, 3L, 4L, 5L).map { app.cyletec.mvp.model.entiry.BKStudyTimeModel(learnDate = today.minusDays(it).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE), learnTime = 600_000L) }).blockingFirst()
        val (activity, f) = startDiscover()
        val goal = f.binding!!.discoverChallenge
        TestBackend.waitUntil { goal.pbDiscover.visibility == View.GONE && goal.tvDiscoverStreakDays.text.isNotEmpty() } // streak 2, best 3
        assertEquals(activity.getString(app.cyletec.R.string.on_fire), goal.tvDiscoverStreakStatus.text.toString())
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the bars' pixels are drawn for real
    @Test fun voteInTheTopicOfTheDay() {
        signIn("vote@example.com")
        val (activity, f) = startDiscover()
        val b = f.binding!!
        TestBackend.waitUntil { b.conPkChoose.visibility == View.VISIBLE }
        assertTrue(listOf(b.tvAgree to b.ivPkChooseRed, b.tvDisagree to b.ivPkChooseBlue).all { (t, tile) -> t.text.isNotEmpty() && TestBackend.seen(t) && t.top == tile.bottom && t.left == tile.left } && b.tvAgree.right < b.tvDisagree.left) // each vote tile has its word under it
        b.ivPkChooseRed.performClick()
        TestBackend.waitUntil { b.conPkVoted.visibility == View.VISIBLE && b.tvPkChooseRedPercent.text.endsWith("%") }
        assertEquals(View.VISIBLE, b.ivPkChooseRedAvatar.visibility)
        assertTrue(!b.ivPkChooseRed.isShown && TestBackend.seen(b.tvPkChooseRedPercent)) // the choice buttons sit in conPkChoose, the result in conPkVoted
        assertTrue(TestBackend.seen(b.tvPkChooseBluePercent) && b.tvPkChooseBluePercent.run { IntArray(2).also { getLocationInWindow(it) }[0] + width } <= activity.window.decorView.width) // the blue bar ends inside the window with its share
        TestBackend.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); b.pkContainerRed.right - b.pkContainerBlue.left in 0..8 } // the blue bar takes the width the red one leaves
        val bars = listOf(b.pkContainerRed, b.pkContainerBlue).map { it to Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { bmp -> it.draw(Canvas(bmp)) } }
        assertTrue((b.pkContainerRed.left until b.pkContainerBlue.right).count { x -> bars.none { (v, bmp) -> x - v.left in 0 until bmp.width && Color.alpha(bmp.getPixel(x - v.left, bmp.height / 2)) > 0 } } <= 4) // the bars meet at a thin notch, and a small share's bar is still drawn
        assertTrue(listOf(b.tvPkChooseRedPercent, b.tvPkChooseBluePercent).all { it.currentTextColor == Color.WHITE }) // the shares read on the coloured bars
        assertEquals(1, b.topicBookDetail.seenTexts(b.tvTitleFore.text.toString())) // the topic's book: its title shows once, in topicBookDetail
        assertEquals(TopicDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test fun discountGiftBoxJoinsTheEventAndOpensTheOffer() {
        signIn("gift@example.com")
        val (_, f) = startDiscover()
        TestBackend.waitUntil { f.binding!!.handGift.childCount > 0 }
        assertTrue(f.binding!!.handGift.texts().any { it.endsWith(" days left") })
        f.binding!!.handGift.performClick()
        TestBackend.waitUntil { f.childFragmentManager.fragments.isNotEmpty() }
    }

    @Test fun pullToRefreshLoadsTheFeedAgain() {
        val (_, f) = startDiscover()
        val b = f.binding!!
        val looper = shadowOf(Looper.getMainLooper())
        // The first feed often arrives while MaterialHeader still opens itself (the looper's clock stands still while
        // waiting); SmartRefreshLayout drops a finishRefresh that comes then, so the test closes the header once it is open.
        looper.idleFor(Duration.ofSeconds(1))
        b.smartRefreshLayout.finishRefresh()
        TestBackend.waitUntil { looper.idleFor(Duration.ofMillis(100)); b.smartRefreshLayout.state == RefreshState.None }
        (b.discoverCategoriesList.adapter as DiscoverCategoriesAdapter).setList(null)
        assertTrue(b.smartRefreshLayout.autoRefresh())
        TestBackend.waitUntil { looper.idleFor(Duration.ofMillis(100)); b.discoverCategoriesList.count() == 6 }
    }
}
