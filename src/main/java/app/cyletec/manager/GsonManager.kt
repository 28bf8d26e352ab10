package app.cyletec.manager

import com.google.gson.Gson

/** One shared Gson for the JSON kept in caches and preferences. */
object GsonManager {
    @get:JvmName("gsonValue")
    val gson: Gson = Gson()
    fun getGson() = gson

    fun toJson(any: Any?): String = gson.toJson(any)
}
