/*
 * Confirmation dialog with two exits: the delete icon just closes it, and relRemove closes it and
 * then reports "remove" to function.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.cyletec.databinding.DialogLearningPathRemoveBinding

class BSDialogLearningPathRemoveFragment : DialogFragment() {
    var function: ((String) -> Unit)? = null

    companion object {
        fun newInstance(function: ((String) -> Unit)?) =
            BSDialogLearningPathRemoveFragment().apply { this.function = function }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogLearningPathRemoveBinding.inflate(inflater, container, false)
        binding.ivDelete.setOnClickListener { dismissAllowingStateLoss() }
        binding.relRemove.setOnClickListener {
            dismissAllowingStateLoss()
            // Invoked after the dismiss request, so the caller acts once the dialog is closing. A
            // null function makes this a plain close.
            function?.invoke("remove")
        }
        return binding.root
    }
}
