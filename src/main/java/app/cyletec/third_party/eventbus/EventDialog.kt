/*
 * Enum event value with one constant, Subscription, and no data.
 */
package app.cyletec.third_party.eventbus

enum class EventDialog { Subscription }
