// Stand-in for RxCache (io.rx_cache2), not served here: the key that keeps one provider's entries apart.
package io.rx_cache2

class DynamicKey(private val dynamicKey: Any) {
    fun getDynamicKey(): Any = dynamicKey
}
