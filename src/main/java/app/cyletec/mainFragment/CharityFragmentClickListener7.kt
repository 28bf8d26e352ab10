/*
 * Routes clicks on the view it is attached to into CharityFragment.handleClick7.
 */
package app.cyletec.mainFragment

import android.view.View

internal class CharityFragmentClickListener7(
    private val fragment: CharityFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.handleClick7(v)
    }
}
