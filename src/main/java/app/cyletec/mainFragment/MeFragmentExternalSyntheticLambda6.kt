/*
 * Forwards each click to a MeFragment static handler, passing the stored fragment and clicked
 * view.
 */
package app.cyletec.mainFragment

import android.view.View

class MeFragmentExternalSyntheticLambda6(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MeFragment.`handleClick6$lambda$8`(this.fragment, view)
    }
}
