/*
 * Routes a click to one of MeFragment's listener handlers, passing the stored fragment and view.
 */
package app.cyletec.mainFragment

import android.view.View

class MeFragmentExternalSyntheticLambda2(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MeFragment.`initListener$lambda$3`(this.fragment, view)
    }
}
