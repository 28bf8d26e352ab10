/*
 * Routes clicks on the view it is attached to into CharityFragment.handleClick9.
 */
package app.cyletec.mainFragment

import android.view.View

internal class CharityFragmentClickListener9(
    private val fragment: CharityFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.handleClick9(v)
    }
}
