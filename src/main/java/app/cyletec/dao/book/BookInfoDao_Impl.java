/*
 * Moves BookInfo rows between SQLite and objects. Each write runs one adapter inside its own
 * transaction. Both reads bind their arguments into a pooled RoomSQLiteQuery, which the shared
 * query helper maps to BookInfo objects. Insert and update share bindColumns, so both statements
 * must keep the same column order. Update and delete find rows only by id, and every path first
 * asserts that it is not inside a suspending transaction.
 */
package app.cyletec.dao.book;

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
 * Room DAO over the BookInfo table, in the same form as TopicAnswerDao_Impl.
 */
public final class BookInfoDao_Impl implements BookInfoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BookInfo> __insertionAdapterOfBookInfo;

  public final EntityDeletionOrUpdateAdapter<BookInfo> __deletionAdapterOfBookInfo;

  public final EntityDeletionOrUpdateAdapter<BookInfo> __updateAdapterOfBookInfo;

  public BookInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookInfo = new EntityInsertionAdapter<BookInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which leaves the table to fill it in; any other id is
        // stored as given. OR ABORT makes a clash fail the statement.
        return "INSERT OR ABORT INTO `BookInfo` (`id`,`user_id`,`book_id`,`book_detail`,`audio_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookInfo value) {
        bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfBookInfo = new EntityDeletionOrUpdateAdapter<BookInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BookInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookInfo value) {
        // Only the id is bound, so the other fields of the passed BookInfo play no part in which
        // row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBookInfo = new EntityDeletionOrUpdateAdapter<BookInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BookInfo` SET `id` = ?,`user_id` = ?,`book_id` = ?,`book_detail` = ?,`audio_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookInfo value) {
        bindColumns(stmt, value);
        // The WHERE id is the sixth placeholder, after the five SET values. Both take the same id,
        // so update never moves a row to another id.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  /**
   * Binds placeholders 1 to 5 in column order for both insert and update. A null user id, book id
   * or detail binds NULL, while id and audio type are ints and always bind as numbers.
   */
  private static void bindColumns(SupportSQLiteStatement stmt, BookInfo value) {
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
    if (value.getBookDetail() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getBookDetail());
    }
    stmt.bindLong(5, value.getAudioType());
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long[] insert(final BookInfo... bookInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per entity, in argument order. If any insert aborts, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the whole call: of three entities
      // with a clash on the second, none are stored.
      long[] _result = __insertionAdapterOfBookInfo.insertAndReturnIdsArray(bookInfos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final BookInfo... bookInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The result is the sum of rows changed per entity; an entity whose id matches no row adds 0
      // rather than failing.
      _total += __updateAdapterOfBookInfo.handleMultiple(bookInfos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final BookInfo bookInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Gives 1 if a row with the entity's id was removed, and 0 if none matched.
      _total += __deletionAdapterOfBookInfo.handle(bookInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookInfo> getBookInfo(final String userId, final String bookId) {
    final String _sql = "SELECT * FROM BookInfo WHERE user_id = ? AND book_id = ?";
    // Taken from a shared pool with room for two arguments. The query helper releases it when
    // done, so it is not used after that call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and user_id = NULL is never true in SQL. A null id therefore
    // yields an empty list, not the rows that lack a user.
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
    return query(_statement);
  }

  @Override
  public List<BookInfo> getDownloadBooks(final String userId) {
    final String _sql = "SELECT * FROM BookInfo WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return query(_statement);
  }

  /**
   * Column indexes are looked up once by name and throw if a column is absent; each row then
   * becomes a BookInfo. The finally closes the cursor and returns the statement to the pool even
   * when mapping throws.
   */
  private List<BookInfo> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "book_detail");
      final int _cursorIndexOfAudioType = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_type");
      // Sized to the row count; a query with no rows gives an empty list, never null.
      final List<BookInfo> _result = new ArrayList<BookInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookInfo _item;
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
        final String _tmpBookDetail;
        if (_cursor.isNull(_cursorIndexOfBookDetail)) {
          _tmpBookDetail = null;
        } else {
          _tmpBookDetail = _cursor.getString(_cursorIndexOfBookDetail);
        }
        final int _tmpAudioType;
        _tmpAudioType = _cursor.getInt(_cursorIndexOfAudioType);
        _item = new BookInfo(_tmpId,_tmpUserId,_tmpBookId,_tmpBookDetail,_tmpAudioType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
