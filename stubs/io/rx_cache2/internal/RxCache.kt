// Stand-in for RxCache (io.rx_cache2), not served here: implements provider interfaces that cache each loader's result in memory and as JSON files.
package io.rx_cache2.internal

import com.google.gson.Gson
import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictProvider
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * Each provider method takes the loader Observable, optionally a [DynamicKey] and an [EvictProvider].
 * A kept result is returned without subscribing to the loader until it is evicted; an evicted result
 * is still served when the loader fails and [Builder.useExpiredDataIfLoaderNotAvailable] is on.
 */
class RxCache private constructor(private val directory: File, private val useExpiredData: Boolean) {
    private class Record(val value: Any, var expired: Boolean = false)

    private val records = ConcurrentHashMap<String, Record>()
    private val gson = Gson()

    class Builder {
        private var useExpiredData = false

        fun useExpiredDataIfLoaderNotAvailable(use: Boolean) = apply { useExpiredData = use }

        fun persistence(cacheDirectory: File): RxCache = RxCache(cacheDirectory, useExpiredData)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> using(providers: Class<T>): T = Proxy.newProxyInstance(providers.classLoader, arrayOf(providers)) { _, method, args ->
        val params = args ?: emptyArray()
        val index = params.indexOfFirst { it is Observable<*> }
        val loader = params[index] as Observable<Any>
        val dynamicKey = params.filterIsInstance<DynamicKey>().firstOrNull()?.getDynamicKey()
        val evict = params.filterIsInstance<EvictProvider>().firstOrNull()?.evict() == true
        val key = method.name + (dynamicKey?.let { "_$it" } ?: "")
        val valueType = (method.genericParameterTypes[index] as? ParameterizedType)?.actualTypeArguments?.get(0)
        val file = File(directory, key.replace(Regex("[^A-Za-z0-9_.-]"), "_") + ".json")
        val record = records[key] ?: valueType?.takeIf { file.isFile }?.let { type ->
            runCatching { Record(gson.fromJson<Any>(file.readText(), type)) }.getOrNull()?.also { records[key] = it }
        }
        if (evict) record?.expired = true
        if (record != null && !record.expired) {
            Observable.just(record.value)
        } else {
            loader.map { value ->
                records[key] = Record(value)
                runCatching { directory.mkdirs(); file.writeText(gson.toJson(value)) }
                value
            }.onErrorResumeNext { error: Throwable ->
                if (useExpiredData && record != null) Observable.just(record.value) else Observable.error(error)
            }
        }
    } as T
}
