package app.cyletec.dao.book.bookProgress

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so Room can assign id on insert.
 */
@Entity(tableName = "BookReadProgress")
data class BookReadProgress(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "user_id", defaultValue = "") var userId: String = "",
    @ColumnInfo(name = "book_id", defaultValue = "") var bookId: String = "",
    @ColumnInfo(name = "book_position") var position: Int = 0
)
