/*
 * Forwards every global layout pass of the observed view tree to the fragment's
 * handleGlobalLayout.
 */
package app.cyletec.mainFragment

import android.view.ViewTreeObserver

internal class CharityFragmentGlobalLayoutListener(
    private val fragment: CharityFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.handleGlobalLayout()
    }
}
