/*
 * Click listener that hands each clicked view straight to the given fragment's onClick method.
 */
package app.cyletec.mvp.ui.fragment.library

import android.view.View

class FragmentClickListener1(private val fragment: LibraryBookeysFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onClick(view)
    }
}
