/*
 * Enum event value with one constant, UPDATE, and no data.
 */
package app.cyletec.third_party.eventbus

enum class EventUpdateHighlights { UPDATE }
