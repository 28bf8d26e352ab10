/*
 * Event class with no fields; each instance equals only itself.
 */
package app.cyletec.third_party.eventbus

class EventQuizFirstAllCorrect
