/*
 * Delivers a View click and the captured fragment to a static DiscoverFragment handler.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda19(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`$r8$lambda$_NZglP1QCjq3j0pXs9g_w42XsXo`(fragment, view)
  }
}
