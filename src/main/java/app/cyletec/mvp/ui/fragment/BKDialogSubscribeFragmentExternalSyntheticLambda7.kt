/*
 * Adapts a view click into a call to the fragment's lambda7, passing the view.
 */
package app.cyletec.mvp.ui.fragment

import android.view.View

class BKDialogSubscribeFragmentExternalSyntheticLambda7(
    val fragment: BKDialogSubscribeFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.lambda7(view)
    }
}
