/*
 * Sets up and manages a local SQLite database of four tables through Room. createOpenHelper builds
 * a RoomOpenHelper whose delegate creates, drops, validates and opens the schema.
 * createInvalidationTracker names the tables watched for writes, and clearAllTables empties them
 * in one transaction. Four accessors each build one DAO implementation on first use, passing it
 * this instance. When a connection opens, the delegate stores it in mDatabase and starts
 * invalidation tracking before any registered callback runs.
 */
package app.cyletec.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cyletec.dao.book.BookInfoDao;
import app.cyletec.dao.book.BookInfoDao_Impl;
import app.cyletec.dao.book.bookProgress.BookReadProgressDao;
import app.cyletec.dao.book.bookProgress.BookReadProgressDao_Impl;
import app.cyletec.dao.cache.AppCacheDao;
import app.cyletec.dao.cache.AppCacheDao_Impl;
import app.cyletec.dao.topic.TopicAnswerDao;
import app.cyletec.dao.topic.TopicAnswerDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CyletecDataBase_Impl extends CyletecDataBase {
  // Each DAO field stays null until its accessor is first called. It is volatile so that a thread
  // taking the unlocked fast path sees a fully constructed object that another thread published
  // under the lock.
  public volatile TopicAnswerDao _topicAnswerDao;

  public volatile BookInfoDao _bookInfoDao;

  public volatile BookReadProgressDao _bookReadProgressDao;

  public volatile AppCacheDao _appCacheDao;

  // Returns the helper through which Room opens every connection. The callback it carries decides
  // how the file is created, migrated and validated. The first hash string passed at the end must
  // equal the one written into room_master_table below.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Schema version 5. Changing any table below needs a higher version and a migration path, and
    // both hashes passed at the end must change with it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs on an empty file. Every TEXT column is NOT NULL with DEFAULT '', while audio_type and
      // book_position are NOT NULL with no default, so inserts must always supply them. IF NOT
      // EXISTS makes a repeated run harmless.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopicAnswer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `topic_id` TEXT NOT NULL DEFAULT '', `topic_answer` TEXT NOT NULL DEFAULT '')");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `book_id` TEXT NOT NULL DEFAULT '', `book_detail` TEXT NOT NULL DEFAULT '', `audio_type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookReadProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `book_id` TEXT NOT NULL DEFAULT '', `book_position` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_key` TEXT NOT NULL DEFAULT '', `cache_value` TEXT NOT NULL DEFAULT '')");
        // room_master_table holds the identity hash that is checked when the database opens; if
        // the stored value and the first hash passed to RoomOpenHelper differ, the open fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9821ced3ad62ac866467ac752714640')");
      }

      // Used when a version change is handled destructively. Only the four entity tables are
      // dropped; room_master_table keeps its row, which the INSERT OR REPLACE in createAllTables
      // overwrites when the tables are built again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TopicAnswer`");
        _db.execSQL("DROP TABLE IF EXISTS `BookInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `BookReadProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `AppCache`");
        // mCallbacks is null when no callbacks were registered, so every notification loop guards
        // against it before iterating by index.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        // Runs after the tables exist, so callbacks can already read and write them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // The handle is stored and tracking is started before the callbacks run, so writes made
        // inside a callback go through a database that is already set up and being tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // No table here is full-text, which is also why the shadow-table map in
        // createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No extra work is needed after migration; validation follows separately.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Compares an expected TableInfo per table with what TableInfo.read finds in the file. The
      // first mismatch returns false with the table, its entity class and both descriptions, and
      // later tables are not checked. Only when all four match is true returned. For example, if
      // the file's audio_type column allowed NULL, BookInfo would fail here.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTopicAnswer = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, SQL type, not-null flag, primary-key position (1 for the only key
        // column, 0 otherwise) and default as SQL text. "''" must match DEFAULT '' in the DDL, and
        // null means the column has no default.
        _columnsTopicAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicAnswer.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicAnswer.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicAnswer.put("topic_answer", new TableInfo.Column("topic_answer", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the DDL declares no foreign keys or indices; adding either
        // to a table means adding it here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicAnswer = new TableInfo("TopicAnswer", _columnsTopicAnswer, _foreignKeysTopicAnswer, _indicesTopicAnswer);
        final TableInfo _existingTopicAnswer = TableInfo.read(_db, "TopicAnswer");
        if (!_infoTopicAnswer.equals(_existingTopicAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "TopicAnswer(app.cyletec.dao.topic.TopicAnswer).\n"
                  + " Expected:\n" + _infoTopicAnswer + "\n"
                  + " Found:\n" + _existingTopicAnswer);
        }
        // Same check for BookInfo with five columns; audio_type expects no default, matching its
        // DDL.
        final HashMap<String, TableInfo.Column> _columnsBookInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsBookInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookInfo.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookInfo.put("book_detail", new TableInfo.Column("book_detail", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookInfo.put("audio_type", new TableInfo.Column("audio_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookInfo = new TableInfo("BookInfo", _columnsBookInfo, _foreignKeysBookInfo, _indicesBookInfo);
        final TableInfo _existingBookInfo = TableInfo.read(_db, "BookInfo");
        if (!_infoBookInfo.equals(_existingBookInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "BookInfo(app.cyletec.dao.book.BookInfo).\n"
                  + " Expected:\n" + _infoBookInfo + "\n"
                  + " Found:\n" + _existingBookInfo);
        }
        // Same check for BookReadProgress; book_position, like audio_type, has no default.
        final HashMap<String, TableInfo.Column> _columnsBookReadProgress = new HashMap<String, TableInfo.Column>(4);
        _columnsBookReadProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReadProgress.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReadProgress.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookReadProgress.put("book_position", new TableInfo.Column("book_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookReadProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookReadProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookReadProgress = new TableInfo("BookReadProgress", _columnsBookReadProgress, _foreignKeysBookReadProgress, _indicesBookReadProgress);
        final TableInfo _existingBookReadProgress = TableInfo.read(_db, "BookReadProgress");
        if (!_infoBookReadProgress.equals(_existingBookReadProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "BookReadProgress(app.cyletec.dao.book.bookProgress.BookReadProgress).\n"
                  + " Expected:\n" + _infoBookReadProgress + "\n"
                  + " Found:\n" + _existingBookReadProgress);
        }
        // Same check for AppCache, whose three columns are the key, the value and the id.
        final HashMap<String, TableInfo.Column> _columnsAppCache = new HashMap<String, TableInfo.Column>(3);
        _columnsAppCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCache.put("cache_key", new TableInfo.Column("cache_key", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCache.put("cache_value", new TableInfo.Column("cache_value", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppCache = new TableInfo("AppCache", _columnsAppCache, _foreignKeysAppCache, _indicesAppCache);
        final TableInfo _existingAppCache = TableInfo.read(_db, "AppCache");
        if (!_infoAppCache.equals(_existingAppCache)) {
          return new RoomOpenHelper.ValidationResult(false, "AppCache(app.cyletec.dao.cache.AppCache).\n"
                  + " Expected:\n" + _infoAppCache + "\n"
                  + " Found:\n" + _existingAppCache);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a9821ced3ad62ac866467ac752714640", "6bbbee1fa8db9a3b5afd06418ea390c6");
    // The file name comes from configuration.name, and the factory from the same configuration
    // builds the concrete helper carrying the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views. Only the four
    // named tables notify observers on write, so a new table must be added to this list.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TopicAnswer","BookInfo","BookReadProgress","AppCache");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TopicAnswer`");
      _db.execSQL("DELETE FROM `BookInfo`");
      _db.execSQL("DELETE FROM `BookReadProgress`");
      _db.execSQL("DELETE FROM `AppCache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // endTransaction sits in finally so the transaction always closes, even when a delete
      // throws. The WAL checkpoint and VACUUM then reclaim space. VACUUM cannot run inside a
      // transaction, so if a caller's outer transaction is still open, inTransaction stays true
      // and VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // them against the converters supplied at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TopicAnswerDao.class, TopicAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookInfoDao.class, BookInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookReadProgressDao.class, BookReadProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppCacheDao.class, AppCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so any change of version depends on migrations given in the
    // configuration or on the destructive path.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking: the volatile read returns an existing DAO without locking. Inside the
  // lock the null check is repeated, so two threads racing on the first call create only one
  // instance.
  @Override
  public TopicAnswerDao topicAnswerDao() {
    if (_topicAnswerDao != null) {
      return _topicAnswerDao;
    } else {
      synchronized(this) {
        if(_topicAnswerDao == null) {
          _topicAnswerDao = new TopicAnswerDao_Impl(this);
        }
        return _topicAnswerDao;
      }
    }
  }

  // Same lazy single-instance pattern as topicAnswerDao.
  @Override
  public BookInfoDao bookInfoDao() {
    if (_bookInfoDao != null) {
      return _bookInfoDao;
    } else {
      synchronized(this) {
        if(_bookInfoDao == null) {
          _bookInfoDao = new BookInfoDao_Impl(this);
        }
        return _bookInfoDao;
      }
    }
  }

  // Same lazy single-instance pattern; all four accessors lock on this instance, so first calls to
  // different DAOs wait on each other.
  @Override
  public BookReadProgressDao bookReadProgressDao() {
    if (_bookReadProgressDao != null) {
      return _bookReadProgressDao;
    } else {
      synchronized(this) {
        if(_bookReadProgressDao == null) {
          _bookReadProgressDao = new BookReadProgressDao_Impl(this);
        }
        return _bookReadProgressDao;
      }
    }
  }

  // Same lazy single-instance pattern; once created, the instance is never replaced.
  @Override
  public AppCacheDao appCacheDao() {
    if (_appCacheDao != null) {
      return _appCacheDao;
    } else {
      synchronized(this) {
        if(_appCacheDao == null) {
          _appCacheDao = new AppCacheDao_Impl(this);
        }
        return _appCacheDao;
      }
    }
  }
}
