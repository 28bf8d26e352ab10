/*
 * Click listener that forwards every click to a handler on LibraryBookeysFragment itself, holding
 * no fragment instance.
 */
package app.cyletec.mvp.ui.fragment.library

import android.view.View

// setHistoryData()
class FragmentClickListener0() : View.OnClickListener {
    override fun onClick(it: View) {
        LibraryBookeysFragment.onHistoryDataClick(it)
    }
}
