package app.cyletec.dao.book

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Default id 0 lets Room generate the primary key on insert.
 */
@Entity(tableName = "BookInfo")
data class BookInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "user_id", defaultValue = "") val userId: String,
    @ColumnInfo(name = "book_id", defaultValue = "") val bookId: String,
    @ColumnInfo(name = "book_detail", defaultValue = "") val bookDetail: String = "",
    @ColumnInfo(name = "audio_type") val audioType: Int = 0
)
