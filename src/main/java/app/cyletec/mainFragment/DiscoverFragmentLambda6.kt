/*
 * Routes a View click, together with the captured fragment, to a static DiscoverFragment handler.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda6(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`$r8$lambda$KR4HEXa5hh_X_fh74nnjwwYEQiU`(fragment, view)
  }
}
