/*
 * Routes each click to the fragment's initListenerLambda9, handing over the clicked view as is.
 */
package app.cyletec.mvp.ui.fragment

import android.view.View

class BKDialogSubscribeFragmentExternalSyntheticLambda5(
    val fragment: BKDialogSubscribeFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.initListenerLambda9(view)
    }
}
