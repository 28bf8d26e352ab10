/*
 * Room DAO for saved reading positions: rows are inserted and updated by id, and read back as a
 * list for one user and book pair.
 */
package app.cyletec.dao.book.bookProgress;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BookReadProgressDao {

    @Insert
    long[] insert(BookReadProgress... bookReadProgresses);

    @Update
    int update(BookReadProgress... bookReadProgresses);

    @Query("SELECT * FROM BookReadProgress WHERE user_id = :userId AND book_id = :bookId")
    List<BookReadProgress> getBookReadProgress(String userId, String bookId);
}
