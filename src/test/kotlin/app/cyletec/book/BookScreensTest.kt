package app.cyletec.book

import android.content.ComponentName
import android.content.Intent
import androidx.media.MediaBrowserServiceCompat
import app.cyletec.music.MusicService
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.cyletec.R
import app.cyletec.manager.BookManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.api.service.UserService
import app.cyletec.mvp.ui.activity.BookDetailActivity
import app.cyletec.mvp.ui.activity.MarkActivity
import app.cyletec.mvp.ui.activity.MindMapActivity
import app.cyletec.mvp.ui.activity.MusicActivity
import app.cyletec.mvp.ui.activity.ReadActivity
import app.cyletec.testing.TestBackend
import cn.fenvorio.arch.utils.DevFastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 35, 36, 38, 39 from the book detail screen against the backend replacement (seed: b1 free, b2 locked). */
@RunWith(RobolectricTestRunner::class)
class BookScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }
    private val app get() = RuntimeEnvironment.getApplication()
    private val users get() = DevFastUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService::class.java)

    @Before
    fun signIn() {
        UserManager.token = "cognito-local-reader@example.com"
        UserManager.tokenType = "cognito"
        UserManager.user = users.getUserInfo().blockingFirst()
        BookManager.adUnlockBookId = ""
        // the mini player binds the app's media-browser service
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
    }

    private fun detail(id: String): BookDetailActivity {
        val a = Robolectric.buildActivity(BookDetailActivity::class.java,
            Intent(app, BookDetailActivity::class.java).putExtra("arg_id", id)).setup().get()
        TestBackend.waitUntil { a.findViewById<TextView>(R.id.tv_book_title).text.isNotEmpty() }
        return a
    }

    @Test fun detailShowsTheServedBook() {
        assertEquals("Small Steps", detail("b1").findViewById<TextView>(R.id.tv_book_title).text.toString())
    }

    @Test fun saveAddsTheBookToTheLibrary() {
        detail("b2").findViewById<View>(R.id.iv_book_collect).performClick()
        TestBackend.waitUntil { users.libraryBookeysSaveList().blockingFirst().data.orEmpty().any { it._id == "b2" } }
    }

    @Test fun readOpensTheReaderForTheFreeBookAndThePaywallForALockedOne() {
        val free = detail("b1")
        free.findViewById<View>(R.id.ll_read).performClick()
        assertEquals(ReadActivity::class.java.name, shadowOf(free).nextStartedActivity.component?.className)
        val locked = detail("b2")
        locked.findViewById<View>(R.id.ll_read).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(locked.supportFragmentManager.findFragmentByTag("ad_dialog"))
    }

    @Test fun listenOpensThePlayerForTheFreeBook() {
        val a = detail("b1")
        a.findViewById<View>(R.id.ll_listen).performClick()
        assertEquals(MusicActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test fun readerNextOnTheLastChapterMarksTheBookFinished() {
        val d = detail("b1")
        d.findViewById<View>(R.id.ll_read).performClick()
        val r = Robolectric.buildActivity(ReadActivity::class.java, shadowOf(d).nextStartedActivity).setup().get()
        val pager = r.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)
        TestBackend.waitUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        shadowOf(Looper.getMainLooper()).idle()
        r.findViewById<View>(R.id.tv_next).performClick()
        TestBackend.waitUntil { users.libraryBookeysFinishedList().blockingFirst().data.orEmpty().any { it._id == "b1" } }
        TestBackend.waitUntil { shadowOf(r).peekNextStartedActivity()?.component?.className == MarkActivity::class.java.name }
    }

    @Test fun mindMapOpensForASignedInUser() {
        val a = detail("b1")
        a.findViewById<View>(R.id.ll_mind_map).performClick()
        assertEquals(MindMapActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }
}
