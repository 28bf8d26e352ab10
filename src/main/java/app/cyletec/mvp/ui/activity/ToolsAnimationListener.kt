/*
 * Passes every update frame of a ValueAnimator, together with its activity, to
 * ReadActivity.onToolsAnimationUpdate.
 */
package app.cyletec.mvp.ui.activity

import android.animation.ValueAnimator

class ToolsAnimationListener(
  private val activity: ReadActivity
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(it: ValueAnimator?) {
    ReadActivity.onToolsAnimationUpdate(activity, it)
  }
}
