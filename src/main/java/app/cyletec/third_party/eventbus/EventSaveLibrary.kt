/*
 * Event payload with one required boolean, saveLibrary, and no default.
 */
package app.cyletec.third_party.eventbus

data class EventSaveLibrary(val saveLibrary: Boolean)
