package app.cyletec.third_party.eventbus

/**
 * Mutable data holder for one position, zero by default, compared by its current value.
 */
data class EventMetaChange(var position:Int = 0)
