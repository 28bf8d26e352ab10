/*
 * Same end-of-animation handling as the first carousel listener: it clears the row's view
 * animation and raises the matching row counter on the fragment. The next run then chooses the
 * following step.
 */
package app.cyletec.mainFragment

import android.animation.Animator
import android.view.View

internal class CharityFragmentCarousel2Listener(
    private val view: View?,
    private val fragment: CharityFragment
) : Animator.AnimatorListener {
    /**
     * Only onAnimationEnd acts; a cancelled animation leaves the counter where it was.
     */
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view?.clearAnimation()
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
