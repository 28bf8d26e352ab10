package app.cyletec.third_party.eventbus

/**
 * Immutable wrapper around a single non-null book id, which must always be supplied.
 */
data class EventQuiz(val bookId: String)
