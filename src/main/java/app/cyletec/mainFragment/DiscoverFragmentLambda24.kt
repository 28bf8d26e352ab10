/*
 * Relays a View click to a DiscoverFragment listener-setup handler, together with the fragment.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda24(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`initListener$lambda_7`(fragment, view)
  }
}
