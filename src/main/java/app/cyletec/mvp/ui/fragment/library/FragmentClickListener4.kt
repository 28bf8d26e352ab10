/*
 * Click listener that passes each clicked view to the fragment's onOpenNotificationClick handler.
 */
package app.cyletec.mvp.ui.fragment.library

import android.view.View

class FragmentClickListener4(private val fragment: LibraryBookeysFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onOpenNotificationClick(v)
    }
}
