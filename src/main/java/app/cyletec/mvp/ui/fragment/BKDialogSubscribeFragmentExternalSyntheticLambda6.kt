/*
 * Adapts a view click into a call to the fragment's lambda6, passing the view.
 */
package app.cyletec.mvp.ui.fragment

import android.view.View

class BKDialogSubscribeFragmentExternalSyntheticLambda6(
    val fragment: BKDialogSubscribeFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.lambda6(view)
    }
}
