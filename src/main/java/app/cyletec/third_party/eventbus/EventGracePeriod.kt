/*
 * Event payload with one boolean, showHold, which is false unless given.
 */
package app.cyletec.third_party.eventbus

data class EventGracePeriod(val showHold: Boolean = false)
