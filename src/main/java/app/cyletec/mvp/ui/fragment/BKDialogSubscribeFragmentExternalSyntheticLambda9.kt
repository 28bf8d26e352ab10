/*
 * Adapts a view click into a call to the fragment's lambda9, passing the view.
 */
package app.cyletec.mvp.ui.fragment

import android.view.View

class BKDialogSubscribeFragmentExternalSyntheticLambda9(
    val fragment: BKDialogSubscribeFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.lambda9(view)
    }
}
