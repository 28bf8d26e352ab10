/*
 * Routes clicks on the view it is attached to into CharityFragment.handleClick12.
 */
package app.cyletec.mainFragment

import android.view.View

internal class CharityFragmentClickListener12(
    private val fragment: CharityFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.handleClick12(v)
    }
}
