/*
 * Immutable pairing of a TopicEventType with an untyped, nullable value that receivers must cast
 * before use.
 */
package app.cyletec.third_party.eventbus

data class TopicEvent(val topicEventType: TopicEventType,val data:Any?)
