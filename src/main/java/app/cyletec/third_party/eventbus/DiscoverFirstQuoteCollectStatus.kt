/*
 * Event payload carrying one boolean, status; equality compares that flag.
 */
package app.cyletec.third_party.eventbus

data class DiscoverFirstQuoteCollectStatus(val status: Boolean)
