package app.cyletec.manager

import android.content.Context
import app.cyletec.dao.CyletecDataBase
import app.cyletec.dao.cache.AppCache
import cn.fenvorio.libutils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * JSON copies of server answers kept in the AppCache table, so screens can show the last data
 * offline. Reads suspend and writes run in the background, both off the main thread.
 */
object AppCacheDaoManager {
    private fun dao(context: Context) = CyletecDataBase.getInstance(context.applicationContext)?.appCacheDao()

    suspend fun getCache(key: String): String? = withContext(Dispatchers.IO) {
        dao(Utils.getApp())?.getCache(key)?.cacheValue
    }

    fun insertOrUpdateCache(context: Context, key: String, value: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val dao = dao(context) ?: return@launch
            val cache = dao.getCache(key)
            if (cache == null) dao.insert(AppCache(cacheKey = key, cacheValue = value))
            else dao.update(cache.apply { cacheValue = value })
        }
    }
}
