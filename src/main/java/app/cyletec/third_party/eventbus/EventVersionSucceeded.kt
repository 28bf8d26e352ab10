/*
 * Event class with no fields; instances compare by identity only.
 */
package app.cyletec.third_party.eventbus

class EventVersionSucceeded
