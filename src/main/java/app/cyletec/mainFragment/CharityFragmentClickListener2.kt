/*
 * Routes clicks on the view it is attached to into CharityFragment.handleClick2.
 */
package app.cyletec.mainFragment

import android.view.View

internal class CharityFragmentClickListener2(
    private val fragment: CharityFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.handleClick2(v)
    }
}
