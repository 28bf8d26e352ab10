/*
 * Sends a View click from the fragment's listener setup to its handler, with the fragment.
 */
package app.cyletec.mainFragment

import android.view.View

public class DiscoverFragmentLambda21(@JvmField public val fragment: DiscoverFragment) : View.OnClickListener
    {
  public override fun onClick(view: View) {
    DiscoverFragment.`initListener$lambda_4`(fragment, view)
  }
}
