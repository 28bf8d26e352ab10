/*
 * Forwards a View click, plus the fragment given at construction, to a static DiscoverFragment
 * handler.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda15(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`$r8$lambda$8Yt_i7J8V9Q6XkVexqbB_ZL5yJw`(fragment, view)
  }
}
