/*
 * Routes each click to the fragment's initListenerLambda16, handing over the clicked view as is.
 */
package app.cyletec.mvp.ui.fragment

import android.view.View

class BKDialogSubscribeFragmentExternalSyntheticLambda2(
    val fragment: BKDialogSubscribeFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.initListenerLambda16(view)
    }
}
