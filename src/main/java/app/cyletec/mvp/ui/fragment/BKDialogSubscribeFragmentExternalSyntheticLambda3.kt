/*
 * Forwards a dialog key event, with its key code, to the fragment's initListenerLambda7.
 */
package app.cyletec.mvp.ui.fragment

import android.content.DialogInterface
import android.view.KeyEvent

class BKDialogSubscribeFragmentExternalSyntheticLambda3(
    val fragment: BKDialogSubscribeFragment,
) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // The Boolean is returned unchanged and tells the dialog whether the key was consumed.
        return fragment.initListenerLambda7(dialogInterface, keyCode, keyEvent)
    }
}
