/*
 * Event payload with one required boolean, viewCreated, compared by value.
 */
package app.cyletec.third_party.eventbus

data class ShareQuoteDialogViewCreated(val viewCreated: Boolean)
