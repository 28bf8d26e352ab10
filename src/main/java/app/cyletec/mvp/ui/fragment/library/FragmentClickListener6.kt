/*
 * Click listener that passes each clicked view to the fragment's onActionClick handler.
 */
package app.cyletec.mvp.ui.fragment.library

import android.view.View

class FragmentClickListener6(private val fragment: LibraryBookeysFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onActionClick(view)
    }
}
