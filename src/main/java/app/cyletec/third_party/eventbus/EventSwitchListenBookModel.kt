package app.cyletec.third_party.eventbus

/**
 * Immutable pair of an integer mode type and a current section, both zero by default.
 */
data class EventSwitchListenBookModel(val listenBookModelType:Int = 0, val currentSection:Int = 0)
