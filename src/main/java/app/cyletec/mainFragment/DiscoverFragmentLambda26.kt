/*
 * Passes a View click and the fragment to a DiscoverFragment listener-setup handler.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda26(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`initListener$lambda_10`(fragment, view)
  }
}
