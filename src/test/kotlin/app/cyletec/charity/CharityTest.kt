/*
 * Exercises the Charity tab of MainActivity and the screens it opens, against TestBackend started
 * once for the class. signIn puts a token and a book tag into UserManager and BoardingManager,
 * then loads the user through the UserService API. earn100 calls the earning endpoints directly,
 * so a test reaches a donation's cost before it opens the tab. charityTab builds MainActivity,
 * selects the charity item in the bottom navigation and waits for CharityFragment. Tests then look
 * up child fragments, lists and started activities, waiting on TestBackend for asynchronous loads.
 * Every test signs in with an email that no other test uses.
 */
package app.cyletec.charity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.MainActivity
import app.cyletec.R
import app.cyletec.mainFragment.CharityFragment
import app.cyletec.mainFragment.DiscoverFragment
import app.cyletec.manager.BoardingManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.charity.CharityPointHistoryActivity
import app.cyletec.mvp.ui.activity.charity.CharityThanksLettersActivity
import app.cyletec.mvp.ui.activity.charity.DonationAnnouncementActivity
import app.cyletec.mvp.ui.fragment.BSDialogCharityGuideFragment
import app.cyletec.mvp.ui.fragment.BSDialogCharityThanksLetterFragment
import app.cyletec.mvp.ui.fragment.CharityDonorsListFragment
import app.cyletec.mvp.ui.fragment.CharityPointsWayFragment
import app.cyletec.testing.TestBackend
import cn.fenvorio.arch.utils.DevFastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Charity tab, donating with points, ways to earn, donors, history, letters, announcements, guide. */
@RunWith(RobolectricTestRunner::class)
class CharityTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    /**
     * A getter, so the service is fetched from the app component's repository manager again on
     * each use.
     */
    private val api get() = DevFastUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().obtainRetrofitService(UserService::class.java)

    private fun signIn(email: String) {
        // The token embeds the email and its type is set to cognito, so getUserInfo below is
        // called with that account in place.
        UserManager.token = "cognito-local-$email"
        UserManager.tokenType = "cognito"
        BoardingManager.userBookTag = listOf("20200924133459246")
        UserManager.user = api.getUserInfo().blockingFirst()
    }

    /** Earns the 100 points a donation costs, the ways the backend replacement counts them. */
    private fun earn100() {
        // Each call blocks on its reply, so all the points are recorded by the time earn100
        // returns.
        for (b in listOf("b1", "b2", "b3")) api.libraryMarkFinished(b, true).blockingFirst()
        api.addSharePointsCharity("").blockingFirst(); api.viewCharity().blockingFirst()
        for (s in listOf("s1", "s2")) { api.addCardPointsCharity(s).blockingFirst(); api.addQuotePointsCharity(s).blockingFirst() }
    }

    private fun charityTab(): Pair<MainActivity, CharityFragment> {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.charityFragment
        // Switching tabs is asynchronous, so this waits until mCurFragment is the charity fragment
        // before returning it.
        TestBackend.waitUntil { a.mCurFragment is CharityFragment }
        return a to a.mCurFragment as CharityFragment
    }

    /**
     * Returns the first child fragment of class c, or null. Tests use it both to fetch a fragment
     * and to assert that it is absent.
     */
    private fun <T : Fragment> Fragment.child(c: Class<T>) = childFragmentManager.fragments.filterIsInstance(c).firstOrNull()
    private fun list(v: View, id: Int) = v.findViewById<RecyclerView>(id)
    /** The row at [pos] of [rv], laid out at a phone's size first (the tab's pager sizes its pages late). */
    private fun row(rv: RecyclerView, pos: Int): View? {
        // Measures and lays out at exactly 1080 by 1920, so the holders exist. The result is still
        // null if pos is not bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(pos)?.itemView
    }

    /** The letter images captured for sharing (the capture runs 300 ms after the tap). */
    private fun captured(): List<String> {
        // Advances the main looper by 400 ms, past the 300 ms capture delay. orEmpty yields an
        // empty list when the share folder does not exist.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        return java.io.File(RuntimeEnvironment.getApplication().cacheDir, "share").list().orEmpty().toList()
    }

    @Test fun charityTabShowsPointsWaysDonorsAndGuide() {
        // Another account donates first so the donors carousel has a name. The tab account has
        // earned nothing, so its progress becomes 10 only from viewing the tab.
        signIn("donor0@example.com"); earn100(); api.donationBook("Ann Lee").blockingFirst()
        signIn("tab@example.com")
        val (_, f) = charityTab()
        val v = f.requireView()
        TestBackend.waitUntil { v.findViewById<TextView>(R.id.tvTargetPoints).text.contains("100") }
        TestBackend.waitUntil { v.findViewById<TextView>(R.id.tvCurrentProgress).text.toString() == "10" } // earned by viewing the tab
        assertTrue(TestBackend.seen(v.findViewById(R.id.tvDonateBook)))
        val ways = f.child(CharityPointsWayFragment::class.java)!!
        TestBackend.waitUntil { (list(ways.requireView(), R.id.recyclerview).adapter?.itemCount ?: 0) > 0 }
        assertTrue(TestBackend.seen(TestBackend.row(list(ways.requireView(), R.id.recyclerview)).findViewById(R.id.container))) // a way's button holds its icon
        TestBackend.waitUntil { v.findViewById<TextView>(R.id.tv_donors_name1).text.isNotEmpty() }
        assertTrue(TestBackend.seen(v.findViewById(R.id.ll_donors_info1))) // the carousel row holds the donor's avatar, name and time
        // The guide sheet is attached when this fresh account first opens the tab.
        assertTrue(f.child(BSDialogCharityGuideFragment::class.java) != null)
    }

    @Test fun donatingSpendsPointsAndShowsTheLetter() {
        signIn("giver@example.com"); earn100()
        val (_, f) = charityTab()
        val v = f.requireView()
        // Waits for the full 100 points to show before donating.
        TestBackend.waitUntil { v.findViewById<TextView>(R.id.tvCurrentProgress).text.toString() == "100" }
        v.findViewById<TextView>(R.id.etName).text = "Ann Lee"
        v.findViewById<View>(R.id.tvDonateBook).performClick()
        TestBackend.waitUntil { f.child(BSDialogCharityThanksLetterFragment::class.java)?.view != null }
        // After the donation the score is 0, which is 100 earned minus the 100 spent.
        assertEquals(0, api.getPointsWay().blockingFirst().data!!.score)
        val letter = f.child(BSDialogCharityThanksLetterFragment::class.java)!!.requireView()
        assertTrue(!letter.findViewById<View>(R.id.viewPermissionsReveal).isShown && TestBackend.seen(letter.findViewById(R.id.tvThanksDesc))) // the storage notice shows only in its banner, while a share asks for the permission
        // The image permission is granted before Share, and the share must then write exactly one
        // file into the share cache.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        f.child(BSDialogCharityThanksLetterFragment::class.java)!!.requireView().findViewById<View>(R.id.ivShareMore).performClick()
        assertEquals(1, captured().size)
    }

    @Test fun donatingWithoutEnoughPointsIsRefused() {
        signIn("poor@example.com")
        val (_, f) = charityTab()
        val v = f.requireView()
        v.findViewById<TextView>(R.id.etName).text = "Ann Lee"
        v.findViewById<View>(R.id.tvDonateBook).performClick()
        // This account has no points. The refusal is a custom toast whose tv_toast holds the
        // message, and no thanks letter is attached.
        TestBackend.waitUntil { ShadowToast.shownToastCount() > 0 && ShadowToast.getLatestToast().view?.findViewById<TextView>(R.id.tv_toast)?.text == "not enough points" }
        assertTrue(f.child(BSDialogCharityThanksLetterFragment::class.java) == null)
    }

    @Test fun aWayToEarnOpensItsPlace() {
        signIn("ways@example.com")
        val (a, f) = charityTab()
        val rv = list(f.child(CharityPointsWayFragment::class.java)!!.requireView(), R.id.recyclerview)
        TestBackend.waitUntil { row(rv, 0) != null }
        row(rv, 0)!!.performClick() // mark-book sorts first: back to Discover
        TestBackend.waitUntil { a.mCurFragment is DiscoverFragment }
    }

    @Test fun donorsListFilters() {
        signIn("donor1@example.com"); earn100(); api.donationBook("Bo").blockingFirst()
        val (_, f) = charityTab()
        f.requireView().findViewById<View>(R.id.relDonorsList).performClick()
        val d = f.child(CharityDonorsListFragment::class.java)!!.requireView()
        TestBackend.row(list(d, R.id.rel_ranking))
        for ((num, word) in listOf(R.id.tv_donors_num to "Donors", R.id.tv_donations_num to "Donations")) { // each count beside its word
            val row = d.findViewById<View>(num).parent as ViewGroup
            assertTrue(TestBackend.seen(row) && (0 until row.childCount).any { (row.getChildAt(it) as? TextView)?.text == word })
        }
        d.findViewById<View>(R.id.rel_filter).performClick()
        // The lambda looks up the latest dialog on each call, because the filter dialog appears
        // later. It returns row 1 of the filter list.
        val filter = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_filter_donors)?.let { row(it, 1) } }
        TestBackend.waitUntil { filter() != null }
        filter()!!.performClick()
        // Picking a filter must close the dialog and reload the ranking with at least one row.
        TestBackend.waitUntil { !ShadowDialog.getLatestDialog().isShowing && (list(d, R.id.rel_ranking).adapter?.itemCount ?: 0) > 0 }
        d.findViewById<View>(R.id.tv_recent).performClick()
        TestBackend.row(list(d, R.id.recy_recent))
        val loading = { f.child(CharityDonorsListFragment::class.java)!!.childFragmentManager.findFragmentByTag("dialog_loading") }
        repeat(2) { d.findViewById<View>(R.id.tv_recent).performClick(); TestBackend.waitUntil { loading() == null } } // reloads keep the list's one footer
        TestBackend.row(list(d, R.id.recy_recent))
    }

    @Test fun switchingDonorsTabStartsAtTheFirstPage() {
        signIn("donor2@example.com"); earn100(); api.donationBook("Cy").blockingFirst()
        val (_, f) = charityTab()
        f.requireView().findViewById<View>(R.id.relDonorsList).performClick()
        val d = f.child(CharityDonorsListFragment::class.java)!!.requireView()
        val rank = list(d, R.id.rel_ranking).adapter as BaseQuickAdapter<*, *>
        // A footer means more pages can be loaded. Tapping view more on the last row loads the
        // next page, which is empty, so the footer goes away.
        TestBackend.waitUntil { rank.footerLayoutCount > 0 }
        TestBackend.row(list(d, R.id.rel_ranking), rank.itemCount - 1).findViewById<View>(R.id.lay_view_more).performClick()
        TestBackend.waitUntil { rank.footerLayoutCount == 0 } // the next page is empty
        // Switching to the recent tab must load from its first page, which gives data and a footer
        // again.
        d.findViewById<View>(R.id.tv_recent).performClick()
        val recent = list(d, R.id.recy_recent).adapter as BaseQuickAdapter<*, *>
        TestBackend.waitUntil { recent.footerLayoutCount > 0 }
        assertTrue(recent.data.isNotEmpty())
    }

    @Test fun pointsHistoryListsEarnings() {
        signIn("history@example.com"); earn100(); api.donationBook("Di").blockingFirst()
        val (_, f) = charityTab()
        val v = f.requireView()
        TestBackend.waitUntil { v.findViewById<View>(R.id.iv_detail_entrance).visibility == View.VISIBLE }
        v.findViewById<View>(R.id.iv_detail_entrance).performClick()
        val intent = shadowOf(f.requireActivity()).nextStartedActivity
        // Robolectric only records started activities, so the recorded intent is used to build the
        // history screen here.
        val h = Robolectric.buildActivity(CharityPointHistoryActivity::class.java, intent).setup().get()
        val remark = { pos: Int -> TestBackend.row(h.findViewById(R.id.recyclerPointHistory), pos).findViewById<TextView>(R.id.tv_points_remark).text.toString() }
        // Position 0 is the donation, made last. Position 1 is the last earning call in earn100, a
        // quote.
        assertEquals("Donate a book", remark(0)) // the spent entry
        assertEquals("Read a quote", remark(1))
    }

    @Test fun thanksLettersListMyDonations() {
        signIn("letters@example.com"); earn100(); api.donationBook("Cy").blockingFirst()
        val (_, f) = charityTab()
        f.requireView().findViewById<View>(R.id.iv_thanks_letter).performClick()
        val l = Robolectric.buildActivity(CharityThanksLettersActivity::class.java, shadowOf(f.requireActivity()).nextStartedActivity).setup().get()
        TestBackend.waitUntil { (l.findViewById<RecyclerView>(R.id.cardStackView).adapter?.itemCount ?: 0) > 0 }
        // One donation gives a letter count of 1.
        assertEquals("1", l.findViewById<TextView>(R.id.tvThanksLetterCount).text.toString())
        assertTrue(listOf(R.id.iv_back, R.id.tv_nav_bar_title, R.id.tvThanksLetterCount, R.id.tvBooksUnit, R.id.ivShareMore).all { TestBackend.seen(l.findViewById(it)) })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        l.findViewById<View>(R.id.ivShareMore).performClick()
        assertEquals(1, captured().size)
    }

    @Test fun announcementsListTheDonations() {
        signIn("news@example.com")
        val (_, f) = charityTab()
        f.requireView().findViewById<View>(R.id.iv_donors_list).performClick()
        val n = Robolectric.buildActivity(DonationAnnouncementActivity::class.java, shadowOf(f.requireActivity()).nextStartedActivity).setup().get()
        TestBackend.row(n.findViewById(R.id.recyDonationList))
    }

    @Test fun ruleIconOpensTheGuide() {
        signIn("guide@example.com")
        // With this flag set to true, the guide is not attached when the tab opens, only after the
        // rule icon is tapped.
        UserManager.setShowCharityGuideDialog(true)
        val (_, f) = charityTab()
        assertTrue(f.child(BSDialogCharityGuideFragment::class.java) == null)
        f.requireView().findViewById<View>(R.id.ic_charity_rule).performClick()
        TestBackend.waitUntil { f.child(BSDialogCharityGuideFragment::class.java) != null }
    }
}
