/*
 * Sends a click on the invitation area to DiscoverFragment's invitation handler with the fragment.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda7(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`initInvitation$lambda_27`(fragment, view)
  }
}
