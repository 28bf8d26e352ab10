/*
 * Event payload with one boolean, isPaySuccess, which is false unless given.
 */
package app.cyletec.third_party.eventbus

data class EventShowSubscribeDialog(val isPaySuccess: Boolean = false)
