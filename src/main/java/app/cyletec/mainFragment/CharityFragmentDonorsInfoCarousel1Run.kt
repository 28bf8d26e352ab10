/*
 * Works with the carousel listeners, which raise carousel1 when an animation ends, to cycle the
 * first row through three animations.
 */
package app.cyletec.mainFragment

// Picks the animation for the first donor row from its current carousel step
internal fun CharityFragment.runDonorsInfoCarousel1() {
    // The counter's remainder picks the step, e.g. carousel1 = 4 gives 4 % 3 == 1, so
    // animationCarousel2 runs.
    when {
        carousel1 % 3 == 0 -> animationCarousel1(binding?.llDonorsInfo1)
        carousel1 % 3 == 1 -> animationCarousel2(binding?.llDonorsInfo1)
        carousel1 % 3 == 2 -> animationCarousel3(binding?.llDonorsInfo1)
    }
}
