/* Keeps the banner lifecycle's position on the page shown, so the next auto-scroll moves on from it. */
package welcome.banner.scroll.callbacks

import androidx.viewpager2.widget.ViewPager2
import cn.fenvorio.ui.utils.ViewPager2WelcomeBannerLifecycle

class PageChangeCallback(private val banner: ViewPager2WelcomeBannerLifecycle) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        banner.position = position
    }
}
