/*
 * Exercises the search screen opened from the Discover tab's search icon. openSearch hosts the
 * tab, clicks ivSearch and follows into BKSearchActivity. search puts the key into editSearch and
 * fires the search action the way the keyboard's search key would. The tests then wait for the
 * result, recommendation or vote views to change visibility before asserting on them. The backend
 * starts once per class, and no test here signs a user in.
 */
package app.cyletec.discover

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.mvp.ui.activity.BKSearchActivity
import app.cyletec.mvp.ui.adapter.BKSearchRecommendBookAdapter
import app.cyletec.mvp.ui.adapter.BKSearchTrendingAdapter
import app.cyletec.testing.TestBackend
import app.cyletec.testing.seenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Rows 27–28: search from the Discover tab, its empty result and "ask for a book". */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    /**
     * Returns the search activity built from the intent that the icon's click recorded.
     */
    private fun openSearch(): BKSearchActivity {
        val (activity, f) = startDiscover()
        f.binding!!.ivSearch.performClick()
        return activity.follow<BKSearchActivity>()
    }

    private fun BKSearchActivity.search(key: String) {
        val edit = findViewById<EditText>(R.id.editSearch)
        // The text is set first so the editor-action handler sees the key when the action fires.
        edit.setText(key)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test fun searchShowsTrendingThenMatchingBooks() {
        val search = openSearch()
        TestBackend.waitUntil { search.shows("Small Steps") }
        assertTrue(TestBackend.seen(search.findViewById(R.id.tvCancel)))
        // a row with a cover shows its title once: the square-cover card's title stays in the hidden card
        val trending = search.findViewById<RecyclerView>(R.id.recyTrendings)
        // Compares adapter position 1 with the adapter's first data item, whose title must be seen
        // exactly once.
        assertEquals(1, TestBackend.row(trending, 1).seenTexts((trending.adapter as BKSearchTrendingAdapter).data[0].title))
        // "deep" must match Deep Hours, leave out Money Basics and keep the no-result tips hidden.
        search.search("deep")
        TestBackend.waitUntil { search.findViewById<View>(R.id.llResultBook).visibility == View.VISIBLE }
        assertTrue(search.shows("Deep Hours"))
        assertEquals(1, TestBackend.row(search.findViewById(R.id.recyBookeys)).seenTexts("Deep Hours"))
        assertFalse(search.shows("Money Basics"))
        assertFalse(TestBackend.seen(search.findViewById(R.id.tvNoResultTips)))
        // a coming-soon book follows the list's one header row
        search.search("future")
        val rows = search.findViewById<RecyclerView>(R.id.recyBookeys)
        // Waits until position 1 shows Future Cities, since position 0 is taken by the header row.
        TestBackend.waitUntil { rows.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Future Cities" }
        assertTrue(TestBackend.seen(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tvWebTitle))) // the header row's title
        assertFalse(TestBackend.seen(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivBookImg))) // the header row shows no cover
    }

    @Test fun emptyResultShowsRecommendationsInstead() {
        val search = openSearch()
        search.search("no such title")
        // With no match, the result block is gone and the recommendation block takes its place.
        TestBackend.waitUntil { search.findViewById<View>(R.id.llResultBook).visibility == View.GONE }
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.llRecommendBook).visibility)
        val tips = search.findViewById<TextView>(R.id.tvNoResultTips)
        // The tips must show and read exactly the no-result string.
        assertTrue(TestBackend.seen(tips) && tips.text.toString() == search.getString(R.string.search_no_result_tips))
        assertTrue(TestBackend.seen(search.findViewById(R.id.tvVote)) && TestBackend.seen(search.findViewById(R.id.tvCancel)))
        val recommended = search.findViewById<RecyclerView>(R.id.recyRecommendBookeys)
        // The first recommended row shows the adapter's first title once.
        assertEquals(1, TestBackend.row(recommended).seenTexts((recommended.adapter as BKSearchRecommendBookAdapter).data[0].title))
    }

    @Test fun askForABookThatIsNotInTheCatalogue() {
        val search = openSearch()
        search.search("Atlas of Rivers")
        // tvVote appears only after a search for a title that is not in the catalogue.
        TestBackend.waitUntil { search.findViewById<View>(R.id.tvVote).visibility == View.VISIBLE }
        search.findViewById<View>(R.id.tvVote).performClick()
        // The ask-for-a-book form opens as a dialog, so it is taken as the latest shown dialog.
        val popup = ShadowDialog.getLatestDialog()!!
        popup.findViewById<EditText>(R.id.et_author).setText("Ann Lee")
        assertTrue(TestBackend.seen(popup.findViewById(R.id.tv_submit)))
        popup.findViewById<TextView>(R.id.tv_submit).performClick()
        // latestToast joins every text in the latest toast, or gives an empty string when there is
        // none, so the test waits until the thanks text appears.
        TestBackend.waitUntil { latestToast().contains(search.getString(R.string.thanks_for_voicing)) }
    }
}
