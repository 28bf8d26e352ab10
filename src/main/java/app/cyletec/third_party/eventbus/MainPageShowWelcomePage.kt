package app.cyletec.third_party.eventbus

/**
 * Immutable wrapper around one flag that is false when omitted.
 */
data class MainPageShowWelcomePage(val isNeedShow:Boolean = false)
