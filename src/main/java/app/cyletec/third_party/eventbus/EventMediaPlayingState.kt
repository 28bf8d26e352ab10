package app.cyletec.third_party.eventbus

/**
 * Mutable data holder for one integer state, zero by default; equality follows its current value.
 */
data class EventMediaPlayingState(var state:Int = 0) {}
