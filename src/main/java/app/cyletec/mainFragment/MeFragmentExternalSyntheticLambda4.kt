/*
 * Sends a click to a MeFragment listener handler, passing the stored fragment and the clicked
 * view.
 */
package app.cyletec.mainFragment

import android.view.View

class MeFragmentExternalSyntheticLambda4(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MeFragment.`initListener$lambda$6`(this.fragment, view)
    }
}
