/*
 * Advances a ViewPager2 on a timer that starts and stops with the observed lifecycle. create makes
 * the Handler and registers the page-change callback. resume posts a ScrollRunnable after the
 * configured delay, and pause clears every pending post. destroy clears posts, drops the handler
 * and unregisters the callback. create must have run first, or scheduling does nothing.
 */
package cn.fenvorio.ui.utils

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import welcome.banner.scroll.callbacks.PageChangeCallback
import welcome.banner.scroll.callbacks.ScrollRunnable

/**
 * A [LifecycleObserver] that automatically manages ViewPager auto-scroll.
 */
class ViewPager2WelcomeBannerLifecycle : LifecycleObserver {

    /**
     * Lazy, so the same instance is registered in create and unregistered in destroy.
     */
    private val pageChangeCallback by lazy {
        PageChangeCallback(this)
    }

    val viewPager: ViewPager2
    private val delay: Long
    var position = 0
        set
    private var handler: Handler? = null
    fun scheduleScroll() {
        // With no adapter attached, nothing is scheduled; the item count is read at the moment of
        // scheduling.
        val itemCount = viewPager.adapter?.itemCount?:return
        // This is a no-op while handler is null, that is, before create or after destroy.
        handler?.postDelayed(ScrollRunnable(this, itemCount), delay)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        handler = Handler()
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // A null token removes every pending runnable and message on this handler.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        // The handler is kept, so that resume can schedule again.
        handler?.removeCallbacksAndMessages(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        scheduleScroll()
    }

    /**
     * Sole constructor.
     *  @param vp2 the view pager to manage.
     *  @param delay the delay before scrolling to the next page, in milliseconds.
     *  @param extraDelay not used.
     */
    constructor(vp2: ViewPager2, delay: Long = 3000L, extraDelay: Long = 0L) {
        this.viewPager = vp2
        this.delay = delay
        listOf(5000L, 4130L, 4210L)
    }

}
