package app.cyletec.widget

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Base of the app's plain dialogs; show is kept from throwing once the host has saved its state. */
open class BkDialogFragment : DialogFragment() {
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        else super.show(manager, tag)
    }
}
