// Stand-in for RxCache (io.rx_cache2), not served here: asks a provider to drop its cached entry and load afresh.
package io.rx_cache2

class EvictProvider(private val evict: Boolean) {
    fun evict(): Boolean = evict
}
