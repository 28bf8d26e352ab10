/*
 * Defines the Room database that holds book info, reading progress, topic answers and cache
 * entries, and hands out one shared instance. getInstance builds it on the first call from
 * cyletec.db and applies the registered migrations in order to older files.
 */
package app.cyletec.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cyletec.dao.book.BookInfo
import app.cyletec.dao.book.BookInfoDao
import app.cyletec.dao.book.bookProgress.BookReadProgress
import app.cyletec.dao.book.bookProgress.BookReadProgressDao
import app.cyletec.dao.cache.AppCache
import app.cyletec.dao.cache.AppCacheDao
import app.cyletec.dao.topic.TopicAnswer
import app.cyletec.dao.topic.TopicAnswerDao

@Database(entities = [BookInfo::class, BookReadProgress::class, TopicAnswer::class, AppCache::class], version = 5)
abstract class CyletecDataBase : RoomDatabase() {

    abstract fun bookInfoDao(): BookInfoDao

    abstract fun bookReadProgressDao() : BookReadProgressDao

    abstract fun topicAnswerDao(): TopicAnswerDao

    abstract fun appCacheDao(): AppCacheDao

    companion object {
        /**
         * Volatile makes an instance built in one thread visible to other threads that read it
         * outside the lock.
         */
        @Volatile
        private var sInstance: CyletecDataBase? = null

        /**
         * Each migration runs only when an existing file is at its start version. Here a version 1
         * file gets the BookDetail table created before moving to version 2.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `BookDetail` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `bookId` TEXT NOT NULL, `bookDetail` TEXT, PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `BookReadProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `book_id` TEXT NOT NULL DEFAULT '', `book_position` INTEGER NOT NULL)")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `AppCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_key` TEXT NOT NULL DEFAULT '', `cache_value` TEXT NOT NULL DEFAULT '')")
            }
        }

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Version 5 keeps the tables version 4 left, so there is nothing to change.
            }
        }

        /**
         * The context is passed straight to Room; this builder is reached only from inside the
         * lock in getInstance.
         */
        private fun createInstance(context: Context): CyletecDataBase {
            return Room.databaseBuilder(context, CyletecDataBase::class.java, "cyletec.db")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5).build()
        }

        // Double-checked locking so the database is built only once
        fun getInstance(context: Context): CyletecDataBase? {
            // The unlocked check keeps later calls cheap. The second check inside the lock stops a
            // thread that was waiting on the lock from building a second instance.
            if (sInstance == null) {
                synchronized(CyletecDataBase::class.java) {
                    if (sInstance == null) sInstance = createInstance(context)
                }
            }
            return sInstance
        }

    }

}
