/*
 * Forwards a click to a static DiscoverFragment handler that receives only the view.
 */
package app.cyletec.mainFragment

import android.view.View

/**
 * Takes no fragment, so the handler gets nothing beyond the view.
 */
public class DiscoverFragmentLambda16() : View.OnClickListener {
  public override fun onClick(view: View) {
    DiscoverFragment.`$r8$lambda$N1vvXj5oa2lnxVzQXq1Aw64qPmk`(view)
  }
}
