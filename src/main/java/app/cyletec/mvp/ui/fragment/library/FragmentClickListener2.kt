/*
 * Click listener that keeps a fragment reference and passes each clicked view to its
 * onInitDataClick handler.
 */
package app.cyletec.mvp.ui.fragment.library

import android.view.View

// initData()
class FragmentClickListener2(private val fragment: LibraryBookeysFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        fragment.onInitDataClick(it)
    }
}
