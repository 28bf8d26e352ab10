/*
 * Moves BookReadProgress rows, each a book_position for a user and book, between SQLite and
 * objects. Inserts and updates each run in their own transaction, and the single read maps all
 * rows that match a user and book. Insert and update bind through the shared bindColumns. Update
 * finds its row only by id, and there is no delete.
 */
package app.cyletec.dao.book.bookProgress;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the BookReadProgress table, in the same form as TopicAnswerDao_Impl.
 */
public final class BookReadProgressDao_Impl implements BookReadProgressDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BookReadProgress> __insertionAdapterOfBookReadProgress;

  public final EntityDeletionOrUpdateAdapter<BookReadProgress> __updateAdapterOfBookReadProgress;

  public BookReadProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookReadProgress = new EntityInsertionAdapter<BookReadProgress>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is written as NULL through nullif and left for the table to fill in; any
        // other id is stored as given. OR ABORT fails the call on a clash.
        return "INSERT OR ABORT INTO `BookReadProgress` (`id`,`user_id`,`book_id`,`book_position`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookReadProgress value) {
        bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfBookReadProgress = new EntityDeletionOrUpdateAdapter<BookReadProgress>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BookReadProgress` SET `id` = ?,`user_id` = ?,`book_id` = ?,`book_position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookReadProgress value) {
        bindColumns(stmt, value);
        // The fifth placeholder is the WHERE id, after the four SET values. Both hold the same id,
        // so a row keeps its id through an update.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  /**
   * Binds placeholders 1 to 4 in column order. Null user or book ids bind NULL, and the value from
   * getPosition goes to the book_position column.
   */
  private static void bindColumns(SupportSQLiteStatement stmt, BookReadProgress value) {
    stmt.bindLong(1, value.getId());
    if (value.getUserId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUserId());
    }
    if (value.getBookId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getBookId());
    }
    stmt.bindLong(4, value.getPosition());
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long[] insert(final BookReadProgress... bookReadProgresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity in argument order; a single aborted insert rolls back every
      // entity of the call.
      long[] _result = __insertionAdapterOfBookReadProgress.insertAndReturnIdsArray(bookReadProgresses);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final BookReadProgress... bookReadProgresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Rows changed, summed over the entities; a progress whose id matches no row adds 0.
      _total += __updateAdapterOfBookReadProgress.handleMultiple(bookReadProgresses);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookReadProgress> getBookReadProgress(final String userId, final String bookId) {
    final String _sql = "SELECT * FROM BookReadProgress WHERE user_id = ? AND book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is compared with NULL, which is never true, so the list comes back empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "book_position");
      // Returns a list because the query does not limit matches to one row. It is empty when no
      // progress was saved for the pair, never null.
      final List<BookReadProgress> _result = new ArrayList<BookReadProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookReadProgress _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        final int _tmpPosition;
        // The stored position is read as an int, the same type bindColumns wrote it from.
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item = new BookReadProgress(_tmpId,_tmpUserId,_tmpBookId,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every exit, including a
      // mapping error.
      _cursor.close();
      _statement.release();
    }
  }
}
