/*
 * Wraps a DiscoverFragment handler as a Runnable that is invoked with the fragment captured here.
 */
package app.cyletec.mainFragment

public class DiscoverFragmentLambda9(@JvmField public val fragment: DiscoverFragment) : Runnable {
  public override fun run() {
    DiscoverFragment.`$r8$lambda$ZzmMqh_PJCr_i9zX_YUJaHUcuA8`(fragment)
  }
}
