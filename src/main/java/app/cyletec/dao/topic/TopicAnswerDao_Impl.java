/*
 * Implements TopicAnswerDao over a RoomDatabase with three statement adapters built once in the
 * constructor: one for insert, one for delete and one for update. Each write method checks it is
 * not inside a suspending transaction, begins a transaction, runs its adapter, marks success and
 * ends the transaction in finally, so an exception rolls back every row of that call. queryAnswer
 * binds its two strings into a pooled RoomSQLiteQuery and maps each cursor row by column name into
 * a new TopicAnswer. It then closes the cursor and releases the statement.
 */
package app.cyletec.dao.topic;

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

public final class TopicAnswerDao_Impl implements TopicAnswerDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TopicAnswer> __insertionAdapterOfTopicAnswer;

  public final EntityDeletionOrUpdateAdapter<TopicAnswer> __deletionAdapterOfTopicAnswer;

  public final EntityDeletionOrUpdateAdapter<TopicAnswer> __updateAdapterOfTopicAnswer;

  public TopicAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicAnswer = new EntityInsertionAdapter<TopicAnswer>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object with id 0 inserts NULL in that
        // column while id 7 inserts 7; OR ABORT makes a constraint clash throw.
        return "INSERT OR ABORT INTO `TopicAnswer` (`id`,`user_id`,`topic_id`,`topic_answer`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicAnswer value) {
        stmt.bindLong(1, value.getId());
        // Each string column is bound as SQL NULL when its getter returns null, so null fields are
        // stored as NULL and queryAnswer reads them back as null.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicId());
        }
        if (value.getTopicAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopicAnswer());
        }
      }
    };
    this.__deletionAdapterOfTopicAnswer = new EntityDeletionOrUpdateAdapter<TopicAnswer>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; the object's other fields are ignored.
        return "DELETE FROM `TopicAnswer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicAnswer value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTopicAnswer = new EntityDeletionOrUpdateAdapter<TopicAnswer>(__db) {
      @Override
      public String createQuery() {
        // All four columns are rewritten from the object and parameter 5 repeats its id in the
        // WHERE, so the row with the object's id is overwritten and the id itself cannot be
        // changed here.
        return "UPDATE OR ABORT `TopicAnswer` SET `id` = ?,`user_id` = ?,`topic_id` = ?,`topic_answer` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicAnswer value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicId());
        }
        if (value.getTopicAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopicAnswer());
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  /**
   * Empty because every column maps to int or String, which need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns one row id per argument, in argument order.
   */
  @Override
  public long[] insert(final TopicAnswer... topicAnswers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // rows already inserted by this call.
      long[] _result = __insertionAdapterOfTopicAnswer.insertAndReturnIdsArray(topicAnswers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns rows changed summed over all arguments; an object whose id matches no row adds 0, so
   * two objects with one match give 1.
   */
  @Override
  public int update(final TopicAnswer... topicAnswers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfTopicAnswer.handleMultiple(topicAnswers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 1 when a row with the object's id existed, else 0.
   */
  @Override
  public int delete(final TopicAnswer topicAnswer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfTopicAnswer.handle(topicAnswer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TopicAnswer> queryAnswer(final String userId, final String topicId) {
    final String _sql = "SELECT * FROM topicAnswer where user_id= ? AND topic_id= ?";
    // Takes a pooled statement sized for two arguments; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and since user_id = NULL is never true in SQL, a null userId
    // or topicId yields an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    __db.assertNotSuspendingTransaction();
    // The read is not wrapped in a transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop and throw if the result lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfTopicAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_answer");
      // No matching rows gives an empty list, never null.
      final List<TopicAnswer> _result = new ArrayList<TopicAnswer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TopicAnswer _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        final String _tmpTopicAnswer;
        if (_cursor.isNull(_cursorIndexOfTopicAnswer)) {
          _tmpTopicAnswer = null;
        } else {
          _tmpTopicAnswer = _cursor.getString(_cursorIndexOfTopicAnswer);
        }
        _item = new TopicAnswer(_tmpId,_tmpUserId,_tmpTopicId,_tmpTopicAnswer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
