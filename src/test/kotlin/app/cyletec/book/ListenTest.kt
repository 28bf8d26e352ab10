/*
 * Tests the listen screen for the free book b1 through the app's MusicService. Books' shadows pass
 * controller commands to the session callback and keep the session's metadata and the player's
 * speed. player() opens the screen from the detail and waits for a controller and a three-item
 * media list. It then advances the clock 61 seconds, past the 60-second length every served file
 * gets, so the opening clip ends and the first section plays. Taps advance the clock one second
 * before state is read through the activity's MediaControllerCompat. After each test the browser
 * is disconnected and the book in play is cleared, so the next test starts without them.
 */
package app.cyletec.book

import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import app.cyletec.book.Books.detail
import app.cyletec.book.Books.dialog
import app.cyletec.book.Books.idle
import app.cyletec.manager.BKMultiToneManager
import app.cyletec.manager.DialogFragmentHelper
import app.cyletec.manager.MediaControlManager
import app.cyletec.music.MusicManager
import app.cyletec.mvp.model.entiry.BKVoiceItemModel
import app.cyletec.mvp.ui.activity.MarkActivity
import app.cyletec.mvp.ui.activity.MusicActivity
import app.cyletec.testing.TestBackend
import app.cyletec.widget.BkAudioSeekBar
import com.chad.library.adapter.base.BaseQuickAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The listen screen of the free book b1, connected to the app's media-browser service, and the mini player. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Books.SessionController::class, Books.Player::class])
class ListenTest {
    companion object {
        /**
         * Runs once for the class, before the per-test sign-in and binding.
         */
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    @Before fun signIn() {
        Books.signIn()
        // Must come before player(), so the screen's browser connection finds the bound service
        // and its rerouted session.
        Books.bindMusicService()
    }

    /** The app's one browser connection and book in play go with the process, which each test here starts afresh. */
    @After fun endProcess() {
        MediaControlManager.mediaBrowser.disconnect()
        MusicManager.curBookIdPlaying = null
        // Idling lets the disconnect's callbacks run before the next test starts.
        idle()
    }

    /** Opens the player from the book screen and lets the start clip end, so the first section plays. */
    private fun player(): MusicActivity {
        val book = detail("b1")
        book.findViewById<View>(R.id.ll_listen).performClick()
        val m = Robolectric.buildActivity(MusicActivity::class.java, shadowOf(book).nextStartedActivity).setup().get()
        // The controller and a full media list both come after the browser connects and loads, so
        // they are polled together.
        TestBackend.waitUntil { MediaControllerCompat.getMediaController(m) != null && MusicManager.mediaList.size == 3 }
        // 61 seconds is past the 60-second length Books gives every file, so the opening clip
        // completes and the next item starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state(m).state)
        return m
    }

    private fun state(m: MusicActivity) = MediaControllerCompat.getMediaController(m).playbackState

    /**
     * The click only sends a command to the session; one second of clock lets the state update
     * before it is read.
     */
    private fun tap(m: MusicActivity, id: Int) {
        m.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test fun playPauseSeekAndSpeed() {
        val m = player()
        assertTrue(m.findViewById<View>(R.id.slide_finish).isOpaque) // the player draws over the window's dim
        assertTrue(listOf(R.id.iv_back, R.id.iv_book_img).all { m.findViewById<View>(it).getGlobalVisibleRect(android.graphics.Rect()) }) // opens at its top: close and cover in the window
        tap(m, R.id.ib_music_play)
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state(m).state)
        // Taken while paused, so the one-second idles after each tap do not move the position.
        val at = state(m).position
        tap(m, R.id.ib_music_forward)
        // Forward adds 15,000 ms; back then takes the same amount off, returning to the paused
        // position.
        assertEquals(at + 15_000, state(m).position)
        tap(m, R.id.ib_music_back)
        assertEquals(at, state(m).position)
        tap(m, R.id.ib_music_play)
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state(m).state)
        assertTrue(TestBackend.seen(m.findViewById(R.id.tv_music_speed_status)))
        m.findViewById<View>(R.id.tv_music_speed_status).performClick()
        dialog(m, "audio_speed_dialog").dialog!!.findViewById<BkAudioSeekBar>(R.id.bkAudioSeekBar)
            .run { setProgress(4); onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0)) }
        // The committed step is an index into speedValList; looking it up gives the speed actually
        // applied.
        assertEquals(1.5f, MusicManager.speedValList[MusicManager.curNewAudioSpeed])
    }

    @Test fun anotherNarrator() {
        val m = player()
        val before = BKMultiToneManager.selectVoice
        val source = MusicManager.mediaList[0].description.mediaUri
        tap(m, R.id.tv_play_voice)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_content)
        assertTrue(TestBackend.seen(list) && (list.parent as View).isOpaque) // the voices draw on the popup, not on the dim
        @Suppress("UNCHECKED_CAST")
        val other = (list.adapter as BaseQuickAdapter<BKVoiceItemModel, *>).data.indexOfFirst { it.voiceId != before }
        list.findViewHolderForAdapterPosition(other)!!.itemView.performClick()
        idle()
        assertNotEquals(before, BKMultiToneManager.selectVoice)
        // Picking a voice in the popup both selects it and sets it.
        assertEquals(BKMultiToneManager.selectVoice, BKMultiToneManager.settedVoice)
        // The first item's URI changes because the list is reloaded for the new voice; playback
        // stays on.
        assertNotEquals(source, MusicManager.mediaList[0].description.mediaUri)
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state(m).state)
        // the more sheet's voice sheet names the voices and sets the one picked back
        m.findViewById<View>(R.id.iv_more).performClick()
        dialog(m, "read_music_more_dialog").dialog!!.findViewById<View>(R.id.con_voice).performClick()
        val sheet = dialog(m, "timber_dialog").dialog!!
        // The fourth row, the one named in the check below.
        val row = TestBackend.row(sheet.findViewById(R.id.recyclerview), 3)
        assertEquals("Grace", row.findViewById<TextView>(R.id.tvVoiceName).text.toString())
        row.performClick()
        // Tapping the row only marks it; confirm is what applies it.
        sheet.findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        assertEquals(22, BKMultiToneManager.selectVoice)
    }

    @Test fun theToastTellsItsCallerWhenBackClosesIt() {
        val m = player()
        var closed = 0
        // The -1 argument is passed through unchanged; the lambda counts how many times the toast
        // reports its closing.
        DialogFragmentHelper.showToastDialog(m.supportFragmentManager, -1) { closed++ }
        dialog(m, "toast_dialog").dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
        assertEquals(null, m.supportFragmentManager.findFragmentByTag("toast_dialog"))
        // Exactly one close call: Back dismisses the toast and tells its caller once.
        assertEquals(1, closed)
    }

    @Test fun backOnTheToastLeavesNoTimerBehind() {
        val m = player()
        // No callback this time; only the toast's own removal is checked.
        DialogFragmentHelper.showToastDialog(m.supportFragmentManager, -1)
        dialog(m, "toast_dialog").dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // past the 2.2 s timer that slides the toast away
        assertEquals(null, m.supportFragmentManager.findFragmentByTag("toast_dialog"))
    }

    @Test fun finishMarksTheBookAndOpensTheFinishPage() {
        val m = player()
        assertTrue(TestBackend.seen(m.findViewById(R.id.con_mark))) // the Mark button holds its icon and words
        // The mark is sent first, then the finish page starts; the next step polls for that
        // Intent.
        tap(m, R.id.con_mark)
        TestBackend.waitUntil { shadowOf(m).peekNextStartedActivity()?.component?.className == MarkActivity::class.java.name }
        val finish = Robolectric.buildActivity(MarkActivity::class.java, shadowOf(m).nextStartedActivity).setup().get()
        val count = finish.findViewById<TextView>(R.id.tvFinishedCount)
        // The first finished book reads in the singular.
        assertEquals("You finished 1 book", count.text.toString())
        idle()
        assertTrue(count.getGlobalVisibleRect(android.graphics.Rect())) // in the window on opening, before any scroll
        // The detail opened by player() stays under the player; stopping it lets backOnDetail
        // restart it.
        Books.shownDetail.pause().stop()
        Books.backOnDetail() // back on the book screen left under the player, it reloads the finished book
    }

    @Test fun miniPlayerOnTheBookScreen() {
        // A separate user with b1 already marked finished, so the player's Mark button shows its
        // finished style.
        Books.signIn("finished@example.com"); Books.users.libraryMarkFinished("b1", true).blockingFirst() // a book this user finished
        val m = player()
        val mark = m.findViewById<TextView>(R.id.tv_mark) // the finished book's Mark button: its white words read on its fill
        // 4.5 is the WCAG AA contrast ratio for normal text; the words are measured against the
        // button's background fill.
        assertTrue(TestBackend.seen(mark) && ColorUtils.calculateContrast(mark.currentTextColor, TestBackend.fill(m.findViewById<View>(R.id.con_mark).background)) > 4.5)
        // A second detail opened while playback runs shows the mini player once it learns the
        // session state.
        val other = detail("b1")
        TestBackend.waitUntil { other.findViewById<View>(R.id.frame_music).visibility == View.VISIBLE }
        // The mini player's title comes from the session's metadata, which Books keeps for
        // controllers; here it matches the book shown.
        assertEquals(other.findViewById<TextView>(R.id.tv_book_title).text, other.findViewById<TextView>(R.id.tvMusicTitle).text)
        other.findViewById<View>(R.id.ibMusicPlay).performClick()
        idle()
        // Read through the player's controller, which shows the mini player's tap reached the same
        // session.
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state(m).state)
    }
}
