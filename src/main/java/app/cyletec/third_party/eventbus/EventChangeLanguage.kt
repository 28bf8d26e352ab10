/*
 * Enum event value with one constant, CONTENT_LANGUAGE, and no data.
 */
package app.cyletec.third_party.eventbus

enum class EventChangeLanguage { CONTENT_LANGUAGE }
