/*
 * Event payload with two required booleans: subscribeSuccess and isTrialSubscribe.
 */
package app.cyletec.third_party.eventbus

data class EventTagSubscribeDialog(val subscribeSuccess: Boolean, val isTrialSubscribe: Boolean)
