/*
 * Starts the given drawable's transition, passing a fixed duration of 1000.
 */
package app.cyletec.mainFragment

import app.cyletec.widget.TransitionDrawable

suspend fun startHeaderTransition(transitionDrawable: TransitionDrawable) {
    transitionDrawable.startTransition(1000)
}
