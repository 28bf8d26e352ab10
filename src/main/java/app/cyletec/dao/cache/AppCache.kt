package app.cyletec.dao.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * cacheValue is var so an existing row can be updated in place.
 */
@Entity(tableName = "AppCache")
data class AppCache(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val cacheKey: String,
    var cacheValue: String
)
