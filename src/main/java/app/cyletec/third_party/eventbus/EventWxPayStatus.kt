package app.cyletec.third_party.eventbus

/**
 * Immutable record of a pay status, with a prepay id and a message that default to empty.
 */
data class EventWxPayStatus(val status:Int,val prepayId:String="",val message:String="")
