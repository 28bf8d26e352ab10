/*
 * Checks the Room database CyletecDataBase in two ways. An in-memory instance must contain the
 * four named tables and let three DAOs insert, read and update rows, plus delete BookInfo. A
 * hand-made version 2 file must be opened by getInstance with its old row kept and the newer
 * progress table usable. getInstance reuses the instance it built first, so the second test clears
 * the private sInstance field by reflection before and after.
 */
package app.cyletec.dao

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.cyletec.dao.book.BookInfo
import app.cyletec.dao.book.bookProgress.BookReadProgress
import app.cyletec.dao.cache.AppCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyletecDataBaseTest {

    @Test
    fun opensWithFourTablesAndRoundTripsEachDao() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CyletecDataBase::class.java)
            .allowMainThreadQueries().build()
        try {
            val tables = db.openHelper.readableDatabase
                .query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
                    generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
                }
            assertEquals(true, tables.containsAll(listOf("BookInfo", "BookReadProgress", "TopicAnswer", "AppCache")))

            val books = db.bookInfoDao()
            books.insert(BookInfo(userId = "u1", bookId = "b1", bookDetail = "{}", audioType = 12))
            // A second user's row for the same book checks that lookups filter by user. single()
            // throws if both rows come back.
            books.insert(BookInfo(userId = "u2", bookId = "b1"))
            val stored = books.getBookInfo("u1", "b1").single()
            assertEquals(12, stored.audioType)
            books.update(stored.copy(bookDetail = "{\"_id\":\"b1\"}"))
            assertEquals("{\"_id\":\"b1\"}", books.getDownloadBooks("u1").single().bookDetail)
            books.delete(stored)
            // After the delete, u1 has no stored books.
            assertEquals(0, books.getDownloadBooks("u1").size)

            val progress = db.bookReadProgressDao()
            progress.insert(BookReadProgress(userId = "u1", bookId = "b1", position = 3))
            val row = progress.getBookReadProgress("u1", "b1").single()
            progress.update(row.copy(position = 5))
            assertEquals(5, progress.getBookReadProgress("u1", "b1").single().position)

            val cache = db.appCacheDao()
            // A missing key gives null, not an error.
            assertNull(cache.getCache("discover_home"))
            cache.insert(AppCache(cacheKey = "discover_home", cacheValue = "v1"))
            val entry = cache.getCache("discover_home")!!
            // cacheValue is changed on the fetched entity, and update writes it back to the same
            // row.
            entry.cacheValue = "v2"
            cache.update(entry)
            assertEquals("v2", cache.getCache("discover_home")!!.cacheValue)
        } finally {
            db.close()
        }
    }

    @Test
    fun upgradesAVersion2FileAndKeepsItsRows() {
        val app = RuntimeEnvironment.getApplication()
        // A version 2 file as the migrations before it leave one: no BookReadProgress or AppCache yet.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("cyletec.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `TopicAnswer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `topic_id` TEXT NOT NULL DEFAULT '', `topic_answer` TEXT NOT NULL DEFAULT '')")
            it.execSQL("CREATE TABLE `BookInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `book_id` TEXT NOT NULL DEFAULT '', `book_detail` TEXT NOT NULL DEFAULT '', `audio_type` INTEGER NOT NULL)")
            it.execSQL("INSERT INTO `BookInfo` (`user_id`, `book_id`, `book_detail`, `audio_type`) VALUES ('u1', 'b1', '{}', 0)")
            // Setting version 2 makes Room treat the file as version 2 and upgrade it when
            // getInstance opens it.
            it.version = 2
        }
        // getInstance keeps the first database it builds, so one built by an earlier test is dropped here and after.
        val cached = CyletecDataBase::class.java.getDeclaredField("sInstance").apply { isAccessible = true }
        cached.set(null, null)
        val db = CyletecDataBase.getInstance(app)!!
        try {
            // The queries run on a single-thread executor. If an assertion fails inside, get()
            // rethrows it wrapped in an ExecutionException, which fails the test.
            val position = Executors.newSingleThreadExecutor().submit<Int> {
                // The row inserted before the upgrade must still be there with its detail
                // unchanged.
                assertEquals("{}", db.bookInfoDao().getDownloadBooks("u1").single().bookDetail)
                db.bookReadProgressDao().insert(BookReadProgress(userId = "u1", bookId = "b1", position = 3))
                db.bookReadProgressDao().getBookReadProgress("u1", "b1").single().position
            }.get()
            assertEquals(3, position)
        } finally {
            db.close()
            // The field is cleared after close, so a later getInstance builds a new database
            // instead of returning the closed one.
            cached.set(null, null)
        }
    }
}
