package app.cyletec.third_party.eventbus

/**
 * Immutable wrapper around a bind email string that is empty when omitted.
 */
data class EventShowBindDialog(val bindEmail:String = "")
