/*
 * Sends a toolbar click to DiscoverFragment's toolbar handler with the stored fragment and view.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda14(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`initToolbar$lambda_11`(fragment, view)
  }
}
