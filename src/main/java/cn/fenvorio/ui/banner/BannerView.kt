package cn.fenvorio.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A ViewPager2 that, while auto-loop is on and it is started, moves to the next page every
 * [LOOP_DELAY_MS] and wraps from the last page to the first. A lifecycle added through
 * addObserverLifecycle stops it on pause and starts it again on resume.
 */
class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewPager2 = ViewPager2(context)
    private var autoLoop = true
    private var running = false

    private val loop = object : Runnable {
        override fun run() {
            val count = viewPager2.adapter?.itemCount ?: 0
            if (count > 1) viewPager2.currentItem = (viewPager2.currentItem + 1) % count
            postDelayed(this, LOOP_DELAY_MS)
        }
    }

    init {
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        viewPager2.adapter = adapter
    }

    fun setAutoLoop(autoLoop: Boolean) {
        this.autoLoop = autoLoop
    }

    fun start() {
        stop()
        if (!autoLoop) return
        running = true
        postDelayed(loop, LOOP_DELAY_MS)
    }

    fun stop() {
        running = false
        removeCallbacks(loop)
    }

    /** Back to the first page, then loops again. */
    fun reStart() {
        stop()
        viewPager2.setCurrentItem(0, false)
        start()
    }

    fun addObserverLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = start()
            override fun onPause(owner: LifecycleOwner) = stop()
            override fun onDestroy(owner: LifecycleOwner) = stop()
        })
    }

    private companion object {
        const val LOOP_DELAY_MS = 3000L
    }
}
