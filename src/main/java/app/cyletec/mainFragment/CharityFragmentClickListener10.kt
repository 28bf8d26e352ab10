/*
 * Routes clicks on the view it is attached to into CharityFragment.handleClick10.
 */
package app.cyletec.mainFragment

import android.view.View

internal class CharityFragmentClickListener10(
    private val fragment: CharityFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.handleClick10(v)
    }
}
