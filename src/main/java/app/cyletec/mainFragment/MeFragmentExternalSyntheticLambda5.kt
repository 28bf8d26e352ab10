/*
 * Routes a view click to a MeFragment static click handler, with the held fragment and view.
 */
package app.cyletec.mainFragment

import android.view.View

class MeFragmentExternalSyntheticLambda5(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MeFragment.`handleClick5$lambda$7`(this.fragment, view)
    }
}
