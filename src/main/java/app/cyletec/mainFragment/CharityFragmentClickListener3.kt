/*
 * Routes clicks on the view it is attached to into CharityFragment.handleClick3.
 */
package app.cyletec.mainFragment

import android.view.View

internal class CharityFragmentClickListener3(
    private val fragment: CharityFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.handleClick3(v)
    }
}
