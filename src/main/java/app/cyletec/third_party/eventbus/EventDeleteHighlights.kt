/*
 * Event payload carrying one book id; data class equality compares it.
 */
package app.cyletec.third_party.eventbus

data class EventDeleteHighlights(val bookId: String)
