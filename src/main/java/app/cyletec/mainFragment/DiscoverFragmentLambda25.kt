/*
 * Forwards a View click to a static DiscoverFragment handler, together with the fragment this
 * listener holds.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda25(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`$r8$lambda$cU5HO8uN4jC_I2ifGPYhOwX1bMw`(fragment, view)
  }
}
