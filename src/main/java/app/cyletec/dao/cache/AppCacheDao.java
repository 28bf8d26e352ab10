package app.cyletec.dao.cache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface AppCacheDao {

    @Insert
    long insert(AppCache appCache);

    @Update
    int update(AppCache appCache);

    /**
     * Returns null when nothing is stored under the key.
     */
    @Query("SELECT * FROM AppCache WHERE cache_key = :cacheKey LIMIT 1")
    AppCache getCache(String cacheKey);
}
