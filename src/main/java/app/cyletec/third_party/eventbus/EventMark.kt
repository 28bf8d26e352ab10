package app.cyletec.third_party.eventbus

/**
 * Immutable record pairing a book id with a mark count and a mark flag.
 */
data class EventMark(val bookId:String, val markCount:Int, val isMark: Boolean)
