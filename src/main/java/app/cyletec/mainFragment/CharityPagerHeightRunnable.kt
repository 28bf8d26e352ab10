/*
 * Keeps a view and a pager so a posted task can later hand both to
 * CharityFragment.updatePagerHeightForChild17.
 */
package app.cyletec.mainFragment

import android.view.View

import androidx.viewpager2.widget.ViewPager2

internal class CharityPagerHeightRunnable(
    private val view: View,
    private val pager: ViewPager2
) : Runnable {
    override fun run() {
        // Deferred body posted by updatePagerHeightForChild
        CharityFragment.updatePagerHeightForChild17(view, pager)
    }
}
