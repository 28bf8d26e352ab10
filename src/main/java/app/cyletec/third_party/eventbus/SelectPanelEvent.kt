/*
 * Event payload with a panel type and a selected flag, which is false by default.
 */
package app.cyletec.third_party.eventbus

data class SelectPanelEvent(val type: EventSelectPanelType, val selected: Boolean = false)
