/*
 * Checks the gate that decides whether a book may be read or heard by calling
 * BookManager.hasPermission on books and a user built from JSON with Gson. UserManager and
 * BookManager keep their state between tests, so the @Before method resets both before each test:
 * it signs in a user whose final_valid is false and clears any ad-unlocked book.
 */
package app.cyletec.book

import android.app.Application
import app.cyletec.manager.BookManager
import app.cyletec.manager.UserManager
import app.cyletec.mvp.model.entiry.BookDetail
import app.cyletec.mvp.model.entiry.User
import cn.fenvorio.libutils.Utils
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The read gate of reading and listening (BookManager.hasPermission, as the book detail, reader and player call it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadGateTest {
    private val gson = Gson()
    /**
     * Builds a BookDetail from JSON that holds only an id, the free flag and an empty freeDate.
     * freeBookOpens shows that a free book with a non-empty freeDate stays closed for this user.
     */
    private fun book(id: String, free: Boolean) = gson.fromJson("""{"_id":"$id","free":$free,"freeDate":""}""", BookDetail::class.java)
    private val freeBook = book("b1", true)
    private val lockedBook = book("b2", false)

    @Before
    fun signInNonMember() {
        // Utils is set up with the Robolectric application before either manager is used.
        Utils.init(RuntimeEnvironment.getApplication())
        UserManager.user = gson.fromJson("""{"_id":"u1","email":"a@b.c","final_valid":false}""", User::class.java)
        // Clears an ad unlock left by an earlier test, so only adUnlockedBookOpensOnlyThatBook
        // sees b2 open.
        BookManager.adUnlockBookId = ""
    }

    @Test
    fun freeBookOpens() {
        assertTrue(BookManager.hasPermission(freeBook))
        assertFalse(BookManager.hasPermission(gson.fromJson("""{"_id":"b1","free":true,"freeDate":"20200101"}""", BookDetail::class.java)))
    }

    @Test
    fun adUnlockedBookOpensOnlyThatBook() {
        BookManager.setAdUnlockBookId("b2")
        assertTrue(BookManager.hasPermission(lockedBook))
        // The unlock is keyed by book id, so b3, which is also not free, stays closed.
        assertFalse(BookManager.hasPermission(book("b3", false)))
    }

    @Test
    fun lockedBookGoesToPaywallButFirstChapterStaysOpen() {
        // With no chapter argument a locked book is refused. The second argument is a chapter
        // index: 2 is refused and 0 is allowed.
        assertFalse(BookManager.hasPermission(lockedBook))
        assertFalse(BookManager.hasPermission(lockedBook, 2))
        assertTrue(BookManager.hasPermission(lockedBook, 0))
    }

    @Test
    fun signedOutUserGetsOnlyTheFreeBook() {
        // A null user counts as signed out, and the free flag alone still opens b1.
        UserManager.user = null
        assertFalse(UserManager.isSignedIn())
        assertFalse(BookManager.hasPermission(lockedBook))
        assertTrue(BookManager.hasPermission(freeBook))
    }
}
