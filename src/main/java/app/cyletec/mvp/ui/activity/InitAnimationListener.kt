/*
 * Passes every update frame of a ValueAnimator, together with its activity, to
 * ReadActivity.onInitAnimationUpdate.
 */
package app.cyletec.mvp.ui.activity

import android.animation.ValueAnimator

class InitAnimationListener(
  private val activity: ReadActivity
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(it: ValueAnimator?) {
    ReadActivity.onInitAnimationUpdate(activity, it)
  }
}
