package app.cyletec.third_party.eventbus

/**
 * Immutable record of an integer status, with a code and a message that default to empty.
 */
data class EventLoginStatus(val status:Int,val code:String="",val msg:String="")
