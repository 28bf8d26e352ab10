/*
 * Drives the reading screen, ReadActivity, under Robolectric against TestBackend, which is started
 * once for the class. Each test signs in and binds the music service first. Helper methods open a
 * reader for a book id, return the text view of the pager's current page, and pick a chapter
 * through the chapters dialog. The tests cover chapter navigation and the paywall on a locked
 * book, appearance settings stored in ReadConfigManager, highlights and notes saved through the
 * user service, and sharing from the "more" sheet. Views and data arrive asynchronously, so most
 * steps call idle or TestBackend.waitUntil before they read anything.
 */
package app.cyletec.book

import android.content.Intent
import android.graphics.Rect
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cyletec.R
import app.cyletec.book.Books.detail
import app.cyletec.book.Books.dialog
import app.cyletec.book.Books.idle
import app.cyletec.book.Books.users
import app.cyletec.manager.ReadConfigManager
import app.cyletec.mvp.ui.activity.ReadActivity
import app.cyletec.mvp.ui.fragment.BSDialogReadAdjustFragment
import app.cyletec.testing.TestBackend
import io.branch.referral.LocalBranch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The reader: chapters, appearance, highlights and notes, the "more" sheet. */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    companion object {
        /**
         * Starts the backend once, before any test in the class builds an activity.
         */
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Before fun signIn() {
        Books.signIn()
        Books.bindMusicService()
    }

    private fun reader(id: String): ReadActivity {
        // For b1 the intent is the one started by tapping the read button on the book detail
        // screen, so that path is exercised too. Other ids get an intent built directly from the
        // BookDetail that findBookDetail returns.
        val intent = if (id == "b1") {
            val d = detail(id)
            d.findViewById<View>(R.id.ll_read).performClick()
            shadowOf(d).nextStartedActivity
        } else Intent(Books.app, ReadActivity::class.java).putExtra("extra_book_detail", Books.books.findBookDetail(id).blockingFirst())
        val r = Robolectric.buildActivity(ReadActivity::class.java, intent).setup().get()
        // setup returns before the chapters load, so this waits until the pager has at least one
        // page.
        TestBackend.waitUntil { (r.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount ?: 0) > 0 }
        return r
    }

    private fun pageText(r: ReadActivity): TextView {
        idle()
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. The holder at
        // currentItem is the visible chapter, and the !! fails the test if that page is not laid
        // out.
        val rv = r.findViewById<ViewPager2>(R.id.pager).getChildAt(0) as RecyclerView
        return rv.findViewHolderForAdapterPosition(r.findViewById<ViewPager2>(R.id.pager).currentItem)!!.itemView.findViewById(R.id.tv_content)
    }

    private fun chapters(r: ReadActivity, pick: Int) {
        idle()
        // Opens the chapters dialog with the change-chapter icon, then taps the check icon in row
        // pick. The idle calls between steps let the dialog and its list lay out first.
        r.findViewById<View>(R.id.iv_change_chapter).performClick()
        val rv = dialog(r, "dialog_chapters").dialog!!.findViewById<RecyclerView>(R.id.rv_chapters)
        idle()
        rv.findViewHolderForAdapterPosition(pick)!!.itemView.findViewById<View>(R.id.iv_check).performClick()
        idle()
    }

    @Test fun aChapterOpensAndALockedOneGoesToThePaywall() {
        val free = reader("b1")
        assertTrue(free.findViewById<View>(R.id.sliding_finish).isOpaque) // the reader draws over the window's dim
        assertTrue(pageText(free).getGlobalVisibleRect(android.graphics.Rect())) // on opening, before any scroll
        assertTrue(TestBackend.seen(pageText(free)))
        chapters(free, 2)
        assertEquals(2, free.findViewById<ViewPager2>(R.id.pager).currentItem)
        // Takes the page at index 2 from the pager's inner RecyclerView, the chapter just
        // selected.
        val page = TestBackend.row(free.findViewById<ViewPager2>(R.id.pager).getChildAt(0) as RecyclerView, 2)
        for (id in listOf(R.id.tv_last, R.id.tv_next)) { // a later chapter's Previous and Next read on their solid shapes
            val label = page.findViewById<TextView>(id)
            val shape = TestBackend.fill((label.parent as View).background)
            assertTrue(TestBackend.seen(label) && ColorUtils.calculateContrast(label.currentTextColor, shape) > 4.5)
        }
        // Scrolls the chapter page to its end, so the Next block and the hidden bottom tools can
        // be checked there.
        page.findViewById<NestedScrollView>(R.id.nsv_read).fullScroll(View.FOCUS_DOWN)
        idle()
        val next = page.findViewById<View>(R.id.conNextChapter)
        assertTrue(next.getGlobalVisibleRect(Rect()) && next.top >= page.findViewById<View>(R.id.tv_content).bottom) // Next ends the chapter, below its text
        assertTrue(page.findViewById<View>(R.id.rel_back_chapter).bottom <= page.findViewById<View>(R.id.tv_chapter_title).top) // Previous before the title
        assertTrue(!page.findViewById<View>(R.id.ivNextChapter).isShown) // the last page hides the bottom tools' box, tools and all
        val locked = reader("b2")
        chapters(locked, 1)
        // On locked b2, picking chapter 1 leaves the pager on page 0 and shows the paywall. This
        // matches hasPermission, which allows only chapter 0 of a locked book.
        assertEquals(0, locked.findViewById<ViewPager2>(R.id.pager).currentItem)
        assertTrue(Books.paywallShown(locked))
    }

    @Test fun appearanceIsStoredAndPremiumStylesAreGated() {
        val r = reader("b1")
        idle()
        r.findViewById<View>(R.id.iv_adjust).performClick()
        val sheet = dialog(r, "read_adjust_dialog") as BSDialogReadAdjustFragment
        val size = pageText(r).textSize
        // Feeds the size slider's listener directly. Index 6 must be stored in fontSizeIndex, and
        // the page text must get larger than the size read before the change.
        sheet.scaleSlideListener!!.onSliding(6, null)
        assertEquals(6, ReadConfigManager.fontSizeIndex)
        assertTrue(pageText(r).textSize > size)
        sheet.binding.rbAdjustBlack.isPressed = true
        sheet.binding.rbAdjustBlack.performClick()
        // Picking the black background option stores bgMode 3.
        assertEquals(3, ReadConfigManager.bgMode)
        val fonts = sheet.binding.recyclerViewFont
        // Scrolls the font list so that row 5 has a view holder. Picking that font shows the
        // unlock row, and tapping the row leads to the paywall, so this font is gated for this
        // user.
        fonts.scrollToPosition(5)
        idle()
        fonts.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        assertTrue(TestBackend.seen(TestBackend.row(fonts, 5).findViewById(R.id.cl_container))) // the picked font's frame holds its icon
        assertEquals(View.VISIBLE, sheet.binding.relUnlockFont.visibility)
        sheet.binding.relUnlockFont.performClick()
        TestBackend.waitUntil { Books.paywallShown(r) }
    }

    @Test fun highlightAndNoteAreStoredEditedAndDeleted() {
        val r = reader("b1")
        val text = pageText(r)
        // the page shows a highlight or note once the app has the backend's reply, and redraws then
        // (losing a selection, closing an open note editor): each next step waits for that
        fun spanAt(start: Int) = (pageText(r).text as Spanned).getSpans(start, start + 1, ClickableSpan::class.java).firstOrNull()
        // Selects characters 2 to 7 and fires the highlight item through the view's selection
        // callback, the way the text menu would. A null action mode is passed.
        Selection.setSelection(text.text as Spannable, 2, 7)
        text.customSelectionActionModeCallback.onActionItemClicked(null, RoboMenuItem(R.id.menu_highlight))
        // In this list a highlight is an entry with type 0. The test waits for the backend to hold
        // one, then for a span to cover position 3, which lies inside the selection.
        TestBackend.waitUntil { users.getHighlightList("b1").blockingFirst().any { it.type == 0 } }
        TestBackend.waitUntil { spanAt(3) != null }
        // The page is read again rather than reusing text, because it redraws once the highlight
        // arrives.
        Selection.setSelection(pageText(r).text as Spannable, 10, 20)
        pageText(r).customSelectionActionModeCallback.onActionItemClicked(null, RoboMenuItem(R.id.menu_note))
        val edit = dialog(r, "dialog_note_edit").dialog!!
        edit.findViewById<EditText>(R.id.editNoteContent).setText("first note")
        edit.findViewById<View>(R.id.tvDone).performClick()
        TestBackend.waitUntil { users.getHighlightList("b1").blockingFirst().any { it.note == "first note" } }
        // Position 12 lies inside the note's range, 10 to 20, so a span there means the note is
        // drawn.
        TestBackend.waitUntil { spanAt(12) != null }
        // tap the note on the page, edit it
        fun tapSpan(start: Int) = spanAt(start)!!.onClick(pageText(r))
        // Calls the ClickableSpan's onClick directly instead of sending a touch. Position 12
        // reaches the note and position 3 the highlight.
        tapSpan(12)
        val menu = dialog(r, "dialog_note_menu").dialog!!
        assertTrue(TestBackend.seen(menu.findViewById(R.id.scrollNote)) && TestBackend.seen(menu.findViewById(R.id.line_share))) // the note's words sit in the area the code caps; Share keeps its row
        menu.findViewById<View>(R.id.line_edit).performClick()
        val edit2 = dialog(r, "dialog_note_edit").dialog!!
        edit2.findViewById<EditText>(R.id.editNoteContent).setText("better note")
        edit2.findViewById<View>(R.id.tvDone).performClick()
        TestBackend.waitUntil { users.getHighlightList("b1").blockingFirst().any { it.note == "better note" } }
        // tap the highlight, delete it
        tapSpan(3)
        dialog(r, "dialog_highlight_menu").dialog!!.findViewById<View>(R.id.line_delete_highlight).performClick()
        // Deletion is confirmed when no entry of type 0 remains for b1.
        TestBackend.waitUntil { users.getHighlightList("b1").blockingFirst().none { it.type == 0 } }
    }

    @Test fun moreSheetSharesTheBook() {
        // The book is saved before the reader opens and removed once the sheet is showing. "Saved"
        // is still expected, so the label reflects the state when the sheet opened.
        Books.users.libraryAddSaveBook("b1").blockingFirst()
        val r = reader("b1")
        idle()
        r.findViewById<View>(R.id.iv_more).performClick()
        val sheet = dialog(r, "read_music_more_dialog").dialog!!
        val save = sheet.findViewById<TextView>(R.id.tv_save_to_library)
        Books.users.libraryDeleteSaveBook("b1").blockingFirst()
        assertTrue(TestBackend.seen(save))
        assertEquals("Saved", save.text.toString()) // the book was in the library
        val titles = listOf(R.id.tv_book_title, R.id.tv_title_bac, R.id.tv_title_fore).map { sheet.findViewById<View>(it) }
        assertEquals(listOf(true, false, false), titles.map { it.isShown }) // a book with a cover: its title shows once, not the square card's
        assertTrue(TestBackend.seen(sheet.findViewById(R.id.iv_book_img)) && titles[0].bottom <= sheet.findViewById<View>(R.id.con_chapters).top) // cover and title top the sheet
        sheet.findViewById<View>(R.id.con_share).performClick()
        // Sharing starts a chooser. The shared text is read from the chooser's inner EXTRA_INTENT
        // and must contain LocalBranch.LINK_BASE.
        TestBackend.waitUntil { shadowOf(r).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val text = shadowOf(r).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(LocalBranch.LINK_BASE))
    }
}
