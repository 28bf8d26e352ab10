/*
 * Routes clicks on the view it is attached to into CharityFragment.initListener5.
 */
package app.cyletec.mainFragment

import android.view.View

internal class CharityFragmentClickListener6(
    private val fragment: CharityFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.initListener5(v)
    }
}
