/*
 * Packages a DiscoverFragment handler as a Runnable that calls it with the captured fragment.
 */
package app.cyletec.mainFragment

public class DiscoverFragmentLambda28(@JvmField public val fragment: DiscoverFragment) : Runnable {
  public override fun run() {
    DiscoverFragment.`$r8$lambda$TA9kGizXrbrlrsQa38u4cVKDTDA`(fragment)
  }
}
