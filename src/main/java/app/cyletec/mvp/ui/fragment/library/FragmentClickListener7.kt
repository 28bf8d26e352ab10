/*
 * Click listener that passes the clicked view, which may be null, to the fragment's
 * onViewMoreClick handler.
 */
package app.cyletec.mvp.ui.fragment.library

import android.view.View

class FragmentClickListener7(private val fragment: LibraryBookeysFragment) : View.OnClickListener {
    override fun onClick(it: View?) {
        fragment.onViewMoreClick(it)
    }
}
