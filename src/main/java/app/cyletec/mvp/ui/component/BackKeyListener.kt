package app.cyletec.mvp.ui.component

import android.content.DialogInterface
import android.view.KeyEvent
import app.cyletec.mvp.ui.fragment.BSDialogBoardingSubscribeDomesticFragment

/** The back key closes the domestic boarding paywall as the close icon does: closed by the user. */
class BackKeyListener(private val fragment: BSDialogBoardingSubscribeDomesticFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) {
            fragment.closedByUser = true
            fragment.dismissAllowingStateLoss()
        }
        return true
    }
}
