/*
 * Routes each click to the fragment's initListenerLambda15, handing over the clicked view as is.
 */
package app.cyletec.mvp.ui.fragment

import android.view.View

class BKDialogSubscribeFragmentExternalSyntheticLambda11(
    val fragment: BKDialogSubscribeFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.initListenerLambda15(view)
    }
}
