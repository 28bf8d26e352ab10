/* One auto-scroll step of the banner: shows the next page (wrapping to the first) and schedules the next step. */
package welcome.banner.scroll.callbacks

import cn.fenvorio.ui.utils.ViewPager2WelcomeBannerLifecycle

class ScrollRunnable(private val banner: ViewPager2WelcomeBannerLifecycle, private val itemCount: Int) : Runnable {
    override fun run() {
        if (itemCount <= 0) return
        banner.viewPager.currentItem = (banner.position + 1) % itemCount
        banner.scheduleScroll()
    }
}
