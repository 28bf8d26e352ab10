/*
 * Hands a clicked view to a static DiscoverFragment handler, together with the fragment captured
 * at construction.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda1(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`$r8$lambda$jUU7YrudGp4pdYCJ5VKfpaiKpAY`(fragment, view)
  }
}
