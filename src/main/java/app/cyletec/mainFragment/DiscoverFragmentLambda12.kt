/*
 * Routes a View click to a static DiscoverFragment handler, supplying the fragment held in this
 * listener.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda12(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`$r8$lambda$Sy921Blm475Y4ebCDiGVSYM9QYo`(fragment, view)
  }
}
