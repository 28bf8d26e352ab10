/*
 * Click listener that keeps a fragment reference and passes each clicked view to its
 * onInitListenerClick handler.
 */
package app.cyletec.mvp.ui.fragment.library

import android.view.View

// initListener()
class FragmentClickListener5(private val fragment: LibraryBookeysFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onInitListenerClick(view)
    }
}
