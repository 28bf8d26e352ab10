/*
 * Sends each click on its view to a MeFragment static handler, together with the held fragment.
 */
package app.cyletec.mainFragment

import android.view.View

class MeFragmentExternalSyntheticLambda11(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MeFragment.`handleClick11$lambda$0`(this.fragment, view)
    }
}
