package app.cyletec.dao.book;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BookInfoDao {

    @Insert
    long[] insert(BookInfo... bookInfos);

    @Update
    int update(BookInfo... bookInfos);

    @Delete
    int delete(BookInfo bookInfo);

    @Query("SELECT * FROM BookInfo WHERE user_id = :userId AND book_id = :bookId")
    List<BookInfo> getBookInfo(String userId, String bookId);

    /**
     * A row is written for every book the user downloads, so all of the user's rows are returned.
     */
    @Query("SELECT * FROM BookInfo WHERE user_id = :userId")
    List<BookInfo> getDownloadBooks(String userId);
}
