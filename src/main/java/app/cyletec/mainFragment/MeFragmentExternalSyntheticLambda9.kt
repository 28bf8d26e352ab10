/*
 * Forwards a view click to a MeFragment static handler, passing the held fragment and the view.
 */
package app.cyletec.mainFragment

import android.view.View

class MeFragmentExternalSyntheticLambda9(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MeFragment.`handleClick9$lambda$10`(this.fragment, view)
    }
}
