/*
 * Ends the third carousel step for a donor row. It clears the row's animation and starts a new
 * translationY animation. Then it raises the row's counter, so the next run wraps back to the
 * first step.
 */
package app.cyletec.mainFragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import app.cyletec.extensions.px

internal class CharityFragmentCarousel3Listener(
    private val view: View?,
    private val fragment: CharityFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view?.clearAnimation()
        // Starts a fresh slide from -95 to -28, both scaled by px, so the row has a set position
        // before the cycle begins again.
        ObjectAnimator.ofFloat(view, "translationY", (-95f).px, (-28f).px).start()
        // Advance the carousel step of the donor row that was animated
        when (view) {
            fragment.binding?.llDonorsInfo1 -> fragment.carousel1 += 1
            fragment.binding?.llDonorsInfo2 -> fragment.carousel2 += 1
            fragment.binding?.llDonorsInfo3 -> fragment.carousel3 += 1
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
