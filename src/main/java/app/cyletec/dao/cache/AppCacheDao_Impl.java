/*
 * Stores string values under string keys in the AppCache table. Insert and update each run one
 * adapter inside their own transaction, and getCache reads at most one row for a key. Insert and
 * update share bindColumns, and update finds its row only by id. A value is therefore changed by
 * reading its entry, altering it and passing it back.
 */
package app.cyletec.dao.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the AppCache table, in the same form as TopicAnswerDao_Impl.
 */
public final class AppCacheDao_Impl implements AppCacheDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AppCache> __insertionAdapterOfAppCache;

  public final EntityDeletionOrUpdateAdapter<AppCache> __updateAdapterOfAppCache;

  public AppCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppCache = new EntityInsertionAdapter<AppCache>(__db) {
      @Override
      public String createQuery() {
        // nullif makes an id of 0 NULL, leaving the table to fill it in, and insertAndReturnId
        // then returns that row's id. OR ABORT fails the call on a clash.
        return "INSERT OR ABORT INTO `AppCache` (`id`,`cache_key`,`cache_value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppCache value) {
        bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfAppCache = new EntityDeletionOrUpdateAdapter<AppCache>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `AppCache` SET `id` = ?,`cache_key` = ?,`cache_value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppCache value) {
        bindColumns(stmt, value);
        // The WHERE id is the fourth placeholder, after the three SET values.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  /**
   * Binds id, key and value to placeholders 1 to 3; a null key or value binds NULL.
   */
  private static void bindColumns(SupportSQLiteStatement stmt, AppCache value) {
    stmt.bindLong(1, value.getId());
    if (value.getCacheKey() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCacheKey());
    }
    if (value.getCacheValue() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCacheValue());
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final AppCache appCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAppCache.insertAndReturnId(appCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AppCache appCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Gives 1 if a row with the entry's id was changed, and 0 if none matched.
      _total += __updateAdapterOfAppCache.handle(appCache);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppCache getCache(final String cacheKey) {
    final String _sql = "SELECT * FROM AppCache WHERE cache_key = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which cache_key = NULL never matches, so the result is null.
    if (cacheKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cacheKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_key");
      final int _cursorIndexOfCacheValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_value");
      final AppCache _result;
      // Only the first row is mapped. If several rows share a key, the query has no ORDER BY, so
      // SQLite decides which one comes back.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCacheKey;
        if (_cursor.isNull(_cursorIndexOfCacheKey)) {
          _tmpCacheKey = null;
        } else {
          _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
        }
        final String _tmpCacheValue;
        if (_cursor.isNull(_cursorIndexOfCacheValue)) {
          _tmpCacheValue = null;
        } else {
          _tmpCacheValue = _cursor.getString(_cursorIndexOfCacheValue);
        }
        _result = new AppCache(_tmpId,_tmpCacheKey,_tmpCacheValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, including when an expected
      // column name is missing.
      _cursor.close();
      _statement.release();
    }
  }
}
