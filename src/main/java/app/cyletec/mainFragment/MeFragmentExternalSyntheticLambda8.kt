/*
 * Routes a click to a MeFragment listener handler, supplying the stored fragment and the clicked
 * view.
 */
package app.cyletec.mainFragment

import android.view.View

class MeFragmentExternalSyntheticLambda8(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MeFragment.`initListener$lambda$12`(this.fragment, view)
    }
}
