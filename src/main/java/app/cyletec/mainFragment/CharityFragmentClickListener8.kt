/*
 * Routes clicks on the view it is attached to into CharityFragment.handleClick8.
 */
package app.cyletec.mainFragment

import android.view.View

internal class CharityFragmentClickListener8(
    private val fragment: CharityFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.handleClick8(v)
    }
}
