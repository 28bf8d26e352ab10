/*
 * Event payload with one boolean, isShow, which is false unless given.
 */
package app.cyletec.third_party.eventbus

data class EventShowHwSubscribeTips(val isShow: Boolean = false)
