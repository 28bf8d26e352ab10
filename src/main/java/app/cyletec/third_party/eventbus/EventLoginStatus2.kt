package app.cyletec.third_party.eventbus

/**
 * Same shape as EventLoginStatus but a separate type, so values of the two never compare equal.
 */
data class EventLoginStatus2(val status:Int,val code:String="",val message:String="")
