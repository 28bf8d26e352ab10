/*
 * Event payload with one required boolean, isChecked, and no default.
 */
package app.cyletec.third_party.eventbus

data class EventHwSubChecked(val isChecked: Boolean)
