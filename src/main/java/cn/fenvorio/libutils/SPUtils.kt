/*
 * One SharedPreferences file per name, cached per name. getInstance() is the app's shared store
 * ("spUtils"); UserManager keeps a store per user under another name. Writes use apply.
 */
package cn.fenvorio.libutils

import android.content.Context
import android.content.SharedPreferences

/**
 * Private: getInstance is the only way in, so each name maps to one cached object.
 */
class SPUtils private constructor(spName: String) {
    val sp: SharedPreferences = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE)

    /**
     * apply updates memory at once and writes to disk later, reporting no failure.
     */
    fun put(key: String, value: String?) = sp.edit().putString(key, value).apply()
    fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun put(key: String, value: Long) = sp.edit().putLong(key, value).apply()
    fun put(key: String, value: Float) = sp.edit().putFloat(key, value).apply()
    fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    /**
     * The ?: keeps the result non-null, since the platform getter is nullable.
     */
    fun getString(key: String, defaultValue: String = ""): String = sp.getString(key, defaultValue) ?: defaultValue
    /**
     * A stored -1 looks the same as a missing key; contains tells them apart.
     */
    fun getInt(key: String, defaultValue: Int = -1): Int = sp.getInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long = -1L): Long = sp.getLong(key, defaultValue)
    fun getFloat(key: String, defaultValue: Float = -1f): Float = sp.getFloat(key, defaultValue)
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = sp.getBoolean(key, defaultValue)

    fun contains(key: String): Boolean = sp.contains(key)
    fun remove(key: String) = sp.edit().remove(key).apply()
    fun clear() = sp.edit().clear().apply()

    companion object {
        private val instances = HashMap<String, SPUtils>()

        @JvmStatic
        @JvmOverloads
        fun getInstance(spName: String = ""): SPUtils {
            // A blank name, as in the no-argument call, selects the shared "spUtils" store.
            val name = if (spName.isBlank()) "spUtils" else spName
            // Locking the map makes concurrent first calls for one name create a single SPUtils.
            return synchronized(instances) { instances.getOrPut(name) { SPUtils(name) } }
        }
    }
}
