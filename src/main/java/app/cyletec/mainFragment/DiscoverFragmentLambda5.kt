/*
 * Hands each View click to a static DiscoverFragment handler, supplying the fragment stored here.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda5(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`$r8$lambda$PV17rghL9geXIzeQBWdW27iZkiY`(fragment, view)
  }
}
