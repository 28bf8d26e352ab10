package app.cyletec.dao.book.bookProgress

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so Room can assign id on insert.
 */
@Entity(tableName = "BookReadProgress")
data class BookReadProgress(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var userId: String = "",
    var bookId: String = "",
    var position: Int = 0
)
