/*
 * Event payload carrying one required string, name, compared by value.
 */
package app.cyletec.third_party.eventbus

data class EventName(val name: String)
