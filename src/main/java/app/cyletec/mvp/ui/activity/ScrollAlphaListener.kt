/*
 * Fades in the top bar background, bar and title as the book detail page scrolls. It uses the
 * header container height, tablet or phone, as the distance that reaches full opacity.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.CyletecApp
import app.cyletec.widget.BkNestedScrollView

/**
 * 滚动透明度监听器
 */
class ScrollAlphaListener(
    private val activity: BookDetailActivity
) : BkNestedScrollView.OnScrollChanged {

    private fun updateTabTopBarAlpha(scrollY: Int) {
        // For example, a scrollY of 150 over a height of 300 gives 0.5. Scrolling past the header
        // gives values above 1.
        val alpha = (scrollY.toDouble() / activity.binding.conBookDetailTab.height).toFloat()
        activity.binding.topBarBg.alpha = alpha
        activity.binding.baseTopbar.alpha = alpha
        activity.binding.topBarBookTitle.alpha = alpha
    }

    private fun updateDetailTopBarAlpha(scrollY: Int) {
        val alpha = (scrollY.toDouble() / activity.binding.conBookDetail.height).toFloat()
        activity.binding.topBarBg.alpha = alpha
        activity.binding.baseTopbar.alpha = alpha
        activity.binding.topBarBookTitle.alpha = alpha
    }

    override fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (CyletecApp.isTablet()) {
            // Posting runs the update on the header's message queue, after any pending layout has
            // set its height.
            activity.binding.conBookDetailTab.post { updateTabTopBarAlpha(scrollY) }
        } else {
            activity.binding.conBookDetail.post { updateDetailTopBarAlpha(scrollY) }
        }
    }
}
