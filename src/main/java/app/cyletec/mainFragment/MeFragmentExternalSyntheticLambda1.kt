/*
 * Routes each click to a MeFragment static handler, passing the held fragment and the clicked
 * view.
 */
package app.cyletec.mainFragment

import android.view.View

class MeFragmentExternalSyntheticLambda1(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MeFragment.`handleClick1$lambda$0`(this.fragment, view)
    }
}
