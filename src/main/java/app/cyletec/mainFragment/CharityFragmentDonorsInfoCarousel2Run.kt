/*
 * Works with the carousel listeners, which raise carousel2 when an animation ends, to cycle the
 * second row through three animations.
 */
package app.cyletec.mainFragment

// Picks the animation for the second donor row from its current carousel step
internal fun CharityFragment.runDonorsInfoCarousel2() {
    // The counter's remainder picks the step, e.g. carousel2 = 5 gives 5 % 3 == 2, so
    // animationCarousel3 runs.
    when {
        carousel2 % 3 == 0 -> animationCarousel1(binding?.llDonorsInfo2)
        carousel2 % 3 == 1 -> animationCarousel2(binding?.llDonorsInfo2)
        carousel2 % 3 == 2 -> animationCarousel3(binding?.llDonorsInfo2)
    }
}
