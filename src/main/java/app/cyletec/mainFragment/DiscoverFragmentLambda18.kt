/*
 * Feeds every ValueAnimator frame to DiscoverFragment's updatePkView handler, along with the
 * position, offset, size and fragment that were fixed when this listener was built.
 */
package app.cyletec.mainFragment

import android.animation.ValueAnimator

public class DiscoverFragmentLambda18(
  @JvmField public val position: Int,
  @JvmField public val offset: Float,
  @JvmField public val fragment: DiscoverFragment,
  @JvmField public val size: Int,
) : ValueAnimator.AnimatorUpdateListener {
  public override fun onAnimationUpdate(animator: ValueAnimator) {
    DiscoverFragment.`updatePkView$lambda_51`(position, offset, fragment, size, animator)
  }
}
