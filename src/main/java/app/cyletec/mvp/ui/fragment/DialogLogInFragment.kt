/*
 * A dialog whose close button only dismisses and whose sign-in button runs the callback set
 * through setCallback, if there is one, before dismissing.
 */
package app.cyletec.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cyletec.databinding.DialogLogInBinding
import app.cyletec.widget.BkDialogFragment

/** Tells that the e-mail already has an account; "sign in" runs the callback, which opens sign-in. */
class DialogLogInFragment : BkDialogFragment() {
    /**
     * Kept only in memory, so a dialog recreated by the system has no callback, and sign-in then
     * just dismisses.
     */
    private var callback: (() -> Unit)? = null

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogLogInBinding.inflate(inflater, container, false)
        binding.ibClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnSignIn.setOnClickListener {
            callback?.invoke()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        fun newInstance() = DialogLogInFragment()
    }
}
