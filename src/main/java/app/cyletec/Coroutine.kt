/*
 * Provides one app-wide coroutine scope, created lazily on first request and shared by every
 * caller. It runs on Dispatchers.Main.immediate under a SupervisorJob, and its handler discards
 * uncaught exceptions. As a result, a failed child neither cancels its siblings nor reaches the
 * default handler.
 */
package app.cyletec

import java.io.Closeable
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

object Coroutine {
    private val scopeRef = AtomicReference<Any>()

    // 使用原子操作来修改app的全局作用域
    fun getAppGlobalScope(): CoroutineScope {
        //.immediate 当前线程能够执行就不切线程，否则就切线程（调用UI刷新时优先在主线程执行）
        while (true) {
            // Lock-free lazy creation: if two threads both see null, only one compareAndSet
            // succeeds, and the other drops its scope and loops to return the stored one.
            val scope = scopeRef.get() as CoroutineScope?
            if (scope != null) return scope
            val newScope = SafeCoroutineScope(Dispatchers.Main.immediate)
            if (scopeRef.compareAndSet(null, newScope)) {
                return newScope
            }
        }
    }

    private class SafeCoroutineScope(
        context: CoroutineContext
    ) : CoroutineScope, Closeable {

        //SupervisorJob 某个job子项的异常不会影响其他子项
        override val coroutineContext: CoroutineContext =
            SupervisorJob() + context + UncaughtCoroutineExceptionHandler()

        override fun close() {
            // Cancels only the children and leaves the SupervisorJob active, so the scope can
            // still launch new work.
            this.coroutineContext.cancelChildren()
        }
    }

    private class UncaughtCoroutineExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // 忽略未捕获的协程异常
        }
    }
}
