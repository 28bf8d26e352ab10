package app.cyletec.dao.book

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Default id 0 lets Room generate the primary key on insert.
 */
@Entity(tableName = "BookInfo")
data class BookInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val userId: String,
    val bookId: String,
    val bookDetail: String = "",
    val audioType: Int = 0
)
