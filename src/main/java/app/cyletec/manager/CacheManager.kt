/*
 * What this process keeps in memory between screens: the library's saved list as last loaded.
 * clear() drops it (SDK start, sign-out).
 */
package app.cyletec.manager

import app.cyletec.mvp.model.entiry.CyletecSaveData

object CacheManager {
    @get:JvmName("librarySavedListValue")
    var librarySavedList: MutableList<CyletecSaveData>? = null
    fun getLibrarySavedList() = librarySavedList

    fun clear() {
        librarySavedList = null
    }
}
