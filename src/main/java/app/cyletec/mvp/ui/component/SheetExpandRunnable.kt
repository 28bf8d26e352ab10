package app.cyletec.mvp.ui.component

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Expands the bottom sheet that holds view once it has been laid out, while the dialog still shows. */
class SheetExpandRunnable(private val view: View, private val fragment: DialogFragment) : Runnable {
    override fun run() {
        val sheet = view.parent as? View ?: return
        if (fragment.isAdded) BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
