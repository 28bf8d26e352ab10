/*
 * Sends a click on its view to a MeFragment static handler, along with the held fragment.
 */
package app.cyletec.mainFragment

import android.view.View

class MeFragmentExternalSyntheticLambda7(private val fragment: MeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MeFragment.`handleClick7$lambda$9`(this.fragment, view)
    }
}
