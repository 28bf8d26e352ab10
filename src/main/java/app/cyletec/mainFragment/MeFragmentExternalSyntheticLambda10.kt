/*
 * Forwards a view click to a MeFragment static handler, with the stored fragment and clicked view.
 */
package app.cyletec.mainFragment

import android.view.View

class MeFragmentExternalSyntheticLambda10(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MeFragment.`handleClick10$lambda$0`(this.fragment, view)
    }
}
