package app.cyletec.widget

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets. Its dialog is Material's BottomSheetDialog, which subclasses
 * cast to. show is kept from throwing once the host has saved its state.
 */
open class BkBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        else super.show(manager, tag)
    }
}
