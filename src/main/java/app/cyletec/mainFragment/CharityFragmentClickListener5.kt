/*
 * Routes clicks on the view it is attached to into CharityFragment.initListener4.
 */
package app.cyletec.mainFragment

import android.view.View

internal class CharityFragmentClickListener5(
    private val fragment: CharityFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.initListener4(v)
    }
}
