/*
 * Listener tied to one donor row: when the row's animation ends it clears the view's animation and
 * raises that row's counter on the fragment. The next runDonorsInfoCarousel call then picks the
 * following step.
 */
package app.cyletec.mainFragment

import android.animation.Animator
import android.view.View

internal class CharityFragmentCarousel1Listener(
    private val view: View?,
    private val fragment: CharityFragment
) : Animator.AnimatorListener {
    /**
     * Start, cancel and repeat do nothing here, so only a finished animation moves the row to its
     * next step.
     */
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view?.clearAnimation()
        // Advance the carousel step of the donor row that was animated
        when (view) {
            fragment.binding?.llDonorsInfo1 -> fragment.carousel1 += 1
            fragment.binding?.llDonorsInfo2 -> fragment.carousel2 += 1
            fragment.binding?.llDonorsInfo3 -> fragment.carousel3 += 1
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
