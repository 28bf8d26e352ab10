package app.cyletec.third_party.eventbus

/**
 * Same fields as EventMark but a separate type, so values of the two never compare equal.
 */
data class LearningEventMark(val bookId:String, val markCount:Int, val isMark: Boolean)
