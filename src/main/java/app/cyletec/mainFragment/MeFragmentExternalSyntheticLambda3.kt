/*
 * Forwards clicks to a MeFragment listener handler, supplying the held fragment and the clicked
 * view.
 */
package app.cyletec.mainFragment

import android.view.View

class MeFragmentExternalSyntheticLambda3(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MeFragment.`initListener$lambda$4`(this.fragment, view)
    }
}
