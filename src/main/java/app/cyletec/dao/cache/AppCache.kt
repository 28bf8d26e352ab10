package app.cyletec.dao.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * cacheValue is var so an existing row can be updated in place.
 */
@Entity(tableName = "AppCache")
data class AppCache(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "cache_key", defaultValue = "") val cacheKey: String,
    @ColumnInfo(name = "cache_value", defaultValue = "") var cacheValue: String
)
