package app.cyletec.third_party.eventbus

/**
 * Immutable wrapper around one integer mode type, which is zero when omitted.
 */
data class EventSwitchLookBookModel(val lookBookModelType:Int = 0)
