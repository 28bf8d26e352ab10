/*
 * Passes every update frame of a ValueAnimator, together with its activity, to
 * ReadActivity.onBottomAnimationUpdate.
 */
package app.cyletec.mvp.ui.activity

import android.animation.ValueAnimator

class BottomAnimationListener(
  private val activity: ReadActivity
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(it: ValueAnimator?) {
    ReadActivity.onBottomAnimationUpdate(activity, it)
  }
}
