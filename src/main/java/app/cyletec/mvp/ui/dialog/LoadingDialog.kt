/*
 * A DialogFragment whose whole view is a bare ProgressBar; the cancel flag travels in the
 * arguments Bundle and is applied when the view is created.
 */
package app.cyletec.mvp.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** A spinner over the screen while a request runs; argument "enable_cancel" lets back close it. */
class LoadingDialog : DialogFragment() {
    companion object {
        fun newInstance(cancelable: Boolean) = LoadingDialog().apply {
            arguments = Bundle().apply { putBoolean("enable_cancel", cancelable) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no arguments or no flag, the dialog stays cancelable.
        isCancelable = arguments?.getBoolean("enable_cancel", true) ?: true
        // The transparent window leaves only the spinner visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return ProgressBar(inflater.context)
    }
}
