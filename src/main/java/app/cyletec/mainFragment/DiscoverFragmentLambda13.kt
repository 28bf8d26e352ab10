/*
 * Passes each click on the bound view to a static DiscoverFragment handler along with the captured
 * fragment.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda13(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`$r8$lambda$fxn0ni1a9_tpJ_bYZUMve3sTj9Y`(fragment, view)
  }
}
