/*
 * Passes every update frame of a ValueAnimator, together with its activity, to
 * ReadActivity.onScrollAnimationUpdate.
 */
package app.cyletec.mvp.ui.activity

import android.animation.ValueAnimator

class ScrollAnimationListener(
  private val activity: ReadActivity
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(it: ValueAnimator?) {
    ReadActivity.onScrollAnimationUpdate(activity, it)
  }
}
