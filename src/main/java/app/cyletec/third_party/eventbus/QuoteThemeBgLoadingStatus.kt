/*
 * Event payload with one required boolean, loadSuccess, compared by value.
 */
package app.cyletec.third_party.eventbus

data class QuoteThemeBgLoadingStatus(val loadSuccess: Boolean)
