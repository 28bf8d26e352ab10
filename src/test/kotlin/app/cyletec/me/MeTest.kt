/*
 * Drives the Me tab and the screens it opens under Robolectric, against the test backend started
 * once for the class. Each test signs in its own email through meTab. meTab can seed backend state
 * through a callback before MainActivity is built. The test then clicks through to a screen, which
 * opened rebuilds from the next started intent, and polls TestBackend.waitUntil until views or
 * backend data reach the expected state. UserManager holds the token and user shared by the app
 * code and the api helper, so meTab has to run before any screen is built.
 */
package app.cyletec.me

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.mainFragment.MeFragment
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.UserManager
import app.cyletec.music.MusicService
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.BKWeeklyActivity
import app.cyletec.mvp.ui.activity.BKYourFocusAreasActivity
import app.cyletec.mvp.ui.activity.BadgeActivity
import app.cyletec.mvp.ui.activity.BookCategoryActivity
import app.cyletec.mvp.ui.activity.ChallengeActivity
import app.cyletec.mvp.ui.adapter.FocusAreaCategoriesAdapter
import app.cyletec.testing.TestBackend
import app.cyletec.xpopups.BKChallengeSuccessPopup
import cn.fenvorio.arch.utils.DevFastUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The 21-day challenge, the Me tab, the daily goal, weekly report, focus areas, badges. */
@RunWith(RobolectricTestRunner::class)
class MeTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    /**
     * A getter, so each use asks the app component for the UserService again rather than keeping
     * one instance; it goes through the same repository as the app, so calls carry the token set
     * in meTab.
     */
    private val api get() = DevFastUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().obtainRetrofitService(UserService::class.java)

    /** Signs [email] in, opens the home screen's Me tab and waits until the profile is shown. */
    private fun meTab(email: String, before: () -> Unit = {}): Pair<MainActivity, MeFragment> {
        // The token and type must be set before getUserInfo below, because that request is made as
        // this user; the backend derives the account from the email in the token.
        UserManager.token = "cognito-local-$email"
        UserManager.tokenType = "cognito"
        BoardingManager.userBookTag = listOf("20200924133459246")
        UserManager.user = api.getUserInfo().blockingFirst()
        // Runs after sign-in but before the activity is built, so whatever it records on the
        // backend is already there when the Me tab first loads.
        before()
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.meFragment
        TestBackend.waitUntil { (a.mCurFragment as? MeFragment)?.view?.findViewById<TextView>(R.id.ivMeName)?.text == email.substringBefore('@') }
        return a to a.mCurFragment as MeFragment
    }

    /**
     * Reads the intent the source activity started, checks its target class, then builds that
     * activity from the same intent so its extras reach the new screen.
     */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Depth-first search of the view tree collecting every NumberPicker; a leaf that is not a
     * picker contributes an empty list.
     */
    private fun pickers(v: View): List<NumberPicker> = if (v is NumberPicker) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { pickers(g.getChildAt(it)) } }.orEmpty()

    /**
     * Counts 0 while the RecyclerView has no adapter yet, so it can be polled before the screen
     * loads.
     */
    private fun items(a: Activity, id: Int) = a.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0

    @Test fun meTabShowsTheSignedInUser() {
        val (_, f) = meTab("mary@example.com") { api.libraryMarkFinished("b1", true).blockingFirst() }
        // The callback in meTab marked exactly one book finished, so the counter reads "1".
        assertEquals("1", f.requireView().findViewById<TextView>(R.id.tvMeFinished).text.toString())
        assertTrue(TestBackend.seen(f.requireView().findViewById(R.id.ivMeName)))
        // the week's seven days side by side
        val week = f.requireView().findViewById<RecyclerView>(R.id.recyDailyGoal)
        // Row index 6 is the seventh day. Sharing the first child's top means all seven sit on one
        // line rather than wrapping.
        val day7 = TestBackend.row(week, 6)
        assertTrue(day7.height > 0 && day7.top == week.getChildAt(0).top && day7.findViewById<View>(R.id.tvDoW).height > 0)
    }

    @Test fun dailyGoalIsAdjusted() {
        val (a, f) = meTab("goal@example.com")
        f.requireView().findViewById<View>(R.id.tvGoal).performClick()
        TestBackend.waitUntil { f.childFragmentManager.findFragmentByTag("adjust_goal_dialog")?.view != null }
        f.childFragmentManager.findFragmentByTag("adjust_goal_dialog")!!.requireView().findViewById<View>(R.id.tvAdjustGoal).performClick()
        TestBackend.waitUntil { a.findViewById<View>(R.id.tv_finish_bk) != null }
        // The assertion below expects picker value 299 to be saved as 300 minutes.
        pickers(a.window.decorView).first { it.visibility == View.VISIBLE }.value = 299 // the longest goal offered
        assertTrue(TestBackend.seen(a.findViewById(R.id.tv_finish_bk)))
        a.findViewById<View>(R.id.tv_finish_bk).performClick()
        // Polls the backend rather than the UI, so it passes only once the new goal has actually
        // been stored.
        TestBackend.waitUntil { api.getDiscoverDailyGoal().blockingFirst().data?.planTimeInMinutes == 300 }
    }

    @Test fun challengeIsJoined() {
        // Seeds the backend with finished books, share, card and quote points and a donation
        // before the Me tab loads, so the challenge page has this history to show.
        val (a, f) = meTab("challenger@example.com") { // a donor, whose challenge page links the letters of thanks
            for (b in listOf("b1", "b2", "b3")) api.libraryMarkFinished(b, true).blockingFirst()
            api.addSharePointsCharity("").blockingFirst(); api.viewCharity().blockingFirst()
            for (s in listOf("s1", "s2")) { api.addCardPointsCharity(s).blockingFirst(); api.addQuotePointsCharity(s).blockingFirst() }
            api.donationBook("Cy").blockingFirst()
        }
        f.requireView().findViewById<View>(R.id.conChallenge).performClick()
        val c = opened(a, ChallengeActivity::class.java)
        TestBackend.waitUntil { c.findViewById<View>(R.id.tvStartChallenge)?.visibility == View.VISIBLE }
        assertFalse(c.findViewById<View>(R.id.tvStudyTime).isShown) // today's progress sits in the card shown once joined
        assertTrue(TestBackend.seen(c.findViewById<ViewGroup>(R.id.con_fragment).findViewById(R.id.iv_back)))
        c.findViewById<View>(R.id.tvStartChallenge).performClick()
        TestBackend.waitUntil { c.findViewById<View>(R.id.slChallengeFrame).visibility == View.VISIBLE }
        assertEquals(View.GONE, c.findViewById<View>(R.id.tvStartChallenge).visibility)
        // The RecyclerView gets an explicit 1080x1920 measure and layout so it creates its cells;
        // without a layout pass childCount would stay 0.
        val calendar = c.findViewById<RecyclerView>(R.id.rvCalendar).apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        assertEquals(21, calendar.childCount) // a cell a day
        assertTrue(calendar.getChildAt(0).findViewById<View>(R.id.cl_day).height > 0) // coloured by the day's state
        TestBackend.row(c.findViewById(R.id.rv_person_collections)).performClick() // the challenge's books by category, whose grid a pull keeps
        // Robolectric only connects bindService to a registered binder. This hands it the binder
        // from a real MusicService, so the player on the next screen can bind.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(android.content.ComponentName(c, MusicService::class.java), // the grid's mini player binds it
            Robolectric.buildService(MusicService::class.java).create().get().onBind(android.content.Intent(androidx.media.MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val books = opened(c, BookCategoryActivity::class.java)
        // Setting isRefreshing only shows the spinner and does not notify the listener, so the
        // private listener is fetched by reflection and invoked, as a real pull would do.
        val pull = books.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).apply { isRefreshing = true }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits for the reload to finish, which turns the spinner off.
        TestBackend.waitUntil { !pull.isRefreshing }
        Thread.sleep(500)
        assertTrue(TestBackend.seen(TestBackend.row(books.findViewById(R.id.rv_book_category))))
        assertTrue(listOf(R.id.con_badge, R.id.tv_desc_2).all { TestBackend.seen(c.findViewById(it)) }) // letters count (opens badges), letters link
        // the more sheet: its goal row opens the goal picker, whose longest goal the backend keeps
        c.findViewById<View>(R.id.ivChallengeMore).performClick()
        // The latest dialog is the more sheet opened by the click just above; its goal row brings
        // up the picker that the next line sets.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_discover_page_based_on_my_progress).performClick()
        pickers(c.window.decorView).first { it.visibility == View.VISIBLE }.value = 299
        c.findViewById<View>(R.id.tv_finish).performClick()
        // The study-time card reflects the saved goal, so "300" appearing confirms the round trip
        // through the backend.
        TestBackend.waitUntil { c.findViewById<TextView>(R.id.tvStudyTime).text.contains("300") }
        // and its other row takes the challenge off Discover
        c.findViewById<View>(R.id.ivChallengeMore).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_discover_page_based_on_my_progress).performClick()
        // The sheet's other row clears this UserManager flag, which is read as whether the
        // challenge shows on Discover.
        assertFalse(UserManager.setDiscoverChallengeIsVisible)
    }

    @Test fun failedChallengeIsAcknowledged() {
        // putChallengeLastJoinData in the callback joins a challenge before the tab opens; the
        // lines below then move its start back.
        val (a, f) = meTab("failer@example.com") { api.putChallengeLastJoinData().blockingFirst() }
        // the round began two days ago and no day met the goal (the backend replacement keeps it in its store)
        val server = TestBackend.start()
        // Reads a private field by reflection and fails at once if it is null.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
        val challenge = (server.field("store").field("users") as Map<*, *>)[UserManager.user!!._id]!!.field("challenge")
        // Writes the start as today minus two days in eight-digit year-month-day form with no
        // separators, the form the stored challenge uses, so opening the page finds two missed
        // days.
        challenge.javaClass.getMethod("addProperty", String::class.java, String::class.java).invoke(challenge, "start", java.time.LocalDate.now().minusDays(2).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE))
        f.requireView().findViewById<View>(R.id.conChallenge).performClick()
        val c = opened(a, ChallengeActivity::class.java)
        // The fail popup is shown as a dialog on open, so the test waits for its button rather
        // than for the page.
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_tomorrow) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_tomorrow).performClick() // the fail popup's "try tomorrow"
        TestBackend.waitUntil { api.getChallengeLastData(null, null, emptyList()).blockingFirst().status == 2 } // failure acknowledged
        TestBackend.waitUntil { c.findViewById<View>(R.id.tvStartChallenge).isShown }
    }

    @Test fun challengeThanksShareDrawsItsPanel() { // no screen opens this share yet; it is opened over the challenge page
        val (a, f) = meTab("thanked@example.com")
        f.requireView().findViewById<View>(R.id.conChallenge).performClick()
        val c = opened(a, ChallengeActivity::class.java)
        // Shown directly with a count of 3 and the name "Cy"; the wait below checks that its image
        // was drawn.
        app.cyletec.manager.DialogFragmentHelper.showChallengeThankShare(c.supportFragmentManager, 3, "Cy")
        TestBackend.waitUntil { c.supportFragmentManager.findFragmentByTag("dialog_challenge_thank_share")?.view?.findViewById<android.widget.ImageView>(R.id.iv_challenge_thank_share)?.drawable != null }
    }

    @Test fun challengeSuccessPopupSendsWhatIsTyped() { // nothing shows this popup yet; it is shown over the Me tab
        val (a, _) = meTab("succeeded@example.com")
        var sent: Any? = null
        // The listener captures what the popup sends, so the assertion can compare it without a
        // backend.
        val popup = BKChallengeSuccessPopup(a).apply { setBkOnClickListener { _, data -> sent = data } }
        XPopup.Builder(a).asCustom(popup).show()
        val submit = popup.findViewById<View>(R.id.tv_bk_my_challenge_submit)
        submit.performClick() // nothing typed: a toast, nothing sent
        popup.findViewById<EditText>(R.id.et_bk_my_challenge_editor).setText(" Day one done ")
        submit.performClick()
        // The second submit alone does not deliver the text; this sub-submit sends it, trimmed of
        // the spaces typed around it.
        popup.findViewById<View>(R.id.tv_bk_my_challenge_sub_submit).performClick()
        assertEquals("Day one done", sent)
    }

    @Test fun weeklyReportShowsLastWeek() {
        val (a, f) = meTab("weekly@example.com") { api.createHistory(UserManager.user!!._id, "b1", "1", 0).blockingFirst() }
        // Replaces the cached user with a copy created 30 days earlier (30 × 86,400,000 ms). The
        // weekly screen reads UserManager.user when it opens, after the tab has already loaded.
        UserManager.user = api.getUserInfo().blockingFirst().copy(createdDate_ms = System.currentTimeMillis() - 30 * 86_400_000L)
        f.requireView().findViewById<View>(R.id.line_weekly_layout).performClick()
        val w = opened(a, BKWeeklyActivity::class.java)
        TestBackend.waitUntil { w.findViewById<TextView>(R.id.tv_weekly_timeSlot).text.isNotEmpty() }
        assertEquals(View.VISIBLE, w.findViewById<View>(R.id.scroll_weekly_layout).visibility)
        // Builds the first row of the book list.
        TestBackend.row(w.findViewById(R.id.recycler_book))
        assertTrue(listOf(R.id.line_time_saved, R.id.line_money_saved).all { TestBackend.seen(w.findViewById(it)) }) // the rows that open the tip bubbles
    }

    @Test fun weeklyReportOfANewUserIsItsNote() {
        val (a, f) = meTab("newreader@example.com")
        f.requireView().findViewById<View>(R.id.line_weekly_layout).performClick()
        val w = opened(a, BKWeeklyActivity::class.java)
        TestBackend.waitUntil { w.findViewById<TextView>(R.id.tvWeeklyEmptyTitle).text.isNotEmpty() }
        // A new account with no history gets the empty note, and the time-saved row stays hidden.
        assertTrue(TestBackend.seen(w.findViewById(R.id.tvWeeklyEmptyTitle)) && !w.findViewById<View>(R.id.line_time_saved).isShown) // no report of zeros
    }

    @Test fun focusAreasListCategories() {
        val (a, f) = meTab("focus@example.com") { api.libraryMarkFinished("b1", true).blockingFirst() }
        f.requireView().findViewById<View>(R.id.line_focus).performClick()
        val s = opened(a, BKYourFocusAreasActivity::class.java)
        TestBackend.waitUntil { items(s, R.id.categoriesRecyclerView) > 0 }
        val cards = s.findViewById<RecyclerView>(R.id.categoriesRecyclerView)
        assertTrue(TestBackend.seen(cards))
        // The name is taken before the click, because the click switches the focus area to that
        // card.
        val second = (cards.adapter as FocusAreaCategoriesAdapter).data[1].name
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // the card behind switches the focus area
        // Each poll advances the main looper 100 ms, so posted work and animations from the switch
        // run before the title is compared.
        TestBackend.waitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); s.findViewById<TextView>(R.id.tv_categories_name).text == second }
        assertTrue(TestBackend.seen(s.findViewById(R.id.tv_categories_name)))
    }

    @Test fun badgesListAndOneOpens() {
        val (a, f) = meTab("badges@example.com")
        f.requireView().findViewById<View>(R.id.line_badges_layout).performClick()
        val b = opened(a, BadgeActivity::class.java)
        val rv = b.findViewById<RecyclerView>(R.id.rv_badge)
        // Measures and lays out the list on every call, because rows only exist after a layout
        // pass; it returns null until position 0 is bound.
        val row = {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            rv.findViewHolderForAdapterPosition(0)?.itemView
        }
        TestBackend.waitUntil { row() != null }
        row()!!.findViewById<View>(R.id.iv_icon).performClick()
        // Passes once any fragment whose class name contains "Badge" is attached, i.e. the badge
        // detail opened.
        TestBackend.waitUntil { b.supportFragmentManager.fragments.any { it.javaClass.simpleName.contains("Badge") } }
    }
}
