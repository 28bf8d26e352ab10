package app.cyletec.third_party.eventbus

/**
 * Asks the screen named by from to open the subscription dialog again.
 */
data class EventShowSubscriptionDialog(val show: Boolean = false, val from: String = "")
