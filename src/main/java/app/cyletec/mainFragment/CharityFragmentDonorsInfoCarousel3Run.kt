/*
 * Works with the carousel listeners, which raise carousel3 when an animation ends, to cycle the
 * third row through three animations.
 */
package app.cyletec.mainFragment

// Picks the animation for the third donor row from its current carousel step
internal fun CharityFragment.runDonorsInfoCarousel3() {
    // The counter's remainder picks the step, e.g. carousel3 = 3 gives 3 % 3 == 0, so
    // animationCarousel1 runs again.
    when {
        carousel3 % 3 == 0 -> animationCarousel1(binding?.llDonorsInfo3)
        carousel3 % 3 == 1 -> animationCarousel2(binding?.llDonorsInfo3)
        carousel3 % 3 == 2 -> animationCarousel3(binding?.llDonorsInfo3)
    }
}
