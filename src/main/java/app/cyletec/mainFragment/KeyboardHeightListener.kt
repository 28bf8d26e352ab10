/*
 * Given a keyboard height, scrolls the fragment's scroll view so the name field's bottom sits
 * above the keyboard plus a 12.getPx() margin; the check is queued with post, and a null binding
 * skips it.
 */
package app.cyletec.mainFragment

import android.content.res.Resources
import android.graphics.Rect

import app.cyletec.extensions.getPx

class KeyboardHeightListener(private val fragment: CharityFragment) : (Int) -> Unit {
    override fun invoke(height: Int) {
        fragment.binding?.etName?.post {
            val editTextRect = Rect()
            fragment.binding?.etName?.getGlobalVisibleRect(editTextRect)

            // Scroll the name field above the keyboard when it would be covered
            val editTextBottom = editTextRect.bottom
            // For example, with a screen height of 2000 and a keyboard height of 800, the visible
            // bottom is 1200, so a field ending at 1300 scrolls by 100 plus the margin.
            val visibleBottom = Resources.getSystem().displayMetrics.heightPixels - height

            if (editTextBottom > visibleBottom) {
                val scrollDistance = editTextBottom - visibleBottom
                fragment.binding?.scrollView?.smoothScrollBy(0, scrollDistance + 12.getPx())
            }
        }
    }
}
