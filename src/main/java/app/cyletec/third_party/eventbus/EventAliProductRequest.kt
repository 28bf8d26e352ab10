package app.cyletec.third_party.eventbus

/**
 * Posted once the domestic product list has been loaded and stored.
 */
data class EventAliProductRequest(val isSuccess: Boolean = false)
